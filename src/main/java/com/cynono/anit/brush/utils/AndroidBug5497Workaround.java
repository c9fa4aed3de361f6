/*
 * Works around full-screen pages where adjustResize has no effect, so the soft keyboard would
 * cover the content. On every global layout pass it reads the bottom of the window's visible frame
 * and compares it with the root view's height. It then sets the height of the content's first
 * child either to the visible height or back to the full height. The only state is the last height
 * it handled, so a layout pass with an unchanged visible area does nothing.
 */
package com.cynono.anit.brush.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 全屏（透明状态栏）页面中adjustResize不生效的问题（Android issue 5497）：
 * 软键盘弹出/收起时，按可见区域调整内容视图的高度
 */
public class AndroidBug5497Workaround {

    private final View childOfContent;
    private final FrameLayout.LayoutParams layoutParams;
    /**
     * Starts at 0, so the first layout pass with a non-zero visible bottom always sets a height.
     */
    private int usableHeightPrevious;

    /**
     * Must be called after setContentView, because the constructor reads child 0 of the content
     * frame. The new instance is kept alive only by the layout listener it registers.
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        // The cast holds because the child sits directly in android.R.id.content, which is a
        // FrameLayout.
        layoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A quarter of the root height is the threshold between a keyboard and system bars.
            // With a root of 2000 px and a visible bottom of 1200, the difference is 800, which is
            // above 500, so the height becomes 1200. With a visible bottom of 1900, the difference
            // of 100 is treated as closed and the height goes back to 2000.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 软键盘弹出
                layoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 软键盘收起
                layoutParams.height = usableHeightSansKeyboard;
            }
            childOfContent.requestLayout();
            // Recorded only after a change is applied, so the relayout this causes does not
            // trigger another resize.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        // 全屏时内容从屏幕顶部开始，可用高度即可见区域的底部
        return r.bottom;
    }
}
