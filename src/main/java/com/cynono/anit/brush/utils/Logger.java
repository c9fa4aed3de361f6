/*
 * Writes info-level lines to Logcat, under the module's fixed tag unless the caller gives a tag.
 */
package com.cynono.anit.brush.utils;

import android.util.Log;

/**
 * 防刷模块日志
 */
public class Logger {

    private static final String TAG = "AntiBrush";

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
