package com.zx.permission;

/**
 * SDK 的当前配置
 */
public class SdkConfig {

    /**
     * 是否允许权限弹窗：1 允许，0 不允许，-1 未设置
     */
    public static int permissionDialogAllowed = -1;
}
