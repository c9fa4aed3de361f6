package com.zx.permission;

import java.util.HashMap;
import java.util.Map;

/**
 * SDK 的设置项，按编号保存
 */
public class SettingsStore {

    private final Map<Integer, String> values = new HashMap<>();

    /**
     * 更新设置项
     *
     * @param key         设置项编号
     * @param value       值
     * @param onlyIfAbsent true 时只在该项还没有值时写入
     */
    public synchronized void update(int key, String value, boolean onlyIfAbsent) {
        if (onlyIfAbsent && values.containsKey(key)) {
            return;
        }
        values.put(key, value);
    }
}
