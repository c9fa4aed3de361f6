/*
 * Contract for a floating overlay: show it for an activity, hide it, move it, report whether it is
 * showing, stop its periodic check, and expose its FloatDialog; FloatViewManager drives it through
 * these calls.
 */
package com.obbezo.sqwy.ui.floatview;

import android.app.Activity;

public interface IFloat {
    long FLOAT_STATE_CHECK_THRESHOLD = 500;
    long ALPHA_HIDE_TIME_THRESHOLD = 3500;
    /**
     * Left and right sides are the distinct values 1 and 2.
     */
    int FLOAT_SHOW_SIDE_LEFT = 1;
    int FLOAT_SHOW_SIDE_RIGHT = 2;
    /**
     * The four message codes take the distinct values 1000 to 1003, so one switch can tell them
     * apart.
     */
    int MSG_STATIC_ALPHA_HIDE = 1000;
    int MSG_STATIC_FLOAT_CLICK = 1001;
    int MSG_STATIC_FLOAT_SHOW_TIPS = 1002;
    int MSG_STATIC_FLOAT_HIDE_TIPS = 1003;

    /**
     * 通知更新
     */
    void notifyUpdate();

    /**
     *
     * @param activity
     * 显示悬浮框
     */
    void startFloatView(Activity activity);

    /**
     * 隐藏
     */
    void hideView();

    /**
     * 更新悬浮框状态
     * @param x
     * @param y
     * @param x_offset
     * @param y_offset
     */
    void update(int x, int y, int x_offset, int y_offset);

    /**
     * 是否在显示
     */
    boolean isShowing();

    /**
     * 停止定时器
     */
    void stopWatchDog();

    FloatDialog getFloatDialog();
}
