// Stand-in for com.shuyu.gsyvideoplayer.GSYVideoManager of GSYVideoPlayer (ijkplayer inside), which no
// registry serves: the one media player all player views share. It keeps the player view that holds
// it, the play position and the mute switch; nothing is decoded (the url stays with the view).
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private static GSYVideoManager videoManager;

    /**
     * 当前占用播放器的控件
     */
    private StandardGSYVideoPlayer listener;

    private long position;

    private boolean needMute = false;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /**
     * 停止播放并释放播放器，占用它的控件回到初始状态
     */
    public static void releaseAllVideos() {
        instance().stop();
    }

    /**
     * 控件开始准备播放：播放器换给它，原来占用的控件回到初始状态
     */
    public void prepare(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer previous = listener;
        listener = player;
        position = 0;
        if (previous != null && previous != player) {
            previous.onCompletion();
        }
    }

    public StandardGSYVideoPlayer listener() {
        return listener;
    }

    public void seekTo(long time) {
        position = Math.max(0, time);
        if (listener != null) {
            listener.onSeekComplete();
        }
    }

    public long getCurrentPosition() {
        return position;
    }

    public void stop() {
        StandardGSYVideoPlayer player = listener;
        releaseMediaPlayer();
        if (player != null) {
            player.onCompletion();
        }
    }

    /**
     * 释放播放器，不通知控件
     */
    public void releaseMediaPlayer() {
        listener = null;
        position = 0;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }
}
