/*
 * Stores a player view id and a top and bottom play range, and starts a given player only while
 * Wi-Fi is connected.
 */
package com.obbezo.sqwy.utils;

import android.content.Context;

import com.obbezo.sqwy.ui.main.widget.GameBaseVideoView;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

/**
 * 列表滚动停止后自动播放位于播放区域（rangeTop~rangeBottom）内的视频
 */
public class ScrollCalculatorHelper {

    private final int playId;//播放器控件id
    private final int rangeTop;//顶部播放线
    private final int rangeBottom;//底部播放线

    public ScrollCalculatorHelper(int playId, int rangeTop, int rangeBottom) {
        this.playId = playId;
        this.rangeTop = rangeTop;
        this.rangeBottom = rangeBottom;
    }

    /**
     * 自动播放：仅在WiFi下开始播放，移动网络下由用户点击播放（播放器自身会提示流量）
     */
    public void startPlayLogic(GameBaseVideoView player, Context context) {
        // On any other network nothing starts here, which leaves playback to the user.
        if (CommonUtil.isWifiConnected(context)) {
            player.startPlayLogic();
        }
    }
}
