// Stand-in for com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout (lcodecore's refresh layout), which
// no registry serves: a FrameLayout around a scrolling view. Pulled down while its content is at the
// top, or up while it is at the bottom, by more than a threshold, it calls the listener's onRefresh or
// onLoadMore; the content follows the finger while pulled and springs back on release.
package com.lcodecore.tkrefreshlayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {

    /**
     * 触发刷新/加载的拉动距离，dp
     */
    private static final int PULL_THRESHOLD_DP = 60;

    private final int touchSlop;

    private RefreshListenerAdapter refreshListener;

    private float downY;

    /**
     * 拉动方向：1 下拉，-1 上拉，0 未拉动
     */
    private int pullDirection;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                updatePullDirection(event.getY() - downY);
                return pullDirection != 0;
            default:
                break;
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getContent();
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pullDirection == 0) {
                    updatePullDirection(dy);
                }
                if (content != null && pullDirection != 0 && dy * pullDirection > 0) {
                    content.setTranslationY(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    // In this stub the content springs back as soon as the finger lifts and no
                    // header or footer is drawn, unlike the library, which keeps its refresh
                    // header or load footer shown until finishRefreshing or finishLoadmore is
                    // called.
                    content.animate().translationY(0).start();
                }
                float threshold = PULL_THRESHOLD_DP * getResources().getDisplayMetrics().density;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && refreshListener != null
                        && Math.abs(dy) > threshold && dy * pullDirection > 0) {
                    if (pullDirection > 0) {
                        refreshListener.onRefresh(this);
                    } else {
                        refreshListener.onLoadMore(this);
                    }
                }
                pullDirection = 0;
                return true;
            default:
                return true;
        }
    }

    /**
     * 内容已在顶部时下拉、已在底部时上拉，才算拉动
     */
    private void updatePullDirection(float dy) {
        View content = getContent();
        if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
            pullDirection = 1;
        } else if (dy < -touchSlop && (content == null || !content.canScrollVertically(1))) {
            pullDirection = -1;
        }
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }
}
