/*
 * Fetches the signed-in user's community profile and, when asked, copies its member uid and
 * username into the stored login user. A caller must first pass a view model and repository
 * through init. requestUserInfo builds a signed parameter map, sends it through the repository,
 * and reports the raw response to an optional callback, or null on failure. On success with
 * updating enabled, the response is parsed for the member fields, and the login user is rewritten
 * in the repository, the account list, memory and shared preferences.
 */
package com.obbezo.sqwy.ui.login;

import android.text.TextUtils;

import com.obbezo.sqwy.app.AccountManager;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.IBackgroundCallback;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.utils.HttpsUtils;
import com.obbezo.sqwy.utils.UserInformation;
import com.obbezo.sqwy.utils.info.PackagesInfo;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;

import org.json.JSONObject;

public class CommunityManager {
    /**
     * Lazily created shared instance. init sets viewModel and model on it, and every later request
     * reuses them.
     */
    private static CommunityManager manager;
    private BaseViewModel viewModel;
    private AppRepository model;

    public static CommunityManager getInstance() {
        if (manager == null) {
            synchronized (CommunityManager.class) {
                if (manager == null) {
                    manager = new CommunityManager();
                }
            }
        }
        return manager;
    }

    private CommunityManager() {
    }

    public void init(BaseViewModel viewModel, AppRepository model) {
        this.viewModel = viewModel;
        this.model = model;
    }

    /**
     * Does nothing, and never calls back, until init has supplied both the view model and the
     * repository. An empty uid is left out of the request. login_account is always sent, taken
     * from the cached or restored login user.
     */
    public void requestUserInfo(String uid, boolean isUpdateUserInfo, final ICallback callback) {
        if (this.model == null || this.viewModel == null) {
            return;
        }
        KLog.i("准备获取社区用户信息，uid=" + uid + "，isUpdateUserInfo=" + isUpdateUserInfo + "，userInfo=" + LoginManager.getInstance().getLoginUser().getUserInfo());
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(uid)) {
            params.put("uid", uid);
        }
        params.put("login_account", LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount());
        // A logged-out user sends an empty token and guest_pst 1. A logged-in user sends the
        // stored token and guest_pst 0.
        params.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        params.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");
        params.put("appid", LoginManager.APP_ID);
        params.put("referer", LoginManager.REFERER);
        params.put("model", UserInformation.getInstance().getData_phone_model());
        params.put("brand", UserInformation.getInstance().getData_phone_brand());
        params.put("os", "android");
        params.put("callback", "");
        params.put("app_version", PackagesInfo.getVersionName());
        params.put("play_platform", "Android");
        params.put("device_id", UserInformation.getInstance().getData_imei());
        params.put("version", "4");

        // The signature is computed over every parameter added above. It must therefore come after
        // them, and before the sign entry itself is put into the map.
        String sign = HttpsUtils.sign(params, "YOUR_BBS_SIGN_KEY");
        params.put("sign", sign);

        this.model.networkRequestObject(this.viewModel, this.model.bbsUserInfoReq(params), false, new INetCallback<Object>() {
            @Override
            public void onStart() {
                KLog.i("开始获取社区用户信息");
            }

            // The callback receives the raw response before any local update. It sees the server
            // data even when parsing later finds no member uid.
            @Override
            public void onSuccess(Object object) {
                KLog.i("社区用户信息获取成功，uid=" + uid + "，用户信息：" + object);
                if (callback != null) {
                    callback.onUserInfoObtain(object);
                }
                if (isUpdateUserInfo) {
                    handleUserInfo(object);
                }
            }

            // Failure and error both report null to the callback, so callers continue the same way
            // whatever the outcome.
            @Override
            public void onFail(int code, String message) {
                KLog.e("社区用户信息获取失败，code=" + code + "，message=" + message);
                if (callback != null) {
                    callback.onUserInfoObtain(null);
                }
            }

            @Override
            public void onError(String errStr) {
                KLog.e("社区用户信息获取异常：" + errStr);
                if (callback != null) {
                    callback.onUserInfoObtain(null);
                }
            }
        });
    }

    private void handleUserInfo(Object object) {
        CommunityUserInfo userInfo = analyzeUserInfo(object);
        updateUserInfo(userInfo);
    }

    private void updateUserInfo(CommunityUserInfo userInfo) {
        KLog.i("准备更新社区用户信息：" + userInfo);
        // An empty uid stops the update so that stored member fields are not blanked. This
        // includes the empty uid left by a response without Variables.
        if (model == null || viewModel == null || userInfo == null || TextUtils.isEmpty(userInfo.getUid())) {
            return;
        }

        model.doBackground(viewModel, new IBackgroundCallback<Object>() {
            @Override
            public Object onDoBackground() {
                LoginUser loginUser = LoginManager.getInstance().getLoginUser();
                KLog.d("社区用户信息更新前：" + loginUser);
                if (loginUser == null) {
                    return null;
                }
                // The login user is changed in place, so the instance held by LoginManager already
                // has the new member fields before it is saved.
                loginUser.getUserInfo().setMemberUid(userInfo.getUid());
                loginUser.getUserInfo().setMemberUsername(userInfo.getUsername());
                loginUser.getUserInfo().setUpdateTime("" + System.currentTimeMillis());

                // The repository row is only updated when one already exists for this account. The
                // account list entry is added either way.
                if (model.getLoginUserByAccount(loginUser.getUserInfo().getLoginAccount()) != null) {
                    model.updateLoginUser(loginUser.getUserInfo());
                }
                AccountManager.getInstance().addAccount(loginUser.getUserInfo());

                LoginManager.getInstance().setLoginUser(loginUser);
                LoginManager.getInstance().saveLoginUserToSp(loginUser);

                KLog.d("社区用户信息更新完成：" + loginUser.getUserInfo());
                return null;
            }

            @Override
            public void onResult(Object object) {

            }
        });
    }

    private CommunityUserInfo analyzeUserInfo(Object object) {
        CommunityUserInfo userInfo = new CommunityUserInfo();
        try {
            // The response is turned back into JSON with Gson so its nested Variables map can be
            // read by key. For example, Variables with member_uid 12 and member_username abc
            // yields uid "12" and username "abc". Missing keys become empty strings.
            JSONObject json = new JSONObject(new Gson().toJson(object));
            JSONObject variablesJson = json.optJSONObject("Variables");
            if (variablesJson == null) {
                return userInfo;
            }
            userInfo.setUid(variablesJson.optString("member_uid", ""));
            userInfo.setUsername(variablesJson.optString("member_username", ""));
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e("社区用户信息解析异常");
        }
        return userInfo;
    }

    public interface ICallback {
        void onUserInfoObtain(Object userInfo);
    }
}
