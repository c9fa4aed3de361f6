/*
 * A GameBaseVideoView subtype that adds no behaviour of its own.
 */
package com.obbezo.sqwy.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 游戏推荐列表item视频（id video_player_item），滚动停到播放区域时播放
 */
public class GameMainCommendView extends GameBaseVideoView {

    public GameMainCommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
