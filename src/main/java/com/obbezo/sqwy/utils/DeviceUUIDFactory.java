/*
 * Gives one device UUID per install and keeps it stable. The first construction derives the UUID
 * and saves it in a private preferences file, and later processes read the saved value back. The
 * singleton then holds it in memory.
 */
package com.obbezo.sqwy.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * 设备UUID：由ANDROID_ID生成（无效时随机生成），保存在SharedPreferences中，之后保持不变
 */
public class DeviceUUIDFactory {

    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";
    // 部分设备共用的错误ANDROID_ID
    private static final String INVALID_ANDROID_ID = "9774d56d682e549c";

    private static volatile DeviceUUIDFactory instance;
    private final UUID uuid;

    private DeviceUUIDFactory(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String id = prefs.getString(PREFS_DEVICE_ID, null);
        // A saved id is used ahead of recomputing, so the value stays fixed even if ANDROID_ID
        // changes later.
        if (id != null) {
            uuid = UUID.fromString(id);
        } else {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(androidId) && !INVALID_ANDROID_ID.equals(androidId)) {
                // A name-based UUID from the same ANDROID_ID bytes is the same every time, so it
                // can be reproduced on this device.
                uuid = UUID.nameUUIDFromBytes(androidId.getBytes(Charset.forName("UTF-8")));
            } else {
                // An empty or known-shared ANDROID_ID falls back to a random UUID. Only the saved
                // copy keeps that value stable.
                uuid = UUID.randomUUID();
            }
            prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
        }
    }

    public static DeviceUUIDFactory getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceUUIDFactory.class) {
                if (instance == null) {
                    instance = new DeviceUUIDFactory(context);
                }
            }
        }
        return instance;
    }

    public String getDeviceUUID() {
        return uuid.toString();
    }
}
