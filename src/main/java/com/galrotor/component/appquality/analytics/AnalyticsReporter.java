/*
 * Holds the module's shared state in one instance, reached through Holder, and builds the POST for
 * each report. report fills the SDK version, OAID and Config fields. It then adds the user fields
 * if present, then either event fields with the current device values or crash fields saved when
 * the crash was recorded. Finally it sends the request with the caller's listener. The OAID is
 * cached in the volatile oaid field, which OaidCallback writes and CachedCrashReporter reads, so
 * it is fetched only until the first lookup succeeds.
 */
package com.galrotor.component.appquality.analytics;

import android.content.Context;

import com.galrotor.base.network.Network;
import com.galrotor.base.network.NetworkRequest;
import com.galrotor.base.network.OnSimpleNetworkRequestListener;
import com.galrotor.component.appquality.Config;
import com.galrotor.component.appquality.Event;
import com.galrotor.component.appquality.UserInfo;
import com.galrotor.component.appquality.Version;
import com.galrotor.component.appquality.crash.CrashHandler;
import com.galrotor.component.appquality.crash.CrashInfo;
import com.galrotor.component.deviceinfo.DeviceInfo;

import org.json.JSONObject;

import java.util.Map;

/**
 * State of AppQuality and the report of events and crashes
 */
public final class AnalyticsReporter
{
	/**
	 * Where events and crashes are posted (the tree names no App Quality endpoint; this is the
	 * analytics host the app's other reports use)
	 */
	public static final String REPORT_URL = "https://datain.analytics.example/api/v1/gn/sqw/app_quality";

	public Context context;
	public Config config;
	public UserInfo userInfo;
	/**
	 * Volatile because the OAID callback writes it on whatever thread delivers it, while reports
	 * read it on the main thread.
	 */
	public volatile String oaid;
	public boolean crashCollectEnabled;
	public boolean debugable;
	public CrashHandler crashHandler;

	/**
	 * Posts an event or a crash (the other one is null) with the config, user and device
	 */
	public void report(
			Event event,
			String oaid,
			Config config,
			UserInfo userInfo,
			CrashInfo crashInfo,
			OnSimpleNetworkRequestListener listener)
	{
		NetworkRequest request = Network.createRequest().setUrl(REPORT_URL).setMethod("POST");
		request.addParameter("sdk_version", Version.VERSION);
		request.addParameter("oaid", nonNull(oaid));
		request.addParameter("activation_code", nonNull(config.activationCode));
		request.addParameter("activation_time", nonNull(config.activationTime));
		request.addParameter("server_id", nonNull(config.serverId));
		request.addParameter("role_id", nonNull(config.roleId));
		request.addParameter("appid", nonNull(config.appId));
		request.addParameter("game_id", nonNull(config.gameId));
		request.addParameter("c_game_id", nonNull(config.cGameId));
		request.addParameter("guid", nonNull(config.guid));
		request.addParameter("referer", nonNull(config.referer));
		request.addParameter("referer_param", nonNull(config.refererParam));
		// The user fields are added as they are, without nonNull, unlike the Config fields.
		if (userInfo != null) {
			request.addParameter("user_id", userInfo.userId);
			request.addParameter("user_account", userInfo.userAccount);
			request.addParameter("login_method", userInfo.loginMethod);
		}
		if (event != null) {
			// Event reports take package, version and model from DeviceInfo when sent, so they
			// describe the app as it runs now.
			request.addParameter("package_name", DeviceInfo.getPackageName());
			request.addParameter("version_name", DeviceInfo.getAppVersionName());
			request.addParameter("version_code", String.valueOf(DeviceInfo.getAppVersionCode()));
			request.addParameter("device_model", DeviceInfo.getDeviceModel());
			request.addParameter("event_parent_id", event.eventParentId);
			request.addParameter("event_id", event.eventId);
			request.addParameter("time", String.valueOf(event.timeStamp));
			Map<String, String> userData = event.userData;
			// The map becomes one JSON string, so {"level": "3"} is sent as {"level":"3"}. A null
			// map is sent as "{}".
			request.addParameter("user_data", userData == null ? "{}" : new JSONObject(userData).toString());
		}
		if (crashInfo != null) {
			// Crash reports use values saved at crash time, so a crash from an older build still
			// reports that build's version.
			request.addParameter("package_name", nonNull(crashInfo.packageName));
			request.addParameter("version_name", nonNull(crashInfo.versionName));
			request.addParameter("version_code", String.valueOf(crashInfo.versionCode));
			request.addParameter("device_model", nonNull(crashInfo.deviceModel));
			request.addParameter("time", String.valueOf(crashInfo.timeSeconds));
			request.addParameter("crash_sdk_version", nonNull(crashInfo.sdkVersion));
			request.addParameter("process_name", nonNull(crashInfo.processName));
			request.addParameter("thread_name", nonNull(crashInfo.threadName));
			request.addParameter("total_memory", nonNull(crashInfo.totalMemory));
			request.addParameter("available_memory", nonNull(crashInfo.availableMemory));
			request.addParameter("total_storage", nonNull(crashInfo.totalStorage));
			request.addParameter("available_storage", nonNull(crashInfo.availableStorage));
			request.addParameter("exception", nonNull(crashInfo.exceptionMessage));
			request.addParameter("message", nonNull(crashInfo.stackTrace));
			request.addParameter("top_stack", nonNull(crashInfo.topStackTrace));
			request.addParameter("full_stack", nonNull(crashInfo.fullStackTrace));
			request.addParameter("uptime", String.valueOf(crashInfo.uptimeSeconds));
			// Sent as "1" or "0" instead of a boolean string.
			request.addParameter("foreground", crashInfo.foreground ? "1" : "0");
			request.addParameter("activity_log", nonNull(crashInfo.activityLog));
		}
		request.send(listener);
	}

	private static String nonNull(String value)
	{
		return value == null ? "" : value;
	}

	/**
	 * The instance is created the first time Holder is used. JVM class initialisation makes that
	 * creation happen once, even across threads.
	 */
	public static final class Holder
	{
		public static final AnalyticsReporter INSTANCE = new AnalyticsReporter();
	}
}
