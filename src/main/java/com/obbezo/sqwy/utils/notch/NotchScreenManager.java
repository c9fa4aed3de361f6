/*
 * Decides whether the screen has a notch, checking vendor-specific signals first and then the
 * window's display cutout. The singleton keeps the context from the latest getInstance call, so
 * isNotch answers for that context.
 */
package com.obbezo.sqwy.utils.notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.WindowInsets;

import java.lang.reflect.Method;

/**
 * 刘海屏（异形屏）判断
 * OPPO：系统特性 com.oppo.feature.screen.heteromorphism；VIVO：android.util.FtFeature.isFeatureSupport(0x20)；
 * Android 9及以上：Activity窗口的DisplayCutout
 */
public class NotchScreenManager {

    private static final String OPPO_NOTCH_FEATURE = "com.oppo.feature.screen.heteromorphism";
    private static final int VIVO_NOTCH = 0x00000020;

    private static volatile NotchScreenManager instance;

    private Context context;

    private NotchScreenManager() {
    }

    public static NotchScreenManager getInstance(Context context) {
        if (instance == null) {
            synchronized (NotchScreenManager.class) {
                if (instance == null) {
                    instance = new NotchScreenManager();
                }
            }
        }
        // The context is replaced on every call, not only when the instance is created.
        instance.context = context;
        return instance;
    }

    /**
     * 是否刘海屏
     */
    public boolean isNotch() {
        // The OPPO result is final, so the other checks are not tried even when it is false.
        if (Rom.isOppo()) {
            return context.getPackageManager().hasSystemFeature(OPPO_NOTCH_FEATURE);
        }
        if (Rom.isVivo()) {
            try {
                Class<?> ftFeature = Class.forName("android.util.FtFeature");
                Method method = ftFeature.getMethod("isFeatureSupport", int.class);
                return (boolean) method.invoke(null, VIVO_NOTCH);
            } catch (Exception e) {
                // Any reflection failure, such as the class being absent, counts as no notch.
                return false;
            }
        }
        // Needs API 28 and an Activity context. Root insets are null before the view is attached,
        // and that case reports false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && context instanceof Activity) {
            WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
            return insets != null && insets.getDisplayCutout() != null;
        }
        return false;
    }
}
