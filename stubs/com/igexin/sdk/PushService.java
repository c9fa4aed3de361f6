// Stand-in for com.igexin.sdk.PushService of the Getui push SDK, which no registry serves: the push
// service the app extends (getui/GTPushService) and PushManager starts; it keeps no connection to
// Getui's servers and binds nothing.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
