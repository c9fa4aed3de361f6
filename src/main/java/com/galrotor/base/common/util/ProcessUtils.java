/*
 * Finds the name of the running process. It returns a cached name if one is set, then tries
 * Application.getProcessName on API 28 and above, then looks for this pid among the running app
 * processes. isMainProcess compares that name with the package name.
 */
package com.galrotor.base.common.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import java.util.List;

/**
 * 进程相关
 */
public final class ProcessUtils {

    /**
     * Process-wide cache. It stays null while every lookup fails, so each later call tries again.
     */
    private static String currentProcessName;

    private ProcessUtils() {
    }

    /**
     * 获取当前进程名
     *
     * @param context Context
     * @return 当前进程名，获取失败时返回null
     */
    public static String getCurrentProcessName(Context context) {
        if (!TextUtils.isEmpty(currentProcessName)) {
            return currentProcessName;
        }
        String name = null;
        // Application.getProcessName only exists from API 28, so older systems always use the
        // ActivityManager scan.
        if (Build.VERSION.SDK_INT >= 28) {
            name = Application.getProcessName();
        }
        if (TextUtils.isEmpty(name)) {
            int pid = Process.myPid();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Either the service or its list may be missing. Both cases leave name null instead of
            // throwing.
            List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        name = info.processName;
                        break;
                    }
                }
            }
        }
        currentProcessName = name;
        return name;
    }

    /**
     * 是否为主进程（进程名与包名相同）
     *
     * @param context Context
     * @return true 主进程
     */
    public static boolean isMainProcess(Context context) {
        // Returns false when the name could not be found, because a null name never equals the
        // package name.
        return TextUtils.equals(context.getPackageName(), getCurrentProcessName(context));
    }
}
