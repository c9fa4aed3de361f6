/*
 * Keeps process-wide state for the verification flow in a lazily created singleton: the callback
 * that receives the page's result and a flag marking a verification in progress.
 * showIdentifyCodePage launches IdentifyCodeWebViewActivity with the force-show flag and game
 * identifiers as extras and sets the flag; the activity later clears it and calls the registered
 * callback, so setIdentifyCallback must come first.
 */
package com.cynono.anit.brush.manager;

import android.content.Context;
import android.content.Intent;

import com.cynono.anit.brush.activity.IdentifyCodeWebViewActivity;
import com.cynono.anit.brush.callback.IIdentifyCallback;

public class AntiBrushManager {

    private static AntiBrushManager manager;
    private IIdentifyCallback identifyCallback;
    private boolean isAntiBrushProcessing = false;  // 是否正在进行防刷认证

    private AntiBrushManager() {
    }

    /**
     * 获取单例对象
     *
     * @return 返回单例对象
     */
    public static AntiBrushManager getInstance() {
        // The outer check skips locking once created; the inner check under the class lock stops
        // two racing first callers from each creating an instance.
        if (null == manager) {
            synchronized (AntiBrushManager.class) {
                if (null == manager) {
                    manager = new AntiBrushManager();
                }
            }
        }
        return manager;
    }

    public void setAntiBrushProcessing(boolean isAntiBrushProcessing) {
        this.isAntiBrushProcessing = isAntiBrushProcessing;
    }

    public boolean isAntiBrushProcessing() {
        return isAntiBrushProcessing;
    }

    public void showIdentifyCodePage(Context mContext, boolean isForceShow, String gameId, String cGameId) {
        Intent intent = new Intent(mContext, IdentifyCodeWebViewActivity.class);
        intent.putExtra(IdentifyCodeWebViewActivity.IS_H5_FORCE_SHOW_KEY, isForceShow);
        intent.putExtra(IdentifyCodeWebViewActivity.URL_PARAM_GAME_ID, gameId);
        intent.putExtra(IdentifyCodeWebViewActivity.URL_PARAM_C_GAME_ID, cGameId);
        mContext.startActivity(intent);
        // startActivity only queues the launch, so the flag is set before the activity can report
        // a result and clear it.
        setAntiBrushProcessing(true);
    }

    public void setIdentifyCallback(IIdentifyCallback identifyCallback) {
        this.identifyCallback = identifyCallback;
    }

    public IIdentifyCallback getIdentifyCallback() {
        return identifyCallback;
    }
}
