/*
 * Getui push service that also starts the Heytap push SDK through OppoPushHelper. The helper is
 * created once in onCreate, and its init runs on every start command. Any Throwable from init is
 * caught, so the service still runs when the Heytap SDK is absent. onDestroy clears the helper's
 * pending polls.
 */
package com.obbezo.sqwy.getui;

import android.content.Intent;
import android.util.Log;

import com.igexin.sdk.PushService;

public class GTPushService extends PushService {

    public final String TAG = getClass().getName();
    private OppoPushHelper oppoPushHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "GTPushService onCreate");
        oppoPushHelper = new OppoPushHelper(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "GTPushService onStartCommand");
        try {
            oppoPushHelper.init();
        } catch (Throwable throwable) {
            Log.d(TAG, "GTPushService oppo push is't not integrated.");
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        oppoPushHelper.destroy();
        super.onDestroy();
    }
}
