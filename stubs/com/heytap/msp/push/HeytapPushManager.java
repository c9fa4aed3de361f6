// Stand-in for com.heytap.msp.push.HeytapPushManager of the OPPO/Heytap push SDK, which no registry
// serves. It keeps what init sets and answers as a device without the Heytap push service: push is
// not supported and no register id is ever given.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {

    private static Context sContext;

    private static boolean sNeedLog;

    public static void init(Context context, boolean needLog) {
        sContext = context.getApplicationContext();
        sNeedLog = needLog;
    }

    /**
     * 本机是否有 Heytap 推送服务
     */
    public static boolean isSupportPush(Context context) {
        return false;
    }

    /**
     * 注册得到的推送 id；没有推送服务就没有注册
     */
    public static String getRegisterID() {
        return null;
    }

    /**
     * 经推送服务请求通知权限；没有推送服务时无可请求
     */
    public static void requestNotificationPermission() {
    }
}
