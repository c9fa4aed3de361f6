/*
 * Shows short toasts from any thread: the resource-id overload resolves the string and delegates
 * to the text overload, which posts the toast to the main looper.
 */
package com.cynono.anit.brush.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void show(Context context, int resString) {
        // A null context makes the call a silent no-op rather than a crash.
        if (context == null) {
            return;
        }
        String text = context.getResources().getString(resString);
        show(context, text);
    }

    public static void show(Context context, String msg) {
        if (context == null) {
            return;
        }
        handler.post(()-> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
    }
}
