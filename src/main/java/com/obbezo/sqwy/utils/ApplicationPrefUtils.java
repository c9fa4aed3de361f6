/*
 * Typed get and set wrappers over one private SharedPreferences file for the app's own keys. Each
 * call looks the file up again through the application context, so any Context may be passed and
 * none is held.
 */
package com.obbezo.sqwy.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用自身的SharedPreferences读写
 * 使用的key：IsFirst、first_launch_time、KEY_FLOAT_SIDE、KEY_FLOAT_Y、IsBbsPrivacyOn、IsCommentPrivacyOn、
 * IsFollowOn、IsMentionOn、app_pst、login_account、uid
 */
public class ApplicationPrefUtils {

    private static final String PREF_NAME = "application_pref";

    private static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background. A
        // read right after sees the new value, but the write may be lost if the process dies
        // first.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return getPreferences(context).getInt(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }
}
