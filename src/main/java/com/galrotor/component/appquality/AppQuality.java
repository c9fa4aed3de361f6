/*
 * Static entry point that configures the shared AnalyticsReporter singleton and sends events
 * through it. init() must run first: it stores the application context and config, and when
 * verbose is set it creates one CrashHandler whose cached reports are handled once the calling
 * thread's queue goes idle. setDebugable and setUserInfo write to the reporter and copy the value
 * onto the crash handler if one exists. report() sends an event at once when an OAID is already
 * known; otherwise it asks DeviceInfo for the OAID and lets OaidCallback send the event later.
 */
package com.galrotor.component.appquality;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.galrotor.base.common.util.Preconditions;
import com.galrotor.base.common.util.ProcessUtils;
import com.galrotor.base.network.OnSimpleNetworkRequestListener;
import com.galrotor.component.appquality.analytics.AnalyticsReporter;
import com.galrotor.component.appquality.analytics.OaidCallback;
import com.galrotor.component.appquality.crash.CachedCrashReporter;
import com.galrotor.component.appquality.crash.CrashHandler;
import com.galrotor.component.deviceinfo.DeviceInfo;

public final class AppQuality
{
	public static final String TAG = "AppQuality";

	public static void init(Context context, Config config)
	{
		init(context, config, false);
	}

	public static void init(Context context, Config config, boolean verbose)
	{
		// A call from any other process returns before touching any state, so a later report() in
		// that process still fails with the init() error.
		if (!ProcessUtils.isMainProcess(context)) {
			return;
		}
		Preconditions.checkNotNull(context);
		Preconditions.checkNotNull(config);
		AnalyticsReporter reporter = AnalyticsReporter.Holder.INSTANCE;
		// The application context is preferred so that the long-lived singleton does not keep a
		// shorter-lived context reachable.
		reporter.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		reporter.config = config;
		reporter.crashCollectEnabled = verbose;
		DeviceInfo.init(context, "");
		// The null check makes repeated verbose init() calls reuse the first handler. The
		// handler's debugable flag is copied from the reporter at this point, so setDebugable may
		// be called before or after init().
		if (verbose && reporter.crashHandler == null) {
			CrashHandler crashHandler = new CrashHandler(context, config);
			reporter.crashHandler = crashHandler;
			crashHandler.debugable = reporter.debugable;
			crashHandler.enabled = true;
			// deferred until the current thread's message queue is idle
			Looper.myQueue().addIdleHandler(new CachedCrashReporter(crashHandler));
		}
	}

	public static void setDebugable(boolean enabled) {
		AnalyticsReporter reporter = AnalyticsReporter.Holder.INSTANCE;
		reporter.debugable = enabled;
		CrashHandler crashHandler = reporter.crashHandler;
		if (crashHandler != null) {
			crashHandler.debugable = enabled;
		}
	}

	public static void setUserInfo(UserInfo user) {
		AnalyticsReporter reporter = AnalyticsReporter.Holder.INSTANCE;
		reporter.userInfo = user;
		CrashHandler crashHandler = reporter.crashHandler;
		if (crashHandler != null) {
			crashHandler.userInfo = user;
		}
	}

	public static void testJavaCrash() {
		// Throws only when init() enabled crash collection; otherwise it just logs a warning.
		if (AnalyticsReporter.Holder.INSTANCE.crashCollectEnabled) {
			throw new RuntimeException("The Java Crash for Test! You can see more detail on App Quality!");
		}
		Log.w(TAG, "Crash collect is not enabled.");
	}

	public static void report(final Event event) {
		report(event, null);
	}

	public static void report(final Event event, OnSimpleNetworkRequestListener listener)
	{
		AnalyticsReporter reporter = AnalyticsReporter.Holder.INSTANCE;
		// Only init() sets context, so a null context means init() has not run in the main
		// process.
		if (reporter.context == null) {
			throw new RuntimeException("please init() first.");
		}
		Config config = reporter.config;
		if (config == null) {
			Log.e(TAG, "please setConfig() first.");
		} else {
			UserInfo userInfo = reporter.userInfo;
			String oaid = reporter.oaid;
			if (oaid != null) {
				reporter.report(event, oaid, config, userInfo, null, listener);
			} else {
				DeviceInfo.getOAID(new OaidCallback(reporter, event, config, userInfo, null, listener));
			}
		}
	}

}
