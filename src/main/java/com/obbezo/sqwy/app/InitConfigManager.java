/*
 * Holds app-wide startup state in one lazily created singleton. init records the first launch time
 * and clears the IsFirst flag in preferences. The object also keeps the last Context passed in, a
 * shared FloatConfig, two main-screen flags, and one package-change receiver. Screens register and
 * unregister that receiver in pairs: it is registered on the first register call and removed when
 * the unregister calls bring the count back to zero.
 */
package com.obbezo.sqwy.app;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.obbezo.sqwy.receiver.AppInstallReceiver;
import com.obbezo.sqwy.ui.floatview.FloatConfig;
import com.obbezo.sqwy.utils.ApplicationPrefUtils;

/**
 * 初始化配置：启动时写入本地的初始化数据、主页状态、悬浮窗配置、应用安装广播
 */
public class InitConfigManager {

    /**
     * volatile so the double-checked locking in getInstance sees a fully built object; the second
     * null check inside the lock stops two threads from each creating one.
     */
    private static volatile InitConfigManager instance;

    private Context context;
    private final FloatConfig floatConfig = new FloatConfig();
    private AppInstallReceiver appInstallReceiver;
    private Context receiverContext;
    /** 注册了安装广播、还没解除的页面数（首页、路由页）：广播接收器注册在 Application 上，最后一个页面解除时才注销 */
    private int receiverScreens = 0;
    private boolean isMainActivityCreate = false;
    private boolean isMainActivityStart = false;

    private InitConfigManager() {
    }

    public static InitConfigManager getInstance() {
        if (instance == null) {
            synchronized (InitConfigManager.class) {
                if (instance == null) {
                    instance = new InitConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * 收集初始化数据到本地：首次启动时间（first_launch_time，只记一次）；
     * 首次启动结束后IsFirst置为false（个推初始化时据此判断是否首次安装）
     */
    public void init(Context context) {
        this.context = context;
        // The time is written only while the key is empty, so later launches keep the first value;
        // it is in seconds, e.g. 12345678 ms is stored as "12345".
        if (TextUtils.isEmpty(ApplicationPrefUtils.getString(context, "first_launch_time", ""))) {
            ApplicationPrefUtils.setString(context, "first_launch_time", String.valueOf(System.currentTimeMillis() / 1000));
        }
        ApplicationPrefUtils.setBoolean(context, "IsFirst", false);
    }

    public Context getContext() {
        return context;
    }

    public FloatConfig getFloatConfig() {
        return floatConfig;
    }

    public boolean getIsMainActivityCreate() {
        return isMainActivityCreate;
    }

    public void setIsMainActivityCreate(boolean isMainActivityCreate) {
        this.isMainActivityCreate = isMainActivityCreate;
    }

    public boolean getIsMainActivityStart() {
        return isMainActivityStart;
    }

    public void setIsMainActivityStart(boolean isMainActivityStart) {
        this.isMainActivityStart = isMainActivityStart;
    }

    /**
     * 注册应用安装、卸载、覆盖广播
     */
    public void registerAppInstallBroadcastReceiver(Context context) {
        this.context = context;
        // Post-increment: the first caller sees 0 and registers, while later callers only raise
        // the count, so two screens share one receiver.
        if (receiverScreens++ > 0) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addDataScheme("package");
        appInstallReceiver = new AppInstallReceiver();
        // The receiver is registered on the application context, not the caller's, so it outlives
        // the registering screen; the same context is kept for unregistering.
        receiverContext = context.getApplicationContext();
        receiverContext.registerReceiver(appInstallReceiver, filter);
    }

    /**
     * 解除注册应用安装广播
     */
    public void unregisterAppInstallBroadcastReceiver() {
        // With no receiver the count is left unchanged; otherwise it drops, and only the call that
        // reaches 0 unregisters. For example, two registers give 2, the first unregister gives 1
        // and returns, and the second gives 0 and unregisters.
        if (appInstallReceiver == null || --receiverScreens > 0) {
            return;
        }
        receiverContext.unregisterReceiver(appInstallReceiver);
        appInstallReceiver = null;
        receiverContext = null;
    }
}
