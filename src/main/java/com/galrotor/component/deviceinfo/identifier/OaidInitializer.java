package com.galrotor.component.deviceinfo.identifier;

import android.content.Context;

/**
 * An extra OAID provider initialized by DeviceInfo.init after the default one
 */
public interface OaidInitializer {

    /**
     * @param context application context
     * @param license license of the provider
     */
    void init(Context context, String license);
}
