package com.zx.permission;

/**
 * ZX SDK 管理类；允许权限弹窗的设置由 {@link AllowPermissionTask} 写入
 */
public class ZXManagerImpl {
}
