/*
 * Writes error messages to the log under one fixed tag.
 */
package com.zx.permission;

import android.util.Log;

/**
 * SDK 日志
 */
public class SdkLog {

    private static final String TAG = "ZXSdk";

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
