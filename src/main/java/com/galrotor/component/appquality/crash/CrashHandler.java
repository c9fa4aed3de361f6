/*
 * Installs itself as the default uncaught-exception handler when constructed and keeps the handler
 * it replaces. When enabled, each crash is saved as a CrashInfo file in JSON under
 * files/app_quality_crash, and the previous handler is called whether or not saving works.
 * getCachedCrashFiles and readCrashInfo let CachedCrashReporter turn the files back into
 * CrashInfo, through keys that toJson and readCrashInfo must share.
 */
package com.galrotor.component.appquality.crash;

import android.content.Context;
import android.os.Process;
import android.util.Log;

import com.galrotor.component.appquality.Config;
import com.galrotor.component.appquality.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.ByteArrayOutputStream;

/**
 * Catches uncaught Java exceptions, records each as a {@link CrashInfo} file under
 * files/app_quality_crash, then hands the exception on to the handler installed before.
 * The files are reported on the next start by {@link CachedCrashReporter}.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final String TAG = "CrashHandler";

    public final Context context;
    public final Config config;
    public final ActivityTracker activityTracker;
    /**
     * Captured before this handler is set, so the two handlers form a chain instead of calling
     * themselves.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final File crashDir;

    /**
     * debugable, enabled and userInfo are set after construction. enabled starts false, so no
     * crash is recorded until it is switched on.
     */
    public boolean debugable;
    public boolean enabled;
    public UserInfo userInfo;

    public CrashHandler(Context context, Config config) {
        // Keeps the application context so the handler, which lives for the whole process, holds
        // no Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
        this.activityTracker = new ActivityTracker(this.context);
        this.crashDir = new File(this.context.getFilesDir(), "app_quality_crash");
        // This order matters: reading after the set would return this handler, and
        // uncaughtException would call itself forever.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (enabled) {
            try {
                CrashInfo crashInfo = new CrashInfo(context, config, userInfo, activityTracker, thread, throwable);
                // The name comes from the crash time, for example crash_123.json for timeMillis
                // 123.
                File file = new File(crashDir, "crash_" + crashInfo.timeMillis + ".json");
                writeFile(file, toJson(crashInfo).toString());
                if (debugable) {
                    Log.e(TAG, "crash recorded in " + file + ":\n" + crashInfo.fullStackTrace);
                }
            } catch (Throwable e) {
                Log.e(TAG, "record crash failed.", e);
            }
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        } else {
            // With no earlier handler, the process ends itself with exit code 10.
            Process.killProcess(Process.myPid());
            System.exit(10);
        }
    }

    /**
     * Crash files recorded and not yet reported
     */
    public File[] getCachedCrashFiles() {
        // listFiles returns null when the folder does not exist yet or cannot be read, which
        // becomes an empty array. Every entry in the folder is returned, whatever its name.
        File[] files = crashDir.listFiles();
        return files == null ? new File[0] : files;
    }

    /**
     * Only the config object is required, since getJSONObject throws without it. Every other key
     * uses opt, so a missing string reads as "" and a missing number as 0. A null field that
     * toJson left out therefore comes back as an empty string.
     */
    public static CrashInfo readCrashInfo(File file) throws IOException, JSONException {
        JSONObject json = new JSONObject(readFile(file));
        JSONObject c = json.getJSONObject("config");
        Config config = new Config(
                c.optString("activationCode"), c.optString("activationTime"),
                c.optString("serverId"), c.optString("roleId"),
                c.optString("appId"), c.optString("gameId"), c.optString("cGameId"),
                c.optString("guid"), c.optString("referer"), c.optString("refererParam"));
        // The user object is optional, matching toJson, which writes it only when userInfo is set.
        JSONObject u = json.optJSONObject("userInfo");
        UserInfo userInfo = u == null ? null
                : new UserInfo(u.optString("userId"), u.optString("userAccount"), u.optString("loginMethod"));
        return new CrashInfo(
                json.optLong("timeMillis"), json.optString("packageName"), json.optString("versionName"),
                json.optLong("versionCode"), json.optString("sdkVersion"), json.optLong("timeSeconds"),
                json.optString("processName"), json.optString("threadName"), json.optString("deviceModel"),
                json.optString("totalMemory"), json.optString("availableMemory"), json.optString("totalStorage"),
                json.optString("availableStorage"), json.optString("exceptionMessage"), json.optString("stackTrace"),
                json.optString("topStackTrace"), json.optString("fullStackTrace"), json.optLong("uptimeSeconds"),
                json.optBoolean("foreground"), json.optString("activityLog"), config, userInfo);
    }

    /**
     * Each key here must match the one readCrashInfo reads, or that field silently comes back
     * empty or zero. In Android's org.json, put with a null value removes the key instead of
     * storing null.
     */
    private static JSONObject toJson(CrashInfo info) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("timeMillis", info.timeMillis);
        json.put("packageName", info.packageName);
        json.put("versionName", info.versionName);
        json.put("versionCode", info.versionCode);
        json.put("sdkVersion", info.sdkVersion);
        json.put("timeSeconds", info.timeSeconds);
        json.put("processName", info.processName);
        json.put("threadName", info.threadName);
        json.put("deviceModel", info.deviceModel);
        json.put("totalMemory", info.totalMemory);
        json.put("availableMemory", info.availableMemory);
        json.put("totalStorage", info.totalStorage);
        json.put("availableStorage", info.availableStorage);
        json.put("exceptionMessage", info.exceptionMessage);
        json.put("stackTrace", info.stackTrace);
        json.put("topStackTrace", info.topStackTrace);
        json.put("fullStackTrace", info.fullStackTrace);
        json.put("uptimeSeconds", info.uptimeSeconds);
        json.put("foreground", info.foreground);
        json.put("activityLog", info.activityLog);
        Config config = info.config;
        JSONObject c = new JSONObject();
        c.put("activationCode", config.activationCode);
        c.put("activationTime", config.activationTime);
        c.put("serverId", config.serverId);
        c.put("roleId", config.roleId);
        c.put("appId", config.appId);
        c.put("gameId", config.gameId);
        c.put("cGameId", config.cGameId);
        c.put("guid", config.guid);
        c.put("referer", config.referer);
        c.put("refererParam", config.refererParam);
        json.put("config", c);
        UserInfo userInfo = info.userInfo;
        if (userInfo != null) {
            JSONObject u = new JSONObject();
            u.put("userId", userInfo.userId);
            u.put("userAccount", userInfo.userAccount);
            u.put("loginMethod", userInfo.loginMethod);
            json.put("userInfo", u);
        }
        return json;
    }

    private static void writeFile(File file, String text) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            // The result of mkdirs is not checked. If the folder is still missing,
            // FileOutputStream throws and uncaughtException catches it.
            dir.mkdirs();
        }
        OutputStream os = new FileOutputStream(file);
        try {
            os.write(text.getBytes("UTF-8"));
        } finally {
            os.close();
        }
    }

    /**
     * The whole file is collected first and decoded as UTF-8 once. A multi-byte character split
     * across two 4096-byte reads therefore still decodes correctly.
     */
    private static String readFile(File file) throws IOException {
        InputStream is = new FileInputStream(file);
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = is.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            return bos.toString("UTF-8");
        } finally {
            is.close();
        }
    }
}
