package com.galrotor.component.deviceinfo.identifier;

import android.content.SharedPreferences;

/**
 * Identifiers obtained earlier, kept in the preferences "sp_oaid_cache"
 */
public final class OaidCache {

    /**
     * Set by DeviceInfo.init
     */
    public static SharedPreferences preferences;

    private OaidCache() {
    }

    /**
     * @param type 1 OAID, 2 VAID, 3 AAID
     * @return the cached identifier, null if none
     */
    public static String getCachedId(int type) {
        SharedPreferences sp = preferences;
        return sp == null ? null : sp.getString(key(type), null);
    }

    /**
     * @param type 1 OAID, 2 VAID, 3 AAID
     * @param id   identifier to keep
     */
    public static void putId(int type, String id) {
        SharedPreferences sp = preferences;
        if (sp != null) {
            sp.edit().putString(key(type), id).apply();
        }
    }

    private static String key(int type) {
        switch (type) {
            case 1:
                return "oaid";
            case 2:
                return "vaid";
            default:
                return "aaid";
        }
    }
}
