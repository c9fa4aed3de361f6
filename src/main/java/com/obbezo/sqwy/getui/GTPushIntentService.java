package com.obbezo.sqwy.getui;

import android.content.Context;

import com.igexin.sdk.GTIntentService;

/**
 * 接收个推 SDK 下发的 client id，交给 GTPushManager 在登录后上报
 */
public class GTPushIntentService extends GTIntentService {

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        GTPushManager.getInstance().notifyPushIdReceived(clientid);
    }
}
