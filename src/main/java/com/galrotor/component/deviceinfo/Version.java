package com.galrotor.component.deviceinfo;

/**
 * Version information
 */
public final class Version {

    /**
     * Library version
     */
    public static final String VERSION = "1.1.1";
}
