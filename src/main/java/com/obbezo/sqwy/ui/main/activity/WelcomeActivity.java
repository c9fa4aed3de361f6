/*
 * Runs the launch screen's startup sequence. The agreement dialog must be accepted, or have been
 * accepted before. Then the phone permission and the storage permission are each requested or
 * skipped in turn, and only after that does realInit set up crash reporting and user info and
 * start the ad and push info requests on the view model. The view model answers through two
 * observed events. The startLaunchAd event stores the ad info and calls skip, which loads local
 * config and account data and then opens the launch ad page, starts auto login, or opens the
 * recommend page and finishes after delayTime. One Handler on the main looper and one
 * RxPermissions instance are created lazily and reused by every later step.
 */
package com.obbezo.sqwy.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AccountManager;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.app.InitConfigManager;
import com.obbezo.sqwy.databinding.ActivityLaunchWelcomeBinding;
import com.obbezo.sqwy.entity.AppLaunchAdInfo;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.dialog.AgreementDialog;
import com.obbezo.sqwy.ui.main.manager.PageOpenManager;
import com.obbezo.sqwy.ui.main.viewmodel.WelcomeViewModel;
import com.obbezo.sqwy.ui.main.widget.PermissionWindow;
import com.obbezo.sqwy.utils.PermissionManager;
import com.obbezo.sqwy.utils.UserInformation;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.android.schedulers.AndroidSchedulers;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.crash.CaocConfig;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

public class WelcomeActivity extends BaseActivity<ActivityLaunchWelcomeBinding, WelcomeViewModel> {

    private static final String TAG = WelcomeActivity.class.getSimpleName();

    // 权限窗口延时时间
    private static final long PERMISSION_WINDOW_DELAY = 200;

    // 2天（2*24*60*60*1000）
    private static final long PERMISSION_AUTHORIZE_DURATION = 2 * 24 * 60 * 60 * 1000;

    /**
     * Created on first use by showPermissionWindow and reused for both permission prompts; each
     * request callback dismisses it once the system dialog returns.
     */
    private PermissionWindow permissionWindow;

    /**
     * Handler on the main looper, created lazily by whichever of showPermissionWindow, skip or
     * startLaunchAdActivity runs first, then shared for all delayed posts.
     */
    private Handler handler;

    /**
     * Milliseconds to wait before leaving the welcome screen; the enter click sets it to 0, and
     * skip raises it to 100 when an ad was already loaded.
     */
    private long delayTime = 1000L;

    private RxPermissions rxPermissions;

    private AgreementDialog agreementDialog;

    /**
     * Static, so it is shared by every instance of this activity; skip returns early until
     * startLaunchAd has set it.
     */
    private static AppLaunchAdInfo appLaunchAdInfo;

    @Override
    protected void onCreate(Bundle bundle) {
        setStatusBarFullTransparent(false);
        super.onCreate(bundle);
        Intent intent = getIntent();
        // The intent is checked before its extras are logged; a missing age extra logs as 0.
        if (intent != null) {
            KLog.i("onNewIntent:" + intent.toString());
            KLog.d("DemoActivity","name = " + intent.getStringExtra("name") + ",age = " + intent.getIntExtra("age",0));
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_launch_welcome;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        // 先显示用户协议弹窗，同意后依次申请电话、存储权限，再进行初始化
        KLog.i("initData，initPermissions()");
        // Clears the welcome container's child views before the agreement flow starts.
        binding.layoutWelcome.removeAllViews();

        // The callback runs at once if the agreement was accepted before, otherwise when the
        // dialog confirms; either way the permission chain starts with the phone permission.
        showAgreementDialog(this, () -> {
            KLog.i("initData:showAgreementDialog");
            initPhonePermission();
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        KLog.i("onNewIntent:" + intent);
        super.onNewIntent(intent);

    }

    @Override
    public WelcomeViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，如果不重写该方法，则默认会调用WelcomeViewModel(@NonNull Application application)构造方法
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // ViewModelProviders scopes the view model to this activity, so the same instance is
        // returned while the activity lives.
        return ViewModelProviders.of(this, factory).get(WelcomeViewModel.class);
    }

    /**
     * 初始化腾讯Bugly
     */
    private void initCrash() {
        // The third argument false turns off Bugly's debug mode.
        CrashReport.initCrashReport(getApplication(), "YOUR_BUGLY_APP_ID", false);
        // The global crash handler restarts into WelcomeActivity, so after a crash the agreement
        // and permission steps run again.
        CaocConfig.Builder.create()
            .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT) //背景模式
            .enabled(true) //是否启动全局异常捕获
            .showErrorDetails(true) //是否显示错误详细信息
            .showRestartButton(true) //是否显示重启按钮
            .trackActivities(true) //是否跟踪Activity
            .minTimeBetweenCrashesMs(2000) //崩溃的间隔时间(毫秒)
            .errorDrawable(R.mipmap.app_icon) //错误图标
            .restartActivity(WelcomeActivity.class)
            .apply();
    }

    /**
     * First step after the agreement; on Android 6.0 and above every branch goes on to
     * initStoragePermission, either directly or from requestPhonePermission's callback, while
     * below 6.0 it calls realInit straight away and the storage check is skipped.
     */
    private void initPhonePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionManager.getInstance().lacksPermission(PermissionManager.PERMISSIONS_PHONE)) {
                // 没有权限或权限被拒绝，请求权限
                long phoneTime = SPUtils.getInstance().getLong("KEY_SP_PERMISSION_TIME_PHONE", -1);

                long current = System.currentTimeMillis();
                // The rationale is shown only after an earlier denial, so in that case the app
                // asks again only once the two-day window has passed.
                if (shouldShowRequestPermissionRationale(PermissionManager.PERMISSIONS_PHONE)) {
                    // 永久未选择
                    // 拒绝时间间隔为2天，则进行再次申请
                    if ((current - phoneTime) > PERMISSION_AUTHORIZE_DURATION) {
                        // The time is saved before requesting, so the two-day window starts from
                        // this prompt.
                        SPUtils.getInstance().put("KEY_SP_PERMISSION_TIME_PHONE", current);
                        requestPhonePermission();
                    } else {
                        // 不授权，直接进入
                        initStoragePermission();
                    }
                } else {
                    // 第一次申请，或者选择了“不再提示”
                    if (UserInformation.getInstance().getIsFirstLaunch()) {
                        SPUtils.getInstance().put("KEY_SP_PERMISSION_TIME_PHONE", current);
                        requestPhonePermission();
                    } else {
                        // 不授权，直接进入
                        initStoragePermission();
                    }
                }
            } else {
                // 已有权限，直接初始化
                initStoragePermission();
            }
        } else {
            // 在Android6.0以下则直接初始化
            realInit();
        }
    }

    // 真正初始化逻辑
    private void realInit() {
        // 初始化腾讯bug
        initCrash();

        // 初始化用户信息
        UserInformation.getInstance().initUserInfo(getApplicationContext());

        // 请求广告信息
        viewModel.launchAdNetReq();

        //初始化个推
        viewModel.requestGeTuiInfo();
    }

    /**
     * Schedules the explanation window and starts the system request together. Whatever the user
     * picks, the success callback dismisses the window and moves on to storage. On error only a
     * log entry is made and initStoragePermission is not called.
     */
    private void requestPhonePermission() {
        showPermissionWindow(getString(R.string.permission_window_title_phone), getString(R.string.permission_window_message_phone));

        // One RxPermissions instance is kept for both requests.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        // The granted flag is not checked; results are observed on the main thread because the
        // callback dismisses the window and continues the UI flow.
        rxPermissions.request(PermissionManager.PERMISSIONS_PHONE).observeOn(AndroidSchedulers.mainThread()).subscribe(granted -> {
                if (permissionWindow != null) {
                    permissionWindow.dismiss();
                }

                // 到这就表示同意，或不同意了
                initStoragePermission();
            }, throwable -> {
            if (throwable != null) {
                KLog.e(throwable.getMessage());
            }
        });
    }

    /**
     * Same decision tree as initPhonePermission, with its own saved time key, and every path ends
     * in realInit.
     */
    private void initStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only the first entry of PERMISSIONS_STORAGE is checked here, while
            // requestStoragePermission asks for the whole array.
            if (PermissionManager.getInstance().lacksPermission(PermissionManager.PERMISSIONS_STORAGE[0])) {
                // 没有权限或权限被拒绝，请求权限
                long storageTime = SPUtils.getInstance().getLong("KEY_SP_PERMISSION_TIME_STORAGE", -1);

                long current = System.currentTimeMillis();
                if (shouldShowRequestPermissionRationale(PermissionManager.PERMISSIONS_STORAGE[0])) {
                    // 永久未选择
                    // 拒绝时间间隔为2天，则进行再次申请
                    if ((current - storageTime) > PERMISSION_AUTHORIZE_DURATION) {
                        SPUtils.getInstance().put("KEY_SP_PERMISSION_TIME_STORAGE", current);
                        requestStoragePermission();
                    } else {
                        // 不授权，直接进入
                        realInit();
                    }
                } else {
                    // 第一次申请，或者选择了“不再提示”
                    if (UserInformation.getInstance().getIsFirstLaunch()) {
                        SPUtils.getInstance().put("KEY_SP_PERMISSION_TIME_STORAGE", current);
                        requestStoragePermission();
                    } else {
                        // 不授权，直接进入
                        realInit();
                    }
                }
            } else {
                // 已有权限，直接进入
                realInit();
            }
        } else {
            // 在Android6.0以下则直接进入
            realInit();
        }
    }

    /**
     * Mirrors requestPhonePermission for storage; its success callback calls realInit whatever was
     * granted.
     */
    private void requestStoragePermission() {
        showPermissionWindow(getString(R.string.permission_window_title_storage), getString(R.string.permission_window_message_storage));

        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        rxPermissions.request(PermissionManager.PERMISSIONS_STORAGE).observeOn(AndroidSchedulers.mainThread()).subscribe(granted -> {
                if (permissionWindow != null) {
                    permissionWindow.dismiss();
                }

                // 到这就表示同意，或不同意了
                realInit();
            }, throwable -> {
            if (throwable != null) {
                KLog.e(throwable.getMessage());
            }
        });
    }

    /**
     * The post runs 200 ms later, after the request call has already been made; the single
     * PermissionWindow is reused and retitled for each permission.
     */
    private void showPermissionWindow(String title, String message) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        handler.postDelayed(() -> {
            if (permissionWindow == null) {
                permissionWindow = new PermissionWindow(this);
            }

            permissionWindow.setTitle(title).setMessage(message).showHorizontalCenter();
        }, PERMISSION_WINDOW_DELAY);
    }

    // 是否是首次启动
    private boolean isFirstLaunch() {
        // Defaults to true when the flag was never stored.
        return SPUtils.getInstance().getBoolean("KEY_SP_FIRST_LAUNCH", true);
    }

    /**
     * Reached from both view model events; it does nothing until ad info has arrived, so an enter
     * click before startLaunchAd has no effect.
     */
    public void skip() {
        if (appLaunchAdInfo == null) {
            return;
        }

        // For example, with delayTime 1000 and an ad already loaded, the next screen opens after
        // 100 ms; after an enter click delayTime is 0, and this line sets it back to 100.
        if (AppApplication.isAdLoaded) {
            KLog.i("已加载过AD，快速跳过 welcome view");
            delayTime = 100;
        }

        //收集初始化数据到本地
        InitConfigManager.getInstance().init(this);
        //初始化本地信息
        AccountManager.getInstance().initAccount();

        //网络请求
        viewModel.initConfigFromNetwork();

        // A non-empty ad image URL takes priority over login state, and the return keeps the login
        // and recommend branches from running.
        if (!TextUtils.isEmpty(appLaunchAdInfo.getAdImageUrl())) {
            //跳转到启动广告页
            startLaunchAdActivity();
            return;
        }
        // The logged-in branch only fires the auto-login request and schedules no finish here.
        if (LoginManager.getInstance().isLogin()) {
            //自动登录
            viewModel.autoLoginReq();
        } else {
            //不需要登录，请求推荐页
            PageOpenManager.getInstance().recommendPageJudge(this);
            //暂无启动广告，延时跳转
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            // The recommend page is requested first, and this activity finishes delayTime ms
            // later.
            handler.postDelayed(() -> {
                finish();
            }, delayTime);
        }
    }

    /**
     * Waits delayTime, then opens LaunchAdActivity with an empty bundle and finishes, so the
     * welcome screen leaves the back stack.
     */
    public void startLaunchAdActivity() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        handler.postDelayed(() -> {
            //跳转到启动广告页
            startActivity(LaunchAdActivity.class, new Bundle());
            finish();
        }, delayTime);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // An enter tap zeroes the delay so the next screen opens without waiting, then runs the
        // same skip logic.
        viewModel.enterClickEvent.observe(this, o -> {
            delayTime = 0;
            skip();
        });

        // The lambda parameter shadows the static field, so this.appLaunchAdInfo is needed to
        // store it.
        viewModel.startLaunchAd.observe(this, appLaunchAdInfo -> {
            this.appLaunchAdInfo = appLaunchAdInfo;
            skip();
        });
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // Ignores the requested animations and always uses the platform fade in and fade out.
        super.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    //显示用户协议弹窗，已同意过则直接回调确认
    public void showAgreementDialog(final Context context, final AgreementDialog.AgreementDialogCallback agreementDialogCallback) {
        // With a null context or callback nothing happens, so the permission chain never starts.
        if (context == null || agreementDialogCallback == null) {
            return;
        }
        // The flag is only read here and never written.
        boolean hasShown = SPUtils.getInstance().getBoolean("KEY_SP_AGREEMENT_OK", false);
        if (hasShown) {
            agreementDialogCallback.onConfirm();
        } else {
            // A new dialog is built on each call, and the listener is attached after show.
            agreementDialog = new AgreementDialog(context);
            if (!agreementDialog.isShowing()) {
                agreementDialog.show();
            }
            agreementDialog.setAgreementDialogListener(agreementDialogCallback);
        }
    }

    /**
     * Left empty without calling super, so the back key cannot leave the welcome flow.
     */
    @Override
    public void onBackPressed() {
        //禁止返回
    }
}
