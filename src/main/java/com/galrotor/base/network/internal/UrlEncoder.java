/*
 * URL-encodes a request parameter as UTF-8, returns an already-encoded value unchanged, and turns
 * null into an empty string.
 */
package com.galrotor.base.network.internal;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 参数的URL编码（UTF-8）
 */
public final class UrlEncoder {

    private UrlEncoder() {
    }

    /**
     * @param value   参数
     * @param encoded true 表示参数已经编码过，原样返回
     * @return 编码后的参数
     */
    public static String encode(String value, boolean encoded) {
        if (value == null) {
            return "";
        }
        if (encoded) {
            return value;
        }
        try {
            // Uses form encoding, so "a b&c" becomes "a+b%26c".
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so the raw value here is only a fallback the compiler
            // requires.
            return value;
        }
    }
}
