/*
 * A WebView with a thin progress bar along its top edge that passes page navigation, page events
 * and file chooser requests to the host screen. Both constructors run init, which sets up
 * JavaScript, forwards GameJsApi events to the IWebCallback given to setWebCallback, and exposes
 * JsBridge to page scripts. Every loadUrl call records the page URL and its host. JsBridge answers
 * only while the current page's host is among the recorded hosts. Link navigation passes through
 * processUrlLoading, which can hand a URL to another app or to a new page. A file chooser request
 * opens the image picker and stays pending in a static field until onReceiveValue answers or
 * cancels it.
 */
package com.obbezo.sqwy.ui.main.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.obbezo.sqwy.entity.BbsVideoInfo;
import com.obbezo.sqwy.ui.main.widget.js.GameJsApi;
import com.obbezo.sqwy.ui.main.widget.js.IJsCallback;
import com.obbezo.sqwy.utils.DisplayUtils;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONObject;

/**
 * 带加载进度条的WebView：注册JS接口 GameJsApi（只应答应用自己打开的域名下的网页），页面事件通过 IWebCallback 回调给页面，
 * 网页选择文件时打开相册，结果由 ActivityResultManager 交回 onReceiveValue
 */
public class ProgressWebView extends WebView {

    private static final String TAG = ProgressWebView.class.getSimpleName();

    /**
     * 页面中JS接口对象的名字，页面调用：window.GameJsApi.call("方法名", "JSON字符串")，如 call("jsCallNative", '{"code":"103"}')
     */
    private static final String JS_INTERFACE_NAME = "GameJsApi";

    /**
     * 选择图片的请求码，ActivityResultManager.process 按此取图片路径
     */
    private static final int REQUEST_CODE_CHOOSE_IMAGE = 100;

    /**
     * 页面滚动超过该距离时，顶部导航显示发帖人信息
     */
    private static final int SCROLL_RANGE = 180;

    //等待选择文件结果的网页回调
    private static ValueCallback<Uri[]> filePathCallback;

    private ProgressBar progressBar;
    /**
     * May be null; every forward checks it first, so events that arrive before setWebCallback are
     * dropped.
     */
    private IWebCallback webCallback;
    private GameJsApi gameJsApi;
    //应用在本视图中打开过的网页的域名
    private final Set<String> trustedHosts = Collections.synchronizedSet(new HashSet<>());
    //当前网页地址（JS接口在JavaBridge线程上调用，不能调getUrl()）
    private volatile String pageUrl;

    public ProgressWebView(Context context) {
        super(context);
        init();
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Runs from both constructors, so the bar, the settings, the bridge and the clients exist
     * before any page loads. GameJsApi gets the Activity found by unwrapping the context, which is
     * null if the view is built from a non-Activity context.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private void init() {
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // WebView is an AbsoluteLayout, so these params place the bar at x=0, y=0 over the page,
        // full width and 2dp tall.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(getContext(), 2), 0, 0));

        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        gameJsApi = new GameJsApi(findActivity(getContext()));
        // Each GameJsApi event is passed unchanged to webCallback, and is dropped while no
        // callback is set.
        gameJsApi.setJsCallback(new IJsCallback() {
            @Override
            public void onWebType(String webType) {
                if (webCallback != null) webCallback.onReceivedWebType(webType);
            }

            @Override
            public void onRefreshPage(String refreshType) {
                if (webCallback != null) webCallback.onRefreshPage(refreshType);
            }

            @Override
            public void onCommentCompleted() {
                if (webCallback != null) webCallback.onCommentCompleted();
            }

            @Override
            public void onClosePage() {
                if (webCallback != null) webCallback.onClosePage();
            }

            @Override
            public void onOpenImagePreview(List<String> imageShowList, List<String> imageDownloadList, int index) {
                if (webCallback != null) webCallback.onOpenImagePreview(imageShowList, imageDownloadList, index);
            }

            @Override
            public void onOpenVideoPlayer(BbsVideoInfo videoInfo) {
                if (webCallback != null) webCallback.onOpenVideoPlayer(videoInfo);
            }
        });
        // Scripts reach native code only through JsBridge.call; GameJsApi itself is never added as
        // an interface.
        addJavascriptInterface(new JsBridge(), JS_INTERFACE_NAME);

        setWebViewClient(new WebViewClient() {
            // Both overloads, the String one for older platform versions and the request one for
            // newer, share processUrlLoading, so the same rules apply on every API level.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return processUrlLoading(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return processUrlLoading(request.getUrl().toString());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Also updates pageUrl for pages reached by links or redirects. Their hosts are
                // recorded only when they come through loadUrl, so otherwise JsBridge gives those
                // pages an empty answer.
                pageUrl = url;
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the bar even if the last progress report was below 100.
                progressBar.setVisibility(View.GONE);
                if (webCallback != null) webCallback.onFinish();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures reach the callback; failed images, scripts and other
                // subresources are ignored.
                if (request.isForMainFrame() && webCallback != null) {
                    webCallback.onError(error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
                }
            }
        });

        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // For example, progress 35 sets the bar to 35 of 100 and keeps it visible, and 100
                // hides it. A later load that reports less than 100 shows it again.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (webCallback != null) webCallback.onReceivedTitle(title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {
                // Without an Activity the picker cannot be started, and returning false tells
                // WebView the request was not handled.
                Activity activity = findActivity(getContext());
                if (activity == null) {
                    return false;
                }
                //上一次未返回的选择先结束
                onReceiveValue(null);
                // Kept until onReceiveValue runs. Returning true below means that path must answer
                // the page later.
                filePathCallback = callback;
                // fileChooserParams are ignored: the picker always asks for one image, which
                // matches the one-element array built in onReceiveValue.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                activity.startActivityForResult(intent, REQUEST_CODE_CHOOSE_IMAGE);
                return true;
            }
        });
    }

    /**
     * 拦截网页跳转：支付、电话等交给外部应用；带 sq_out=1 的链接用外部浏览器打开；带 openType=1 的链接打开新页面；
     * 微信支付页面带 Referer 加载；其余在当前WebView中加载
     */
    private boolean processUrlLoading(String url) {
        KLog.i(TAG, "shouldOverrideUrlLoading url=" + url);
        if (url == null) {
            return false;
        }
        // The rules run in order and the first match wins, so a URL that carries both the out-open
        // flag and the inner-open flag opens outside the app.
        if (url.startsWith(WebUrlConstants.SCHEME_WEIXIN) || url.startsWith(WebUrlConstants.SCHEME_ALIPAY)
                || url.startsWith(WebUrlConstants.SCHEME_ALIPAYS) || url.startsWith(WebUrlConstants.SCHEME_QQ)
                || url.startsWith(WebUrlConstants.SCHEME_QQ_GROUP) || url.startsWith(WebUrlConstants.SCHEME_TEL)
                || url.startsWith(WebUrlConstants.SCHEME_MAILTO) || url.contains(WebUrlConstants.FLAG_PARAMS_OUT_OPEN)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // NEW_TASK lets the start work even when getContext() is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("请先安装相关应用");
            }
            return true;
        }
        if (url.contains(WebUrlConstants.FLAG_PARAMS_INNER_OPEN)) {
            // The host decides how to open the page. With no callback set, the link is swallowed
            // and nothing opens.
            if (webCallback != null) webCallback.onNewPage(url);
            return true;
        }
        if (url.contains(WebUrlConstants.SDK_WX_PAY_URL_HOST)) {
            Map<String, String> headers = new HashMap<>();
            headers.put(WebUrlConstants.NAME_REFERER, WebUrlConstants.refererValue);
            // Goes through the overridden loadUrl, so the pay page's host enters trustedHosts and
            // pageUrl is updated. Returning true stops the WebView from also loading the URL
            // without the header.
            loadUrl(url, headers);
            return true;
        }
        // false lets the WebView load the URL itself in this view.
        return false;
    }

    @Override
    public void loadUrl(String url) {
        // The URL and host are recorded before super starts loading, so the new page can already
        // use the bridge.
        openPage(url);
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        openPage(url);
        super.loadUrl(url, additionalHttpHeaders);
    }

    private void openPage(String url) {
        pageUrl = url;
        trustedHosts.add(Uri.parse(url).getHost());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // t is the vertical scroll in pixels, and this fires on every scroll change. t=181 reports
        // true and t=180 reports false, so the listener can receive the same value many times in a
        // row.
        if (webCallback != null) webCallback.onScrollRange(t > SCROLL_RANGE);
    }

    public void setWebCallback(IWebCallback webCallback) {
        // Replaces any earlier callback; passing null stops all events.
        this.webCallback = webCallback;
    }

    /**
     * 选择文件的结果交给网页，uri为空表示取消
     */
    public static void onReceiveValue(Uri uri) {
        // Static, so it answers whichever view's chooser is pending. A null uri sends null, which
        // WebView treats as a cancel.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
            // Cleared after answering, so each callback is answered at most once, and later calls
            // with nothing pending do nothing.
            filePathCallback = null;
        }
    }

    private static Activity findActivity(Context context) {
        // Walks the wrapper chain, for example a theme wrapper around an Activity, until it finds
        // an Activity. Reaching a base context that is not a ContextWrapper ends the loop with
        // null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * JS只能传字符串给原生：按方法名调用 GameJsApi 中的 @JavascriptInterface 方法，参数JSON字符串转成JSONObject
     */
    private class JsBridge {

        @JavascriptInterface
        public String call(String method, String param) {
            KLog.i(TAG, "js call native, method=" + method + "，param=" + param);
            // The current page's host must have come from a loadUrl call. Otherwise the script
            // gets an empty string and no GameJsApi method runs.
            if (!trustedHosts.contains(Uri.parse(String.valueOf(pageUrl)).getHost())) {
                KLog.e(TAG, "网页不在应用打开的域名下，不应答：" + pageUrl);
                return "";
            }
            try {
                // getMethods lists public methods only, inherited ones included. The first method
                // with this name, @JavascriptInterface and exactly one parameter is used; if none
                // matches, the call falls through to the empty answer.
                for (Method m : GameJsApi.class.getMethods()) {
                    if (m.getName().equals(method) && m.isAnnotationPresent(JavascriptInterface.class)
                            && m.getParameterTypes().length == 1) {
                        // A boolean parameter is parsed with Boolean.parseBoolean, so only "true"
                        // (in any case) gives true and null gives false. Any other parameter gets
                        // a JSONObject, and a null param is read as "{}".
                        Object arg = m.getParameterTypes()[0] == boolean.class
                                ? Boolean.parseBoolean(param) : new JSONObject(param == null ? "{}" : param);
                        // The result is returned as text, or as an empty string when it is null or
                        // the method is void. Invalid JSON or an exception from the method lands
                        // in the catch, which also answers empty.
                        Object result = m.invoke(gameJsApi, arg);
                        return result == null ? "" : String.valueOf(result);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    /**
     * 网页加载及页面（JS）事件回调
     */
    public interface IWebCallback {

        /**
         * Called from onPageFinished, each time WebView reports a finished page.
         */
        void onFinish();

        /**
         * Receives main-frame failures only.
         */
        void onError(int errorCode, String description, String failingUrl);

        /**
         * Receives URLs that carry the inner-open flag; this view does not load them.
         */
        void onNewPage(String targetUrl);

        void onReceivedTitle(String title);

        void onReceivedWebType(String webType);

        /**
         * true while the scroll offset is past SCROLL_RANGE; sent on every scroll change.
         */
        void onScrollRange(boolean isOverRange);

        void onRefreshPage(String refreshType);

        void onOpenImagePreview(List<String> imageShowList, List<String> imageDownloadList, int index);

        void onOpenVideoPlayer(BbsVideoInfo videoInfo);

        void onCommentCompleted();

        void onClosePage();
    }
}
