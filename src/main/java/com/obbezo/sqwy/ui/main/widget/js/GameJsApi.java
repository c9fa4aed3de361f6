/*
 * Exposes native functions to JavaScript running in a WebView of the hosting Activity. Most
 * methods take a JSONObject and act on it directly: launching screens, copying text, clearing
 * cookies, storing login token and account fields in preferences, or opening payment URLs.
 * jsCallNative is a single dispatcher keyed on the request code from JsConstants, and it forwards
 * page events to an optional IJsCallback that the host sets with setJsCallback. Results go back to
 * the page as strings, usually empty. The Activity given to the constructor is shared by every
 * method to start activities, reach system services and post work to the UI thread.
 */
package com.obbezo.sqwy.ui.main.widget.js;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;

import com.obbezo.sqwy.data.HttpRequestEntity;
import com.obbezo.sqwy.entity.BbsVideoInfo;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.login.LoginFlag;
import com.obbezo.sqwy.ui.main.activity.GameViewActivity;
import com.obbezo.sqwy.ui.main.activity.MainActivity;
import com.obbezo.sqwy.ui.main.activity.PersonalPageFragment;
import com.obbezo.sqwy.ui.main.fragment.TopicMainFragment;
import com.obbezo.sqwy.ui.main.widget.PayManager;
import com.obbezo.sqwy.ui.main.widget.WebUrlConstants;
import com.obbezo.sqwy.utils.ApplicationPrefUtils;
import com.obbezo.sqwy.utils.CommonUtils;
import com.obbezo.sqwy.utils.UserDeviceInfo;
import com.obbezo.sqwy.utils.UserInformation;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.List;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameJsApi {
    public static final String TAG = GameJsApi.class.getSimpleName();
    /**
     * Debounce window in milliseconds, shared by the open-host and open-new-webview requests.
     */
    private final int FAST_CALL_DURATION = 400;
    /**
     * Time of the latest debounced request. Both request kinds share this one timestamp, so an
     * open-host followed 300 ms later by an open-new-webview drops the second request.
     */
    private long previousCallTime = 0;
    private Activity activity;
    private IJsCallback jsCallback;
    /**
     * Created lazily on the first image-preview request and reused after that.
     */
    private Gson gson;

    /**
     * The activity is held for the bridge's whole lifetime, and every launch, toast and preference
     * write goes through it.
     */
    public GameJsApi(Activity activity) {
        this.activity = activity;
    }

    /**
     * Without a callback, codes 105, 108, 109, 110, 111 and 112 do nothing and fall through to the
     * final empty return.
     */
    public void setJsCallback(IJsCallback jsCallback) {
        this.jsCallback = jsCallback;
    }

    /**
     * 原生方法
     */
    @JavascriptInterface
    public String jsCallNative(JSONObject json) throws JSONException {
        KLog.i("----js call native function:jsCallNative:" + json);
        // optString yields an empty string when code is absent, so such a request matches no
        // branch.
        String code = json.optString(JsConstants.JS_CALL_NATIVE_CODE);
        //登录
        if (JsConstants.JS_CALL_NATIVE_CODE_LOGIN.equals(code)) {
            // Starts the login screen with the BBS-login flag; the page gets an empty string back
            // at once, not the login outcome.
            LoginActivity.launch(activity, LoginFlag.LOGIN_MAIN_BBS_LOGIN);
        }
        //返回看贴
        else if (JsConstants.JS_CALL_NATIVE_CODE_BACK_PRESS.equals(code)) {
            // Posts the back flag on RxBus for whichever screen subscribes to it.
            RxBus.getDefault().post(LoginFlag.BACK_MAIN_BBS_DETAIL);
        }
        //返回网络状态
        else if (JsConstants.JS_CALL_NATIVE_CODE_NET_TYPE.equals(code)) {
            JSONObject jsonNetObject = new JSONObject();
            // Reports "wifi" when UserInformation says Wi-Fi is connected and the other literal
            // otherwise, giving for example {"network":"wifi"}.
            jsonNetObject.put("network", UserInformation.getInstance().getData_is_wifi_connect() ? "wifi" : "monet");
            return jsonNetObject.toString();
        }
        //网页类型
        else if (JsConstants.JS_CALL_NATIVE_CODE_WEB_TYPE.equals(code)) {
            if (null != jsCallback) {
                String webType = json.optString(JsConstants.JS_CALL_NATIVE_KEY_WEB_TYPE);
                jsCallback.onWebType(webType);
                return "";
            }
        }
        //打开他人个人页
        else if (JsConstants.JS_CALL_NATIVE_CODE_OPEN_HOST.equals(code)) {
            // Debounce example: with previousCallTime at 1000 and a call at 1300, the difference
            // is 300, which is not above 400, so nothing opens. The time is still set to 1300, so
            // a burst of rapid taps keeps moving the window forward and only the first tap opens a
            // page.
            if (System.currentTimeMillis() - previousCallTime > FAST_CALL_DURATION) {
                String uid = json.optString(JsConstants.JS_CALL_NATIVE_KEY_HOST_UID);
                PersonalPageFragment.Companion.launchPersonalPage(activity, uid);
            }
            previousCallTime = System.currentTimeMillis();
        }
        //打开游戏或话题
        else if (JsConstants.JS_CALL_NATIVE_CODE_OPEN_PAGE.equals(code)) {
            // Starts MainActivity with the three page fields as string extras; absent fields are
            // passed as empty strings.
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("pageType", json.optString("pageType"));
            intent.putExtra("param", json.optString("param"));
            intent.putExtra("subFid", json.optString("subFid"));
            activity.startActivity(intent);
        }
        //刷新页面
        else if (JsConstants.JS_CALL_NATIVE_CODE_REFRESH_PAGE.equals(code)) {
            if (null != jsCallback) {
                String refreshType = json.optString(JsConstants.JS_CALL_NATIVE_KEY_REFRESH_TYPE);
                jsCallback.onRefreshPage(refreshType);
                return "";
            }
        }
        //图片查看器
        else if (JsConstants.JS_CALL_NATIVE_CODE_OPEN_IMAGE_PREVIEW.equals(code)) {
            if (null != jsCallback) {
                if (null == gson) {
                    gson = new Gson();
                }
                JSONArray imageShowJson = json.optJSONArray(JsConstants.JS_CALL_NATIVE_KEY_IMAGE_SHOW_ARRAY);
                JSONArray imageDownloadJson = json.optJSONArray(JsConstants.JS_CALL_NATIVE_KEY_IMAGE_DOWNLOAD_ARRAY);
                // Both arrays must be present; if either one is missing or is not an array, no
                // preview opens.
                if (null == imageShowJson || null == imageDownloadJson) return "";
                // The org.json arrays are turned into text and parsed by Gson into string lists;
                // the anonymous TypeToken subclass keeps the generic List<String> type for Gson.
                List<String> imageShowList = gson.fromJson(imageShowJson.toString(), new TypeToken<List<String>>() {
                }.getType());
                List<String> imageDownloadList = gson.fromJson(imageDownloadJson.toString(), new TypeToken<List<String>>() {
                }.getType());
                // A missing index defaults to 0, the first image.
                int index = json.optInt(JsConstants.JS_CALL_NATIVE_KEY_IMAGE_INDEX);
                jsCallback.onOpenImagePreview(imageShowList, imageDownloadList, index);
                return "";
            }
        }//播放视频
        else if (JsConstants.JS_CALL_NATIVE_CODE_OPEN_VIDEO_PLAYER.equals(code)) {
            if (null != jsCallback) {
                // Numeric video fields default to 0 when absent, and the URL strings default to
                // empty.
                BbsVideoInfo videoInfo = new BbsVideoInfo();
                videoInfo.setId(json.optInt(JsConstants.JS_CALL_NATIVE_KEY_VIDEO_ID, 0));
                videoInfo.setUrl(json.optString(JsConstants.JS_CALL_NATIVE_KEY_VIDEO_URL));
                videoInfo.setCoverUrl(json.optString(JsConstants.JS_CALL_NATIVE_KEY_VIDEO_IMAGE));
                videoInfo.setWidth(json.optInt(JsConstants.JS_CALL_NATIVE_KEY_VIDEO_WIDTH, 0));
                videoInfo.setHeight(json.optInt(JsConstants.JS_CALL_NATIVE_KEY_VIDEO_HEIGHT, 0));
                videoInfo.setProgress(json.optInt(JsConstants.JS_CALL_NATIVE_KEY_VIDEO_PROGRESS, 0));

                jsCallback.onOpenVideoPlayer(videoInfo);
                return "";
            }
        }
        //评论完成
        else if (JsConstants.JS_CALL_NATIVE_CODE_COMMENT_COMPLETED.equals(code)) {
            if (null != jsCallback) {
                jsCallback.onCommentCompleted();
                return "";
            }
        }//关闭
        else if (JsConstants.JS_CALL_NATIVE_CODE_CLOSE_PAGE.equals(code)) {
            if (null != jsCallback) {
                jsCallback.onClosePage();
                return "";
            }
        }//话题
        else if (JsConstants.JS_CALL_NATIVE_CODE_OPEN_TOPIC.equals(code)) {
            String topicId = json.optString(JsConstants.JS_CALL_NATIVE_KEY_TOPIC_ID);
            // A missing or empty topic id is ignored.
            if (TextUtils.isEmpty(topicId)) return "";
            TopicMainFragment.Companion.launch(activity, topicId);
            return "";
        }//昵称
        else if (JsConstants.JS_CALL_NATIVE_CODE_NICKNAME_MODIFY.equals(code)) {
            String nickName = json.optString(JsConstants.JS_CALL_NATIVE_KEY_NICKNAME);
            KLog.i("----js call native function, 修改后的昵称:" + nickName);
            // Broadcasts the new nickname on the Messenger bus under this token, so subscribers
            // registered for it can update. An absent nickname is sent as an empty string.
            Messenger.getDefault().send(nickName, "MSG_TOKEN_MINE_PERSONAL_NICKNAME");
        }//打开一个新的webview
        else if (JsConstants.JS_CALL_NATIVE_CODE_OPEN_NEW_WEB_VIEW.equals(code)) {
            // Debounced like the open-host branch, using the same shared timestamp.
            if (System.currentTimeMillis() - previousCallTime > FAST_CALL_DURATION) {
                String url = json.optString(JsConstants.JS_CALL_NATIVE_KEY_URL);
                // Opens the URL as a new page through UrlManager, with an empty third argument.
                UrlManager.getInstance().goNewPageWithoutParams(activity, url, "");
            }
            previousCallTime = System.currentTimeMillis();
        }
        return "";
    }

    @JavascriptInterface
    public void setTransparent(boolean transparent) {
        if (activity instanceof GameViewActivity) {
        }
    }

    @JavascriptInterface
    public void sdkOpenApp(JSONObject jsonStr) {
        // Passes the app field to CommonUtils.openPackage. Any exception is logged and swallowed,
        // so the page call does not fail.
        KLog.i("----js call native function:sdkOpenApp:" + jsonStr);
        try {
            KLog.i("----js call native function:sdkOpenApp:" + jsonStr.toString());
            String app = jsonStr.optString("app");
            KLog.i("sdkOpenApp :" + app);
            CommonUtils.openPackage(activity, app);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void sdkClearWeb(JSONObject jsonStr) {
        try {
            KLog.i("----js call native function:sdkClearWeb:" + jsonStr.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void sdkClearCookie(JSONObject jsonStr) {
        try {
            KLog.i("----js call native function:sdkClearWeb:" + jsonStr.toString());
            // createInstance prepares cookie syncing, which older platform versions need before
            // CookieManager is used. removeAllCookie clears every cookie in the WebView store, not
            // only this page's cookies.
            CookieSyncManager.createInstance(activity);
            CookieManager.getInstance().removeAllCookie();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void sdkReload(JSONObject jsonStr) {
        try {
            KLog.i("----js call native function:sdkReload:" + jsonStr.toString());

            if (activity == null) {
                return;
            }

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void sdkLogSetting(JSONObject jsonStr) {
        KLog.i("----js call native function:sdkLogSetting:" + jsonStr);
        try {
            jsonStr.optInt("open");
            jsonStr.optInt("level");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void sdkCloseBox(JSONObject jsonObject) {
        KLog.i(TAG, "----js call native function:sdkCloseBox");
        if (activity != null) {
            activity.finish();
        }
    }

    @JavascriptInterface
    public void sdkToast(JSONObject jsonObject) {
        KLog.i(TAG, "----js call native function:sdkToast");
        try {
            String msg = jsonObject.optString("msg");
            // An empty or missing message shows no toast.
            if (!TextUtils.isEmpty(msg)) {
                // Toasts must be shown from the main thread, so the call is posted there.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CommonUtils.showToast(msg);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void sdkSetReferer(JSONObject jsonObject) {
        KLog.i(TAG, "----js call native function:sdkSetReferer");
        try {
            String referer = jsonObject.optString("referer");
            if (!TextUtils.isEmpty(referer)) {
                // Overwrites the shared static, so the value lasts for the rest of the process and
                // reaches every later reader, not only this page.
                WebUrlConstants.refererValue = referer;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void sdkSetTitle(JSONObject jsonObject) {
        KLog.i(TAG, "----js call native function:sdkSetTitle");
    }

    @JavascriptInterface
    public void sdkCopy(JSONObject jsonObject) {
        KLog.i(TAG, "----js call native function:sdkCopy");
        try {
            String msg = jsonObject.optString("msg");
            // Copies only when there is an activity and a non-empty message. Surrounding
            // whitespace is trimmed, and the confirmation toast is posted to the main thread after
            // setText.
            if (null != activity && !TextUtils.isEmpty(msg)) {
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                if (null != cmb) {
                    cmb.setText(msg.trim());
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CommonUtils.showToast("已复制到剪贴板");
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void sdkChangeAccount(JSONObject jsonObject) {
        KLog.i(TAG, "----js call native function:sdkChangeAccount" + jsonObject);
        if (activity != null) {
            try {
                // Clears all WebView cookies, then blanks the stored token, account and uid, which
                // are the same three preference keys that sdkSyncAccount fills. A failure is
                // logged and the method carries on.
                CookieSyncManager.createInstance(activity);
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.removeAllCookie();

                ApplicationPrefUtils.setString(this.activity, "app_pst", "");
                ApplicationPrefUtils.setString(this.activity, "login_account", "");
                ApplicationPrefUtils.setString(this.activity, "uid", "");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (activity instanceof GameViewActivity) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                    }
                }, 800);
            }
        }
    }

    @JavascriptInterface
    public String sdkGetAppInfo(JSONObject jsonObject) {
        KLog.i(TAG, "----js call native function:sdkGetAppInfo");
        String data ="";
        try {
            // Builds a request entity from an empty Bundle and returns its toString text; if that
            // throws, the result stays an empty string.
            Bundle bundle = new Bundle();
            HttpRequestEntity httpRequestEntity = new HttpRequestEntity(bundle);
            data = httpRequestEntity.toString();
            KLog.i("sdkGetAppInfo => " + data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "" + data;
    }

    @JavascriptInterface
    public String sdkGetDeviceInfo(JSONObject jsonObject) {
        String data = "";
        try {

            KLog.i(TAG, "----js call native function:sdkGetDeviceInfo:" + jsonObject.toString());
            // Returns the UserDeviceInfo text, or an empty string if building it throws.
            data = new UserDeviceInfo().getDeviceInfo();
            KLog.i(TAG, "----js call native function:sdkGetDeviceInfo:\n" + data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    @JavascriptInterface
    public void sdkSyncToken(JSONObject jsonObject) {
        // A null argument returns at once; an empty or missing token leaves the stored one
        // unchanged.
        if (jsonObject == null) return;
        try {
            KLog.i(TAG, "----js call native function:sdkSyncToken");
            String pst = jsonObject.optString("token");

            if (!TextUtils.isEmpty(pst)) {
                ApplicationPrefUtils.setString(this.activity, "app_pst", pst);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void sdkSyncAccount(JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            KLog.i(TAG, "----js call native function:sdkSyncAccount");
            String pst = jsonObject.optString("token");
            String account = jsonObject.optString("account");
            String uid = jsonObject.optString("uid");
            jsonObject.optString("pwd");
            String type = jsonObject.optString("type");
            // Records the first login time in seconds only while none is set (0), so later syncs
            // keep the original time; for example, 12345678 ms becomes 12345.
            if (UserInformation.getInstance().getTcLoginTime() == 0) {
                UserInformation.getInstance().setTcLoginTime(System.currentTimeMillis() / 1000);
            }
            // Each field is stored only if it is non-empty, so a partial sync updates just the
            // fields it carries.
            if (!TextUtils.isEmpty(pst)) {
                ApplicationPrefUtils.setString(this.activity, "app_pst", pst);
            }
            if (!TextUtils.isEmpty(account)) {
                ApplicationPrefUtils.setString(this.activity, "login_account", account);
            }
            if (!TextUtils.isEmpty(uid)) {
                ApplicationPrefUtils.setString(this.activity, "uid", uid);

                try {
                    JSONObject json = new JSONObject();
                    json.put("puid", uid);
                    json.put("puname", account);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(type)) {
                KLog.i(TAG, "----js call native function:sdkSyncAccount type:" + type);
                if (!type.equals("tryreg") && !type.equals("phonereg")) {
                    type.equals("reg");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void sdkGetScreen(JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            KLog.i(TAG, "----js call native function:sdkGetScreen");
            String account = jsonObject.optString("account");
            String pwd = jsonObject.optString("pwd");

            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
                KLog.i(TAG, "----js call native function:sdkGetScreen, account:" + account + ",pwd：***");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public int sdkGetOnlineTime(JSONObject jsonObject) {
        try {
            KLog.i(TAG, "----js call native function:sdkGetOnlineTime:");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @JavascriptInterface
    public void sdkOpenView(JSONObject jsonObject) {
        if (jsonObject == null) {

            return;
        }
        try {
            KLog.i(TAG, "----js call native function:sdkOpenView:" + jsonObject);
            String payUrl = jsonObject.optString("url");
            // optBoolean gives false when ishidden is absent.
            boolean isHidden = jsonObject.optBoolean("ishidden");
            try {
                String hiddenColor = jsonObject.optString("color", "0");
                String webProtocol = jsonObject.optString("ProtocolHead", "http");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(payUrl)) {
                // Only these five prefixes are handed to the system with ACTION_VIEW.
                // startActivity throws if no app handles the scheme, and the outer catch logs
                // that. Any other URL, including http and https, takes the else path.
                if (payUrl.startsWith("weixin:") || payUrl.startsWith("alipay:") || payUrl.startsWith("alipays:")
                        || payUrl.startsWith("tel:") || payUrl.startsWith("mqqopensdkapi:")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(payUrl));
                    activity.startActivity(intent);
                    KLog.i(TAG, "----js call native function:sdkOpenView: seccess" + payUrl);
                } else {
                    // Other URLs open in the pay screen only when the host is a GameViewActivity;
                    // with any other host they are ignored.
                    if (activity instanceof GameViewActivity) {
                        ((GameViewActivity) activity).startPayActivity(payUrl, isHidden);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public String sdkAppPay(JSONObject jsonObject) {
        if (jsonObject == null) {
            KLog.e(TAG, "----js call native function:sdkAppPay,ERROR! json is NULL!");
            return "";
        }
        KLog.i(TAG, "----js call native function:sdkAppPay:" + jsonObject);


        // Initializes PayManager with the page's app_id, empty if absent, on every call, then
        // starts the payment with the whole JSON object.
        PayManager.getInstance().init(activity.getApplicationContext(), jsonObject.optString("app_id", ""));
        PayManager.getInstance().goAppPay(jsonObject);
        return "";
    }

    @JavascriptInterface
    public String sdkSyncPayInfo(JSONObject jsonObject) {
        // Only logs the payload and returns an empty string, whether or not the payload is null.
        if (jsonObject == null) {
            KLog.e(TAG, "----js call native function:sdkSyncPayInfo,ERROR! json is NULL!");
            return "";
        }
        KLog.i(TAG, "----js call native function:sdkSyncPayInfo:" + jsonObject);
        return "";
    }
}
