/*
 * Stand-in for the vendor OAID SDK provider (com.galrotor.component.deviceinfo.oaid.sq), which asks
 * the phone's vendor identifier service (MSA) for the OAID / VAID / AAID. No registry serves it.
 * This stand-in behaves as a device without that service: nothing is supported, every id is "".
 */
package com.galrotor.component.deviceinfo.oaid.sq;

import android.content.Context;

import com.galrotor.component.deviceinfo.OnOaidListener;

public final class OaidSdkProvider {

    /**
     * @param context application context
     * @param license license of the vendor SDK
     */
    public void init(Context context, String license) {
    }

    /**
     * @param type     1 OAID, 2 VAID, 3 AAID
     * @param listener gets "" (identifier service not supported)
     */
    public void getId(int type, OnOaidListener listener) {
        listener.onSuccess("");
    }
}
