/*
 * A SwipeRefreshLayout that code can put into the refreshing state without a user swipe.
 */
package com.obbezo.sqwy.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 可由代码触发刷新动画的 SwipeRefreshLayout
 */
public class AutoSwipeRefreshView extends SwipeRefreshLayout {

    public AutoSwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 显示刷新动画（控件布局完成后才能显示，因此post执行）
     */
    public void autoRefresh() {
        post(() -> setRefreshing(true));
    }
}
