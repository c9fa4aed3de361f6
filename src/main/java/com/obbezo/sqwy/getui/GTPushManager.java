/*
 * Reports the Getui push client ID to the server, signed with an MD5 digest, once a push ID has
 * arrived and a user has logged in. notifyPushIdReceived and notifyUserLoginSuccess each set one
 * flag and call reportPushId, so the report goes out on whichever call comes second. One lazily
 * built instance is shared, and its repository must be set before a report runs. Failed reports
 * retry each minute through a main-looper Handler, limited by a counter that persists across
 * attempts.
 */
package com.obbezo.sqwy.getui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.entity.GTPushInfo;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.utils.ApplicationPrefUtils;
import com.obbezo.sqwy.utils.CommonUtils;
import com.obbezo.sqwy.utils.UserDeviceInfo;
import com.obbezo.sqwy.utils.UserInformation;
import com.igexin.sdk.IUserLoggerInterface;
import com.igexin.sdk.PushManager;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;

public class GTPushManager extends BaseViewModel<AppRepository> {
    private String TAG = GTPushManager.class.getSimpleName();
    private static GTPushManager gtPushManager;
    private String pushId;
    private Context context;
    private boolean bLoginSuccess = false;
    private boolean bPushIdReceived = false;
    /**
     * When a delayed message with this code reaches the main-looper handler, reportPushId runs
     * again.
     */
    private final static int EVENT_REPORT_PUSH_ID = 999;
    private final static String DATE_REPORT_KEY = "YOUR_DATE_REPORT_KEY";
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == EVENT_REPORT_PUSH_ID) {
                reportPushId();
            }
        }
    };
    /**
     * Attempt counter that is never reset. reportPushId increments it on every call once both
     * flags are true, and onError increments it a second time.
     */
    private int count = 0;

    private GTPushInfo gtPushInfo = null;

    private GTPushManager(@NonNull Application application) {
        super(application);

    }

    public static GTPushManager getInstance() {
        if (gtPushManager == null) {
            gtPushManager = new GTPushManager(AppApplication.getInstance());
        }
        return gtPushManager;
    }

    /**
     * Sets the model field inherited from BaseViewModel. reportPushId calls model.networkRequest,
     * so this must run before both flags become true.
     */
    public void setRepository(AppRepository repository) {
        model = repository;
    }

    public void init(Application application) {
        context = application;
        Log.d(TAG, "GTPush initialize");
        // Catching Throwable means a build without the Huawei push classes still goes on to start
        // Getui.
        try {
            HuaweiPushHelper.loadConfigFile(context);
        } catch (Throwable throwable) {
            Log.d(TAG, "GTPush huawei push is't not integrated.");
        }
        try {
            // IsFirst defaults to true when unset and is never written in this class. While it
            // stays true and notifications are off, each init opens the settings page.
            if (ApplicationPrefUtils.getBoolean(application.getApplicationContext(), "IsFirst", true) && !isNotificationEnabled(application.getApplicationContext())) {
                // 首次安装且未开启通知时跳转至通知设置页面
                goPushSetting();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        PushManager.getInstance().initialize(application.getApplicationContext());
        PushManager.getInstance().setDebugLogger(context, new IUserLoggerInterface() {
            @Override
            public void log(String s) {
                Log.d(TAG, "GTDebug:" + s);
            }
        });
        Log.d(TAG, "GTPush initialize success");
    }

    public void notifyPushIdReceived(final String pushId) {
        this.pushId = pushId;
        bPushIdReceived = true;
        reportPushId();
    }

    public void notifyUserLoginSuccess() {
        bLoginSuccess = true;
        reportPushId();
    }

    private void reportPushId() {
        Log.d(TAG, "GTPush report pushId:" + pushId);
        // Both flags are needed. For example, a push ID that arrives before login is only logged
        // here; the later notifyUserLoginSuccess call then sends the report.
        if (bLoginSuccess && bPushIdReceived) {
            count++;
            // An empty push ID still uses up one attempt, because count has already been raised.
            if (TextUtils.isEmpty(pushId)) {
                return;
            }
            // Drops any queued retry, so a fresh call and a pending retry don't both send.
            handler.removeMessages(EVENT_REPORT_PUSH_ID);
            String gameId = UserInformation.getInstance().getData_game_id();
            String c_game_id = "android.game.wxblzs";
            String client_id = pushId;
            String deviceInfo = new UserDeviceInfo().getDeviceInfo();
            String uid = LoginManager.getInstance().getLoginUser().getUserInfo().getUid();
            String account = LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount();
            String time = String.valueOf(System.currentTimeMillis() / 1000l);
            // The signature is the lowercase MD5 of gameId, c_game_id, client_id, uid, account,
            // time (in seconds) and DATE_REPORT_KEY, joined in that order with no separator.
            // tjdata is sent but is not part of the signed string.
            String sign = CommonUtils.getMd5EncryptionStr(gameId + c_game_id + client_id + uid + account + time + DATE_REPORT_KEY).toLowerCase();
            HashMap<String, Object> params = new HashMap<>();
            params.put("game_id", gameId);
            params.put("c_game_id", c_game_id);
            params.put("client_id", client_id);
            params.put("tjdata", deviceInfo);
            params.put("uid", uid);
            params.put("account", account);
            params.put("time", time);
            params.put("sign", sign);
            model.networkRequest(this, model.reportPushInfo(params), false, new INetCallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    KLog.i(TAG, "上报 push id 成功：");
                }

                @Override
                public void onFail(int code, String msg) {
                    // Worked example starting from zero: the first call sets count to 1, and each
                    // retry raises it. A failure at count 6 schedules nothing, so there are six
                    // attempts in all.
                    if (count <= 5) {
                        handler.sendEmptyMessageDelayed(EVENT_REPORT_PUSH_ID, 60 * 1000);
                    }
                }

                @Override
                public void onError(String error) {
                    KLog.e("APP初始化请求失败！" + error);
                    // Here count rises twice per attempt, once in reportPushId and once here.
                    // Starting from zero, the values after each failure are 2, 4 and 6, and then 7
                    // stops it, so there are four attempts.
                    if (count <= 5) {
                        count++;
                        handler.sendEmptyMessageDelayed(EVENT_REPORT_PUSH_ID, 60 * 1000);
                    }
                }


                @Override
                public void onStart() {

                }
            });
        }
    }

    public GTPushInfo getGtPushInfo() {
        return gtPushInfo;
    }

    public void setGtPushInfo(GTPushInfo gtPushInfo) {
        this.gtPushInfo = gtPushInfo;
    }

    /**
     * 检查通知权限是否开启
     *
     * @param context 上下文
     * @return true 已经开启权限
     */
    public boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 跳转至用户app通知设置页面
     */
    public void goPushSetting() {
        // Picks the settings screen by Android version. On 8.0 and later the package goes through
        // EXTRA_APP_PACKAGE. On 5.0 to 7.1 the app_package and app_uid extras carry it. Older
        // versions fall back to the app details page.
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //8.0以上
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getApplication().getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0-7.1
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getApplication().getPackageName());
            intent.putExtra("app_uid", getApplication().getApplicationInfo().uid);
        } else {
            //5.0以下
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getApplication().getPackageName(), null));
        }
        // NEW_TASK is required because the activity is started from the Application context, not
        // from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(intent);
    }

}
