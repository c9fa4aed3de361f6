/*
 * Waits for the OAID from DeviceInfo, caches it on the reporter, and only then sends the report it
 * was created for. All arguments of report are captured at construction, so the report does not
 * change if reporter state moves on in the meantime.
 */
package com.galrotor.component.appquality.analytics;

import com.galrotor.base.network.OnSimpleNetworkRequestListener;
import com.galrotor.component.appquality.Config;
import com.galrotor.component.appquality.Event;
import com.galrotor.component.appquality.UserInfo;
import com.galrotor.component.appquality.crash.CrashInfo;
import com.galrotor.component.deviceinfo.OnOaidListener;

/**
 * Waits for the OAID, keeps it, then sends the report
 */
public final class OaidCallback implements OnOaidListener
{
	public final AnalyticsReporter reporter;
	public final Event event;
	public final Config config;
	public final UserInfo userInfo;
	public final CrashInfo crashInfo;
	public final OnSimpleNetworkRequestListener listener;

	public OaidCallback(
			AnalyticsReporter reporter,
			Event event,
			Config config,
			UserInfo userInfo,
			CrashInfo crashInfo,
			OnSimpleNetworkRequestListener listener)
	{
		this.reporter = reporter;
		this.event = event;
		this.config = config;
		this.userInfo = userInfo;
		this.crashInfo = crashInfo;
		this.listener = listener;
	}

	@Override
	public void onSuccess(String id)
	{
		// Cached before reporting, so later calls such as CachedCrashReporter.queueIdle find it
		// and skip the lookup.
		reporter.oaid = id;
		reporter.report(event, id, config, userInfo, crashInfo, listener);
	}
}
