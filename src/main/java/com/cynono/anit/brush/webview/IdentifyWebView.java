/*
 * A WebView for the verification page with JavaScript and DOM storage on, and links kept inside
 * the view. setJavascriptInterface exposes a bridge under a fixed name. When the page calls
 * sdkCaptchaData with a JSON string, the bridge parses it on the calling thread. It drops text
 * that cannot be parsed and posts the parsed object to the view's thread for IdentifyJsApi.
 */
package com.cynono.anit.brush.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cynono.anit.brush.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加载防刷验证页的WebView
 */
public class IdentifyWebView extends WebView {

    private static final String TAG = "IdentifyWebView";

    /**
     * 页面中JS接口对象的名字：window.IdentifyJsApi.sdkCaptchaData(JSON字符串)
     */
    public static final String JS_INTERFACE_NAME = "IdentifyJsApi";

    public IdentifyWebView(Context context) {
        super(context);
        init();
    }

    public IdentifyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 页面内的跳转留在本WebView中
        setWebViewClient(new WebViewClient());
    }

    /**
     * 添加JS接口
     *
     * @param jsApi 接收页面结果的接口
     */
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void setJavascriptInterface(IdentifyJsApi jsApi) {
        // The page sees the object only after its next load, so call this before loadUrl. A second
        // call replaces the bridge registered under the same name.
        addJavascriptInterface(new JsBridge(jsApi), JS_INTERFACE_NAME);
    }

    /**
     * JS只能传字符串给原生：把页面传来的JSON字符串转成JSONObject，在主线程交给IdentifyJsApi
     */
    private class JsBridge {

        private final IdentifyJsApi jsApi;

        JsBridge(IdentifyJsApi jsApi) {
            this.jsApi = jsApi;
        }

        /**
         * WebView calls JavascriptInterface methods on a background thread, not the UI thread.
         * That is why the result is handed on with post.
         */
        @JavascriptInterface
        public void sdkCaptchaData(final String json) {
            final JSONObject object;
            try {
                object = new JSONObject(json);
            } catch (JSONException | NullPointerException e) {
                Logger.i(TAG, "sdkCaptchaData，无法解析：" + json);
                return;
            }
            // View.post runs the callback on the UI thread, so IdentifyJsApi may touch views.
            post(new Runnable() {
                @Override
                public void run() {
                    jsApi.sdkCaptchaData(object);
                }
            });
        }
    }
}
