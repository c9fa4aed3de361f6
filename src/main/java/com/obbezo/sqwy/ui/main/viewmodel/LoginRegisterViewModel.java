/*
 * Drives a registration screen. Binding commands collect the agreement checkbox, account and
 * password, check them, and send a registration request through the repository. When the server
 * answers with code 110403, the same parameter map and callback go to a verification page; on
 * success the map is extended and resubmitted. A successful registration is stored locally in the
 * background. A full login follows, or a child account is saved if gameInfo has a game id, then a
 * Messenger token is broadcast and the screen finishes.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AccountManager;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.IBackgroundCallback;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.entity.ChildAccount;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.login.LoginUser;
import com.obbezo.sqwy.utils.CommonUtils;
import com.obbezo.sqwy.utils.UserDeviceInfo;
import com.obbezo.sqwy.utils.UserInformation;
import com.cynono.anit.brush.manager.AntiBrushManager;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.ZipString;

public class LoginRegisterViewModel extends BaseViewModel<AppRepository> {
    //账号长度最小位数
    private final int ACCOUNT_MIN_LENGTH = 4;
    //密码长度最小位数
    private final int PASSWORD_MIN_LENGTH = 6;

    /**
     * Used only to open the verification page in openAntiBrushPage, and null until setContext is
     * called, so setContext should run before a registration can reach that path.
     */
    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 游戏信息
     */
    public GameInfo gameInfo = new GameInfo();

    //勾选用户使用协议标志数据
    public ObservableBoolean isCheckAgreement = new ObservableBoolean(false);
    //登录账号绑定数据
    public ObservableField<String> account = new ObservableField<>("");
    //登录密码绑定数据
    public ObservableField<String> pwd = new ObservableField<>("");

    //密码开关观察者
    public SingleLiveEvent<Boolean> passwordSwitchEvent = new SingleLiveEvent<>();

    /**
     * Seeds the event with false, so the first tap of passwordShowSwitchOnClickCommand flips it to
     * true; the toggle also treats a null value as off.
     */
    public LoginRegisterViewModel(Application application, AppRepository repository) {
        super(application, repository);
        //初始化数据
        passwordSwitchEvent.setValue(false);
    }

    /**
     * Mirrors the checkbox into isCheckAgreement, which the register command checks before
     * anything else.
     */
    public BindingCommand agreementCheckedCommand = new BindingCommand<Boolean>(value -> isCheckAgreement.set(value));

    //密码显示开关按钮点击事件
    public BindingCommand passwordShowSwitchOnClickCommand = new BindingCommand<>(() ->
            passwordSwitchEvent.setValue(passwordSwitchEvent.getValue() == null || !passwordSwitchEvent.getValue()));

    //注册 按钮
    public BindingCommand registerOnClickCommand = new BindingCommand<>(() -> {
        //校验输入，判断是否勾选用户协议
        if (!isCheckAgreement.get()) {
            // The checks run in order (agreement, account length, password length) and the first
            // failure shows its toast and stops the request.
            ToastUtils.showShort(R.string.read_agree_protocol_message);
            return;
        }
        //校验账号是否符合
        if (account.get().length() < ACCOUNT_MIN_LENGTH) {
            // Length is counted in chars, so an account of "abc" (3) is rejected while "abcd" (4)
            // passes; a password needs at least 6.
            ToastUtils.showShort(R.string.login_account_min_hint);
            return;
        }
        //校验密码是否符合
        if (pwd.get().length() < PASSWORD_MIN_LENGTH) {
            ToastUtils.showShort(R.string.login_password_min_hint);
            return;
        }
        // Only reached once all three checks pass; the plain password is handed over and encrypted
        // inside regNetReq.
        regNetReq(account.get(), pwd.get());
    });
    //页面返回
    public BindingCommand backOnClickCommand = new BindingCommand<>(this::onBackPressed);

    /**
     * Builds the form map and a callback that both outlive the first request, because the
     * verification path adds fields to this same map and resubmits with this same callback.
     */
    private void regNetReq(final String loginAccount, final String pwd) {

        final Map<String, String> map = new HashMap<>();
        map.put("login_account", loginAccount);
        // Only the encrypted password is sent; the plain value stays in the closure so
        // accountRegisterSuccess can store its ZipString-encoded form.
        map.put("password", CommonUtils.encryptPwd(pwd));
        map.put("s", "1");
        map.put("st", "1");
        map.put("appid", "710");
        map.put("game_id", "710");
        map.put("referer", LoginManager.REFERER);
        map.put("save_state", "1");
        map.put("ajax", "1");
        map.put("tj_from", "800");
        map.put("tj_way", "1");
        map.put("img_ver", "1.0");
        map.put("img_equipment", UserInformation.getInstance().getData_device_code());
        UserDeviceInfo userDeviceInfo = new UserDeviceInfo();
        map.put("tj_h5tg", userDeviceInfo.getH5TJDeviceInfo());

        INetCallback<LoginUser> callback = new INetCallback<LoginUser>() {
            @Override
            public void onStart() {
                KLog.i("开始注册帐号");
            }

            @Override
            public void onSuccess(LoginUser loginUserFromNet) {
                KLog.i("帐号注册成功");

                //缓存帐号信息、更新主页帐号列表
                accountRegisterSuccess(loginAccount, pwd, loginUserFromNet);

            }

            @Override
            public void onFail(int code, String message) {
                KLog.i("帐号注册失败，code=" + code + "，message=" + message);
                // Code 110403 takes the verification path instead of a toast; passing this
                // callback means a resubmission reports back here, and another 110403 would try to
                // open the page again.
                if (110403 == code) {
                    //页面要求图片验证码，打开防止刷界面
                    //验证成功后，走服务器验证
                    //再次重新提交数据
                    openAntiBrushPage(map, this);
                } else {
                    netRequestFail(code, message);
                }
            }

            // Errors show the raw text, unlike onFail, which formats message and code through
            // netRequestFail.
            @Override
            public void onError(String error) {
                KLog.e("请求注册异常，error=" + error);
                ToastUtils.showShort(error);
            }
        };

        model.networkRequest(this, model.accountRegReq(map), callback);
    }

    /**
     * 打开验证码界面
     */
    private void openAntiBrushPage(final Map<String, String> paramMap, INetCallback callback) {
        KLog.i("openAntiBrushPage paramMap keys:" + paramMap.keySet());
        // Stops a second verification page from opening while one is still in progress.
        if (AntiBrushManager.getInstance().isAntiBrushProcessing()) {
            KLog.i("正在处理防刷流程，不再重复处理");
            return;
        }
        // Opens the page with the context from setContext and the game ids from UserInformation,
        // then registers the listener that handles its result.
        AntiBrushManager.getInstance().showIdentifyCodePage(context,
                true,
                UserInformation.getInstance().getData_game_id(),
                UserInformation.getInstance().getData_c_game_id());
        //设置监听
        AntiBrushManager.getInstance().setIdentifyCallback(result -> {
            // A ret of 0 counts as success; any other ret except 2 is shown as a failure, while a
            // ret of 2 or a null result is ignored without a message.
            if (result != null && (result.getRet() == 0)) {
                //验证成功，第一增加此前的map参数
                paramMap.put("timestamp", CommonUtils.getSystemTimeMillis());
                // These fields join the original map object, so the resubmission carries every
                // earlier field plus timestamp and the three verification values.
                paramMap.put("img_appid", result.getAppId());
                paramMap.put("img_ticket", result.getTicket());
                paramMap.put("img_randstr", result.getRandStr());
                // Inside the lambda, this is the ViewModel, so the retry is issued exactly like
                // the first request and reports to the same callback.
                model.networkRequest(this, model.accountRegReq(paramMap), callback);
            } else if (result != null && (2 != result.getRet())) {
                //验证码验证失败
                //提示用户验证失败
                String message = AppApplication.getInstance().getString(R.string.anti_brush_verify_error);
                // The verification ret is shown as the code, for example a ret of 3 gives the
                // message followed by (3).
                netRequestFail(result.getRet(), message);
            }
        });
    }

    /**
     * 网络请求失败，给用户提示
     */
    private void netRequestFail(int code, String message) {
        // A null or empty message falls back to the generic network error text; otherwise a code
        // of 500 with message "busy" shows " busy（500）".
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
        } else {
            ToastUtils.showShort(String.format(" %s（%s）", message, code));
        }
    }

    /**
     * 注册成功后处理
     */
    private void accountRegisterSuccess(final String loginAccount, final String pwd, final LoginUser loginUserFromNet) {
        // The background step stores the account and returns whether a direct login should follow;
        // onResult then acts on that flag.
        model.doBackground(this, new IBackgroundCallback<Boolean>() {
            @Override
            public Boolean onDoBackground() {
                // The local record is built from the entered account and encoded password rather
                // than from the server reply, which only receives the same encoded value.
                LoginUser loginUser = new LoginUser();
                //帐号
                loginUser.getUserInfo().setLoginAccount(loginAccount);
                //加密标识
                loginUser.getUserInfo().setEncSign(ZipString.enc(pwd));
                // 登录后同步社区资料时以服务器返回的帐号信息更新本地记录，带上加密的密码
                if (loginUserFromNet != null) loginUserFromNet.getUserInfo().setEncSign(loginUser.getUserInfo().getEncSign());
                //更新时间
                loginUser.getUserInfo().setUpdateTime(System.currentTimeMillis() + "");
                //插入到本地数据
                model.insertLoginUser(loginUser.getUserInfo());
                //保存帐号信息
                AccountManager.getInstance().addAccount(loginUser.getUserInfo());
                // 有游戏信息时，注册的是该游戏的小号
                if (gameInfo != null && !TextUtils.isEmpty(gameInfo.getGameId())) {
                    KLog.d("小号注册成功，loginAccount=" + loginAccount + "，getGameName()=" + gameInfo.getGameName());
                    // A child account copies the game id and name from gameInfo and the encoded
                    // password; the token comes from the server reply only when that reply is
                    // non-null.
                    ChildAccount childAccount = new ChildAccount();
                    childAccount.setAccount(loginAccount);
                    childAccount.setGameId(gameInfo.getGameId());
                    childAccount.setGameName(gameInfo.getGameName());
                    childAccount.setEncSign(ZipString.enc(pwd));
                    childAccount.setRemark("");
                    if (loginUserFromNet != null) {
                        childAccount.setToken(loginUserFromNet.getToken());
                    }
                    // Returning false makes onResult skip the login and only announce the child
                    // account update.
                    model.saveChildAccount(childAccount);
                    //成功注册小号，只保存小号在本地数据库的
                    return false;
                } else {
                    KLog.d("直接注册账号成功，loginAccount=" + loginAccount);
                }
                // Reached when gameInfo is null or its game id is empty, which leads to a direct
                // login.
                return true;
            }

            @Override
            public void onResult(Boolean isOpenDirectly) {
                if (isOpenDirectly) {
                    // The finish message is sent and the screen closed only when loginSuccess runs
                    // its completion callback, not right after the call.
                    LoginManager.getInstance().loginSuccess(loginUserFromNet, () -> {
                        Messenger.getDefault().sendNoMsg("MSG_TOKEN_ACCOUNT_REGISTER_FINISH");
                        finish();
                    });
                } else {
                    // Child-account path: listeners are told the child account list changed and
                    // the screen closes at once, with no login.
                    Messenger.getDefault().sendNoMsg("MSG_TOKEN_CHILD_ACCOUNT_UPDATE");
                    finish();
                }

            }
        });
    }

}
