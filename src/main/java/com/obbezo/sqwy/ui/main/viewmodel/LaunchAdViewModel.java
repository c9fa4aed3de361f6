/*
 * Runs the launch-ad screen: initRequest starts an auto-login when a user is stored, then
 * refreshAd either skips at once or fills the bound ad fields and starts a three-second countdown
 * on the skip button. Every exit goes through skipAD, which marks the ad as handled, opens the
 * home flow and finishes the page after a short delay. A tap on the ad may first detour through
 * the login page, and the RxBus login result brings control back to handleAdJump. The Activity
 * must be set with setActivity before any request, because skipAD and the countdown read it.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.DataReportManager;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.entity.AppLaunchAdInfo;
import com.obbezo.sqwy.entity.GameViewData;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.login.LoginFlag;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.login.LoginUser;
import com.obbezo.sqwy.ui.main.activity.FullScreenContainerActivity;
import com.obbezo.sqwy.ui.main.fragment.GameDetailFragment;
import com.obbezo.sqwy.ui.main.manager.PageOpenManager;
import com.obbezo.sqwy.ui.main.widget.LaunchAdManager;
import com.obbezo.sqwy.utils.UserDeviceInfo;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LaunchAdViewModel extends BaseViewModel<AppRepository> {

    private static final String TAG = LaunchAdViewModel.class.getSimpleName();

    /** 延时跳转时长（毫秒） **/
    private static final int DEFAULT_DELAY = 600;

    /** 倒计时时长 **/
    private static final int DEFAULT_TIME_COUNTER = 3;

    /**
     * Set by skipAD and by the tap that detours to login; the countdown's completion checks it so
     * that skipAD does not run a second time after the user already left the ad.
     */
    private boolean isSkipped = false;

    /**
     * Set through setActivity; skipAD uses its base context and the countdown uses it for a string
     * resource, so it must be set before initRequest.
     */
    private Activity activity;

    /**
     * 广告图片
     */
    public ObservableField<String> adImage = new ObservableField<>("");
    /**
     * These three are the jump targets copied from the cached AppLaunchAdInfo. delayOpenAd tries
     * them in this order, and it treats an empty game id or "0" as absent.
     */
    public ObservableField<String> adUrl = new ObservableField<>("");
    public ObservableField<String> adEnterGameId = new ObservableField<>("");
    public ObservableField<String> adDetailGameId = new ObservableField<>("");

    /**
     * 广告图片的id
     */
    public ObservableField<String> adImageBid = new ObservableField<>("");

    /**
     * 跳过按钮文字
     */
    public ObservableField<String> skipLabel = new ObservableField<>("跳过");

    /**
     * 点击跳过
     */
    public BindingCommand skipOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            KLog.i(TAG, "==> skipOnClickCommand，点击跳过广告按钮");
            skipAD();
        }
    });

    /**
     *  点击广告页
     */
    public BindingCommand adImgOnClickCommand = new BindingCommand(() -> {
        KLog.i(TAG, "==> adImgOnClickCommand，点击广告页");
        // Opening a game needs the logged-in user's account and token (see delayOpenAd), so a
        // guest who taps an ad with no URL but a real game id is sent to login first. isSkipped
        // stops the countdown from closing the page meanwhile, and the RxBus result later calls
        // handleAdJump.
        if (!LoginManager.getInstance().isLogin() && TextUtils.isEmpty(adUrl.get()) && !TextUtils.isEmpty(adEnterGameId.get()) && !"0".equals(adEnterGameId.get())) {
            LoginActivity.launch(this, LoginFlag.LOGIN_ACTIVITY_LAUNCH_AD);
            isSkipped = true;
        } else {
            handleAdJump();
        }
    });

    /**
     * 点击返回
     */
    public BindingCommand backOnClickCommand = new BindingCommand(() -> {
        onBackPressed();
    });

    private Disposable mSubscription;

    /**
     * Created lazily on the main looper and shared by skipAD and delayOpenAd, so their delayed
     * posts run on the UI thread.
     */
    private Handler handler;

    public LaunchAdViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * The auto-login request is fired but not awaited; the ad is shown in parallel and login
     * results arrive through the callbacks.
     */
    public void initRequest() {
        if (LoginManager.getInstance().isLogin()) {
            autoLoginReq();
        }
        refreshAd();
    }

    private void refreshAd() {
        AppLaunchAdInfo appLaunchAdInfo = LaunchAdManager.getInstance().getAppLaunchAdInfo();
        // With no cached ad, or one without an image URL, there is nothing to show, so the page
        // goes straight to the home flow.
        if (appLaunchAdInfo == null || TextUtils.isEmpty(appLaunchAdInfo.getAdImageUrl())) {
            skipAD();
        } else {
            adImage.set(appLaunchAdInfo.getAdImageUrl());
            adUrl.set(appLaunchAdInfo.getAdUrl());
            adEnterGameId.set(appLaunchAdInfo.getAdEnterGameId());
            adDetailGameId.set(appLaunchAdInfo.getAdDetailGameId());
            adImageBid.set(appLaunchAdInfo.getAdImageBid());
            startAdCounter();
        }

    }

    /**
     * 跳过广告
     */
    public void skipAD() {
        KLog.i(TAG, "==> skipAD()，打开首页，关闭广告页");
        // Set before anything else so that a countdown completing later sees the ad as already
        // handled.
        isSkipped = true;
        AppApplication.isAdLoaded = true;
        PageOpenManager.getInstance().recommendPageJudge(activity.getBaseContext());
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The page finishes 600 ms after the home page is requested, not at once, so the next
        // screen has time to open before this one closes.
        handler.postDelayed(() -> finish(), DEFAULT_DELAY);
    }

    /**
     * 广告跳转
     */
    private void handleAdJump() {
        KLog.i(TAG, "==> handleAdJump()，处理广告跳转事件");
        // skipAD queues finish() before delayOpenAd queues its target, both with the same 600 ms
        // delay. The target is opened through the Application context, so it does not depend on
        // this page still existing.
        skipAD();
        delayOpenAd();
        DataReportManager.getInstance().reportResourceClickEvent("mobilebox-loadpage", "");
    }

    /**
     * 广告倒计时
     */
    private void startAdCounter() {
        // Emits 0,1,2,3 one second apart, starting at once; take(4) stops after the fourth tick,
        // and map turns them into 3,2,1,0. The label therefore reads "跳过 (3)", "(2)", "(1)", then
        // plain "跳过", and the stream completes about three seconds in.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(DEFAULT_TIME_COUNTER + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return DEFAULT_TIME_COUNTER - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Sets the resource label before the first tick arrives; it is replaced at
                        // once by the tick for 3.
                        skipLabel.set(activity.getString(R.string.skip_content));
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long num) {
                        KLog.i(TAG, "==> onNext，广告倒计时，num=" + num);
                        if (num > 0) {
                            skipLabel.set("跳过 (" + num + ")");
                        } else {
                            skipLabel.set("跳过");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        KLog.i(TAG, "==> onComplete，广告倒计时结束，isSkipped=" + isSkipped);
                        // If the user already skipped, tapped the ad or went to login, the page
                        // must not be closed or the home page opened again.
                        if (isSkipped) {
                            return;
                        }
                        skipAD();
                    }
                });
    }

    /**
     * Android自动登录
     */
    public void autoLoginReq() {
        Map dataMap = new HashMap<>();
        KLog.i("自动登录，请求token");
        // guest_pst is "0" when a user is stored and "1" otherwise. app_pst carries the stored
        // token, or an empty string for a guest.
        dataMap.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        dataMap.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");
        dataMap.put("s", "1");
        dataMap.put("st", "1");
        dataMap.put("appid", "710");
        dataMap.put("referer", LoginManager.REFERER);
        dataMap.put("save_state", "1");
        dataMap.put("ajax", "1");
        dataMap.put("tj_from", "800");
        dataMap.put("tj_way", "2");
        dataMap.put("tj_h5tg", new UserDeviceInfo().getH5TJDeviceInfo());
        //请求网络
        model.networkRequest(this, model.autoLoginPost(dataMap), false, new INetCallback<LoginUser>() {
            @Override
            public void onStart() {
                KLog.d("广告页 ==> 自动登录 ==> 开始");
            }

            @Override
            public void onSuccess(LoginUser loginUser) {
                KLog.d("token验证成功：" + loginUser.getUserInfo().getLoginAccount());
                KLog.d("广告页 ==> 自动登录 ==> 成功，token验证成功：" + loginUser.getUserInfo().getLoginAccount());
                // Passes the refreshed LoginUser to LoginManager with a null second argument.
                LoginManager.getInstance().loginSuccess(loginUser, null);
            }

            @Override
            public void onFail(int code, String message) {
                KLog.e("广告页 ==> 自动登录 ==> 失败，code=" + code + "，message=" + message);
                // With no server message, a generic network error text is shown. Otherwise the
                // message comes first and the code is in full-width brackets: code 1001 with
                // message "expired" shows " expired（1001）".
                if (TextUtils.isEmpty(message)) {
                    ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
                } else {
                    ToastUtils.showShort(String.format(" %s（%s）", message, code));
                }
                // 重新请求配置接口
                ConfigManager.getInstance().requestConfig();
                // A rejected token clears the stored login and opens the login page with the
                // launch-ad flag. A later successful login then arrives on the RxBus and triggers
                // handleAdJump.
                LoginManager.getInstance().logout();
                LoginActivity.launch(LaunchAdViewModel.this, LoginFlag.LOGIN_ACTIVITY_LAUNCH_AD);
            }

            @Override
            public void onError(String error) {
                // A transport error, unlike onFail, keeps the stored login and does not open the
                // login page; only the config is requested again.
                KLog.e("广告页 ==> 自动登录 ==> 异常，error=" + error);
                // 重新请求配置接口
                ConfigManager.getInstance().requestConfig();
            }
        });
    }

    /**
     * 延时打开广告页
     */
    private void delayOpenAd() {
        KLog.i(TAG, "==> delayOpenAd()，延时打开广告页");
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(() -> {
            KLog.d(TAG, "==> delayOpenAd()，真正打开广告页，adUrl="+ adUrl.get() + "，adEnterGameId=" + adEnterGameId.get() + "，adDetailGameId=" + adDetailGameId.get());
            // Only the first usable target opens. If the URL is empty and both game ids are empty
            // or "0", nothing opens and only the page finish queued by skipAD takes effect.
            if (!TextUtils.isEmpty(adUrl.get())) {
                UrlManager.getInstance().goWebPage(getApplication(), adUrl.get());
            } else if (!TextUtils.isEmpty(adEnterGameId.get()) && !"0".equals(adEnterGameId.get())) {
                GameViewData gameViewData = new GameViewData();
                // Reads the stored login user; the tap handler sends guests to login before this
                // branch can be reached.
                gameViewData.setAccount(LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount());
                gameViewData.setToken(LoginManager.getInstance().getLoginUser().getToken());
                gameViewData.setGameId(adEnterGameId.get());
                gameViewData.setGameName("");
                UrlManager.getInstance().goGameWeb(getApplication(), gameViewData);
            } else if (!TextUtils.isEmpty(adDetailGameId.get()) && !"0".equals(adDetailGameId.get())) {
                Bundle bundle = new Bundle();
                bundle.putString("game_id", adDetailGameId.get());
                Intent intent = new Intent(getApplication(), FullScreenContainerActivity.class);
                intent.putExtra(ContainerActivity.FRAGMENT, GameDetailFragment.class.getCanonicalName());
                intent.putExtra(ContainerActivity.BUNDLE, bundle);
                // NEW_TASK is needed because the activity is started from the Application context
                // rather than from an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplication().startActivity(intent);
            }
        }, DEFAULT_DELAY);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(LoginFlag.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginFlag -> {
                    KLog.i(TAG, "==> registerRxBus()，收到登录结果，loginFlag=" + loginFlag);
                    // Only the launch-ad login result is handled here. It resumes the ad jump that
                    // was put off when a guest tapped a game ad, or when auto-login failed and
                    // sent the user to login.
                    if (loginFlag == LoginFlag.LOGIN_ACTIVITY_LAUNCH_AD) {
                        handleAdJump();
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the same subscription added in registerRxBus, so login results stop reaching a
        // cleared view model.
        RxSubscriptions.remove(mSubscription);
    }
}
