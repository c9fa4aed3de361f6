package com.galrotor.component.deviceinfo.device;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Name and version of the vendor ROM, read from the system properties
 */
public final class RomInfo {

    /**
     * ROM name, "" when the ROM is not recognised
     */
    public static final String romName;

    /**
     * ROM version, "" when the ROM is not recognised
     */
    public static final String romVersion;

    // system property that holds the version -> ROM name
    private static final String[][] ROMS = {
            {"ro.miui.ui.version.name", "MIUI"},
            {"ro.build.version.emui", "EMUI"},
            {"ro.build.version.opporom", "ColorOS"},
            {"ro.vivo.os.version", "FuntouchOS"},
    };

    static {
        String name = "";
        String version = "";
        for (String[] rom : ROMS) {
            String value = getSystemProperty(rom[0]);
            if (!TextUtils.isEmpty(value)) {
                name = rom[1];
                version = value;
                break;
            }
        }
        romName = name;
        romVersion = version;
    }

    private RomInfo() {
    }

    private static String getSystemProperty(String key) {
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method get = clz.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Throwable e) {
            return null;
        }
    }
}
