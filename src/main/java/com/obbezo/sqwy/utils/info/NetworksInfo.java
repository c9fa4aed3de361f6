/*
 * Classifies the active network connection into short labels and checks for Wi-Fi. The context
 * lives in a static field that initNetworksInfo sets through the singleton, and both static
 * queries read it. initNetworksInfo must therefore run before either query.
 */
package com.obbezo.sqwy.utils.info;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworksInfo {

    /**
     * This field is static and shared by every caller, so the context passed most recently is the
     * one used.
     */
    private static Context mContext;

    private static byte[] lock = new byte[0];
    private static NetworksInfo instance = null;

    //双检锁单例模式
    public static NetworksInfo getInstance() {
        if (null == instance) {
            synchronized (lock) {
                if (null == instance) {
                    instance = new NetworksInfo();
                }
            }
        }
        return instance;
    }

    //数据初始化
    public void initNetworksInfo(Context context) {
        mContext = context;
    }

    /***
     * 获取网络类型：wifi、2g、3g、4g、5g，无网络为none，无法识别为unknown
     * */

    public static String getNetWorkType() {
        NetworkInfo networkInfo = getActiveNetworkInfo();
        // No active network, or one that is not connected, reports none.
        if (networkInfo == null || !networkInfo.isConnected()) {
            return "none";
        }
        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        // Any type that is neither mobile nor Wi-Fi, such as Ethernet, reports unknown.
        if (networkInfo.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "unknown";
        }
        // Mobile subtypes map to generations: NETWORK_TYPE_LTE gives 4g and NETWORK_TYPE_NR gives
        // 5g.
        switch (networkInfo.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3g";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4g";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5g";
            // Any subtype not listed above reports unknown.
            default:
                return "unknown";
        }
    }

    /***
     * 是否wifi连接
     * */

    public static boolean isWifiConnected() {
        NetworkInfo networkInfo = getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected()
                && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo getActiveNetworkInfo() {
        // A null ConnectivityManager is treated like having no network.
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
