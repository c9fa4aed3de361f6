/*
 * Opens a payment page in a WebView, taking the URL and a hide flag from the "data" and "isHidden"
 * extras. The first load carries a Referer header, and the WebViewClient passes each navigation to
 * processUrlLoading. That method hands app schemes to other apps through ACTION_VIEW, reloads
 * wx.tenpay.com pages with the Referer and loads everything else in place. The activity finishes
 * on a main-frame error, on a failed external launch, or when it resumes with the hide flag set.
 */
package com.obbezo.sqwy.ui.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.databinding.ActivityPayBinding;
import com.obbezo.sqwy.ui.main.viewmodel.PayViewModel;
import com.obbezo.sqwy.ui.main.widget.WebUrlConstants;
import com.obbezo.sqwy.utils.CommonUtils;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;

public class PayActivity extends BaseActivity<ActivityPayBinding, PayViewModel> {
    //  SDK的跳转URL Host
    public static final String SDK_WXPAY_URL_HOST = "wx.tenpay.com";
    private boolean isHidden = false;
    private WebView myWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is resolved by name at runtime rather than through the R constant.
        int id = getResources().getIdentifier("activity_pay", "layout", this.getPackageName());
        setContentView(id);
        // Stays empty when there are no extras; loadUrlWithRefer then returns and the WebView
        // loads nothing.
        String strUrl = "";
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                strUrl = bundle.getString("data");
                isHidden = bundle.getBoolean("isHidden");
            }
        }
        KLog.i("strUrl:" + strUrl);
        myWebView = findViewById(R.id.pay_webview);
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);//开启JS
        webSettings.setDefaultTextEncodingName("UTF-8");
        // Lets page scripts open windows without a user gesture.
        myWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        initWebViewClientSetting();
        loadUrlWithRefer(myWebView, strUrl, WebUrlConstants.refererValue);
    }

    @Override
    public void initData() {
        KLog.i("initData，initPermissions()");
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onCreate directly, so a hidden pay screen finishes right after starting
        // its load.
        if (isHidden) {
            this.finish();
        }
    }

    /**
     * 设置WebViewClient的跳转规则
     */
    public void initWebViewClientSetting() {
        if (myWebView == null) {
            return;
        }

        myWebView.setWebViewClient(new WebViewClient() {

            //兼容旧版本
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                KLog.i("pay shouldOverrideUrlLoading url=" + s);
                return processUrlLoading(view, s);
            }

            //新版本(API >= 21)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                KLog.i("shouldOverrideUrlLoading2 be call!");
                // This overload is only called on API 21 and above, so the else branch blocks
                // navigation where it could run.
                if (Build.VERSION.SDK_INT >= 21) {
                    String url = request.getUrl().toString();
                    KLog.i("pay shouldOverrideUrlLoading2 url=" + url);
                    return processUrlLoading(view, url);
                } else {
                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                KLog.e("onReceivedError:" + String.valueOf(errorCode));
                // On API 23 and above this legacy callback only logs, and the request-based
                // overload decides; below 23 any error closes the screen.
                if (Build.VERSION.SDK_INT >= 23) {
                    return;
                }
                PayActivity.this.finish();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                KLog.e("onReceivedError:" + String.valueOf(error.getErrorCode()) + " :" + request.getUrl().toString());
                // Failed subresources such as images leave the page open; only a main-frame
                // failure closes it.
                if (request.isForMainFrame()) {
                    PayActivity.this.finish();
                }
            }

        });
    }

    /**
     * 加载url
     *
     * @param webview
     * @param url
     * @param urlRefer
     */
    private void loadUrlWithRefer(WebView webview, String url, String urlRefer) {
        if (webview == null) {
            return;
        }

        // An empty URL is never loaded, leaving a blank WebView.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        HashMap<String, String> headers = new HashMap<>();
        if ("4.4.3".equals(Build.VERSION.RELEASE) || "4.4.4".equals(Build.VERSION.RELEASE)) {
            headers.put("Referer ", urlRefer);
        } else {
            headers.put("Referer", urlRefer);
        }

        webview.loadUrl(url, headers);
    }

    /**
     * 解析url
     *
     * @param view
     * @param url
     * @return
     */
    private boolean processUrlLoading(WebView view, String url) {
        // Returning false lets the WebView handle an empty URL itself.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            // These schemes go to whichever app handles them; when none does, startActivity throws
            // ActivityNotFoundException, caught below.
            if (url.startsWith("weixin:") || url.startsWith("alipays:") || url.startsWith("alipay:")
                    || url.startsWith("mailto:") || url.startsWith("tel:")
                    || url.startsWith("mqqopensdkapi:")) { // 腾讯游戏大厅 唤起手Q
                KLog.i("alipay pay");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            System.out.println("--------Exception:" + e.getMessage());
            // The user is asked to install the needed app, and the pay screen closes.
            CommonUtils.showToast("请先安装相关应用");
            PayActivity.this.finish();
            return true;
        }
        if (!TextUtils.isEmpty(url) && url.contains(SDK_WXPAY_URL_HOST)) {
            // Pages on the tenpay host are reloaded with the Referer header; other URLs load
            // without it.
            loadUrlWithRefer(view, url, WebUrlConstants.refererValue);
        } else {
            view.loadUrl(url);
        }

        // Returns true because the page was already loaded here, so the WebView must not load it
        // again.
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Names the same layout that onCreate resolves by name.
        return R.layout.activity_pay;
    }

    @Override
    public void initParam() {

    }

    @Override
    public int initVariableId() {
        return 7;
    }

}
