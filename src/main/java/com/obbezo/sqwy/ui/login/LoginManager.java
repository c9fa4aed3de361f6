/*
 * Holds the process-wide login state: the current user, kept in memory and mirrored as JSON in
 * shared preferences, plus the force flag and login flag set by the login screen. loginSuccess
 * stores the user and then asks CommunityManager for community data. Once that request completes,
 * whether it succeeds or fails, the login report, config refresh, login message, RxBus flag post
 * and push notification follow. logout removes the stored user and broadcasts a logout message.
 */
package com.obbezo.sqwy.ui.login;

import android.text.TextUtils;

import com.obbezo.sqwy.data.DataReportManager;
import com.obbezo.sqwy.getui.GTPushManager;
import com.obbezo.sqwy.ui.main.viewmodel.ConfigManager;
import com.google.gson.Gson;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

public class LoginManager {
    private static volatile LoginManager instance;
    public static final String APP_ID = "710";
    public static String REFERER = "ha_pt_yypt";
    private static final String KEY_USER = "KEY_USER";
    private boolean isForceLogin = false;
    private boolean isLogin = false;
    private LoginUser loginUser = null;
    private LoginFlag loginFlag = LoginFlag.LOGIN_DEFAULT;
    //登录方式
    public static final String CODE_TJ_WAY_USER_ACCOUNT = "1";
    public static final String CODE_TJ_WAY_USER_PHONE = "7";
    public static final String CODE_TJ_WAY_USER_GUEST = "20";
    public static final String CODE_TJ_WAY_SHANYAN_PHONE = "19";
    public static final String CODE_TJ_WAY_DEFAULT = "0";
    public static final String CODE_TJ_WAY_USER_AUTO = "2";
    public static final String CODE_TJ_FROM_ANDROID_SDK = "800";
    private String tj_way = CODE_TJ_WAY_DEFAULT;

    private LoginManager() {

    }

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * 是否登录
     *
     * @return true：已登录，false：未登录
     */
    public boolean isLogin() {
        // The state is read from shared preferences on each call, overriding whatever setLoginUser
        // or loginSuccess put in the field. A user held only in memory counts as logged out.
        String userString = SPUtils.getInstance().getString(KEY_USER, "");
        isLogin = !TextUtils.isEmpty(userString);
        return isLogin;
    }

    public void setForceLogin(boolean isForceLogin) {
        this.isForceLogin = isForceLogin;
    }

    public boolean isForceLogin() {
        return isForceLogin;
    }

    public void setLoginUser(LoginUser user) {
        if (null == user) {
            this.loginUser = null;
            isLogin = false;
            return;
        }
        this.loginUser = user;
        isLogin = true;
    }

    public LoginFlag getLoginFlag() {
        return loginFlag;
    }

    public void setLoginFlag(LoginFlag loginFlag) {
        this.loginFlag = loginFlag;
    }

    public LoginUser getLoginUser() {
        // Falls back to the JSON saved under KEY_USER and then to an empty LoginUser, so callers
        // always get an instance. The result is cached in the field until setLoginUser or logout
        // replaces it.
        if (null == this.loginUser) {
            String userString = SPUtils.getInstance().getString(KEY_USER);
            this.loginUser = new Gson().fromJson(userString, LoginUser.class);
        }
        if (null == this.loginUser) {
            this.loginUser = new LoginUser();
        }
        return loginUser;
    }

    public String getUserActionTjWay() {
        return tj_way;
    }

    public void loginSuccess(LoginUser loginUser, final ILoginCallback loginCallback) {
        if (null == loginUser) {
            return;
        }
        // Memory and preferences are both updated before the community request, so the request's
        // isLogin check and token already reflect this user.
        LoginManager.getInstance().setLoginUser(loginUser);
        saveLoginUserToSp(loginUser);

        KLog.d(String.format("当前登录用户：%s - %s", loginUser.getUserInfo().getUid(), loginUser.getUserInfo().getLoginAccount()));
        isLogin = true;

        updateCommunityInfo(loginCallback);
    }

    private void updateCommunityInfo(ILoginCallback loginCallback) {
        //获取社区信息
        CommunityManager.getInstance().requestUserInfo("", true, object -> {
            KLog.i("登录/注册成功后，获取社区用户信息：" + String.valueOf(object));

            DataReportManager.getInstance().reportLoginLogsData();
            ConfigManager.getInstance().requestConfig();

            Messenger.getDefault().sendNoMsg("MSG_TOKEN_MESSENGER_LOGIN_SUCCESS");
            // Subscribers receive the current login flag, as set from the login screen's launch
            // extras.
            RxBus.getDefault().post(LoginManager.getInstance().getLoginFlag());
            GTPushManager.getInstance().notifyUserLoginSuccess();
            if (loginCallback != null) {
                loginCallback.onUpdateCommunityInfo();
            }
        });
    }

    /**
     * 保存User到SP
     *
     * @param loginUser user
     */
    public void saveLoginUserToSp(LoginUser loginUser) {
        // The whole user, token included, is stored as Gson JSON, and getLoginUser reads it back
        // the same way.
        SPUtils.getInstance().put(KEY_USER, new Gson().toJson(loginUser));
    }

    public void logout() {
        // Preferences are cleared so isLogin reports false at once. The cached user is dropped so
        // the next getLoginUser returns an empty user.
        isLogin = false;
        SPUtils.getInstance().remove(KEY_USER);
        LoginManager.getInstance().setLoginUser(null);
        Messenger.getDefault().sendNoMsg("MSG_TOKEN_MESSENGER_LOGOUT");
    }

    /**
     * 注册类型
     */
    public static final int REG_ACCOUNT_TYPE_UNKNOWN = 0;
    public static final int REG_ACCOUNT_TYPE_GUEST = 1;
    public static final int REG_ACCOUNT_TYPE_NORMAL = 2;
    public static final int REG_ACCOUNT_TYPE_PHONE = 3;

    public interface ILoginCallback {
        void onUpdateCommunityInfo();
    }
}
