/*
 * Matches a vendor by case-insensitive substring in either the manufacturer or the brand string.
 */
package com.obbezo.sqwy.utils.notch;

import android.os.Build;

/**
 * 手机厂商系统判断
 */
public class Rom {

    public static boolean isOppo() {
        return check("oppo");
    }

    public static boolean isVivo() {
        return check("vivo");
    }

    private static boolean check(String rom) {
        return Build.MANUFACTURER.toLowerCase().contains(rom) || Build.BRAND.toLowerCase().contains(rom);
    }
}
