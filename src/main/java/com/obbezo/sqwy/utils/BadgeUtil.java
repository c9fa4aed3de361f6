/*
 * Sets the unread count on the launcher icon and chooses how from the device manufacturer. Xiaomi
 * gets a numbered notification, Huawei and Honor get a call to the launcher's content provider,
 * and every other device gets a broadcast. setBadgeCount clamps the count before dispatching, and
 * it catches any exception and only logs it.
 */
package com.obbezo.sqwy.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

/**
 * 桌面图标角标（未读消息数）
 * 小米：桌面按通知的number显示角标；华为/荣耀：调用桌面的change_badge接口；其它（三星、LG、HTC等）：发送BADGE_COUNT_UPDATE广播
 */
public class BadgeUtil {

    private static final String TAG = "BadgeUtil";
    private static final int NOTIFICATION_ID_BADGE = 1001;

    /**
     * 设置角标数
     *
     * @param count     未读数，0为清除角标
     * @param iconResId 小米角标通知的图标
     */
    public static void setBadgeCount(Context context, int count, int iconResId) {
        // Clamps to 0..99, so -3 becomes 0 and 150 becomes 99; 0 means clear the badge.
        count = Math.max(0, Math.min(count, 99));
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        try {
            if (manufacturer.contains("xiaomi")) {
                setBadgeOfMIUI(context, count, iconResId);
            } else if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
                setBadgeOfHuawei(context, count);
            } else {
                setBadgeOfDefault(context, count);
            }
        } catch (Exception e) {
            // Any exception from the chosen path stops here and is logged, so callers never see a
            // failure.
            Log.e(TAG, "setBadgeCount error:" + e.getMessage());
        }
    }

    private static void setBadgeOfMIUI(Context context, int count, int iconResId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A zero count cancels the badge notification instead of posting one with number 0.
        if (count == 0) {
            manager.cancel(NOTIFICATION_ID_BADGE);
            return;
        }
        String channelId = context.getPackageName() + ".badge";
        // From Android 8.0 a notification must name a channel, so the channel is created before
        // posting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "badge", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setShowBadge(true);
            manager.createNotificationChannel(channel);
        }
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(iconResId)
                .setContentTitle(getAppName(context))
                .setContentText("您有" + count + "条未读消息")
                .setNumber(count)
                .build();
        // The fixed id makes each call replace the previous badge notification instead of adding
        // another.
        manager.notify(NOTIFICATION_ID_BADGE, notification);
    }

    private static void setBadgeOfHuawei(Context context, int count) {
        Bundle extra = new Bundle();
        extra.putString("package", context.getPackageName());
        // Holds the launcher activity's class name, or an empty string when none resolves.
        extra.putString("class", getLauncherClassName(context));
        extra.putInt("badgenumber", count);
        context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                "change_badge", null, extra);
    }

    private static void setBadgeOfDefault(Context context, int count) {
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", getLauncherClassName(context));
        context.sendBroadcast(intent);
    }

    private static String getLauncherClassName(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // With no launch intent or no component, an empty class name is returned and still sent to
        // the launcher.
        if (intent == null) {
            return "";
        }
        ComponentName componentName = intent.getComponent();
        return componentName == null ? "" : componentName.getClassName();
    }

    private static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
