/*
 * Static network helpers: a mutable base address and a connectivity check through
 * ConnectivityManager.
 */
package me.goldze.mvvmhabit.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络工具类
 */
public class NetworkUtil {
    /**
     * 下载用 Retrofit 的 baseUrl（下载地址均为完整的 @Url）
     */
    public static String url = "https://www.example.com/";

    /**
     * 网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        // A null context or a missing service both count as offline instead of throwing.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when there is no default network, so that case also returns
        // false.
        return info != null && info.isConnected();
    }
}
