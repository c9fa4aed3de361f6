/*
 * Singleton that holds permission name constants and checks whether a runtime permission is
 * currently denied to the app.
 */
package com.obbezo.sqwy.utils;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * 运行时权限检查
 */
public class PermissionManager {

    // 电话权限
    public static final String PERMISSIONS_PHONE = Manifest.permission.READ_PHONE_STATE;

    // 存储权限
    public static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private static volatile PermissionManager instance;

    private PermissionManager() {
    }

    public static PermissionManager getInstance() {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();
                }
            }
        }
        return instance;
    }

    /**
     * 是否缺少权限
     *
     * @return true：未授予该权限
     */
    public boolean lacksPermission(String permission) {
        // Checks against the global context from Utils. A DENIED result returns true, so false
        // means the permission is granted.
        return ContextCompat.checkSelfPermission(Utils.getContext(), permission)
                == PackageManager.PERMISSION_DENIED;
    }
}
