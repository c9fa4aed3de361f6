package com.obbezo.sqwy.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obbezo.sqwy.data.source.http.RetrofitClient;
import com.obbezo.sqwy.entity.AppActionInfo;
import com.obbezo.sqwy.entity.ChildGame;
import com.obbezo.sqwy.utils.info.SystemInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.EncUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class CommonUtils {

    private static final String TAG = "CommonUtils";

    // 根据包名查询子游戏信息
    private static final String URL_CHILD_GAME_INFO = "https://gameapi.example/index.php?c=gamebox-game&a=cgameinfo&package=";

    /**
     * 应用版本名称（versionName）
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 应用版本号（versionCode）
     */
    public static String getVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // "0" when the package is not found.
        return "0";
    }

    /**
     * 当前应用的包名
     */
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * 设备IMEI，无权限或获取不到时为空串
     */
    public static String getDeviceId(Context context) {
        String deviceId = "";
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without the phone-state permission this throws. The catch then leaves the result as
            // "".
            if (manager != null && manager.getDeviceId() != null) {
                deviceId = manager.getDeviceId();
            }
        } catch (Exception e) {
            Log.i(TAG, "getDeviceId fail:" + e.getMessage());
        }
        return deviceId;
    }

    /**
     * 设备ANDROID_ID
     */
    public static String getAndroidID(Context context) {
        String androidId = "";
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null ANDROID_ID becomes "" so callers never get null.
        return androidId == null ? "" : androidId;
    }

    /**
     * 设备序列号
     */
    public static String getSerialNum() {
        return Build.SERIAL;
    }

    /**
     * 运行中的安卓版本，如Android-23
     */
    public static String getDevicePlate() {
        return "Android-" + Build.VERSION.SDK_INT;
    }

    /**
     * 操作系统版本，如5.0.1
     */
    public static String getOSVersion() {
        return SystemInfo.getOSVersion();
    }

    /**
     * 系统语言，如中文zh，英文en
     */
    public static String getSystemLanguage() {
        return SystemInfo.getSystemLanguage();
    }

    /**
     * 屏幕分辨率，如1080x1920
     */
    public static String getScreenResolution(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return "";
        }
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics counts the system bars, so the result is the full panel size, e.g.
        // 1080x2340.
        wm.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    /**
     * 本次启动的唯一标识
     */
    public static String getGUID() {
        // A new random value on every call.
        return UUID.randomUUID().toString();
    }

    /**
     * 当前时间戳（毫秒）
     */
    public static String getSystemTimeMillis() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * MD5，32位小写十六进制；空串返回空串
     */
    public static String getMd5EncryptionStr(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest(str.getBytes(Charset.forName("UTF-8")));
            // %032x keeps leading zeros that BigInteger drops. Signum 1 keeps the value positive,
            // so the hash is always 32 hex characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 登录、注册、添加小号时上传的密码，与手机号同一编码（EncUtil）
     */
    public static String encryptPwd(String pwd) {
        return EncUtil.enc(pwd);
    }

    /**
     * 读取assets下的配置文件，读取失败返回null
     */
    public static Properties readProperties(Context context, String fileName) {
        Properties properties = new Properties();
        try {
            InputStream in = context.getAssets().open(fileName);
            properties.load(in);
            in.close();
        } catch (Exception e) {
            Log.e(TAG, "readProperties fail:" + fileName + "，" + e.getMessage());
            // Returns null, not empty Properties, when the file cannot be opened or read. Callers
            // must check for null.
            return null;
        }
        return properties;
    }

    public static void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Activity是否仍在运行（未结束、未销毁）
     */
    public static boolean isActivityRunning(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * 调起系统安装器安装apk
     */
    public static void installApk(Context context, String filePath) {
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) {//android7.0及以上通过FileProvider提供安装包Uri
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(context,
                    context.getPackageName() + ".fileprovider", file),
                    "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    /**
     * 启动已安装的应用
     *
     * @return false：未安装或无启动页
     */
    public static boolean openPackage(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        // NEW_TASK is needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    /**
     * 应用安装、卸载、覆盖后，按包名向服务器查询对应的子游戏：
     * 安装/覆盖时发送MSG_TOKEN_CHILD_GAME_SAVE保存子游戏，并对每个子游戏发送MSG_TOKEN_APP_ACTION通知各页面；
     * 非本平台游戏（查询结果为空）不做处理
     */
    public static void getGameInfoFromPackageName(final String packageName, final String action) {
        Observable.just(packageName)
                .observeOn(Schedulers.io())
                .map(pkg -> {
                    OkHttpClient client = RetrofitClient.getInstance().getOkHttpClient();
                    Request request = new Request.Builder().url(URL_CHILD_GAME_INFO + pkg).get().build();
                    Response response = client.newCall(request).execute();
                    String result = "";
                    ResponseBody body = response.body();
                    // A non-2xx reply or a missing body gives an empty string, which the
                    // subscriber ignores.
                    if (response.isSuccessful() && body != null) {
                        result = body.string();
                    }
                    response.close();
                    return result;
                })
                .subscribe(respStr -> {
                    if (TextUtils.isEmpty(respStr)) {
                        return;
                    }
                    // A reply that is not JSON throws here. The exception is passed to the error
                    // handler below and logged.
                    JSONArray dataArray = new JSONObject(respStr).optJSONArray("list");
                    if (dataArray == null) {
                        Log.d(TAG, "找不到包名对应的子游戏：" + packageName);
                        return;
                    }
                    List<ChildGame> childGames = new Gson().fromJson(dataArray.toString(), new TypeToken<List<ChildGame>>() {
                    }.getType());
                    // An empty list sends no messages.
                    for (ChildGame childGame : childGames) {
                        // A removed package sends no save message, but an APP_ACTION is still sent
                        // for each child game.
                        if (!Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
                            Messenger.getDefault().send(childGame, "MSG_TOKEN_CHILD_GAME_SAVE");
                        }
                        AppActionInfo appActionInfo = new AppActionInfo();
                        appActionInfo.setPackageAction(action);
                        appActionInfo.setPackageName(packageName);
                        appActionInfo.setGameId(childGame.getGameId());
                        Messenger.getDefault().send(appActionInfo, "MSG_TOKEN_APP_ACTION");
                    }
                }, throwable -> Log.e(TAG, "getGameInfoFromPackageName error:" + throwable.getMessage()));
    }
}
