/*
 * Null-tolerant Base64 helpers over android.util.Base64.
 */
package me.goldze.mvvmhabit.utils;

import android.util.Base64;

/**
 * Base64 编解码（ZipString 用它把压缩后的字节转成字符串）
 */
public class Atwbase {

    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        // NO_WRAP yields a single line without line breaks.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String str) {
        if (str == null) {
            return null;
        }
        // DEFAULT tolerates line breaks in the input; malformed input throws
        // IllegalArgumentException.
        return Base64.decode(str, Base64.DEFAULT);
    }
}
