/*
 * Names two config files and one config key as public static strings that are not final, so any
 * code may reassign them.
 */
package com.obbezo.sqwy.entity;

public class GameConfig {
    public static String CONFIG_GAME_NAME = "game.cfg";
    public static String CONFIG_CHANNEL_NAME = "channel.cfg";

    public static String  CONFIG_KEY_SDK_CONFIG_FLOATVIEW_VERTICAL_PERSENT  = "SDK_CONFIG_FLOATVIEW_VERTICAL_PERSENT";
}
