package com.galrotor.component.deviceinfo;

/**
 * Listener to get device identifiers
 */
public interface OnOaidListener {
    /**
     * @param id the obtained identifier
     */
    void onSuccess(String id);
}
