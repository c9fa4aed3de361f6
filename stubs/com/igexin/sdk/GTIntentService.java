// Stand-in for com.igexin.sdk.GTIntentService of the Getui push SDK, which no registry serves: the service
// the app extends to receive what the SDK hands on (here only the client id, given by PushManager.initialize).
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class GTIntentService extends Service {

    /**
     * 个推分配给本机的 client id
     */
    public abstract void onReceiveClientId(Context context, String clientid);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
