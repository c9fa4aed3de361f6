/*
 * Backs the "mine" tab: refreshData reads the login state from LoginManager and, when logged out,
 * resets every displayed field; when logged in, it seeds the id and name from the cached login
 * user and fires four independent requests (community profile, forum levels, mall entry, coin
 * points). Each request's callback writes only its own observable fields, which the layout reads
 * through data binding. Click commands for actions that need an account go through loginRequest,
 * which runs doLoginAction at once or launches LoginActivity with a LoginFlag. The subscription
 * made in registerRxBus feeds that flag back into the same doLoginAction after login. Gender and
 * signature are kept in private fields only to pass to the personal information page.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.DataReportManager;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.data.IUrlConstant;
import com.obbezo.sqwy.entity.BbsLevelInfo;
import com.obbezo.sqwy.entity.MallInfo;
import com.obbezo.sqwy.entity.ShopCoinInfo;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.login.CommunityManager;
import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.login.LoginFlag;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.login.LoginUserInfo;
import com.obbezo.sqwy.ui.main.activity.PersonalPageFragment;
import com.obbezo.sqwy.ui.main.fragment.MineFeedBackFragment;
import com.obbezo.sqwy.ui.main.fragment.MineFollowFragment;
import com.obbezo.sqwy.ui.main.fragment.MineSetPortraitFragment;
import com.obbezo.sqwy.ui.main.fragment.MineSettingFragment;
import com.obbezo.sqwy.ui.main.fragment.PersonalInformationFragment;
import com.obbezo.sqwy.ui.main.fragment.minelist.IListTypeConstants;
import com.obbezo.sqwy.ui.main.fragment.minelist.MineListFragment;
import com.obbezo.sqwy.ui.main.redpoint.RedPointManager;
import com.obbezo.sqwy.utils.HttpsUtils;
import com.obbezo.sqwy.utils.UserInformation;
import com.obbezo.sqwy.utils.info.PackagesInfo;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.IDiffCallback;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONObject;

/**
 * 我的页：用户信息、粉丝/关注/获赞数、我的论坛、商城和领币入口、收藏/浏览记录/反馈/设置
 */
public class MainMineViewModel extends BaseViewModel<AppRepository> {

    //是否已登录
    public ObservableField<Boolean> isLogin = new ObservableField<>(false);
    //社区用户信息
    public SingleLiveEvent<String> communityId = new SingleLiveEvent<>();
    public SingleLiveEvent<String> userName = new SingleLiveEvent<>();
    public SingleLiveEvent<String> userPortraitUrl = new SingleLiveEvent<>();
    //未登录时的默认头像
    public SingleLiveEvent<Integer> userPortraitId = new SingleLiveEvent<>();
    /**
     * Set from member_avatar_frame in the profile response and reset to null on logout.
     */
    public SingleLiveEvent<String> userPendantUrl = new SingleLiveEvent<>();
    //用户身份标签
    public SingleLiveEvent<Drawable> userTag = new SingleLiveEvent<>();
    //粉丝、关注、获赞数
    public SingleLiveEvent<String> fansCount = new SingleLiveEvent<>();
    public SingleLiveEvent<String> followCount = new SingleLiveEvent<>();
    public SingleLiveEvent<String> praiseCount = new SingleLiveEvent<>();
    //是否有新粉丝、关注的新消息
    public ObservableBoolean fansHasUnreadMessage = new ObservableBoolean(false);
    public ObservableBoolean followHasUnreadMessage = new ObservableBoolean(false);
    //商城入口信息
    public SingleLiveEvent<MallInfo> mallInfo = new SingleLiveEvent<>();
    //领币活动的积分
    public SingleLiveEvent<ShopCoinInfo> shopCoinInfo = new SingleLiveEvent<>();

    //我的论坛（论坛等级）
    public ObservableList<MultiItemViewModel> mineBbsList = new ObservableArrayList<>();
    /**
     * Each element of mineBbsList is inflated with this horizontal item layout; the first argument
     * is the binding variable id under which the item view model is bound.
     */
    public ItemBinding<MultiItemViewModel> mineBbsItemBinding = ItemBinding.of(7, R.layout.item_mine_bbs_level_list_horizontal);
    /**
     * Both callbacks cast to MineBbsItemViewModel, so every element of mineBbsList must be that
     * type; requestBbsLevelList is the only place that adds items, and it adds only that type.
     */
    public IDiffCallback<MultiItemViewModel> diffCallback = new IDiffCallback<MultiItemViewModel>() {
        @Override
        public boolean areItemsTheSame(MultiItemViewModel oldItem, MultiItemViewModel newItem) {
            BbsLevelInfo oldInfo = ((MineBbsItemViewModel) oldItem).bbsLevelInfo.get();
            BbsLevelInfo newInfo = ((MineBbsItemViewModel) newItem).bbsLevelInfo.get();
            // Items are matched by forum id; if either side has no BbsLevelInfo they count as
            // different items, so the row is replaced rather than updated.
            return oldInfo != null && newInfo != null && TextUtils.equals(oldInfo.getFid(), newInfo.getFid());
        }

        @Override
        public boolean areContentsTheSame(MultiItemViewModel oldItem, MultiItemViewModel newItem) {
            BbsLevelInfo oldInfo = ((MineBbsItemViewModel) oldItem).bbsLevelInfo.get();
            BbsLevelInfo newInfo = ((MineBbsItemViewModel) newItem).bbsLevelInfo.get();
            // Relies on BbsLevelInfo.equals; a null old info always reports changed contents,
            // which forces a rebind.
            return oldInfo != null && oldInfo.equals(newInfo);
        }
    };

    /**
     * Used only by openConfigPage, which falls back to the Application context while this is null.
     */
    private Activity activity;
    /**
     * Handle of the LoginFlag subscription, kept so removeRxBus can unregister exactly what
     * registerRxBus added.
     */
    private Disposable mSubscription;
    //社区用户信息中的性别、签名，打开个人信息页时传入
    private String userGender = "";
    private String userSign = "";

    public MainMineViewModel(Application application, AppRepository repository) {
        super(application, repository);
        // Default portrait for the logged-out state; clearUserInfo never resets it, so it is set
        // only once here.
        userPortraitId.setValue(R.drawable.bg_img_default);
        // The red-point observer is installed once per view model, before any refresh.
        observerRedPoint();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 新粉丝红点
     */
    private void observerRedPoint() {
        RedPointManager.RedPoint fansRedPoint = RedPointManager.getInstance().getRedPoint("key_mine_fans");
        // Sets the dot from the current count first, then lets the observer set it again whenever
        // it reports a count; for example 3 gives true and 0 gives false.
        fansHasUnreadMessage.set(fansRedPoint.getCount() > 0);
        // The observer hands the count over as an Object, so the cast assumes an Integer is
        // reported.
        fansRedPoint.setViewObserver((o, count) -> fansHasUnreadMessage.set((int) count > 0));
    }

    /**
     * 刷新页面数据：未登录时显示登录入口，已登录时请求用户信息、我的论坛、商城和领币信息
     */
    public void refreshData() {
        boolean login = LoginManager.getInstance().isLogin();
        isLogin.set(login);
        if (!login) {
            // Logged out: fields are reset and no request is sent.
            clearUserInfo();
            return;
        }
        // Assumes getLoginUser() is non-null whenever isLogin() is true.
        LoginUserInfo loginUserInfo = LoginManager.getInstance().getLoginUser().getUserInfo();
        if (loginUserInfo != null) {
            communityId.setValue(loginUserInfo.getMemberUid());
            // The cached login username is used only when no name is shown yet, so a nickname
            // already filled by an earlier profile response is not overwritten on every refresh.
            if (TextUtils.isEmpty(userName.getValue())) {
                userName.setValue(loginUserInfo.getMemberUsername());
            }
        }
        // The four requests run independently and may complete in any order; the profile response
        // later overwrites the id and name seeded above.
        requestUserInfo();
        requestBbsLevelList();
        requestMallInfo();
        requestShopCoinInfo();
    }

    private void clearUserInfo() {
        // Counts reset to the string "0" rather than empty, so the layout still shows a number.
        communityId.setValue("");
        userName.setValue("");
        userPortraitUrl.setValue(null);
        userPendantUrl.setValue(null);
        userTag.setValue(null);
        fansCount.setValue("0");
        followCount.setValue("0");
        praiseCount.setValue("0");
        userGender = "";
        userSign = "";
        mineBbsList.clear();
        mallInfo.setValue(null);
        shopCoinInfo.setValue(null);
    }

    /**
     * 社区用户信息（module=profile），读取 Variables 中的
     * member_uid, member_username, member_avatar, member_avatar_frame, customstatus,
     * follower（粉丝数）, following（关注数）, recommend_count（获赞数）, gender, note（签名）
     */
    private void requestUserInfo() {
        // The response is dropped if it is null or the user logged out while it was in flight;
        // otherwise it would refill fields that clearUserInfo has just reset.
        CommunityManager.getInstance().requestUserInfo("", false, object -> {
            if (object == null || !LoginManager.getInstance().isLogin()) {
                return;
            }
            try {
                // Round-trips the callback object through Gson into a JSONObject so fields can be
                // read by key whatever type the object has.
                JSONObject json = new JSONObject(new Gson().toJson(object));
                JSONObject variables = json.optJSONObject("Variables");
                if (variables == null) {
                    return;
                }
                // Missing keys fall back to defaults: an absent member_uid becomes "", and an
                // absent follower becomes 0, which is shown as "0".
                communityId.setValue(variables.optString("member_uid", ""));
                userName.setValue(variables.optString("member_username", ""));
                userPortraitUrl.setValue(variables.optString("member_avatar", ""));
                userPendantUrl.setValue(variables.optString("member_avatar_frame", ""));
                userTag.setValue(getAuthorTag(variables.optString("customstatus", "")));
                fansCount.setValue(String.valueOf(variables.optInt("follower", 0)));
                followCount.setValue(String.valueOf(variables.optInt("following", 0)));
                praiseCount.setValue(String.valueOf(variables.optInt("recommend_count", 0)));
                userGender = variables.optString("gender", "0");
                userSign = variables.optString("note", "");
            } catch (Exception e) {
                e.printStackTrace();
                KLog.e("社区用户信息解析异常");
            }
        });
    }

    //作者身份标签
    private Drawable getAuthorTag(String customStatus) {
        // Exact, case-sensitive match on the status label; any other value, including an empty
        // one, gives null, so no tag is shown. The caller always passes optString's non-null
        // result, which a String switch requires.
        switch (customStatus) {
            case "优秀写手":
                return getApplication().getResources().getDrawable(R.mipmap.ic_author_tag_excellent_writer);
            case "版主":
                return getApplication().getResources().getDrawable(R.mipmap.ic_author_tag_admin);
            case "策划":
                return getApplication().getResources().getDrawable(R.mipmap.ic_author_tag_designer);
            case "官方":
                return getApplication().getResources().getDrawable(R.mipmap.ic_author_tag_government);
            default:
                return null;
        }
    }

    /**
     * 论坛请求的公共参数
     */
    private Map<String, Object> getBbsParams(String func) {
        // A fresh map on every call, so callers can add their own keys and a sign without
        // affecting other requests.
        Map<String, Object> params = new HashMap<>();
        params.put("func", func);
        params.put("version", "4");
        params.put("charset", "utf-8");
        params.put("module", "gamebox");
        params.put("mapifrom", "wx");
        params.put("play_platform", "Android");
        params.put("app_version", PackagesInfo.getVersionName());
        params.put("pf", "1");
        // Unix time in whole seconds; for example 1700000000123 ms becomes "1700000000".
        params.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        // The token is sent only when logged in; guest_pst is the inverse flag, "0" for a member
        // and "1" for a guest.
        params.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        params.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");
        return params;
    }

    /**
     * 我的论坛：各论坛的等级
     */
    private void requestBbsLevelList() {
        Map<String, Object> params = getBbsParams("get_all_forum_level");
        // The sign must be computed after every other parameter has been put, because it is
        // derived from the map's current contents; keys added later would not be covered.
        params.put("sign", HttpsUtils.sign(params, HttpsUtils.BBS_KEY_SIGN));
        model.networkRequest(this, model.getBbsLevelList(params), false, new INetCallback<List<BbsLevelInfo>>() {
            @Override
            public void onStart() {
                KLog.i("开始获取我的论坛等级列表");
            }

            @Override
            public void onSuccess(List<BbsLevelInfo> levelInfoList) {
                KLog.i("我的论坛等级列表获取成功");
                // The list is cleared before the null check, so a null response empties the
                // section and each success replaces the list rather than appending to it.
                mineBbsList.clear();
                if (levelInfoList == null) {
                    return;
                }
                for (BbsLevelInfo levelInfo : levelInfoList) {
                    mineBbsList.add(new MineBbsItemViewModel(MainMineViewModel.this, levelInfo));
                }
            }

            @Override
            public void onFail(int code, String message) {
                // Failures only log, so the list shown from an earlier success stays in place.
                KLog.e("我的论坛等级列表获取失败，code=" + code + "，message=" + message);
            }

            @Override
            public void onError(String message) {
                KLog.e("我的论坛等级列表获取异常：" + message);
            }
        });
    }

    /**
     * 商城入口信息
     */
    private void requestMallInfo() {
        Map<String, Object> params = getBbsParams("get_mall_info");
        params.put("sign", HttpsUtils.sign(params, HttpsUtils.BBS_KEY_SIGN));
        model.networkRequest(this, model.getMallInfo(params), false, new INetCallback<MallInfo>() {
            @Override
            public void onStart() {
                KLog.i("开始获取商城信息");
            }

            @Override
            public void onSuccess(MallInfo data) {
                KLog.i("商城信息获取成功");
                // The value is passed through as received, null included, so the mall entry
                // reflects exactly what the server returned.
                mallInfo.setValue(data);
            }

            @Override
            public void onFail(int code, String message) {
                // On failure mallInfo keeps whatever an earlier request or clearUserInfo left in
                // it.
                KLog.e("商城信息获取失败，code=" + code + "，message=" + message);
            }

            @Override
            public void onError(String message) {
                KLog.e("商城信息获取异常：" + message);
            }
        });
    }

    /**
     * 领币活动的用户积分
     */
    private void requestShopCoinInfo() {
        // Without cached user info no request is made, and shopCoinInfo keeps its previous value.
        LoginUserInfo loginUserInfo = LoginManager.getInstance().getLoginUser().getUserInfo();
        if (loginUserInfo == null) {
            return;
        }
        // Built on its own rather than with getBbsParams, and signed with the single-argument
        // HttpsUtils.sign instead of BBS_KEY_SIGN.
        Map<String, Object> params = new HashMap<>();
        params.put("login_account", loginUserInfo.getLoginAccount());
        params.put("app_pst", LoginManager.getInstance().getLoginUser().getToken());
        params.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        // As in the forum requests, the sign is added last so it covers login_account, app_pst and
        // time.
        params.put("sign", HttpsUtils.sign(params));
        model.networkRequest(this, model.getShopCoinInfo(params), false, new INetCallback<ShopCoinInfo>() {
            @Override
            public void onStart() {
                KLog.i("开始获取领币信息");
            }

            @Override
            public void onSuccess(ShopCoinInfo data) {
                KLog.i("领币信息获取成功");
                shopCoinInfo.setValue(data);
            }

            @Override
            public void onFail(int code, String message) {
                // Only logs; the coin entry keeps its last value.
                KLog.e("领币信息获取失败，code=" + code + "，message=" + message);
            }

            @Override
            public void onError(String message) {
                KLog.e("领币信息获取异常：" + message);
            }
        });
    }

    /**
     * 打开论坛配置（config_url）中的H5页面
     */
    private void openConfigPage(String path) {
        // An unset path from the network config shows a "not open" toast instead of navigating.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showShort(R.string.function_not_open);
            return;
        }
        // The page URL is the forum base URL with the configured path appended as given.
        UrlManager.getInstance().goBBSWebPage(activity != null ? activity : getApplication(), IUrlConstant.LUN_TAN_URL + path);
    }

    /**
     * 打开我的列表页
     */
    private void openMineList(String type) {
        // Used by commands that do not require login, so the uid may be "" after clearUserInfo.
        Bundle bundle = new Bundle();
        bundle.putString(IListTypeConstants.LIST_TYPE_KEY, type);
        bundle.putString("uid", communityId.getValue());
        startContainerActivity(MineListFragment.class.getCanonicalName(), bundle);
    }

    /**
     * 需要登录的操作
     */
    private void doLoginAction(LoginFlag loginFlag) {
        // Flags not listed here fall through to default and are ignored, which matters because the
        // RxBus subscriber forwards every LoginFlag.
        switch (loginFlag) {
            case LOGIN_MAIN_MINE_MODIFY_PORTRAIT:
                Bundle portraitBundle = new Bundle();
                // The portrait URL may be null if the profile has not loaded yet.
                portraitBundle.putString(MineSetPortraitFragment.PORTRAIT_KEY, userPortraitUrl.getValue());
                startContainerActivity(MineSetPortraitFragment.class.getCanonicalName(), portraitBundle);
                break;
            case LOGIN_MAIN_MINE_UPDATE_INFO:
                Bundle bundle = new Bundle();
                bundle.putString(PersonalInformationViewModel.NICKNAME_KEY, userName.getValue());
                bundle.putString(PersonalInformationViewModel.PORTRAIT_KEY, userPortraitUrl.getValue());
                bundle.putString(PersonalInformationViewModel.PENDANT_KEY, userPendantUrl.getValue());
                bundle.putString(PersonalInformationViewModel.SIGN_KEY, userSign);
                bundle.putString(PersonalInformationViewModel.GENDER_KEY, userGender);
                startContainerActivity(PersonalInformationFragment.class.getCanonicalName(), bundle);
                break;
            case LOGIN_MAIN_MINE_MALL:
                // Assumes the network config and its config_url section have already been loaded.
                openConfigPage(UserInformation.getInstance().getNetworkConfig().getConfigUrl().getShop());
                break;
            case LOGIN_MAIN_MINE_SHOP_COIN:
                openConfigPage(UserInformation.getInstance().getNetworkConfig().getConfigUrl().getShopCoin());
                break;
            case LOGIN_MAIN_MINE_FAVORITE:
                openMineList(IListTypeConstants.LIST_TYPE_FAVORITE);
                break;
            case LOGIN_MAIN_MINE_HISTORY:
                openMineList(IListTypeConstants.LIST_TYPE_HISTORY);
                break;
            case LOGIN_MAIN_MINE_FEEDBACK:
                startContainerActivity(MineFeedBackFragment.class.getCanonicalName());
                // The click is reported after the feedback page has been started.
                DataReportManager.getInstance().reportFunctionClickEvent("mobilebox-mine-feedback");
                break;
            default:
                break;
        }
    }

    /**
     * 已登录时直接执行，未登录时先登录，登录成功后由 RxBus 通知继续执行
     */
    private void loginRequest(LoginFlag loginFlag) {
        if (LoginManager.getInstance().isLogin()) {
            // Logged in: the action runs immediately with the current field values.
            doLoginAction(loginFlag);
        } else {
            // Logged out: the flag travels to the login screen and comes back through RxBus to
            // registerRxBus, which resumes the same action.
            LoginActivity.launch(this, loginFlag);
        }
    }

    //登录
    public BindingCommand loginOnClickCommand = new BindingCommand(() -> LoginActivity.launch(this));

    //头像：设置头像
    public BindingCommand portraitOnClickCommand = new BindingCommand(() -> loginRequest(LoginFlag.LOGIN_MAIN_MINE_MODIFY_PORTRAIT));

    //编辑资料
    public BindingCommand modifyOnClickCommand = new BindingCommand(() -> loginRequest(LoginFlag.LOGIN_MAIN_MINE_UPDATE_INFO));

    //个人主页
    public BindingCommand personalPageOnClickCommand = new BindingCommand(() ->
            PersonalPageFragment.Companion.launchPersonalPage(this, communityId.getValue()));

    //粉丝：清除新粉丝红点
    public BindingCommand fansOnClickCommand = new BindingCommand(() -> {
        // The stored fans count is cleared before the list is opened.
        RedPointManager.getInstance().getRedPoint("key_mine_fans").clearCount();
        openMineList(IListTypeConstants.LIST_TYPE_FANS);
    });

    //关注
    public BindingCommand followOnClickCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        // Opens the follow page with the user tab preselected; no login check is done.
        bundle.putInt(MineFollowFragment.DEFAULT_MODULE_INDEX_KEY, MineFollowFragment.MODULE_INDEX_USER);
        startContainerActivity(MineFollowFragment.class.getCanonicalName(), bundle);
    });

    //获赞
    public BindingCommand praiseOnClickCommand = new BindingCommand(() -> openMineList(IListTypeConstants.LIST_TYPE_PRAISE));

    //我的论坛：更多
    public BindingCommand moreOnClickCommand = new BindingCommand(() -> openMineList(IListTypeConstants.LIST_TYPE_BBS_LEVEL));

    //商城
    public BindingCommand mallOnClickCommand = new BindingCommand(() -> loginRequest(LoginFlag.LOGIN_MAIN_MINE_MALL));

    //领币
    public BindingCommand obtainShopCoinOnClickCommand = new BindingCommand(() -> loginRequest(LoginFlag.LOGIN_MAIN_MINE_SHOP_COIN));

    //我的收藏
    public BindingCommand myFavoriteOnClickCommand = new BindingCommand(() -> loginRequest(LoginFlag.LOGIN_MAIN_MINE_FAVORITE));

    //浏览记录
    public BindingCommand viewHistoryOnClickCommand = new BindingCommand(() -> loginRequest(LoginFlag.LOGIN_MAIN_MINE_HISTORY));

    //反馈
    public BindingCommand feedbackOnClickCommand = new BindingCommand(() -> loginRequest(LoginFlag.LOGIN_MAIN_MINE_FEEDBACK));

    //设置
    public BindingCommand settingOnClickCommand = new BindingCommand(() ->
            startContainerActivity(MineSettingFragment.class.getCanonicalName()));

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Receives every LoginFlag posted on the default bus; doLoginAction acts only on the
        // mine-tab flags.
        mSubscription = RxBus.getDefault().toObservable(LoginFlag.class)
                .subscribe(loginFlag -> {
                    KLog.i("收到通知：" + loginFlag.name());
                    doLoginAction(loginFlag);
                });
        // Registered with RxSubscriptions so removeRxBus can remove the same Disposable.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Depends on registerRxBus having run first; otherwise mSubscription is still null here.
        RxSubscriptions.remove(mSubscription);
    }
}
