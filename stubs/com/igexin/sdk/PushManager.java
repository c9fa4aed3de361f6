// Stand-in for com.igexin.sdk.PushManager of the Getui push SDK, which no registry serves. It keeps what
// the app sets (initialised, push on or off, the debug logger), starts the app's push service (the
// service of the manifest that extends PushService) on initialize, and tells the logger what it does.
// It has no connection to Getui's servers: the client id is made on this device (kept in its preferences)
// and handed to the app's GTIntentService (the service of the manifest that extends it); no message arrives.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private boolean initialized;

    private boolean pushOn;

    private IUserLoggerInterface logger;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化：打开推送，启动应用声明的推送服务
     */
    public void initialize(Context context) {
        Context appContext = context.getApplicationContext();
        initialized = true;
        pushOn = true;
        Class<?> service = findPushService(appContext);
        if (service != null) {
            appContext.startService(new Intent(appContext, service));
        }
        log("initialize, push service: " + (service == null ? "none" : service.getName()));
        Class<?> intentService = findService(appContext, GTIntentService.class);
        if (intentService != null) {
            String clientId = getClientid(appContext);
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    ((GTIntentService) intentService.newInstance()).onReceiveClientId(appContext, clientId);
                } catch (ReflectiveOperationException e) {
                    log("cannot create " + intentService.getName() + ": " + e);
                }
            });
        }
    }

    /**
     * 本机的 client id：首次取时生成，之后不变
     */
    public String getClientid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("getui_stand_in", Context.MODE_PRIVATE);
        String clientId = prefs.getString("clientid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("clientid", clientId).apply();
        }
        return clientId;
    }

    private static Class<?> findPushService(Context context) {
        return findService(context, PushService.class);
    }

    private static Class<?> findService(Context context, Class<?> type) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services == null) {
                return null;
            }
            for (ServiceInfo serviceInfo : info.services) {
                Class<?> clazz = Class.forName(serviceInfo.name, false, context.getClassLoader());
                if (type.isAssignableFrom(clazz)) {
                    return clazz;
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            return null;
        }
        return null;
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
        log("debug logger set, initialized=" + initialized);
    }

    public void turnOnPush(Context context) {
        pushOn = true;
        log("turnOnPush");
    }

    public void turnOffPush(Context context) {
        pushOn = false;
        log("turnOffPush");
    }

    private void log(String message) {
        if (logger != null) {
            logger.log(message);
        }
    }
}
