/*
 * Routes an incoming launch to one of two router states and lets that state do the work. initData
 * reads the launching intent, initRouterState picks AppLinksRouter or PushRouter from the URI
 * authority, and the chosen state gets initData(intent) and then handleRouter(). An app-install
 * broadcast receiver is registered in initParam and released in onDestroy. The activity finishes
 * itself as soon as it loses window focus.
 */
package com.obbezo.sqwy.ui.main.activity.router;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.app.InitConfigManager;
import com.obbezo.sqwy.databinding.ActivityRouterBinding;
import com.obbezo.sqwy.ui.main.viewmodel.RouterViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * 路由跳转专用activity
 */
public class RouterActivity extends BaseActivity<ActivityRouterBinding, RouterViewModel> {
    /**
     * Set by initRouterState during initData; stays null when the launching intent is null, in
     * which case no routing happens.
     */
    private BaseRouterState routerState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarFullTransparent(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParam() {
        KLog.i("initParam()");
        InitConfigManager.getInstance().registerAppInstallBroadcastReceiver(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only logs: routing runs from initData, so a new intent delivered to a running instance
        // is not routed.
        KLog.i("收到onNewIntent事件");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_router;//ActivityRouterBinding
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        KLog.i("intent=" + intent);
        if (intent == null) {
            return;
        }

        //初始化路由
        initRouterState(intent);

        // The state is given the intent before handleRouter, so initData must come first.
        if (routerState != null) {
            routerState.initData(intent);
            routerState.handleRouter();
        }
    }

    /**
     * 初始化路由状态
     */
    private void initRouterState(Intent intent) {
        Uri data = intent.getData();
        String appLinkAuthority = data == null ? null : data.getAuthority();
        KLog.i("appLinkAuthority=" + appLinkAuthority + "，appLinkUrl=" + data);
        // Example: a URI whose authority is applinks.example selects AppLinksRouter, while a plain
        // launch with no data has a null authority and falls to PushRouter. Both states take
        // viewModel, which must already be set when initData runs.
        if (!TextUtils.isEmpty(appLinkAuthority) && "applinks.example".equals(appLinkAuthority)) {
            //appLinks激活页打开进行跳转
            routerState = new AppLinksRouter(this, viewModel);
        } else {
            //其余没跳转的都直接跳转到推送下载页
            routerState = new PushRouter(this, viewModel);
        }
    }

    @Override
    public RouterViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(RouterViewModel.class);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Losing focus to any other window closes this screen, so it does not stay behind whatever
        // comes to the front.
        if (!hasFocus) {
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KLog.i("onDestroy()");
        InitConfigManager.getInstance().unregisterAppInstallBroadcastReceiver();
    }
}
