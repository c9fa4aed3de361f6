/*
 * Global crash handling. A Builder fills a CaocConfig, and apply installs a default
 * uncaught-exception handler that reads the most recently applied config at crash time. On a
 * crash, the handler either passes the throwable to the handler that was installed before it, or
 * handles the crash itself. Handling means recording the crash time, logging, optionally closing
 * tracked activities, optionally starting the restart activity in a fresh task, and killing the
 * process.
 */
package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.DrawableRes;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 全局异常捕获的配置。Builder.apply() 按配置安装未捕获异常处理器：
 * 崩溃时（两次崩溃间隔足够长时）关闭应用，在前台时重新打开 restartActivity；
 * 在后台且为 BACKGROUND_MODE_SILENT 时静默关闭。
 */
public class CaocConfig {

    /**
     * 后台崩溃时静默关闭应用
     */
    public static final int BACKGROUND_MODE_SILENT = 0;

    private static final String TAG = "CaocConfig";
    private static final String SHARED_PREFERENCES_FILE = "custom_activity_on_crash";
    private static final String SHARED_PREFERENCES_FIELD_TIMESTAMP = "last_crash_timestamp";

    /**
     * Only BACKGROUND_MODE_SILENT is defined. Any other value lets the restart happen even while
     * the app is in the background.
     */
    private int backgroundMode = BACKGROUND_MODE_SILENT;
    private boolean enabled = true;
    private boolean showErrorDetails = true;
    private boolean showRestartButton = true;
    private boolean trackActivities = false;
    /**
     * Compared with the time since the last recorded crash. With 3000, a crash 2000 ms after the
     * previous one goes to the earlier handler instead of restarting.
     */
    private int minTimeBetweenCrashesMs = 3000;
    private Integer errorDrawable = null;
    private Class<? extends Activity> restartActivityClass = null;

    /**
     * Holds the handler that was the default before the first install. Later installs keep it,
     * because they return before the assignment.
     */
    private static Thread.UncaughtExceptionHandler previousHandler;
    /**
     * Set by every apply, so the last applied config wins. The handler reads it at crash time, not
     * at install.
     */
    private static CaocConfig config;

    public static class Builder {
        private CaocConfig config;

        /**
         * Each builder owns a new CaocConfig carrying the field defaults. The setters mutate it
         * and return the builder for chaining.
         */
        public static Builder create() {
            Builder builder = new Builder();
            builder.config = new CaocConfig();
            return builder;
        }

        /**
         * 应用在后台时崩溃的处理方式
         */
        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        /**
         * 是否启用全局异常捕获
         */
        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        /**
         * 是否输出错误详情（堆栈）
         */
        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        /**
         * 是否重启应用（否则只关闭）
         */
        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        /**
         * 是否跟踪 Activity：崩溃时关闭 AppManager 记录的所有 Activity
         */
        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        /**
         * 两次崩溃的最小间隔，间隔内再次崩溃时交给系统处理，避免反复重启
         */
        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        /**
         * 错误页的图标（崩溃时直接重启，不显示错误页，只保存在配置里）
         */
        public Builder errorDrawable(@DrawableRes Integer errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        /**
         * 崩溃后重新打开的 Activity
         */
        public Builder restartActivity(Class<? extends Activity> restartActivityClass) {
            config.restartActivityClass = restartActivityClass;
            return this;
        }

        /**
         * 使配置生效
         */
        public void apply() {
            // Hands over the builder's own config object, so further setter calls on the same
            // builder change the live config.
            install(config);
        }
    }

    private static synchronized void install(CaocConfig newConfig) {
        // Assigned before the handler is installed, so once it is the default the handler never
        // reads a null config.
        config = newConfig;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Prevents wrapping our own handler on repeated applies, which would otherwise make
        // previousHandler point at a CrashHandler.
        if (current instanceof CrashHandler) {
            return;
        }
        previousHandler = current;
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
    }

    private static class CrashHandler implements Thread.UncaughtExceptionHandler {
        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            CaocConfig config = CaocConfig.config;
            Context context = Utils.getContext();
            SharedPreferences sp = context.getSharedPreferences(SHARED_PREFERENCES_FILE, Context.MODE_PRIVATE);
            long now = System.currentTimeMillis();
            // Returns -1 when no crash has been stored. Now minus -1 then exceeds any int interval
            // for a current clock, so the first crash is handled here.
            long lastCrash = sp.getLong(SHARED_PREFERENCES_FIELD_TIMESTAMP, -1);
            // This branch also fires when the clock moved backwards, since now minus lastCrash is
            // then negative.
            if (!config.enabled || now - lastCrash < config.minTimeBetweenCrashesMs) {
                // 未启用，或刚崩溃过：交给原来的处理器
                if (previousHandler != null) {
                    // With no earlier handler the method simply returns, and the process is not
                    // killed here.
                    previousHandler.uncaughtException(thread, throwable);
                }
                return;
            }
            // 进程马上结束，需要同步写入
            sp.edit().putLong(SHARED_PREFERENCES_FIELD_TIMESTAMP, now).commit();
            if (config.showErrorDetails) {
                Log.e(TAG, "App has crashed", throwable);
            } else {
                Log.e(TAG, "App has crashed: " + throwable);
            }
            if (config.trackActivities) {
                // Relies on AppManager having recorded the activities. With trackActivities false
                // they are left to process death.
                AppManager.getAppManager().finishAllActivity();
            }
            boolean inBackground = !isInForeground();
            // A restart needs three things: not (background and silent mode), showRestartButton
            // true, and a restart class set. In the background with mode 0 it is skipped. In the
            // foreground, with a class set and the button flag on, the activity starts.
            if (!(inBackground && config.backgroundMode == BACKGROUND_MODE_SILENT)
                    && config.showRestartButton && config.restartActivityClass != null) {
                Intent intent = new Intent(context, config.restartActivityClass);
                // NEW_TASK is required to start an activity from a non-activity context.
                // CLEAR_TASK drops the old task's activities, so the restart activity is the only
                // one left.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
            // Runs whether or not a restart was started.
            android.os.Process.killProcess(android.os.Process.myPid());
        }

        private boolean isInForeground() {
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            // Fills info with this process's state. Only IMPORTANCE_FOREGROUND counts, so a
            // visible but unfocused app reads as background.
            ActivityManager.getMyMemoryState(info);
            return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        }
    }
}
