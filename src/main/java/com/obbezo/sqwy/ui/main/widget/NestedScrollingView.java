/*
 * Extends NestedScrollView to report a two-value scroll state (0 idle, 1 scrolling) to a single
 * listener. Nested-scroll start callbacks and every onScrollChanged report 1, and stopNestedScroll
 * reports 0. dispatchScrollState drops repeats, so the listener only hears transitions.
 * initScrollStopListener builds an optional Handler poll that compares scroll offsets across
 * messages and reports 0 once the offset stops changing.
 */
package com.obbezo.sqwy.ui.main.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 监听滚动状态的滚动控件
 *
 */
public class NestedScrollingView extends NestedScrollView {

    /**
     * Only one listener is held, and setting another replaces it; while it is null nothing is
     * dispatched and mState is left unchanged.
     */
    private NestedScrollViewScrollStateListener mScrollListener;
    /**
     * Last state delivered, starting at 0, so an idle report is swallowed until a 1 has been sent.
     */
    private int mState = 0;

    /**
     * Offset read at the previous poll message; when it equals the current getScrollY, the view is
     * treated as stopped.
     */
    private int lastY = 0;
    private Handler handler;
    private int touchEventId = -9983761;

    public NestedScrollingView(Context context) {
        super(context);
    }

    public NestedScrollingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollListener(NestedScrollViewScrollStateListener listener) {
        this.mScrollListener = listener;
    }

    public void initScrollStopListener() {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // Looper thread such as the UI thread. Each poll message must carry a NestedScrollingView
        // in obj. Example: lastY 0 and scrollY 120 re-post and set lastY to 120; the next message
        // reading 120 dispatches 0.
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {

                super.handleMessage(msg);

                NestedScrollingView scrollView = (NestedScrollingView) msg.obj;

                if (msg.what == touchEventId) {

                    if (lastY == scrollView.getScrollY()) {
                        dispatchScrollState(0);
                    } else {
                        // The same view is re-posted every 2 ms until two consecutive reads match.
                        handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scrollView), 2);//延迟时间
                        lastY = scrollView.getScrollY();
                    }
                }
            }
        };
    }

    @Override
    public void stopNestedScroll(int type) {
        super.stopNestedScroll(type);
        KLog.i("stopNestedScroll type:" + type);
        // Sent for any stop type; repeated stops reach the listener only once because of the
        // dedupe.
        dispatchScrollState(0);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int nestedScrollAxes) {
        KLog.i("onStartNestedScroll");
        // State 1 is sent whether or not super accepts the nested scroll.
        dispatchScrollState(1);
        return super.onStartNestedScroll(child, target, nestedScrollAxes);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Runs on every offset change, fling frames included; only the first one after idle
        // reaches the listener.
        dispatchScrollState(1);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        boolean result = super.startNestedScroll(axes);
        dispatchScrollState(1);
        return result;
    }


    /**
     * 分发滚动状态
     *
     * @param state
     */
    private void dispatchScrollState(int state) {
        // Fires only on a change of value, so a run of 1s followed by a 0 yields exactly two
        // callbacks.
        if (mScrollListener != null) {
            if (mState != state) {
                mScrollListener.onNestedScrollViewStateChanged(state);
                mState = state;
            }
        }
    }


    // 监听滚动状态变化的接口
    public interface NestedScrollViewScrollStateListener {
        // 回传滚动状态：
        // 0 闲置状态
        // 1 滚动中状态
        void onNestedScrollViewStateChanged(int state);
    }
}
