// Stand-in for com.shuyu.gsyvideoplayer.player.IjkPlayerManager of GSYVideoPlayer, which no registry
// serves: the ijkplayer kernel; it keeps the native log level the app sets.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {

    private static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
