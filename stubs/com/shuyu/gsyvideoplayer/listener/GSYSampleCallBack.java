// Stand-in for com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack of GSYVideoPlayer, which no registry
// serves: the player's callbacks, empty here; the player calls them, the app overrides what it needs.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Has only four of the library's callbacks.
 */
public class GSYSampleCallBack {

    /**
     * 准备完毕
     */
    public void onPrepared(String url, Object... objects) {
    }

    /**
     * 播放到结尾
     */
    public void onAutoComplete(String url, Object... objects) {
    }

    /**
     * 进入全屏
     */
    public void onEnterFullscreen(String url, Object... objects) {
    }

    /**
     * 退出全屏
     */
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
