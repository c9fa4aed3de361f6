/*
 * Holds a snapshot of one crash for reporting: app identity, process and thread, device model,
 * memory and storage, the exception's details and stack, and the tracker's uptime, foreground flag
 * and event log, plus the caller's config and user info. The first constructor gathers all of this
 * itself, so it must run while the crashing thread and tracker state are still current. The second
 * only assigns given values, so a report can be rebuilt from stored fields without reading the
 * device.
 */
package com.galrotor.component.appquality.crash;

import android.content.Context;

import com.galrotor.base.common.util.FormatUtils;
import com.galrotor.base.common.util.Preconditions;
import com.galrotor.base.common.util.ProcessUtils;
import com.galrotor.component.appquality.Config;
import com.galrotor.component.appquality.UserInfo;
import com.galrotor.component.deviceinfo.DeviceInfo;

import java.util.List;

/**
 * Crash information
 */
public final class CrashInfo {

    /**
     * Time when crash occurred in milliseconds
     */
    public final long timeMillis;

    /**
     * Package name of the apk to which it belongs
     */
    public final String packageName;

    /**
     * version name
     */
    public final String versionName;

    /**
     * version code
     */
    public final long versionCode;

    /**
     * sdk version
     */
    public final String sdkVersion;

    /**
     * Time when crash occurred in seconds
     */
    public final long timeSeconds;

    /**
     * Process name where crash occurred
     */
    public final String processName;

    /**
     * Threads where the crash occurred
     */
    public final String threadName;

    /**
     * Model information of equipment
     */
    public final String deviceModel;

    /**
     * Total memory
     */
    public final String totalMemory;

    /**
     * Available memory
     */
    public final String availableMemory;

    /**
     * Total internal storage
     */
    public final String totalStorage;

    /**
     * Available internal storage
     */
    public final String availableStorage;

    /**
     * Exception type name
     */
    public final String exceptionMessage;

    /**
     * Abnormal detail message
     */
    public final String stackTrace;

    /**
     * Some stack information
     */
    public final String topStackTrace;

    /**
     * Full stack information
     */
    public final String fullStackTrace;

    /**
     * Seconds since the activity tracker was created
     */
    public final long uptimeSeconds;

    /**
     * Whether it is a foreground task
     */
    public final boolean foreground;

    /**
     * Behavior Logs
     */
    public final String activityLog;

    /**
     * config
     */
    public final Config config;

    /**
     * UserInfo
     */
    public final UserInfo userInfo;

    /**
     * config, thread and throwable are null-checked; activityTracker must also be non-null since
     * its methods are called below, while userInfo is stored without a check.
     */
    public CrashInfo(
            Context context,
            Config config,
            UserInfo userInfo,
            ActivityTracker activityTracker,
            Thread thread,
            Throwable throwable) {
        Preconditions.checkNotNull(config);
        Preconditions.checkNotNull(thread);
        Preconditions.checkNotNull(throwable);

        // timeMillis and timeSeconds come from two separate clock reads and may differ slightly;
        // seconds are truncated by integer division, e.g. 12_345 ms gives 12.
        timeMillis = System.currentTimeMillis();
        packageName = DeviceInfo.getPackageName();
        versionName = DeviceInfo.getAppVersionName();
        versionCode = DeviceInfo.getAppVersionCode();
        // A fixed string literal in this class, not read from the device or package.
        sdkVersion = "1.0.2";
        timeSeconds = System.currentTimeMillis() / 1000L;
        processName = ProcessUtils.getCurrentProcessName(context);
        threadName = thread.getName();
        deviceModel = DeviceInfo.getDeviceModel();

        // Index 0 of each array is the total and index 1 the available amount; the second argument
        // to FormatUtils.sizeG is 0 for total memory and 1 for the other three sizes.
        final long[] memInfo = DeviceInfo.getMemoryInfo();
        totalMemory = FormatUtils.sizeG(memInfo[0], 0);
        availableMemory = FormatUtils.sizeG(memInfo[1], 1);

        final long[] storageInfo = DeviceInfo.getStorageInfo();
        totalStorage = FormatUtils.sizeG(storageInfo[0], 1);
        availableStorage = FormatUtils.sizeG(storageInfo[1], 1);

        // The two fields are filled from different helpers: exceptionMessage from getClassName and
        // stackTrace from getMessageOrEmpty.
        exceptionMessage = ThrowableUtils.getClassName(throwable);
        stackTrace = ThrowableUtils.getMessageOrEmpty(throwable);

        // The stack lines are computed once and reused: topStackTrace passes a limit of 20 to
        // joinLinesLimit, while fullStackTrace joins the whole list.
        final List<String> stackTraces = ThrowableUtils.getStackTraceLines(throwable);
        topStackTrace = ThrowableUtils.joinLinesLimit(stackTraces, 20);
        fullStackTrace = ThrowableUtils.joinLines(stackTraces);

        // Time since the tracker was constructed, truncated to whole seconds, e.g. 2_999 ms gives
        // 2.
        uptimeSeconds = activityTracker.getElapsedMillis() / 1000L;
        // True when the tracker's last onResume or onStop event was a resume.
        foreground = activityTracker.isResumed();
        // The tracker's log at this moment as one string; later events do not change it.
        activityLog = activityTracker.getLogText();

        this.config = config;
        this.userInfo = userInfo;
    }

    /**
     * Assigns each argument as given with no null checks or derivation, so the caller keeps
     * related fields such as timeMillis and timeSeconds consistent.
     */
    public CrashInfo(
            long timeMillis, String packageName, String versionName,
            long versionCode, String sdkVersion, long timeSeconds, String processName,
            String threadName, String deviceModel,
            String totalMemory, String availableMemory, String totalStorage,
            String availableStorage, String exceptionMessage, String stackTrace,
            String topStackTrace, String fullStackTrace, long uptimeSeconds,
            boolean foreground, String activityLog, Config config, UserInfo userInfo) {

        this.timeMillis = timeMillis;
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.sdkVersion = sdkVersion;
        this.timeSeconds = timeSeconds;
        this.processName = processName;
        this.threadName = threadName;
        this.deviceModel = deviceModel;
        this.totalMemory = totalMemory;
        this.availableMemory = availableMemory;
        this.totalStorage = totalStorage;
        this.availableStorage = availableStorage;
        this.exceptionMessage = exceptionMessage;
        this.stackTrace = stackTrace;
        this.topStackTrace = topStackTrace;
        this.fullStackTrace = fullStackTrace;
        this.uptimeSeconds = uptimeSeconds;
        this.foreground = foreground;
        this.activityLog = activityLog;
        this.config = config;
        this.userInfo = userInfo;
    }
}
