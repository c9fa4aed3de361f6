// Stand-in for com.shuyu.gsyvideoplayer.player.PlayerFactory of GSYVideoPlayer, which no registry serves:
// keeps the player kernel the app chooses (the stand-in plays nothing with it).
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    private static Class<?> sPlayerManager;

    public static void setPlayManager(Class<?> playManager) {
        sPlayerManager = playManager;
    }
}
