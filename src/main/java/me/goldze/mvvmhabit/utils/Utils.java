/*
 * Keeps one application-wide context for the framework's utility classes; getContext throws
 * NullPointerException until init has run.
 */
package me.goldze.mvvmhabit.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 保存应用的 Context，供框架的工具类使用
 */
public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化工具类，在 Application 中调用
     *
     * @param context 上下文
     */
    public static void init(@NonNull Context context) {
        // The application context is stored rather than the one passed in, so an Activity handed
        // in here is not held by the static field.
        Utils.context = context.getApplicationContext();
    }

    /**
     * 获取 ApplicationContext
     */
    public static Context getContext() {
        if (context != null) {
            return context;
        }
        throw new NullPointerException("should be initialized in application");
    }
}
