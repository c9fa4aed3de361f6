/*
 * A video view that starts playing as soon as its URL is set, but only on WiFi.
 */
package com.obbezo.sqwy.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;

/**
 * 游戏首页顶部推荐游戏视频：设置地址后在WiFi下自动拉伸全屏播放
 */
public class GameMainTopView extends GameBaseVideoView {

    public GameMainTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVideoUrl(String videoUrl) {
        super.setVideoUrl(videoUrl);
        // Without WiFi the URL is still applied, and playback waits for the user.
        if (CommonUtil.isWifiConnected(getContext())) {
            startPlayLogic();
            //全屏拉伸显示
            changeShowType(-4);
        }
    }
}
