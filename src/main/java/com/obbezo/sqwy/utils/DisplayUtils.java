/*
 * Screen and density helpers that read values from the context's resources or from the default
 * display of its WindowManager.
 */
package com.obbezo.sqwy.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * 屏幕尺寸、状态栏高度与dp/px换算
 */
public class DisplayUtils {

    /**
     * dp转px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating, which rounds to the nearest pixel: 10dp at density 2.75 is
        // 27.5, plus 0.5 gives 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px转dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Uses the same rounding in the other direction: 28px at density 2.75 is about 10.18, plus
        // 0.5 truncates to 10dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the framework dimen by name and returns 0 when the resource is not found.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（px）
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 屏幕可见区域宽度（不含导航栏等系统装饰）
     */
    public static int getScreenVisibleWidth(Context context) {
        Point point = new Point();
        // getSize gives the area the app can use, which leaves out system decorations such as a
        // side navigation bar.
        getWindowManager(context).getDefaultDisplay().getSize(point);
        return point.x;
    }

    /**
     * 屏幕物理宽度（含导航栏、刘海区域）
     */
    public static int getScreenRealWidth(Context context) {
        Point point = new Point();
        getWindowManager(context).getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    /**
     * 屏幕物理宽度与可见宽度之差
     */
    public static int screenWidthDiffSize(Context context) {
        // Non-zero when decorations take horizontal space, for example a navigation bar on the
        // side in landscape.
        return getScreenRealWidth(context) - getScreenVisibleWidth(context);
    }

    private static WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
