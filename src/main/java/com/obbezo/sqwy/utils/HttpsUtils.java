/*
 * Computes request signatures over a parameter map under the rule described below. The
 * one-argument form signs with a fixed key.
 */
package com.obbezo.sqwy.utils;

import java.util.Map;
import java.util.TreeMap;

/**
 * 接口请求签名
 * <p>
 * 签名规则：取调用时map中除"sign"外的全部参数，按参数名升序（String自然顺序）排列，
 * 拼成 k1=v1&k2=v2&...&kn=vn（值为null时按空串，其余取String.valueOf），末尾直接拼接key，
 * 对整串（UTF-8）做MD5，结果为32位小写十六进制：
 * sign = md5("k1=v1&k2=v2...&kn=vn" + key)
 * 签名之后再放入map的参数不参与签名。
 */
public class HttpsUtils {

    // 论坛（luntan，gamebox模块）接口签名key
    public static final String BBS_KEY_SIGN = "YOUR_BBS_SIGN_KEY";

    public static String sign(Map<String, ?> params, String key) {
        // The TreeMap copy sorts the keys, and removing sign from it leaves the caller's map
        // unchanged. A null key in the map throws here.
        TreeMap<String, Object> sorted = new TreeMap<>(params);
        sorted.remove("sign");
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> entry : sorted.entrySet()) {
            // Example: {b=2, a=1} with key K builds a=1&b=2K, which is then hashed.
            if (builder.length() > 0) {
                builder.append("&");
            }
            Object value = entry.getValue();
            builder.append(entry.getKey()).append("=").append(value == null ? "" : String.valueOf(value));
        }
        builder.append(key);
        return CommonUtils.getMd5EncryptionStr(builder.toString());
    }

    /**
     * 游戏聊天（api.gamechat）接口签名，key同该接口其余请求
     */
    public static String sign(Map<String, ?> params) {
        return sign(params, "YOUR_SIGN_KEY");
    }
}
