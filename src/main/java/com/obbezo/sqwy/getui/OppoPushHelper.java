/*
 * Starts Heytap push and, on supported devices, polls for its registration ID. Once an ID is
 * returned it asks for notification permission, and destroy stops the polling.
 */
package com.obbezo.sqwy.getui;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.heytap.msp.push.HeytapPushManager;

public class OppoPushHelper {
    private Context context;

    public OppoPushHelper(Context context) {
        this.context = context;
    }

    public void init () throws Throwable {
        HeytapPushManager.init(context.getApplicationContext(), false);
        if (HeytapPushManager.isSupportPush(context.getApplicationContext())) {
            handler.postDelayed(runnable, 1000);
        }
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * This Handler is static and uses the looper of the thread that first loads the class, so
     * destroy clears callbacks from every instance.
     */
    private static final Handler handler = new Handler();
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // 若未成功获取Push ID可循环获取
            if (TextUtils.isEmpty(HeytapPushManager.getRegisterID())) {
                // The first check runs one second after init. It then repeats every two seconds,
                // with no limit, until a registration ID is returned.
                handler.postDelayed(this, 2000);
            } else {
                HeytapPushManager.requestNotificationPermission();
            }
        }
    };
}
