/*
 * Wraps a nested Info that holds the current point balance as a string; info has no default, so
 * getInfo returns null when the data omits it.
 */
package com.obbezo.sqwy.entity;

/**
 * 领币活动的用户信息（user_info）
 */
public class ShopCoinInfo {
    private Info info;

    public Info getInfo() {
        return info;
    }

    public static class Info {
        private String point = "";//当前积分

        public String getPoint() {
            return point;
        }
    }
}
