/*
 * Holds the launch ad info for the whole process. A double-checked, lazily created singleton
 * stores one AppLaunchAdInfo in a static field. The setter overwrites it, and the getter returns
 * null until something has been set.
 */
package com.obbezo.sqwy.ui.main.widget;

import com.obbezo.sqwy.entity.AppLaunchAdInfo;

public class LaunchAdManager {

    private static volatile LaunchAdManager instance;


    private static AppLaunchAdInfo appLaunchAdInfo;

    private LaunchAdManager() {

    }

    public static LaunchAdManager getInstance() {
        if (instance == null) {
            synchronized (LaunchAdManager.class) {
                if (instance == null) {
                    instance = new LaunchAdManager();
                }

            }
        }
        return instance;
    }

    /**
     * set the launch ad info
     */
    public void setAppLaunchAdInfo(AppLaunchAdInfo launchAdInfo) {
        appLaunchAdInfo = launchAdInfo;
    }


    public AppLaunchAdInfo getAppLaunchAdInfo() {
        return appLaunchAdInfo;
    }
}
