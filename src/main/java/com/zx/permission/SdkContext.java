/*
 * Process-wide holder of one settings store, created when the nested Holder class is first used.
 */
package com.zx.permission;

/**
 * SDK 的全局对象
 */
public final class SdkContext {

    public final SettingsStore settingsStore = new SettingsStore();

    public static final class Holder {
        public static final SdkContext INSTANCE = new SdkContext();
    }
}
