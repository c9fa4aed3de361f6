/*
 * Holds the version string of the common base module as a constant.
 */
package com.galrotor.base.common;

public final class Version {
    /**
     * 版本号
     */
    public static final String VERSION = "1.0.2";
}
