/*
 * Gathers device details (screen size, model, brand, manufacturer, build serial and IMEI) as
 * strings through static getters. A lazily created singleton stores a Context in a static field
 * that initDeviceInfo sets. getScreenResolution and getIMEI read that Context, so initDeviceInfo
 * must run first.
 */
package com.obbezo.sqwy.utils.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 获取设备信息
 * */
public class DeviceInfo {

    private static DeviceInfo instance;

    /**
     * A zero-length array used only as the monitor when creating the singleton.
     */
    private static byte[] lock = new byte[0];

    private static Context mContext;

    private void DeviceInfo() {

    }

    public static DeviceInfo getInstance() {
        // Checked once without the lock to skip locking after creation, and again inside the lock
        // so that racing threads create just one instance.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DeviceInfo();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化设备信息所用的Context
     */
    public void initDeviceInfo(Context context) {
        mContext = context;
    }

    //==========================获取设备信息=================
    /**
     * 获取分辨率
     */
    @SuppressLint("NewApi")
    public static String getScreenResolution() {
        // Throws NullPointerException if initDeviceInfo has not set mContext, since nothing here
        // catches it.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        if (wm == null) {
            return "";
        } else {
            // From API 18 the real metrics include the system bars, so the full panel size is
            // reported, for example 1080x2400.
            if (Build.VERSION.SDK_INT > 17) {
                wm.getDefaultDisplay().getRealMetrics(metrics);
            } else {
                wm.getDefaultDisplay().getMetrics(metrics);
            }
        }
        return String.valueOf(metrics.widthPixels) + "x"
                + String.valueOf(metrics.heightPixels);
    }

    /**
     * 获取手机型号
     */
    public static String getPhoneModel() {
        // Strips spaces, so "Pixel 7" becomes "Pixel7", and a null or empty model gives "".
        return !TextUtils.isEmpty(Build.MODEL) ? Build.MODEL.replaceAll(" ", "") : "";
    }

    /**
     * 获取手机品牌
     */
    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    /**
     * 获取手机制造商
     */
    public static String getPhoneManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * 设备序列号
     */
    public static String getSimSerialNumber() {
        return Build.SERIAL;
    }

    /**
     * 获取手机的IMEI号.
     */
    public static String getIMEI() {
        String uid = "";
        // Any failure, such as a missing phone-state permission or a null Context, is swallowed
        // and leaves uid as "".
        try {
            TelephonyManager mManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            // IMEI
            if ((mManager.getDeviceId() != null)) {
                uid = mManager.getDeviceId();
            }
        } catch (Exception e) {
        }
        return uid;
    }

}
