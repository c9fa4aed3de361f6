/*
 * Checks whether the device's Android SDK level reaches a given positive level.
 */
package com.obbezo.sqwy.utils;

import android.os.Build;

public class VersionUtils {
    /**
     * 如果系统版本大于等于指定版本，返回true
     *
     * @param version SDK版本号
     */
    public static boolean isUpOrEqualVersion(int version) {
        // Zero or a negative level always returns false.
        return version > 0 && Build.VERSION.SDK_INT >= version;
    }
}
