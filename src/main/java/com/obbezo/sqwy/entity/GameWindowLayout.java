/*
 * Holds the parts of a game shown in a small floating window: a cached WebView, the container
 * layout, its game data, window parameters, and the close and drag listeners. setCacheWebView and
 * setGameViewData must run before setGameViewLayout. That method moves the WebView into the
 * container, adds a close button and tags the container with the game's key. setWindowLayoutParams
 * fills the overlay window settings. setFloatingOnTouchListener attaches a drag handler to the
 * WebView, and cleanTouchEvent removes it again.
 */
package com.obbezo.sqwy.entity;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.ui.float_frame.FloatingOnTouchListener;
import com.obbezo.sqwy.utils.DisplayUtils;

import java.io.Serializable;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class GameWindowLayout implements Serializable {
    private Context context;
    private RelativeLayout gameViewLayout;//游戏加载的布局view
    private WebView cacheWebView;
    private GameViewData gameViewData;
    private WindowManager.LayoutParams windowLayoutParams;
    private FloatingOnClickListener floatingOnClickListener;//关闭按钮的点击事件
    private FloatingOnTouchListener floatingOnTouchListener;//游戏的移动事件

    public RelativeLayout getGameViewLayout() {
        return gameViewLayout;
    }

    /**
     * Empty abstract type, so only listeners declared as this type can be passed as the
     * close-button handler.
     */
    public abstract static class FloatingOnClickListener implements View.OnClickListener {
    }

    /**
     * Both arguments are stored before the null check, so a null layout still replaces the
     * previous layout and listener. A non-null container is cleared of earlier children each time.
     */
    public void setGameViewLayout(RelativeLayout gameViewLayout, FloatingOnClickListener floatingOnClickListener) {
        this.gameViewLayout = gameViewLayout;
        this.floatingOnClickListener = floatingOnClickListener;
        if (this.gameViewLayout == null) {
            return;
        }
        gameViewLayout.removeAllViews();
        // Without a cached WebView, a fixed toast is shown, an error is logged and the container
        // is left empty.
        if (cacheWebView == null) {
            ToastUtils.showShort("\u5bb9\u5668\u5f02\u5e38\uff0c\u8bf7\u91cd\u65b0\u6253\u5f00\u8bd5\u8bd5\u5427");
            KLog.e("容器为空，窗口化游戏失败！");
            return;
        }
        // 移除父view
        ViewGroup cacheWebViewParent = (ViewGroup) cacheWebView.getParent();
        // A view can have only one parent, and addView below throws IllegalStateException if the
        // WebView is still attached elsewhere.
        if (cacheWebViewParent != null) {
            KLog.d("webview的父view是：" + cacheWebViewParent);
            cacheWebViewParent.removeView(cacheWebView);
        }
        // The MATCH_PARENT sizes are replaced just below by a 22 dp square, converted through
        // DisplayUtils.dip2px. The 10 margins are raw pixels.
        RelativeLayout.LayoutParams barTitleTextLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        barTitleTextLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        barTitleTextLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        barTitleTextLayoutParams.width = DisplayUtils.dip2px(gameViewLayout.getContext().getApplicationContext(),22);
        barTitleTextLayoutParams.height = DisplayUtils.dip2px(gameViewLayout.getContext().getApplicationContext(),22);
        barTitleTextLayoutParams.topMargin = 10;
        barTitleTextLayoutParams.rightMargin = 10;
        ImageButton barCloseButton = new ImageButton(gameViewLayout.getContext().getApplicationContext());
        barCloseButton.setImageDrawable(gameViewLayout.getContext().getResources().getDrawable(R.mipmap.ic_close));
        barCloseButton.setLayoutParams(barTitleTextLayoutParams);
        //为关闭按钮绑定点击事件
        barCloseButton.setOnClickListener(floatingOnClickListener);
        //添加cacheWebView到游戏view布局里面
        RelativeLayout.LayoutParams evenParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        evenParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        cacheWebView.setLayoutParams(evenParams);
        KLog.i("开始将webview窗口化：" + cacheWebView);
        // The WebView is added before the button, so the button is drawn above it in the top-right
        // corner.
        gameViewLayout.addView(cacheWebView, evenParams);
        gameViewLayout.addView(barCloseButton, barTitleTextLayoutParams);
        // gameViewData must be set by this point, since its key is read here to tag the container.
        gameViewLayout.setTag(gameViewData.key());
        if (gameViewLayout.getContext() != null) {
            context = gameViewLayout.getContext();
        }
    }

    public WebView getCacheWebView() {
        return cacheWebView;
    }

    public void setCacheWebView(WebView cacheWebView) {
        this.cacheWebView = cacheWebView;
    }

    public GameViewData getGameViewData() {
        return gameViewData;
    }

    public void setGameViewData(GameViewData gameViewData) {
        this.gameViewData = gameViewData;
    }

    public FloatingOnTouchListener getFloatingOnTouchListener() {
        return floatingOnTouchListener;
    }

    /**
     * The listener is attached only if the WebView already exists, and setCacheWebView does not
     * attach it later, so set the WebView first.
     */
    public void setFloatingOnTouchListener(FloatingOnTouchListener floatingOnTouchListener) {
        this.floatingOnTouchListener = floatingOnTouchListener;
        if (cacheWebView != null) {
            cacheWebView.setOnTouchListener(floatingOnTouchListener);
        }
    }

    /**
     * The passed object is stored and modified in place, so it must not be null.
     */
    public void setWindowLayoutParams(WindowManager.LayoutParams windowLayoutParams) {
        this.windowLayoutParams = windowLayoutParams;
        // From Android 8.0, overlays must use TYPE_APPLICATION_OVERLAY; older versions fall back
        // to TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            windowLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            //noinspection deprecation
            windowLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        windowLayoutParams.format = PixelFormat.RGBA_8888;
        // NOT_FOCUSABLE keeps key input with the window behind, and NOT_TOUCH_MODAL lets touches
        // outside this small window pass through.
        windowLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        if (AppApplication.getInstance().getApplicationContext() != null) {
            // The normal size is 75 by 150 dp; without an application context the fallback is 100
            // by 200 raw pixels.
            windowLayoutParams.width = DisplayUtils.dip2px(AppApplication.getInstance().getApplicationContext(), 75);
            windowLayoutParams.height = DisplayUtils.dip2px(AppApplication.getInstance().getApplicationContext(), 150);
        } else {
            windowLayoutParams.width = 100;
            windowLayoutParams.height = 200;
        }
        // With LEFT|TOP gravity, x and y are offsets from the top-left corner, so the window
        // starts 10 pixels in from both edges.
        windowLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        windowLayoutParams.x = 10;
        windowLayoutParams.y = 10;
    }

    public WindowManager.LayoutParams getWindowLayoutParams() {
        return windowLayoutParams;
    }

    /**
     * Passing null clears the stored listener and also removes the touch handler from the WebView
     * if one is set.
     */
    public void cleanTouchEvent() {
        setFloatingOnTouchListener(null);
    }
}
