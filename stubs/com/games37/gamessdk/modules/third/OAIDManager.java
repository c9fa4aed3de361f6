// Stand-in for com.games37.gamessdk.modules.third.OAIDManager of the 37games SDK (a device identifier
// reader over the MSA OAID service), which no registry serves. It answers as a device without the OAID
// service: getDeviceIds reports an error and no OAID.
package com.games37.gamessdk.modules.third;

import android.content.Context;

public class OAIDManager {

    public interface AppIdsUpdater {

        void onReturnOAID(String oaid);

        void onError(String msg);
    }

    private static OAIDManager instance;

    public static synchronized OAIDManager getInstance(Context context) {
        if (instance == null) {
            instance = new OAIDManager();
        }
        return instance;
    }

    public void getDeviceIds(AppIdsUpdater updater) {
        if (updater != null) {
            updater.onError("OAID is not supported on this device");
        }
    }
}
