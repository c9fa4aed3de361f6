/*
 * Exposes the library version as a compile-time constant string.
 */
package com.galrotor.component.appquality;

public final class Version
{
    public static final String VERSION = "1.0.2";
}
