/*
 * Shows toasts on the main thread from any thread. Each call builds a new toast there and first
 * cancels the one kept in sToast, so at most one of these toasts shows at a time. When the view
 * set through setView is still alive, that view is shown in place of the text. Every toast takes
 * its context from Utils, so Utils.init must have run first.
 */
package me.goldze.mvvmhabit.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.StringRes;

import java.lang.ref.WeakReference;

/**
 * 吐司工具类：在主线程显示，新的吐司会取消上一个
 */
public final class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private static Toast sToast;
    private static WeakReference<View> sViewWeakReference;

    private ToastUtils() {
    }

    /**
     * 设置吐司的自定义 View，传 null 恢复默认样式
     */
    public static void setView(View view) {
        sViewWeakReference = view == null ? null : new WeakReference<>(view);
    }

    /**
     * 安全地显示短时吐司
     */
    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(@StringRes int resId) {
        show(Utils.getContext().getResources().getText(resId), Toast.LENGTH_SHORT);
    }

    /**
     * 安全地显示长时吐司
     */
    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence text, final int duration) {
        // 自定义 View 在调用时取，调用方可以紧接着 setView(null)
        final View view = sViewWeakReference == null ? null : sViewWeakReference.get();
        Runnable showRunnable = new Runnable() {
            @Override
            public void run() {
                if (sToast != null) {
                    sToast.cancel();
                }
                if (view != null) {
                    // With a custom view the text argument is not used; the view alone makes up
                    // the toast.
                    sToast = new Toast(Utils.getContext());
                    sToast.setView(view);
                    sToast.setDuration(duration);
                } else {
                    sToast = Toast.makeText(Utils.getContext(), text, duration);
                }
                sToast.show();
            }
        };
        // On the main thread the toast is shown inline. From any other thread it is posted to the
        // main looper, so sToast is only ever read and written on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showRunnable.run();
        } else {
            HANDLER.post(showRunnable);
        }
    }
}
