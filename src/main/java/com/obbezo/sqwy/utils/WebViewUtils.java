/*
 * Reports whether the device runs exactly API 19, Android 4.4.
 */
package com.obbezo.sqwy.utils;

import android.os.Build;

public class WebViewUtils {

    /**
     * 是否Android 4.4系统（该版本WebView的额外请求头需特殊处理）
     */
    public static boolean isKitkat() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT;
    }
}
