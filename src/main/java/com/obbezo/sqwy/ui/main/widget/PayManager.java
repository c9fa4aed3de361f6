/*
 * Lazily created process-wide singleton that launches a payment mini-program through the WeChat
 * open SDK and keeps a static list of order records. init must run first: a non-empty app id
 * creates and registers the IWXAPI and enables app pay, while an empty id disables it. goAppPay
 * checks that state and the payload on the calling thread, then posts doAppRealPay to the main
 * looper, which builds the launch request from the payload's ids. The timer helpers start or stop
 * a shared 2-second schedule.
 */
package com.obbezo.sqwy.ui.main.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.obbezo.sqwy.utils.CommonUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.utils.KLog;

import org.json.JSONObject;

public class PayManager {

    /**
     * Created on the first getInstance call; the second null check inside the lock stops two
     * racing first callers from each building an instance.
     */
    private static PayManager instance;

    public static PayManager getInstance() {
        if (instance == null) {
            synchronized (PayManager.class) {
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }
        return instance;
    }

    private IWXAPI api;
    //app支持
    private boolean isSupportAppPay = false;


    /**
     * Public and static, and overwritten by every init call, including one with an empty id.
     */
    public static String APP_ID = "";

    /**
     * Static, so shared across the process; setPayInfo appends and this class never removes
     * entries.
     */
    private static List<PayInfo> listPayInfo = new ArrayList<>();
    //是否在定时运行
    private static boolean timerRun = false;
    private static int mRequestCount = 6;

    private Timer timer;
    private TimerTask timerTask;

    private PayManager() {
    }


    public void init(Context context, String appid) {
        KLog.i("PayManager init(),appid:" + appid);
        // Assigned before the empty check, so an empty id clears APP_ID and disables pay but keeps
        // any api created by an earlier init.
        APP_ID = appid;

        if (TextUtils.isEmpty(appid)) {
            isSupportAppPay = false;
            return;
        }
        api = WXAPIFactory.createWXAPI(context, appid, false);
        api.registerApp(appid);
        isSupportAppPay = true;
    }


    public boolean isSupportAppPay() {
        return isSupportAppPay;
    }

    public void goAppPay(JSONObject jsonObject) {
        KLog.i("goAppPay()");

        // The start toast is posted to the main looper, while the failure toasts below run on the
        // caller's thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                CommonUtils.showToast("开始appPay");
            }
        });

        if (!isSupportAppPay()) {
            KLog.e("AppPay not support! goAppPay fail!");
            CommonUtils.showToast("App支付环境异常，请联系客服处理~ ");
            return;
        }

        if (api == null) {
            KLog.e("wx api not init! goAppPay fail!");
            CommonUtils.showToast("App支付尚未初始化，请联系客服处理~ ");
            return;
        }

        // An empty JSONObject prints as "{}", so an empty payload passes here and is caught by the
        // field checks in doAppRealPay.
        if (jsonObject == null || TextUtils.isEmpty(jsonObject.toString())) {
            CommonUtils.showToast("App支付参数为空");
            return;
        }

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                doAppRealPay(jsonObject);
            }
        });
    }

    private void doAppRealPay(JSONObject jsonObject) {
        KLog.i("goAppPay() doAppRealPay:" + (null == jsonObject ? "" : jsonObject.toString()));
        if (jsonObject == null || TextUtils.isEmpty(jsonObject.toString())) {
            KLog.e("doAppRealPay() App支付参数为空");
            return;
        }

        // optString yields "" for absent keys, so any missing id stops the launch at the check
        // below.
        String appId = jsonObject.optString("app_id", "");
        String originalId = jsonObject.optString("original_id", "");
        String prepayId = jsonObject.optString("prepay_id", "");

        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(prepayId) || TextUtils.isEmpty(originalId)) {
            CommonUtils.showToast("支付失败，缺少必要参数[-1]");
            return;
        }

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        // Ids are inserted as is: app_id "a1" and prepay_id "p9" give
        // "pages/index/index?appId=a1&prepayId=p9".
        String path = "pages/index/index?appId=" + appId + "&prepayId=" + prepayId;
        req.userName = originalId; // 填小程序原始id
        req.path = path;            //拉起小程序页面的可带参路径，不填默认拉起小程序首页，
        req.miniprogramType = 0;//可选打开 开发版，体验版和正式版

        // The result of sendReq is not checked here.
        api.sendReq(req);
    }


    /**
     * jsonObject must be non-null because optString is called directly on it; missing keys store
     * "", and a repeated order id is appended again.
     */
    public void setPayInfo(JSONObject jsonObject) {
        //需要先将数据保存到内部变量

        String orderId = jsonObject.optString("order_id","");
        String money = jsonObject.optString("money","");

        PayInfo item = new PayInfo();
        item.setOrderId(orderId);
        item.setMoney(money);
        listPayInfo.add(item);
    }

    //暂停查询
    public void pausePayResult() {
        cancelTimer();
    }


    /**
     * Acts only when both objects exist. A cancelled Timer cannot be reused, so both are nulled
     * and timerRun is cleared, letting startTimer run once new ones are assigned.
     */
    private void cancelTimer() {
        if (timer != null && timerTask != null) {
            timerTask.cancel();
            timerTask = null;
            timer.cancel();
            timer = null;
            timerRun = false;
        }
    }

    /**
     * Does nothing unless timer and timerTask are already set. The first run comes after 2000 ms
     * and then every 2000 ms; a TimerTask cannot be scheduled twice, which is why cancelTimer
     * discards it.
     */
    private void startTimer() {
        if (!timerRun && timer != null && timerTask != null) {
            timerRun = true;
            timer.schedule(timerTask, 2000, 2000);
        }
    }


    /**
     * Non-static inner class, so each record holds its PayManager. It starts with a request count
     * of 0 and success false, and every field is mutable through its setter.
     */
    public class PayInfo {
        private String money; //应多少钱
        private String orderId;

        private int requestCount = 0;//已请求次数

        private int requestTime;//请求时间

        private boolean isSuccess = false; //是否已确定成功


        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getRequestTime() {
            return requestTime;
        }

        public void setRequestTime(int requestTime) {
            this.requestTime = requestTime;
        }

        public int getRequestCount() {
            return requestCount;
        }

        public void setRequestConunt(int requestConunt) {
            this.requestCount = requestConunt;
        }

        public boolean getIsSuccess() {
            return isSuccess;
        }

        public void setIsSuccess(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }
    }
}
