/*
 * Adds a child account to one game, or edits one that already exists. In add mode,
 * conformOnClickCommand runs login(), which checks the form and sends a login request with the
 * entered credentials. On success, the returned token and the encoded password go onto the
 * account, which is saved unless an account with the same name is already stored for the game.
 * Then the update token is broadcast and the screen finishes. One failure code opens a
 * verification page and repeats the same request with verification fields added. In edit mode the
 * account is written back with updateChildAccount instead. The childAccount LiveData is the shared
 * record that the selector, the checks and the success path all read and fill in.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.IBackgroundCallback;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.entity.ChildAccount;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.entity.SpinnerItemData;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.login.LoginUser;
import com.obbezo.sqwy.utils.CommonUtils;
import com.obbezo.sqwy.utils.UserInformation;
import com.cynono.anit.brush.manager.AntiBrushManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.ZipString;

public class HelperAddAccountViewModel extends BaseViewModel<AppRepository> {

    private Context context;

    /**
     * onCreate sets a fresh ChildAccount here. The game selector writes the game into it, and the
     * login success path writes the token and encSign.
     */
    public SingleLiveEvent<ChildAccount> childAccount = new SingleLiveEvent<>();
    /**
     * Plain password from the form; the request sends it through CommonUtils.encryptPwd, and the
     * stored record keeps it through ZipString.enc.
     */
    public SingleLiveEvent<String> userPwd = new SingleLiveEvent<>();

    /**
     * Only parseGameList adds to this list, one entry per call, so calling it twice lists the game
     * twice.
     */
    public List<IKeyAndValue> gameItemList = new ArrayList<>();
    public SingleLiveEvent<List<String>> notifyGameListDataUpdateEvent = new SingleLiveEvent();

    public SingleLiveEvent<Boolean> editModel = new SingleLiveEvent<>();
    //传过来的对象里面自带gameId和name
    public GameInfo mGameInfo = new GameInfo();

    //选择游戏点击事件
    public BindingCommand<IKeyAndValue> onGameItemSelectorCommand = new BindingCommand<>(new BindingConsumer<IKeyAndValue>() {
        @Override
        public void call(IKeyAndValue iKeyAndValue) {
            KLog.i("onGameItemSelectorCommand");
            // The key is the game name and the value is the game id; an entry with an empty id
            // leaves the account unchanged.
            if (TextUtils.isEmpty(iKeyAndValue.getValue())) {
                return;
            }
            if (childAccount.getValue() != null) {
                //更新数据
                childAccount.getValue().setGameName(iKeyAndValue.getKey());
                childAccount.getValue().setGameId(iKeyAndValue.getValue());
            }
        }
    });

    public BindingCommand conformOnClickCommand = new BindingCommand(() -> {
        KLog.d(childAccount.getValue().toString());
        // editModel false runs the full login-and-save path; true skips the login and writes the
        // current account straight back.
        if (!editModel.getValue()) {
            login();
        } else {
            childAccount.getValue().setEncSign(childAccount.getValue().getEncSign());
            modifyChildAccount(childAccount.getValue());
        }
    });

    public BindingCommand backOnClickCommand = new BindingCommand<>(() -> onBackPressed());

    public HelperAddAccountViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate sets editModel to false just before the check, so a new empty ChildAccount is
        // set on every create.
        editModel.setValue(false);
        if (!editModel.getValue()) {
            childAccount.setValue(new ChildAccount());
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given game as mGameInfo, whose id later scopes the duplicate check, and adds it as
     * one spinner entry (name as key, id as value).
     */
    public void parseGameList(GameInfo info) {
        mGameInfo = info;
        gameItemList.add(new SpinnerItemData(info.getGameName(),
                info.getGameId()));
    }

    public SingleLiveEvent<List<String>> getNotifyGameListDataUpdateEvent() {
        return notifyGameListDataUpdateEvent;
    }

    /**
     * Updates on the background thread, then the update token makes the list screen reload before
     * this screen finishes.
     */
    public void modifyChildAccount(ChildAccount childAccount) {
        AppRepository appRepository = model;
        appRepository.doBackground(this, new IBackgroundCallback<ChildAccount>() {
            @Override
            public ChildAccount onDoBackground() {
                KLog.i("modify account is :" + childAccount.getAccount());
                model.updateChildAccount(childAccount);
                return childAccount;
            }

            @Override
            public void onResult(ChildAccount result) {
                Messenger.getDefault().sendNoMsg("MSG_TOKEN_CHILD_ACCOUNT_UPDATE");
                finish();
            }
        });
    }

    /**
     * Checks run in order, and the first one that fails shows a toast and stops: the account
     * exists, its name is not empty, the name is not the logged-in user's login account (ignoring
     * case), the password is not empty, the password has at least 6 characters, and a game id is
     * set. For example, the password "abc12" has length 5 and stops at the length check.
     */
    private void login() {
        ChildAccount account = childAccount.getValue();
        if (account == null) {
            return;
        }
        if (TextUtils.isEmpty(account.getAccount())) {
            ToastUtils.showShort("请输入小号帐号！");
            return;
        }
        if (account.getAccount().equalsIgnoreCase(LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount())) {
            ToastUtils.showShort("添加小号不能与登录帐号相同！");
            return;
        }
        if (TextUtils.isEmpty(userPwd.getValue()) && !editModel.getValue()) {
            ToastUtils.showShort("请输入小号密码！");
            return;
        }
        if (userPwd.getValue().length() < 6) {
            ToastUtils.showShort("密码不能少于6位数");
            return;
        }
        if (TextUtils.isEmpty(account.getGameId())) {
            ToastUtils.showShort("请先选择游戏！");
            return;
        }
        accountLoginNetReq(account.getAccount(), userPwd.getValue());
    }

    /**
     * Fixed form fields are sent as they are; only the account name, the encrypted password and
     * the device code change between calls.
     */
    private void accountLoginNetReq(String userName, String userPwd) {
        //登录请求参数
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("login_account", userName);
        paramMap.put("password", CommonUtils.encryptPwd(userPwd));
        paramMap.put("s", "1");
        paramMap.put("st", "1");
        paramMap.put("game_id", "710");
        paramMap.put("appid", "710");
        paramMap.put("referer", LoginManager.REFERER);
        paramMap.put("save_state", "1");
        paramMap.put("ajax", "1");
        paramMap.put("tj_from", "800");
        paramMap.put("tj_way", "1");
        paramMap.put("device_info", "todo");
        paramMap.put("img_ver", "1.0");
        paramMap.put("img_equipment", UserInformation.getInstance().getData_device_code());

        INetCallback<LoginUser> callback = new INetCallback<LoginUser>() {
            @Override
            public void onSuccess(LoginUser t) {
                accountLoginSuccess(userName, t);
            }

            @Override
            public void onFail(int code, String message) {
                // On this code the same map and this same callback go to the verification page, so
                // a retry after verification reports back here. Every other code goes to
                // netRequestFail.
                if (110403 == code) {
                    //跳转到防刷验证页面
                    openAntiBrushPage(paramMap, this);
                } else {
                    netRequestFail(code, message);
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError(String error) {
                KLog.e("请求异常！" + error);
                ToastUtils.showShort(error);
            }
        };
        AppRepository appRepository = model;
        appRepository.networkRequest(this, appRepository.accountLoginReq(paramMap), callback);
    }

    /**
     * Works on the childAccount LiveData value, not on a copy, so the token and encSign set here
     * are what gets saved.
     */
    private void accountLoginSuccess(String account, LoginUser loginUser) {
        childAccount.getValue().setToken(loginUser.getToken());
        childAccount.getValue().setEncSign(ZipString.enc(userPwd.getValue()));

        AppRepository appRepository = model;
        appRepository.doBackground(this, new IBackgroundCallback<Boolean>() {
            @Override
            public Boolean onDoBackground() {
                boolean hasAdd = false;
                // Looks up existing accounts under mGameInfo's game id, which may differ from the
                // id the selector wrote onto the account.
                List<ChildAccount> dbAccounts = model.getChildAccountsByGameId(mGameInfo.getGameId());
                //判断该小号是否曾经添加到小号列表中
                KLog.i("add childAccount is :" + childAccount.getValue().toString());
                if (hasAccountAdded(account, dbAccounts)) {
                    hasAdd = true;
                } else {
                    model.saveChildAccount(childAccount.getValue());
                }
                return hasAdd;
            }

            @Override
            public void onResult(Boolean result) {
                // A duplicate only adds a toast; both outcomes broadcast the update token and
                // finish.
                if (result) {
                    ToastUtils.showShort("该帐号已存在小号列表中");
                }
                Messenger.getDefault().sendNoMsg("MSG_TOKEN_CHILD_ACCOUNT_UPDATE");
                finish();
            }
        });
    }

    /**
     * Returns at once if a verification is already running, so repeated failures don't open a
     * second page. On a result with ret 0, it adds the timestamp and verification fields to the
     * same map and resends the request with the original callback. A null result or ret 2 does
     * nothing, and any other ret is shown as a failure with the anti-brush error text.
     */
    private void openAntiBrushPage(final Map<String, String> paramMap, INetCallback<LoginUser> callback) {
        KLog.i("openAntiBrushPage paramMap:" + paramMap.keySet());
        if (AntiBrushManager.getInstance().isAntiBrushProcessing()) {
            KLog.i("正在处理防刷流程，不再重复处理");
            return;
        }

        AntiBrushManager.getInstance().showIdentifyCodePage(context, true,
                UserInformation.getInstance().getData_game_id(), UserInformation.getInstance().getData_c_game_id());
        AntiBrushManager.getInstance().setIdentifyCallback(identifyResult -> {
            if (identifyResult != null && identifyResult.getRet() == 0) {
                //验证通过
                paramMap.put("timestamp", CommonUtils.getSystemTimeMillis());
                paramMap.put("img_appid", identifyResult.getAppId());
                paramMap.put("img_ticket", identifyResult.getTicket());
                paramMap.put("img_randstr", identifyResult.getRandStr());
                AppRepository appRepository = model;
                appRepository.networkRequest(this, appRepository.accountLoginReq(paramMap), callback);
            } else if (identifyResult != null && 2 != identifyResult.getRet()) {
                String errorMessage = AppApplication.getInstance().getString(R.string.anti_brush_verify_error);
                netRequestFail(identifyResult.getRet(), errorMessage);
            }
        });
    }

    /**
     * An empty message falls back to the generic network error string; otherwise the toast shows
     * the message with the code in full-width parentheses, so "Bad password" with code 1001
     * becomes " Bad password（1001）".
     */
    private void netRequestFail(int code, String message) {
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
        } else {
            ToastUtils.showShort(String.format(" %s（%s）", message, code));
        }
    }

    /**
     * Compares account names exactly, with case, unlike the case-insensitive check against the
     * login account; an empty list returns false.
     */
    private boolean hasAccountAdded(String account, List<ChildAccount> dbAccounts) {
        for (int i = 0; i < dbAccounts.size(); i++) {
            if (account.equals(dbAccounts.get(i).getAccount())) {
                return true;
            }
        }
        return false;
    }
}
