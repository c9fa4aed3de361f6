/*
 * Drives the login screen through data-binding fields and commands, supporting both
 * account/password login and phone plus SMS-code login. Bound commands validate the fields, build
 * a parameter map, and hand it with a callback to the repository's networkRequest. Success ends in
 * LoginManager.loginSuccess, whose callback posts loginBackEvent so the view can close. When a
 * request fails with the code checked in onFail, openAntiBrushPage shows a verification page and
 * resends the same map, now carrying the verification fields, through the same callback.
 * setContext must run before that page can open, and onDestroy unregisters the messenger and drops
 * pending countdown ticks.
 */
package com.obbezo.sqwy.ui.login;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AccountManager;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.IBackgroundCallback;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.main.fragment.LoginRegisterFragment;
import com.obbezo.sqwy.utils.CommonUtils;
import com.obbezo.sqwy.utils.UserDeviceInfo;
import com.obbezo.sqwy.utils.UserInformation;
import com.cynono.anit.brush.manager.AntiBrushManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.EncUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.ZipString;

/**
 * model, inherited from BaseViewModel, is the AppRepository passed to the constructor; every
 * network, database and background call in this class goes through it.
 */
public class LoginViewModel extends BaseViewModel<AppRepository> {

    /**
     * Only openAntiBrushPage reads this, and it stays null until setContext is called.
     */
    private Context context;

    // 是否强制打开登录
    public ObservableBoolean forceLogin = new ObservableBoolean();

    // 用户名
    public ObservableField<String> userName = new ObservableField<>("");

    // 密码
    public ObservableField<String> password = new ObservableField<>("");

    // 手机号
    public ObservableField<String> phoneNum = new ObservableField<>("");

    // 手机验证码
    public ObservableField<String> verifyCode = new ObservableField<>("");

    // 验证码倒计时
    public ObservableField<Integer> verifyCodeValidPeriod = new ObservableField<>();

    /**
     * Seconds the SMS countdown starts from; each tick of verifyCodeRunnable lowers the bound
     * value by one, about once per second.
     */
    private final int VERIFY_CODE_VALID_PERIOD = 60;
    /**
     * These lengths are compared with <, so they are lower bounds only: an 11-character phone
     * passes, a 10-character one is rejected, and a longer one also passes.
     */
    private final int PHONE_STANDARD_LENGTH = 11;
    private final int VERIFY_CODE_STANDARD_LENGTH = 6;
    private final int ACCOUNT_MIN_LENGTH = 4;
    private final int PASSWORD_MIN_LENGTH = 6;

    /**
     * Tells openAntiBrushPage which request to resend; the phone-code type resends the SMS code
     * request, not the phone login request.
     */
    private final int LOGIN_TYPE_ACCOUNT = 1;
    private final int LOGIN_TYPE_PHONE_CODE = 2;

    // 是否为手机验证码登录
    public ObservableField<Boolean> isPhoneLoginModel = new ObservableField<>(true);

    // 是否勾选了阅读协议
    public ObservableBoolean isCheckAgreement = new ObservableBoolean(false);

    // 是否弹出登录账号列表
    private boolean isShowAccountListDialog = false;

    // 清除账号按钮是否可见
    public ObservableInt clearBtnVisibility = new ObservableInt();

    // 是否有更多的登录账号
    public SingleLiveEvent<Boolean> hasMoreLoginUser = new SingleLiveEvent<>();

    /**
     * Holds the one-shot events the view observes for changes made outside the bound fields.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public static class UIChangeObservable {
        // 密码是否可见事件
        public SingleLiveEvent<Boolean> pSwitchEvent = new SingleLiveEvent<>();

        // 登录账号列表状态事件
        public SingleLiveEvent<Boolean> accountListStateEvent = new SingleLiveEvent<>();

        // 登录账号返回事件
        public SingleLiveEvent<Boolean> loginBackEvent = new SingleLiveEvent<>();

        // 密码输入框获取焦点事件
        public SingleLiveEvent<Boolean> editPasswordFocusedEvent = new SingleLiveEvent<>();
    }

    // 历史登录账号数据列表
    private LiveData<List<LoginUserInfo>> loginUsersLiveData = null;

    public LoginViewModel(Application application, AppRepository repository) {
        super(application, repository);

        // Prefills the phone field with the number last saved by savePhoneNum after a code request
        // or phone login succeeds.
        phoneNum.set(model.getPhoneNum());
        hasMoreLoginUser.setValue(false);
        uc.pSwitchEvent.setValue(false);

        // This LiveData is not observed here; getLoginUsersLiveData hands it to the view.
        loginUsersLiveData = model.getAllLoginUsers();
        // Zero means no countdown is running.
        verifyCodeValidPeriod.set(0);

        registerMessage();
    }

    // 注册消息订阅
    private void registerMessage() {
        // Fires when the registration flow sends this token; postValue is used because LiveData
        // allows it from any thread.
        Messenger.getDefault().register(this, "MSG_TOKEN_ACCOUNT_REGISTER_FINISH", () -> {
            KLog.i("收到账号注册成功的消息");

            // 账号注册成功，关闭登录界面
            uc.loginBackEvent.postValue(true);
        });
    }

    // 设置activity上下文
    public void setContext(Context context) {
        this.context = context;
    }

    // 更新登录状态
    public void updateLoginState(boolean isForceOpen) {
        forceLogin.set(isForceOpen);
    }

    // 获取历史登录账号信息
    public LiveData<List<LoginUserInfo>> getLoginUsersLiveData() {
        return loginUsersLiveData;
    }

    // 更新成功登录过的用户信息
    public void updateLoginUsers(List<LoginUserInfo> loginUserInfoList) {
        // A non-empty list fills the fields from its first entry and shows the dropdown arrow.
        if (loginUserInfoList != null && loginUserInfoList.size() > 0) {
            selectLoginUserInfo(loginUserInfoList.get(0));
            // 展示下拉图标
            hasMoreLoginUser.setValue(true);
        } else {
            // 不展示下拉账号列表
            hasMoreLoginUser.setValue(false);

            // 使用当前登录用户的账号
            userName.set(LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount());
            // The current login user has no saved sign here, so the password field is cleared.
            password.set("");
        }
    }

    // 选中登录过的登录用户信息
    public void selectLoginUserInfo(LoginUserInfo loginUserInfo) {
        // A null entry leaves both fields unchanged.
        if (loginUserInfo == null) {
            return;
        }
        // 更新用户名
        userName.set(loginUserInfo.getLoginAccount());
        // 更新密码
        password.set(ZipString.dec(loginUserInfo.getEncSign()));
    }

    // 设置用户密码
    public void setPassword(String accountPassword) {
        password.set(accountPassword);
    }

    // 清除用户名BindingCommand命令绑定
    public BindingCommand clearUserNameOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            userName.set("");
        }
    });

    // 点击上箭头/下箭头，切换登录账号列表
    public BindingCommand showAccountListDialogOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag starts false, so the first click sends true (open) and the next sends
            // false.
            isShowAccountListDialog = !isShowAccountListDialog;
            uc.accountListStateEvent.setValue(isShowAccountListDialog);
        }
    });

    // checkbox选中状态
    public BindingCommand agreementCheckedCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean checked) {
            isCheckAgreement.set(checked);
        }
    });

    // 切换密码可见不可见
    public BindingCommand passwordShowSwitchOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A null value counts as hidden, so the first toggle sends true.
            uc.pSwitchEvent.setValue(uc.pSwitchEvent.getValue() == null || !uc.pSwitchEvent.getValue());
        }
    });

    // 输入框获取/丢失焦点事件的动作绑定
    public BindingCommand<Boolean> onFocusChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean focusState) {
            if (focusState) {
                // 有焦点显示清除按钮
                clearBtnVisibility.set(View.VISIBLE);
            } else {
                // 失去焦点，隐藏清除按钮
                clearBtnVisibility.set(View.INVISIBLE);
            }
        }
    });

    // 密码输入监听
    public BindingCommand<String> onPasswordTextChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String editPassword) {

        }
    });

    /**
     * 登录按钮的绑定事件
     */
    public BindingCommand loginOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            login();
        }
    });

    // 登录界面返回按钮
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    // 切换登录模式
    public BindingCommand switchLoginOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Switching mode also unchecks the agreement, so the user must accept it again before
            // the new mode's request is sent.
            isPhoneLoginModel.set(!isPhoneLoginModel.get());
            isCheckAgreement.set(false);
        }
    });

    // 手机号清理命令
    public BindingCommand phoneCleanOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            phoneNum.set("");
        }
    });

    // 注册账号命令
    public BindingCommand regAccountOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(LoginRegisterFragment.class.getCanonicalName());
        }
    });

    // 获取手机验证码命令
    public BindingCommand getVerifyCodeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!isCheckAgreement.get()) {
                // 提示必须阅读并同意协议
                ToastUtils.showShort(R.string.read_agree_protocol_message);
                return;
            }
            // Only length is checked, not content.
            if (phoneNum.get().length() < PHONE_STANDARD_LENGTH) {
                ToastUtils.showShort(R.string.login_phone_invalid);
                return;
            }

            getSMSCode(phoneNum.get());
            // The countdown value is reset to 0 here; getSMSCodeSuccess restarts it at
            // VERIFY_CODE_VALID_PERIOD once the request succeeds.
            verifyCodeValidPeriod.set(0);
        }
    });

    // 跳转忘记密码界面
    public BindingCommand forgetPwdOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            UrlManager.getInstance().goBBSWebPage(getApplication().getApplicationContext(), "https://h5.example/app_password.html");
        }
    });

    // 登录操作
    private void login() {
        // The agreement check comes before either mode's field checks, so an unchecked box always
        // yields this toast first.
        if (!isCheckAgreement.get()) {
            // 提示必须阅读并同意协议
            ToastUtils.showShort(R.string.read_agree_protocol_message);
            return;
        }

        // isPhoneLoginModel starts true, so phone-code login is the default mode.
        if (isPhoneLoginModel.get()) {
            if (phoneNum.get().length() < PHONE_STANDARD_LENGTH) {
                ToastUtils.showShort(R.string.login_phone_invalid);
                return;
            }
            // The code must have at least six characters; for example, a five-digit entry is
            // rejected here.
            if (verifyCode.get().length() < VERIFY_CODE_STANDARD_LENGTH) {
                ToastUtils.showShort(R.string.login_verify_code_invalid);
                return;
            }

            phoneLoginNetReq(phoneNum.get(), verifyCode.get());

        } else {

            if (userName.get().length() < ACCOUNT_MIN_LENGTH) {
                ToastUtils.showShort(R.string.login_account_min_hint);
                return;
            }
            if (password.get().length() < PASSWORD_MIN_LENGTH) {
                ToastUtils.showShort(R.string.login_password_min_hint);
                return;
            }

            // The plain password is passed on; accountLoginNetReq encrypts it for the request,
            // while accountLoginSuccess later stores a ZipString form locally.
            accountLoginNetReq(userName.get(), password.get());

        }

    }

    // 账号登录网络请求
    private void accountLoginNetReq(String loginAccount, final String pwd) {
        KLog.i("start accountLoginNetReq：" + loginAccount);

        // The callback captures this same map, and openAntiBrushPage adds the verification fields
        // to it before resending, so the retry carries all the original parameters.
        Map<String, String> loginRequestParam = new HashMap<>();
        loginRequestParam.put("login_account", loginAccount);
        loginRequestParam.put("password", CommonUtils.encryptPwd(pwd));
        loginRequestParam.put("s", "1");
        loginRequestParam.put("st", "1");
        loginRequestParam.put("game_id", "710");
        loginRequestParam.put("appid", "710");
        loginRequestParam.put("referer", LoginManager.REFERER);
        loginRequestParam.put("save_state", "1");
        loginRequestParam.put("ajax", "1");
        loginRequestParam.put("tj_from", "800");
        loginRequestParam.put("tj_way", "1");
        loginRequestParam.put("img_ver", "1.0");
        loginRequestParam.put("img_equipment", UserInformation.getInstance().getData_device_code());
        loginRequestParam.put("tj_h5tg", new UserDeviceInfo().getH5TJDeviceInfo());

        INetCallback<LoginUser> callback = new INetCallback<LoginUser>() {
            @Override
            public void onStart() {
                KLog.d("开始帐密登录");
            }

            @Override
            public void onSuccess(LoginUser response) {
                KLog.d("帐密登录成功：" + response.getUserInfo().getLoginAccount());
                accountLoginSuccess(response);
            }

            @Override
            public void onFail(int code, String message) {
                KLog.d("帐密登录失败，code=" + code + "，message=" + message);
                // 触发防刷验证后重新提交登录
                if (110403 == code) {
                    // Passing this callback means the resent request reports back here: success
                    // goes to accountLoginSuccess, and the same failure code opens another
                    // verification round.
                    openAntiBrushPage(LOGIN_TYPE_ACCOUNT, loginRequestParam, this);
                }
                else {
                    // 其它错误，正常反馈给界面
                    netRequestFail(code, message);
                }
            }

            @Override
            public void onError(String errorMessage) {
                KLog.e("帐密登录异常！" + errorMessage);
                // Errors are shown raw, without the code formatting that netRequestFail applies.
                ToastUtils.showShort(errorMessage);
            }
        };

        // The request and its callback are tied to this view model through the first argument.
        model.networkRequest(this, model.accountLoginReq(loginRequestParam), callback);
    }

    // 打开防刷验证页面
    private void openAntiBrushPage(int loginType, final Map<String, String> paramMap, final INetCallback netCallback) {
        KLog.i("openAntiBrushPage paramMap:" + paramMap.keySet());
        // Stops a second verification page from opening while one is already in progress, for
        // example when two requests fail at once.
        boolean isAntiBrushProcessing = AntiBrushManager.getInstance().isAntiBrushProcessing();
        if (isAntiBrushProcessing) {
            KLog.i("正在处理防刷流程，不再重复处理");
            return;
        }

        // Uses the activity context from setContext, so setContext must have been called first.
        AntiBrushManager.getInstance().showIdentifyCodePage(context, true, UserInformation.getInstance().getData_game_id(), UserInformation.getInstance().getData_c_game_id());
        AntiBrushManager.getInstance().setIdentifyCallback(result -> {
            // A null result or a ret of 2 ends the flow with no resend and no toast.
            if (result == null || 2 == result.getRet()) {
                // 无验证结果或返回码为2时不做处理
                return;
            }

            // Only a ret of 0 resends; the new map keys are added in place, so a second round
            // overwrites the earlier values.
            if (result.getRet() == 0) {
                // 验证成功
                paramMap.put("timestamp", CommonUtils.getSystemTimeMillis());
                paramMap.put("img_appid", result.getAppId());
                paramMap.put("img_ticket", result.getTicket());
                paramMap.put("img_randstr", result.getRandStr());

                // loginType picks the repository request, while the same netCallback receives the
                // result.
                if (LOGIN_TYPE_ACCOUNT == loginType) {
                    model.networkRequest(LoginViewModel.this,
                            model.accountLoginReq(paramMap),
                            netCallback);
                }
                else if (LOGIN_TYPE_PHONE_CODE == loginType) {
                    model.networkRequest(LoginViewModel.this, model.getSMSCodeReq(paramMap), netCallback);
                }
            }
            else {
                // 防刷异常
                String message = AppApplication.getInstance().getString(R.string.anti_brush_verify_error);
                // The ret value is shown as the code; for example, a ret of 5 with message M
                // produces the toast " M（5）".
                netRequestFail(result.getRet(), message);
            }
        });

    }

    // 帐密登录成功后的回调处理
    private void accountLoginSuccess(final LoginUser loginUser) {
        // The database lookups and writes run inside onDoBackground, and onResult does nothing, so
        // screen closing relies only on the loginSuccess callback.
        model.doBackground(this, new IBackgroundCallback() {
            @Override
            public Object onDoBackground() {
                // 保存的用户密码不保存明文，进行压缩加密
                loginUser.getUserInfo().setEncSign(ZipString.enc(password.get()));
                // Records the time in milliseconds as a string.
                loginUser.getUserInfo().setUpdateTime("" + System.currentTimeMillis());

                // 同步保存用户信息到本地数据库
                if (model.getLoginUserByAccount(loginUser.getUserInfo().getLoginAccount()) != null) {
                    model.updateLoginUser(loginUser.getUserInfo());
                } else {
                    model.insertLoginUser(loginUser.getUserInfo());
                }

                // 保存登录成功的帐号信息
                AccountManager.getInstance().addAccount(loginUser.getUserInfo());

                // 保存账号管理器的登录数据
                LoginManager.getInstance().loginSuccess(loginUser, () -> uc.loginBackEvent.postValue(true));

                KLog.d("用户信息保存成功：" + loginUser.getUserInfo().getLoginAccount());
                return null;
            }

            @Override
            public void onResult(Object result) {
            }
        });
    }

    // 网络请求失败的统一提示
    private void netRequestFail(int code, String message) {
        // An empty or null message falls back to the generic network error text; otherwise the
        // code follows it, for example " 密码错误（1001）".
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
        } else {
            ToastUtils.showShort(String.format(" %s（%s）", message, code));
        }
    }

    // 手机验证码登录网络请求
    private void phoneLoginNetReq(final String phoneNum, String phoneCode) {
        // The phone number is sent twice: plain as login_account and EncUtil-encoded as
        // phone_account.
        Map<String, String> loginRequestParam = new HashMap<>();
        loginRequestParam.put("login_account", phoneNum);
        loginRequestParam.put("phone_account", EncUtil.enc(phoneNum));
        loginRequestParam.put("phone_code", phoneCode);
        loginRequestParam.put("s", "1");
        loginRequestParam.put("st", "1");
        loginRequestParam.put("appid", "710");
        loginRequestParam.put("referer", LoginManager.REFERER);
        loginRequestParam.put("save_state", "1");
        loginRequestParam.put("ajax", "1");
        loginRequestParam.put("adrtype", "1");
        loginRequestParam.put("tj_from", "800");
        loginRequestParam.put("tj_way", "7");
        loginRequestParam.put("tj_h5tg", new UserDeviceInfo().getH5TJDeviceInfo());

        // This callback has no verification branch, so every failure code goes straight to
        // netRequestFail.
        model.networkRequest(this, model.phoneLoginReq(loginRequestParam), new INetCallback<LoginUser>() {
            @Override
            public void onStart() {
                KLog.e("开始手机登录");
            }

            @Override
            public void onSuccess(LoginUser response) {
                KLog.e("手机登录成功，loginUser=" + response);

                // 更新手机号
                model.savePhoneNum(LoginViewModel.this.phoneNum.get());
                // 保存账号管理器的登录数据
                LoginManager.getInstance().loginSuccess(response, () -> uc.loginBackEvent.postValue(true));
            }

            @Override
            public void onFail(int code, String message) {
                KLog.e("手机登录失败，code=" + code + "，message=" + message);
                netRequestFail(code, message);
            }

            @Override
            public void onError(String errorMessage) {
                KLog.e("手机登录异常！" + errorMessage);
                ToastUtils.showShort(errorMessage);
            }
        });
    }

    // 获取短信验证码网络请求
    private void getSMSCode(final String phoneNum) {
        Map<String, String> smsCodeReqParam = new HashMap<>();
        // The phone number goes out only in EncUtil-encoded form.
        smsCodeReqParam.put("phone", EncUtil.enc(phoneNum));
        smsCodeReqParam.put("st", "1");
        smsCodeReqParam.put("appid", "710");
        smsCodeReqParam.put("game_id", "710");
        smsCodeReqParam.put("c_game_id", UserInformation.getInstance().getData_c_game_id());
        smsCodeReqParam.put("referer", LoginManager.REFERER);
        smsCodeReqParam.put("ajax", "1");
        smsCodeReqParam.put("adrtype", "1");
        smsCodeReqParam.put("img_ver", "1.0");
        smsCodeReqParam.put("img_equipment", UserInformation.getInstance().getData_device_code());
        smsCodeReqParam.put("device_info", new UserDeviceInfo().getDeviceInfo());

        INetCallback<SMSCode> smsCodeINetCallback = new INetCallback<SMSCode>() {
            @Override
            public void onStart() {
                KLog.i("开始获取验证码");
            }

            @Override
            public void onSuccess(SMSCode response) {
                KLog.i("验证码获取成功：smsCode:" + response);
                // The phone number captured at request time is passed on, so the saved number
                // matches the one the code was sent to.
                getSMSCodeSuccess(phoneNum, response);
            }

            @Override
            public void onFail(int code, String message) {
                KLog.i("验证码获取失败，code=" + code + "，message=" + message);
                // 触发防刷验证后重新获取验证码
                if (110403 == code) {
                    // The same map and callback are reused, so after verification the resent SMS
                    // request ends in getSMSCodeSuccess or netRequestFail like the first one.
                    openAntiBrushPage(LOGIN_TYPE_PHONE_CODE, smsCodeReqParam, this);
                }
                else {
                    // 其它错误，反馈界面错误提示
                    netRequestFail(code, message);
                }
            }

            @Override
            public void onError(String errorMessage) {
                KLog.e("验证码获取异常！" + errorMessage);
                ToastUtils.showShort(errorMessage);
            }
        };

        model.networkRequest(this, model.getSMSCodeReq(smsCodeReqParam), smsCodeINetCallback);
    }

    // 获取短信验证码网络请求成功
    private void getSMSCodeSuccess(String phoneNum, SMSCode smsCode) {
        // 启动验证码倒计时
        verifyCodeCountDown();
        // 短信发送成功提示用户
        ToastUtils.showLong("短信已发送至手机：" + smsCode.getProtectPhone());
        // 保存获取验证码的手机号
        model.savePhoneNum(phoneNum);
    }

    // 验证码倒计时
    private Handler verifyCodeHandler;
    private Runnable verifyCodeRunnable;

    /**
     * Sets the value to 60 and posts the first tick one second later. Each tick decrements the
     * value and reposts while it is still above zero, so 60→59→…→1→0 takes about 60 seconds and
     * stops at 0.
     */
    private void verifyCodeCountDown() {
        if (verifyCodeHandler == null) {
            // Created lazily on first use. Because Handler() has no explicit Looper, this needs a
            // thread that has one.
            verifyCodeHandler = new Handler();
        }

        if (verifyCodeRunnable == null) {
            // The runnable is built once and reused, so removeCallbacks and later postDelayed
            // calls all refer to the same instance.
            verifyCodeRunnable = () -> {
                int period = verifyCodeValidPeriod.get();
                period--;
                verifyCodeValidPeriod.set(period);

                // When the value reaches 0 no further tick is posted; the removeCallbacks call
                // clears any copy still queued.
                if (period > 0) {
                    verifyCodeHandler.postDelayed(verifyCodeRunnable, 1000);
                } else {
                    // 取消倒计时
                    verifyCodeHandler.removeCallbacks(verifyCodeRunnable);
                }
            };
        }

        verifyCodeValidPeriod.set(VERIFY_CODE_VALID_PERIOD);
        verifyCodeHandler.postDelayed(verifyCodeRunnable, 1000);
    }

    /**
     * 销毁时解除消息订阅并移除倒计时任务
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);

        if (verifyCodeHandler != null) {
            // Passing null removes every pending post on this handler, which stops a running
            // countdown after the view model is destroyed.
            verifyCodeHandler.removeCallbacksAndMessages(null);
        }
    }
}
