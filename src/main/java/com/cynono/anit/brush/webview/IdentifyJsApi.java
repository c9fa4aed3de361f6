/*
 * Receives a captcha result from page script, copies its fields into an IdentifyResult and hands
 * it to the callback given at construction. Only ret is required, while appid, ticket and randstr
 * fall back to empty strings. Any parse failure is printed and swallowed, so no callback fires.
 */
package com.cynono.anit.brush.webview;

import android.webkit.JavascriptInterface;

import com.cynono.anit.brush.callback.IIdentifyCallback;
import com.cynono.anit.brush.data.IdentifyResult;
import com.cynono.anit.brush.utils.Logger;

import org.json.JSONObject;

public class IdentifyJsApi {
    public static final String TAG = "IdentifyJsApi";

    private IIdentifyCallback identifyCallback;

    public IdentifyJsApi(IIdentifyCallback identifyCallback) {
        this.identifyCallback = identifyCallback;
    }
    
    /**
     * The annotation is what makes this method callable from script in a WebView this object is
     * added to.
     */
    @JavascriptInterface
    public void sdkCaptchaData(JSONObject object) {
        Logger.i(TAG, "----js call native function:sdkCaptchaData，json=" + object);
        try {
            IdentifyResult identifyResult = new IdentifyResult();
            identifyResult.setRet(object.getInt("ret"));
            identifyResult.setAppId(object.optString("appid", ""));
            identifyResult.setTicket(object.optString("ticket", ""));
            identifyResult.setRandStr(object.optString("randstr", ""));
            Logger.i(TAG, "----js call native function:sdkCaptchaData，identifyResult=" + identifyResult);
            if (identifyCallback != null) {
                identifyCallback.getIdentifyResult(identifyResult);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
