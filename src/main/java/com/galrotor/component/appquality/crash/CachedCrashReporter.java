/*
 * On its first idle moment on the main thread, reads every file CrashHandler wrote in earlier runs
 * and posts each as a crash report. It uses the Config and UserInfo saved with the crash.
 * Unreadable files are deleted at once. Readable ones are deleted only when the report succeeds,
 * so a failed upload is retried on a later start.
 */
package com.galrotor.component.appquality.crash;

import android.os.MessageQueue;
import android.util.Log;

import com.galrotor.base.network.NetworkRequest;
import com.galrotor.base.network.OnSimpleNetworkRequestListener;
import com.galrotor.component.appquality.analytics.AnalyticsReporter;
import com.galrotor.component.appquality.analytics.OaidCallback;
import com.galrotor.component.deviceinfo.DeviceInfo;

import java.io.File;
import java.io.IOException;

/**
 * Reports, once the main thread is idle, the crashes the {@link CrashHandler} recorded in earlier
 * runs; each file is deleted when its report is accepted.
 */
public final class CachedCrashReporter implements MessageQueue.IdleHandler {

    public static final String TAG = "CachedCrashReporter";

    public final CrashHandler crashHandler;

    public CachedCrashReporter(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }

    /**
     * Returning false removes this idle handler after one run, so the files are scanned once per
     * registration.
     */
    @Override
    public boolean queueIdle() {
        AnalyticsReporter reporter = AnalyticsReporter.Holder.INSTANCE;
        // Only the files present now are handled. A crash written later waits for the next
        // registration.
        for (final File file : crashHandler.getCachedCrashFiles()) {
            CrashInfo crashInfo;
            try {
                crashInfo = CrashHandler.readCrashInfo(file);
            } catch (Exception e) {
                Log.w(TAG, "drop unreadable crash file " + file, e);
                file.delete();
                continue;
            }
            OnSimpleNetworkRequestListener listener = new OnSimpleNetworkRequestListener() {
                @Override
                public void onSuccess(NetworkRequest networkRequest, String result) {
                    // Deleting only on success is what leaves a file in place for the next attempt
                    // after a network failure.
                    file.delete();
                }

                @Override
                public void onFailure(NetworkRequest networkRequest, IOException e) {
                    Log.w(TAG, "report crash failed, kept " + file + ": " + e.getMessage());
                }
            };
            String oaid = reporter.oaid;
            // Every file handled before the first OAID arrives starts its own lookup, because the
            // field is only set in the callback.
            if (oaid != null) {
                // A null event sends report down its crash branch alone.
                reporter.report(null, oaid, crashInfo.config, crashInfo.userInfo, crashInfo, listener);
            } else {
                DeviceInfo.getOAID(new OaidCallback(reporter, null, crashInfo.config, crashInfo.userInfo, crashInfo, listener));
            }
        }
        // run once
        return false;
    }
}
