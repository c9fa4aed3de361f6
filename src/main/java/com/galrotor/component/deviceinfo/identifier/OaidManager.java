package com.galrotor.component.deviceinfo.identifier;

import android.os.Handler;
import android.text.TextUtils;

import com.galrotor.component.deviceinfo.OnOaidListener;
import com.galrotor.component.deviceinfo.oaid.sq.OaidSdkProvider;

/**
 * Holds the OAID / VAID / AAID (type 1 / 2 / 3) and fetches them from the provider
 */
public final class OaidManager {

    public static boolean initialized;

    /**
     * Default provider (the vendor OAID SDK)
     */
    public static final OaidSdkProvider provider = new OaidSdkProvider();

    /**
     * Extra provider, null when none is used
     */
    public static OaidInitializer initializer;

    public static volatile String oaid;
    public static volatile String vaid;
    public static volatile String aaid;

    /**
     * Hands the identifier held in memory to the listener
     */
    public void returnCachedId(int type, OnOaidListener listener) {
        String id = getId(type);
        listener.onSuccess(id == null ? "" : id);
    }

    /**
     * Keeps an identifier in memory and in {@link OaidCache}
     */
    public void onIdObtained(int type, String id) {
        if (type == 1) {
            oaid = id;
        } else if (type == 2) {
            vaid = id;
        } else {
            aaid = id;
        }
        OaidCache.putId(type, id);
    }

    /**
     * Asks the provider for the identifier
     *
     * @param handler  the listener is called on this handler's thread; null: on the provider's thread
     * @param listener gets the identifier, "" when the device gives none
     */
    public void fetchId(final int type, final Handler handler, final OnOaidListener listener) {
        provider.getId(type, new OnOaidListener() {
            @Override
            public void onSuccess(String id) {
                final String result = id == null ? "" : id;
                if (!TextUtils.isEmpty(result)) {
                    onIdObtained(type, result);
                }
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(result);
                        }
                    });
                } else {
                    listener.onSuccess(result);
                }
            }
        });
    }

    private static String getId(int type) {
        if (type == 1) {
            return oaid;
        } else if (type == 2) {
            return vaid;
        }
        return aaid;
    }
}
