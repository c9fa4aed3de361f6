/*
 * Listens for package add, remove and replace broadcasts, logs the affected package name and
 * passes that name with the action string to CommonUtils.getGameInfoFromPackageName. The name is
 * the scheme-specific part of the intent's data URI, so data of package:com.example.game yields
 * com.example.game.
 */
package com.obbezo.sqwy.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.obbezo.sqwy.utils.CommonUtils;

/**
 * app安装、卸载监听广播
 */
public class AppInstallReceiver extends BroadcastReceiver {
    private String TAG = AppInstallReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        //接收安装广播
        String action = intent.getAction();
        String packageName = "";
        if (action.equals("android.intent.action.PACKAGE_ADDED")) {
            packageName = intent.getData().getSchemeSpecificPart();
            Log.d(TAG, "app installed-------->" + packageName);
        }
        //接收卸载广播
        if (action.equals("android.intent.action.PACKAGE_REMOVED")) {
            packageName = intent.getData().getSchemeSpecificPart();
            Log.d(TAG, "app uninstalled-------->" + packageName);
        }
        //接收替换广播
        if (action.equals("android.intent.action.PACKAGE_REPLACED")) {
            packageName = intent.getData().getSchemeSpecificPart();
            Log.d(TAG, "app replace-------->" + packageName);
        }

        // Only these three actions reach the helper. Any other action leaves packageName empty and
        // nothing is forwarded.
        if (action.equals("android.intent.action.PACKAGE_ADDED") || action.equals("android.intent.action.PACKAGE_REMOVED") || action.equals("android.intent.action.PACKAGE_REPLACED")) {
            CommonUtils.getGameInfoFromPackageName(packageName, action);
        }
    }

}
