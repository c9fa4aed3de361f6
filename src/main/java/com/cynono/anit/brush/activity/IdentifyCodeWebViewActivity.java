/*
 * Shows a web verification page in a transparent full-screen activity and reports its outcome to
 * AntiBrushManager. onCreate reads game ids and a force-show flag from the intent extras, builds
 * the layout, the web view and a progress dialog, then loads the page with those ids as query
 * parameters. When the page calls the JavaScript interface, the activity finishes, clears the
 * manager's processing flag and hands the page's result to the manager's callback. Leaving through
 * the back key or close() runs the same steps but passes null.
 */
package com.cynono.anit.brush.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.cynono.anit.brush.R;
import com.cynono.anit.brush.manager.AntiBrushManager;
import com.cynono.anit.brush.utils.AndroidBug5497Workaround;
import com.cynono.anit.brush.utils.Logger;
import com.cynono.anit.brush.utils.ToastUtils;
import com.cynono.anit.brush.webview.IdentifyJsApi;
import com.cynono.anit.brush.webview.IdentifyWebView;
import com.cynono.anit.brush.webview.SDKProgressDialog;

/**
 * 验证码H5页面
 *
 */
public class IdentifyCodeWebViewActivity extends Activity {

    private static final String TAG = IdentifyCodeWebViewActivity.class.getSimpleName();
    private static final String TX_IDENTIFY_CODE_URL = "https://h5.verify-host.example/sdkpage/verify.html";
    private static final String URL_PARAM_APP_STYLE_ANDROID_ORIGINAL = "4";   // 原生应用
    private static final int H5_PROGRESS_EIGHTY_PERCENT = 80;
    public static final String URL_PARAM_APP_STYLE = "appstyle";
    public static final String URL_PARAM_GAME_ID = "game_id";
    public static final String URL_PARAM_C_GAME_ID = "c_game_id";
    public static final String IS_H5_FORCE_SHOW_KEY = "isForceShow";

    private SDKProgressDialog sdkProgressDialog;    // dialog进度
    private IdentifyWebView webView;    // WebView控件
    private String gameId;  // 游戏id
    private String cGameId; // 游戏内渠道id
    private boolean isForceShow = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.i(TAG, "onCreate()");

        setStatusBarFullTransparent();
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));
        initData();
        initView();
        // Must run after initView, because it uses the webView field that initWebView assigns.
        loadTencentIdentifyUrl();
    }

    /**
     * 设置状态栏全透明
     */
    protected void setStatusBarFullTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//>=API 21
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // Without extras, isForceShow stays false and both ids stay null, so the page is still
            // loaded.
            isForceShow = bundle.getBoolean(IS_H5_FORCE_SHOW_KEY, false);
            gameId = bundle.getString(URL_PARAM_GAME_ID);
            cGameId = bundle.getString(URL_PARAM_C_GAME_ID);
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        initRootView();
        initWebView();
        initProgressDialog();
    }

    /**
     * 初始化根视图
     */
    private void initRootView() {
        setContentView(R.layout.activity_identify_code_web_view_layout);
        AndroidBug5497Workaround.assistActivity(this);
        Resources res = getResources();
        // 防止页面字体变化影响布局问题
        Configuration configuration = res.getConfiguration();
        configuration.fontScale = 1.0f;
        res.updateConfiguration(null, null);
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        webView = (IdentifyWebView) findViewById(R.id.web_view_identify_code);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // 添加JS接口
        webView.setJavascriptInterface(new IdentifyJsApi(result -> {
            Logger.i("防刷流程处理完毕");
            IdentifyCodeWebViewActivity.this.finish();
            // The processing flag is cleared before the callback runs, so code inside the callback
            // already sees the flow as finished.
            AntiBrushManager.getInstance().setAntiBrushProcessing(false);
            AntiBrushManager.getInstance().getIdentifyCallback().getIdentifyResult(result);
        }));
        // 页面加载进度达到80%时关闭进度框
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100; dismiss is called at 80 and again on every later
                // update, such as 90 and 100.
                if (sdkProgressDialog != null && newProgress >= H5_PROGRESS_EIGHTY_PERCENT) {
                    sdkProgressDialog.dismiss();
                }
            }

        });
    }

    /**
     * 初始化Dialog视图
     */
    private void initProgressDialog() {
        sdkProgressDialog = new SDKProgressDialog(this);
        // A cancelable dialog can be dismissed by the user while the page keeps loading
        // underneath.
        sdkProgressDialog.setCancelable(true);
        sdkProgressDialog.show();
    }

    /**
     * 加载腾讯防刷验证页面
     */
    public void loadTencentIdentifyUrl() {
        // With gameId "12" and cGameId "3", this builds the base URL followed by
        // ?game_id=12&c_game_id=3&appstyle=4.
        Uri.Builder builder = Uri.parse(TX_IDENTIFY_CODE_URL).buildUpon();
        builder.appendQueryParameter(URL_PARAM_GAME_ID, gameId);// 游戏id
        builder.appendQueryParameter(URL_PARAM_C_GAME_ID, cGameId);// 游戏内渠道id
        builder.appendQueryParameter(URL_PARAM_APP_STYLE, URL_PARAM_APP_STYLE_ANDROID_ORIGINAL);// 客户端类型
        String url = builder.toString();
        Logger.i(TAG, "loadTencentIdentifyUrl()，加载验证码H5页：" + url);
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // When the page must be shown, back only shows a hint, so the JavaScript callback is the
        // only way out.
        if (isForceShow) {
            ToastUtils.show(this, R.string.anti_brush_finish_identify_hint);
        } else if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            close();
        }
    }

    /**
     * 关闭H5页面
     */
    public void close() {
        if (sdkProgressDialog != null) {
            sdkProgressDialog.dismiss();
        }

        if (webView != null) {
            // The web view is cleared, stopped and destroyed only on API 21 and above; below that,
            // only the activity is finished.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webView.clearHistory();
                webView.stopLoading();
                webView.destroy();
            }
        }
        IdentifyCodeWebViewActivity.this.finish();
        AntiBrushManager.getInstance().setAntiBrushProcessing(false);
        // A null result is how the callback can tell this exit apart from the JavaScript path,
        // which passes the page's own result.
        AntiBrushManager.getInstance().getIdentifyCallback().getIdentifyResult(null);
    }

}
