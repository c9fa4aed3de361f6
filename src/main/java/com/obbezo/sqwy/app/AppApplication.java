/*
 * Sets up the process: it installs multidex, then in onCreate stores itself for getInstance, sets
 * up utilities, logging and user information, then hides the hidden-API warning, tracks
 * activities, configures quality reporting and selects the video player. Lifecycle callbacks
 * register each activity with AppManager and count started minus stopped activities, which
 * isAppOnBackStack reads. bring2Front moves this app's task to the front when it appears among the
 * running tasks. getInstance works only after onCreate has run.
 */
package com.obbezo.sqwy.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.multidex.MultiDex;

import com.obbezo.sqwy.utils.UserInformation;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.galrotor.component.appquality.AppQuality;
import com.galrotor.component.appquality.Config;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class AppApplication extends BaseApplication {
    /**
     * Set in onCreate and read by getInstance.
     */
    private static AppApplication appApplication;
    /**
     * Activities started minus stopped; zero means none is visible.
     */
    int mActivityVisibleCount = 0;
    public static boolean isAdLoaded;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so secondary dex files are loaded before any onCreate code
        // needs their classes.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appApplication = this;
        Utils.init(this);
        KLog.init(false);
        // Must come before initAppQuality, which reads the values UserInformation loads here.
        UserInformation.getInstance().initInfo(this);
        disableAPIDialog();
        initAppState();
        initAppQuality();
        initVideoConfig();
    }

    private void initVideoConfig() {
        // Selects the Ijk-based player manager with the default screen type and silences its
        // logging.
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT);
    }


    /**
     * android 9.0 起弹出的隐藏API提示框影响体验，此处去掉
     */
    private void disableAPIDialog() {
        // API 28 is Android 9; on older versions nothing is changed.
        if (Build.VERSION.SDK_INT < 28) return;

        try {
            // Gets the current ActivityThread by reflection and marks its hidden-API warning as
            // already shown; if any step fails, the trace is printed and start-up goes on.
            Class clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initAppState() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Each start is paired with a stop below, so the count tracks how many activities
                // are visible.
                mActivityVisibleCount++;
                KLog.d(mActivityVisibleCount);
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                mActivityVisibleCount--;
                KLog.d(mActivityVisibleCount);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }

    /**
     * True also before any activity has started; for example, one start then one stop takes the
     * count 0 → 1 → 0 and gives true.
     */
    public boolean isAppOnBackStack() {
        return mActivityVisibleCount == 0;
    }

    /**
     * 将本应用所在的任务移到前台
     */
    public void bring2Front() {
        KLog.i("==> 显示应用到前台！");
        try {
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            // Looks at no more than three running tasks and moves the first one whose top activity
            // belongs to this package, bringing the home task along.
            List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(3);

            for (ActivityManager.RunningTaskInfo info : list) {
                if (getPackageName().equals(info.topActivity.getPackageName())) {
                    activityManager.moveTaskToFront(info.id, ActivityManager.MOVE_TASK_WITH_HOME);
                    break;
                }
            }
        } catch (Exception e) {
            KLog.e("启动应用到前台异常！");
            // Failures are reported to the crash reporter instead of being thrown.
            CrashReport.postCatchedException(e.fillInStackTrace());
        }
    }


    public static AppApplication getInstance() {
        // Throws NullPointerException with this message if called before onCreate has stored the
        // instance.
        Objects.requireNonNull(appApplication, "The appApplication can't be null.");
        return appApplication;
    }

    /**
     * Builds the reporting configuration from the loaded UserInformation values, with empty
     * strings in the third and fourth positions.
     */
    private void initAppQuality() {
        AppQuality.init(this, new Config(
                UserInformation.getInstance().getData_activation_code(),
                UserInformation.getInstance().getData_activation_time(),
                "", "",
                UserInformation.getInstance().getAppid(),
                UserInformation.getInstance().getData_game_id(),
                UserInformation.getInstance().getData_c_game_id(),
                UserInformation.getInstance().getguidForOnline(),
                UserInformation.getInstance().getData_referer(),
                UserInformation.getInstance().getData_referer_param()
        ));
    }
}
