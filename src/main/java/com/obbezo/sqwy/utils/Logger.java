/*
 * Writes info, debug and error messages under one fixed tag; printLog lets the caller choose the
 * tag and logs at info level.
 */
package com.obbezo.sqwy.utils;

import android.util.Log;

/**
 * 日志输出
 */
public class Logger {

    private static final String TAG = "sqwy";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void printLog(String tag, String msg) {
        Log.i(tag, msg);
    }
}
