/*
 * Keeps one process-wide stack of live activities, which callers push when an activity is created
 * and remove when it is destroyed, so the current activity can be read and every activity can be
 * closed at once.
 */
package me.goldze.mvvmhabit.base;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity 栈管理，应用的 ActivityLifecycleCallbacks 在创建时入栈、销毁时出栈
 */
public class AppManager {
    /**
     * Static and created lazily on the first add, so it stays null until then; every method that
     * reads it checks for null first.
     */
    private static Stack<Activity> activityStack;
    private static AppManager instance;

    private AppManager() {
    }

    /**
     * 单例
     */
    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加 Activity 到栈
     */
    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    /**
     * 移除指定的 Activity
     */
    public void removeActivity(Activity activity) {
        if (activity != null && activityStack != null) {
            activityStack.remove(activity);
        }
    }

    /**
     * 获取当前 Activity（栈中最后一个压入的），栈为空时返回 null
     */
    public Activity currentActivity() {
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }
        // The last element is the most recently added activity.
        return activityStack.lastElement();
    }

    /**
     * 结束所有 Activity
     */
    public void finishAllActivity() {
        if (activityStack == null) {
            return;
        }
        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared so the stack holds no finished activities; a later removeActivity call for one
        // of them simply finds nothing to remove.
        activityStack.clear();
    }
}
