/*
 * Turns plain clicks into a double-click callback by comparing each click's wall-clock time with
 * the stored first-click time.
 */
package com.obbezo.sqwy.ui.main.widget;

import android.view.View;

public abstract class OnDoubleClickListener implements View.OnClickListener {

    /**
     * 最近两次的点击位间隔时间
     */
    private long firstClickTime = 0;
    private long secondClickTime;

    /**
     * 双击时间间隔，多少毫秒内算为双击
     */
    private final int DOUBLE_CLICK_DURATION = 300;

    private int doubleClickDuration;

    /**
     * 默认为多少毫秒内算双击
     */
    public OnDoubleClickListener() {
        this.doubleClickDuration = DOUBLE_CLICK_DURATION;
    }

    /**
     * 多少毫秒内为双击
     *
     * @param millSeconds
     */
    public OnDoubleClickListener(int millSeconds) {
        this.doubleClickDuration = millSeconds;
    }

    @Override
    public void onClick(View view) {
        // 当前点击事件时间
        long currentTime = System.currentTimeMillis();
        secondClickTime = currentTime;
        // With the 300 ms default, a click at 1000 stores 1000, and a click at 1250 gives 250 <
        // 300, which fires and resets the first time to 0. A click at 1400 then gives 1400 - 0,
        // which is not below 300, so it starts a new pair.
        if (secondClickTime - firstClickTime < doubleClickDuration) {
            firstClickTime = 0;
            onDoubleClick(view);
        } else {
            firstClickTime = currentTime;
        }
    }

    public abstract void onDoubleClick(View view);
}
