/*
 * Shows one game at a time full-screen in a WebView, built from a GameViewData taken out of the
 * launching intent's "KEY_BUNDLE" bundle. preParseIntent stores that data and builds mUrl, and
 * addViewByIntent then either reuses the WebView already cached for the same key without reloading
 * it, or creates or fetches one and loads mUrl. Messenger messages from the floating control
 * either exit the game or move it into a small window through a bound FloatingService, once
 * overlay permission is granted. The GameWindowManager singleton holds the shared state: cached
 * WebViews and window layouts per game key, plus the current and previous GameViewData, which each
 * exit path resets.
 */
package com.obbezo.sqwy.ui.main.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.obbezo.sqwy.R;
import com.obbezo.sqwy.databinding.ActivityViewGameBinding;
import com.obbezo.sqwy.entity.BbsVideoInfo;
import com.obbezo.sqwy.entity.GameViewData;
import com.obbezo.sqwy.ui.float_frame.FloatingService;
import com.obbezo.sqwy.ui.floatview.FloatViewManager;
import com.obbezo.sqwy.ui.floatview.GameWindowManager;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.main.viewmodel.MainGameViewViewModel;
import com.obbezo.sqwy.ui.main.widget.ProgressWebView;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 游戏 Activity
 */
public class GameViewActivity extends BaseActivity<ActivityViewGameBinding, MainGameViewViewModel> {
    private static final String TAG = "GameActivity";
    /**
     * Set each time initContentView runs, so it refers to the most recently created instance;
     * getInstance and startPayActivity read it.
     */
    private static GameViewActivity instance;
    /**
     * Assigned in initData, so any path that adds or removes views needs initData to have run
     * first.
     */
    private ViewGroup cardSlotLayout;
    /**
     * Built by preParseIntent; loadGameUrl always loads this URL, whichever WebView it is given.
     */
    private String mUrl;
    private GameViewData mGameViewData;
    /**
     * Time of the last back press that showed the exit toast, used by onBackPressed's 2000 ms
     * double-press rule.
     */
    private long preTime = 0;
    /**
     * One connection object is reused for every bind; setData swaps the game it will show, and
     * onDestroy unbinds it.
     */
    private FloatServiceConnection floatServiceConnection;
    public static final int CODE_REQUEST_OVERLAY_PERMISSION = 1000;
    /**
     * Built lazily on the first permission prompt and reused for later prompts.
     */
    private MaterialDialog.Builder materialDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        instance = this;
        return R.layout.activity_view_game;
    }

    public static GameViewActivity getInstance() {
        return instance;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        KLog.i("onNewIntent:" + intent);
        super.onNewIntent(intent);
        // Re-parsing replaces mGameViewData and mUrl before the view is swapped, so the new game's
        // key decides between reuse and a fresh load.
        preParseIntent(intent);
        addViewByIntent(true);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Without extras mGameViewData stays null, genWebViewCard then returns null, and
        // addWebView adds nothing.
        if (getIntent().getExtras() != null) {
            preParseIntent(getIntent());
        }
        //游戏窗口悬浮退出游戏消息
        Messenger.getDefault().register(this, "MSG_EXIT_GAME_FROM_FLOAT", () -> {
            KLog.d("收到退出游戏消息");
            // Posted to the UI thread because exitGame removes views and finishes the activity.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    exitGame();
                }
            });
        });
        //游戏窗口化
        Messenger.getDefault().register(this, "MSG_TOKEN_SMALL_WINDOW_FROM_FLOAT", GameViewData.class, (data) -> {
            KLog.d("收到窗口化消息");
            // With three or more cached small-window layouts, the request is refused with a toast
            // and the game stays full-screen.
            if (GameWindowManager.getInstance().getCacheGameWindowLayoutPoolSize() >= 3) {
                ToastUtils.showShort("多开已达上限");
                return;
            }
            // This branch only logs; it changes no state.
            if (cardSlotLayout.getChildCount() > 0 && data != null) {
                KLog.i("主动游戏小窗化，setPre为空" + data.key());
            }
            // isActive is true, so once the bind starts this activity clears its current data and
            // finishes.
            startFloatingService(data, true);
        });
    }

    @Override
    public void initData() {
        super.initData();
        KLog.i("initData()，初始化webview，mGameViewData：" + mGameViewData);
        //游戏卡槽布局
        cardSlotLayout = binding.cardSlotLayout;
        // Both calls need cardSlotLayout, which is why they come after its assignment.
        addViewByIntent(false);
        showFloat();
    }

    /**
     * 根据intent 添加界面和启动webview
     *
     * @param isOnNewIntent
     */
    private void addViewByIntent(boolean isOnNewIntent) {
        KLog.e("addViewByIntent，add一个webview,isOnNewIntent:" + isOnNewIntent);
        // Matches when the key exists either as a cached WebView or as a cached small-window
        // layout, meaning the game is currently floating.
        if (mGameViewData != null && (GameWindowManager.getInstance().hasWebViewByKey(mGameViewData.key()) || GameWindowManager.getInstance().hasGameWindowLayoutByKey(mGameViewData.key()))) {
            KLog.i("已存在同样key的小窗，reset处理");
            ToastUtils.showShort(mGameViewData.getGameName() + " 已恢复全屏显示 [" + mGameViewData.getAccount() + "]");
            //避免重复恢复
            mGameViewData.setFromWindow(false);
            //关闭小窗化 服务,同时恢复 对应的webview
            Messenger.getDefault().send(mGameViewData, "MSG_TOKEN_RESET_FROM_FLOAT");
            // genWebViewCard returns the cached WebView for this key, and it is added without
            // reloading so the running game keeps its page state.
            WebView webView1 = genWebViewCard(mGameViewData);
            addWebView(webView1, mGameViewData, false, isOnNewIntent);
        } else {
            KLog.i("不存在同样key的小窗，addview处理");
            WebView webView = genWebViewCard(mGameViewData);
            // The URL is loaded here unless the data is still marked as coming from a window.
            addWebView(webView, mGameViewData, true, isOnNewIntent);
        }
    }

    /**
     * 预处理 进入游戏 intent的数据
     *
     * @param intent
     */
    private void preParseIntent(Intent intent) {
        //接收从主页跳转传回来的數據
        Bundle bundle = intent.getBundleExtra("KEY_BUNDLE");
        // mUrl is derived from this data right away, so the two always describe the same game.
        mGameViewData = (GameViewData) bundle.getSerializable("KEY_GAME_DATA");
        mUrl = UrlManager.getInstance().appendH5GameUrl(mGameViewData);
        //存储当前GameViewData 提供给FloatGameViewData使用
        GameWindowManager.getInstance().setCurrentGameViewData(mGameViewData);
        KLog.i("preParseIntent：" + mGameViewData);
    }

    /**
     * 将webview添加到布局中
     *
     * @param webView
     * @param gameViewData
     * @param isAutoLoadUrl 是否自动加载url
     */
    public void addWebView(WebView webView, GameViewData gameViewData, boolean isAutoLoadUrl, boolean isOnNewIntent) {
        KLog.i("cardSlotLayout 添加webview,gameViewData：" + gameViewData);
        if (webView == null) {
            return;
        }
        //不管在嘛android 版本上都设置current GameViewData,避免小窗恢复后，再主动找active
        GameWindowManager.getInstance().setCurrentGameViewData(gameViewData);
        //不管什么时候只有一个webview
        cardSlotLayout.removeAllViews();
        // A View can have only one parent, and addView throws IllegalStateException while the
        // WebView is still attached elsewhere, such as a floating window.
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            KLog.i("添加webview父view是：" + parent);
            parent.removeView(webView);
        }
        cardSlotLayout.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (isAutoLoadUrl && !gameViewData.isFromWindow()) {
            loadGameUrl(webView);
        }
        // Stored last, so a retry or exit after this call acts on the game that is now displayed.
        mGameViewData = gameViewData;
    }

    public GameViewData getGameViewData() {
        return mGameViewData;
    }

    /**
     * 生成webview
     *
     * @return
     */
    private synchronized WebView genWebViewCard(GameViewData gameViewData) {
        if (gameViewData == null) {
            KLog.e("生成webView卡片失败，gameViewData为空");
            return null;
        }

        ProgressWebView webView = null;
        //如果不存在卡槽 直接new  webview
        if (GameWindowManager.getInstance().getCacheWebView(gameViewData) == null) {
            KLog.i("卡槽中不存在对应卡片，实例化webview");
            webView = new ProgressWebView(GameViewActivity.this);
            //webView 设置.tag做唯一标识
            webView.setTag(GameWindowManager.getInstance().getWebViewKey(gameViewData));
            GameWindowManager.getInstance().putCacheWebView(gameViewData, webView);

        } else {
            KLog.i("卡槽中存在对应卡片，直接返回webview");
            webView = (ProgressWebView) GameWindowManager.getInstance().getCacheWebView(gameViewData);
        }
        webView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The callback is replaced on every call, so a reused cached WebView reports its title and
        // errors to this activity.
        webView.setWebCallback(new ProgressWebView.IWebCallback() {
            @Override
            public void onNewPage(String webUrl) {
                KLog.i("common 打开新页面:" + webUrl);
            }

            @Override
            public void onClosePage() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onScrollRange(boolean bRange) {
            }

            @Override
            public void onError(int errorCode, String description, String failingUrl) {
                // For example, description "timeout" with code -8 shows "timeout [-8]" in the
                // error tip.
                String errInfo = description + " [" + errorCode + "]";
                binding.tvCommonLoadErrorTips.setText(errInfo);
                binding.layoutGameLoadError.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The retry looks up the WebView for the current mGameViewData at click
                        // time and reloads mUrl into it.
                        loadGameUrl(GameWindowManager.getInstance().getCacheWebView(mGameViewData));
                    }
                });
            }

            @Override
            public void onRefreshPage(String url) {

            }

            @Override
            public void onReceivedTitle(String title) {
                // Empty titles are ignored, so the previous title stays.
                if (!TextUtils.isEmpty(title)) viewModel.title.set(title);
            }

            //BBS 相关接口
            @Override
            public void onReceivedWebType(String WebType) {
                KLog.i("GameViewActivity -> onReceivedWebType(),webType=" + WebType);
            }

            @Override
            public void onOpenImagePreview(List<String> imageShowList, List<String> imageDownloadList, int index) {

            }

            @Override
            public void onOpenVideoPlayer(BbsVideoInfo bbsVideoInfo) {
            }

            @Override
            public void onCommentCompleted() {

            }
        });


        KLog.i("获取webView：" + webView);
        return webView;
    }

    /**
     * 启动浮动窗口
     *
     * @param mGameViewData
     */
    public void startFloatingService(GameViewData mGameViewData, boolean isActive) {
        // Overlay permission is checked at runtime only on API 23 and above; below that the window
        // opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            showWindowPermissionDialog();
        } else {
            KLog.i("isActive:" + isActive);
            openGameWindow(mGameViewData, isActive);
        }
    }

    /**
     * 启动服务
     *
     * @param mGameViewData
     * @param isActive 是否是激活 游戏
     */
    private void openGameWindow(GameViewData mGameViewData, boolean isActive) {
        if (mGameViewData == null)
            return;
        KLog.i("打开游戏小窗,GameViewData: " + mGameViewData.key());
        //开启悬浮窗后，关闭当前Activity
        Intent intent = new Intent(this, FloatingService.class);
        // Setting the key as the intent type makes the intents for different games differ under
        // Intent.filterEquals.
        intent.putExtra("KEY_ACTIVITY", GameWindowManager.getInstance().getWebViewKey(mGameViewData));
        intent.setType(GameWindowManager.getInstance().getWebViewKey(mGameViewData));
        if (floatServiceConnection == null)
            floatServiceConnection = new FloatServiceConnection();
        // The data is set before binding so that onServiceConnected shows this game.
        floatServiceConnection.setData(mGameViewData);
        bindService(intent, floatServiceConnection, Context.BIND_AUTO_CREATE);

        // Clearing mGameViewData before finish means onDestroy does not remove the cached WebView,
        // which the small window then keeps using.
        if (isActive) {
            //清理掉中间变量
            GameWindowManager.getInstance().setPreGameViewData(null);
            GameWindowManager.getInstance().setCurrentGameViewData(null);
            this.mGameViewData = null;
            finish();
        }
    }

    private void showWindowPermissionDialog() {
        if (materialDialog == null) {
            materialDialog = new MaterialDialog.Builder(this)
                    .title("权限申请")
                    .content("游戏窗口化功能需要【显示在其他应用上层】权限，授权后即可体验")
                    .positiveText("去设置")
                    .positiveColor(Color.parseColor("#3BB8FE"))
                    .negativeText("放弃")
                    .negativeColor(Color.parseColor("#999999"))
                    .onPositive((dialog, which) -> {
                        // Opens the system overlay settings for this package; the outcome returns
                        // through onActivityResult with CODE_REQUEST_OVERLAY_PERMISSION.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri
                                .parse("package:" + getPackageName()));
                        startActivityForResult(intent, CODE_REQUEST_OVERLAY_PERMISSION);
                    })
                    .cancelable(false)
                    .onNegative((dialog, which) -> dialog.dismiss());
        }
        materialDialog.show();
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    private void switchUIState(boolean isError) {
        // Reports the error state to the view model's hasError value.
        viewModel.hasError.setValue(isError);
    }

    private void loadGameUrl(WebView webView) {
        KLog.d("开始加载游戏url：" + mUrl);
        // An empty URL sets the error state instead of loading anything.
        if (TextUtils.isEmpty(mUrl)) {
            switchUIState(true);
            return;
        }
        switchUIState(false);
        webView.loadUrl(mUrl);

    }

    /**
     * 有延迟，解决切换webview显示不稳定问题
     */
    private void showFloat() {
        Handler handler = new Handler(Looper.getMainLooper());
        // The runnable posts to the main looper whatever thread calls this and holds a reference
        // to the activity until it runs 300 ms later.
        handler.postDelayed(new Runnable() {
            public void run() {
                KLog.i("==> 加载游戏时启动悬浮窗");
                FloatViewManager.getInstance().showFloatView(GameViewActivity.this);
            }
        }, 300);
    }

    public void exitGame() {
        KLog.i("==> GameActivity exitGame()");
        // Teardown order: float control, WebView, layout, caches, shared data, then finish.
        FloatViewManager.getInstance().destroyFloatView(this);
        // Any exception, including a null result when no WebView is cached, is swallowed so that
        // cleanup goes on.
        try {
            WebView currentWeb = GameWindowManager.getInstance().getCacheWebView(mGameViewData);
            currentWeb.clearHistory();
            currentWeb.stopLoading();
            currentWeb.destroy();
        } catch (Exception e) {
            //ignore
        }
        cardSlotLayout.removeAllViews();
        //清理缓存webview
        GameWindowManager.getInstance().removeCacheWebView(mGameViewData);
        GameWindowManager.getInstance().removeCacheGameWindowLayout(mGameViewData);
        //清理掉中间变量
        GameWindowManager.getInstance().setPreGameViewData(null);
        GameWindowManager.getInstance().setCurrentGameViewData(null);
        // mGameViewData is still set here, so onDestroy calls removeCacheWebView for it a second
        // time.
        finish();
    }


    @Override
    public void onBackPressed() {
        // With preTime 0, a press at 10000 ms shows the toast and stores 10000; a press at 11500
        // is only 1500 ms later and exits; a press at 13000 instead would show the toast again.
        if (System.currentTimeMillis() - preTime > 2000) {
            ToastUtils.showShort("再按一次退出游戏");
            preTime = System.currentTimeMillis();
        } else {
            exitGame();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        KLog.i("==> GameActivity onPause()");
    }

    @Override
    public void onResume() {
        super.onResume();
        KLog.i("==> GameActivity onResume()");
    }

    @Override
    public void onDestroy() {
        KLog.i("==> GameActivity onDestroy() 清理所有cache views！");
        //移除Messenger的观察者
        Messenger.getDefault().unregister(this);
        //关闭游戏时 停止悬浮窗
        FloatViewManager.getInstance().destroyFloatView(this);
        // Null after a move to a small window, which keeps that game's WebView cached.
        if (mGameViewData != null) {
            GameWindowManager.getInstance().removeCacheWebView(mGameViewData);
        }
        safeUnBindGameWindowService();
        super.onDestroy();
    }

    private void safeUnBindGameWindowService() {
        // unbindService throws IllegalArgumentException when the connection is not bound; it is
        // caught and printed here.
        try {
            if (floatServiceConnection != null) {
                unbindService(floatServiceConnection);
                floatServiceConnection = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLog.i("GameActivity onActivityResult, requestCode:" + requestCode);
        // Reacts only to the overlay settings request, and only where that permission exists.
        if (requestCode == CODE_REQUEST_OVERLAY_PERMISSION && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                // Once permission is granted, the pending game goes straight into a small window
                // and this activity finishes.
                if (mGameViewData != null) {
                    openGameWindow(mGameViewData, true);
                }
            }
        }
    }

    /**
     * The "data" URL and "isHidden" flag are the extras PayActivity reads in onCreate; the launch
     * goes through the static instance, and any exception is printed.
     */
    public void startPayActivity(String strUrl, boolean isHidden) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("data", strUrl);
            bundle.putBoolean("isHidden", isHidden);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            intent.setClass(GameViewActivity.getInstance(), PayActivity.class);
            GameViewActivity.getInstance().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so it holds no reference to the activity; only the game data set before each bind.
     */
    private static class FloatServiceConnection implements ServiceConnection {
        private GameViewData data;

        public void setData(GameViewData data) {
            this.data = data;
        }

        public GameViewData getData() {
            return this.data;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast assumes the binder is FloatingService's GameWindowBinder.
            FloatingService.GameWindowBinder binder = (FloatingService.GameWindowBinder) service;
            FloatingService floatingService = binder.getService();
            //显示game小窗
            KLog.i("GameActivity - onServiceConnected");
            floatingService.showGameWindow(getData());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            KLog.i("GameActivity - onServiceDisconnected");
        }
    }

}
