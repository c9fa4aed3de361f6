// Stand-in for com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder of GSYVideoPlayer, which no
// registry serves: collects a player's options and sets them on a player view in build(). Options that
// change nothing in the stand-in (it caches nothing, never reaches the end of a video, takes no
// gestures, hides no controls by timer, does not rotate or animate) are taken and left aside.
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {

    private String mUrl;

    private View mThumbImageView;

    private boolean mThumbPlay = false;

    private boolean mStartAfterPrepared = true;

    private GSYSampleCallBack mVideoAllCallBack;

    public GSYVideoOptionBuilder setUrl(String url) {
        this.mUrl = url;
        return this;
    }

    /**
     * 封面
     */
    public GSYVideoOptionBuilder setThumbImageView(View view) {
        this.mThumbImageView = view;
        return this;
    }

    /**
     * 点击封面开始播放
     */
    public GSYVideoOptionBuilder setThumbPlay(boolean thumbPlay) {
        this.mThumbPlay = thumbPlay;
        return this;
    }

    /**
     * 准备完毕后是否马上播放
     */
    public GSYVideoOptionBuilder setStartAfterPrepared(boolean startAfterPrepared) {
        this.mStartAfterPrepared = startAfterPrepared;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(GSYSampleCallBack videoAllCallBack) {
        this.mVideoAllCallBack = videoAllCallBack;
        return this;
    }

    /**
     * 边播边缓存（替身不缓存）
     */
    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        return this;
    }

    /**
     * 全屏时隐藏状态栏（替身按 startWindowFullscreen 的参数处理）
     */
    public GSYVideoOptionBuilder setFullHideStatusBar(boolean fullHideStatusBar) {
        return this;
    }

    /**
     * 控件自动隐藏的时间（替身不自动隐藏）
     */
    public GSYVideoOptionBuilder setDismissControlTime(int dismissControlTime) {
        return this;
    }

    /**
     * 循环播放（替身播不到结尾）
     */
    public GSYVideoOptionBuilder setLooping(boolean looping) {
        return this;
    }

    /**
     * 全屏锁定横屏（替身不旋转）
     */
    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        return this;
    }

    /**
     * 全屏动画（替身无动画）
     */
    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        return this;
    }

    /**
     * 全屏时滑动调节（替身不接手势）
     */
    public GSYVideoOptionBuilder setIsTouchWigetFull(boolean isTouchWigetFull) {
        return this;
    }

    public void build(StandardGSYVideoPlayer player) {
        if (mThumbImageView != null) {
            player.setThumbImageView(mThumbImageView);
        }
        player.setThumbPlay(mThumbPlay);
        player.setStartAfterPrepared(mStartAfterPrepared);
        player.setVideoAllCallBack(mVideoAllCallBack);
        // Only the url reaches setUp here. The library's build also passes the cache flag, cache
        // path, headers and title, and applies the other options.
        player.setUp(mUrl);
    }
}
