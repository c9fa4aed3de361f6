/*
 * Reports OS version, API level, locale, time zone and Android ID. Every value except the Android
 * ID comes from Build, Locale or TimeZone and needs no setup. getAndroidID reads the static
 * context, so initSystemInfo must run first.
 */
package com.obbezo.sqwy.utils.info;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;
import java.util.TimeZone;

public class SystemInfo {

    private static Context mContext;

    private static byte[] lock = new byte[0];
    private static SystemInfo instance = null;

    //双检锁单例模式
    public static SystemInfo getInstance() {
        if (null == instance) {
            synchronized (lock) {
                if (null == instance) {
                    instance = new SystemInfo();
                }
            }
        }
        return instance;
    }

    //数据初始化
    public void initSystemInfo(Context context) {
        mContext = context;
    }

    /***
     * 获取操作系统版本
     * */

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    /***
     * 获取操作系统API版本
     * */

    public static String getOSApiLevel() {
        // SDK_INT as a decimal string, for example "28".
        String api = String.valueOf(Build.VERSION.SDK_INT);
        return api;
    }

    public String getAndroidID(){
        String id = "";
        try {
            // If the context is unset or the lookup throws, the exception is caught and "" is
            // returned.
            id = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }
    /***
     * 获取手机当前系统设置的语言
     * */

    public static String getSystemLanguage() {
        Locale lo = Locale.getDefault();
        String system_language = lo.getLanguage();
        return system_language;
    }

    /***
     * 获取当前系统设置国家
     * */

    public static String getSystemCountry() {
        Locale lo = Locale.getDefault();
        String system_country = lo.getCountry();
        return system_country;
    }

    public static String getTimeZone() {
        TimeZone timeZone = TimeZone.getDefault();
        // Returns the zone's long display name in the default locale, not its ID.
        return timeZone.getDisplayName();
    }

    private void SystemInfo() {

    }

}
