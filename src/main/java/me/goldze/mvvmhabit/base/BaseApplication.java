package me.goldze.mvvmhabit.base;

import android.app.Application;

/**
 * 框架的 Application 基类。应用在自己的 onCreate 里初始化 Utils、KLog，
 * 并用 ActivityLifecycleCallbacks 维护 AppManager 的 Activity 栈。
 */
public class BaseApplication extends Application {
}
