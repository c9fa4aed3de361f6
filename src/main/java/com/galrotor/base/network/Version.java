/*
 * Holds the version string of the network module as a constant.
 */
package com.galrotor.base.network;

public final class Version {
    /**
     * 版本号
     */
    public static final String VERSION = "1.1.0";
}
