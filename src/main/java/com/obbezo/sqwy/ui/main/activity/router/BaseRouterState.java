/*
 * Base for the router states: subclasses get the activity and view model from this constructor,
 * parse the incoming intent in initData, and act on the parsed values in handleRouter.
 */
package com.obbezo.sqwy.ui.main.activity.router;

import android.app.Activity;
import android.content.Intent;

import com.obbezo.sqwy.ui.main.viewmodel.RouterViewModel;

/**
 * @description: 路由状态处理基类
 */

public abstract class BaseRouterState {

    protected Activity activity;

    protected RouterViewModel viewModel;

    public BaseRouterState(Activity activity, RouterViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    public abstract void initData(Intent intent);

    public abstract void handleRouter();
}
