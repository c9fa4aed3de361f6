/*
 * A ViewPager whose paging can be allowed or blocked per touch event by an optional callback;
 * without a callback it behaves as a plain ViewPager.
 */
package com.obbezo.sqwy.ui.base.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 智能滑动ViewPager
 */
public class SmartScrollViewPager extends ViewPager {

    /**
     * When set, decides for each touch event whether the pager may handle it.
     */
    private ICallback callback;

    public SmartScrollViewPager(Context context) {
        super(context);
    }

    public SmartScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here means the pager does not consume the event; the callback may be
        // asked again about an event it already judged during interception.
        if (this.callback != null && !isScrollable(ev)) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false from interception leaves the gesture to the child pages instead of the
        // pager.
        if (this.callback != null && !isScrollable(ev)) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean isScrollable(MotionEvent e) {
        return this.callback.scrollJudge(e);
    }


    public interface ICallback {

        boolean scrollJudge(MotionEvent e);
    }
}
