/*
 * Drives one game forum's home page. initData first shows a header built from the passed game
 * info, then requests the header data. That data replaces the header, rebuilds the tool list and,
 * on first load only, stores and publishes the forum's columns. Signing in and posting need login:
 * when logged out they remember the pending action and launch login, and the LoginFlag
 * subscription made in registerRxBus resumes it afterwards. The column last reported by
 * reportEvent decides where a new post goes. Tool item view models register and unregister their
 * bus subscriptions together with this one.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.IBackgroundCallback;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.entity.BbsGameInfo;
import com.obbezo.sqwy.entity.BbsMainInfo;
import com.obbezo.sqwy.entity.BbsSubmoduleInfo;
import com.obbezo.sqwy.entity.BbsToolInfo;
import com.obbezo.sqwy.entity.BbsTopInfo;
import com.obbezo.sqwy.entity.NetworkConfig;
import com.obbezo.sqwy.entity.TaskInfo;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.login.LoginFlag;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.utils.DisplayUtils;
import com.obbezo.sqwy.utils.HttpsUtils;
import com.obbezo.sqwy.utils.UserInformation;
import com.obbezo.sqwy.utils.info.PackagesInfo;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 一个游戏论坛的首页：头部信息、工具、栏目、签到、发帖、搜索
 */
public class BBSForumViewModel extends BaseViewModel<AppRepository> {
    private final String TAG = BBSForumViewModel.class.getSimpleName();

    private static final int TOP_ICON_RADIUS_DP = 10;

    //论坛信息
    public SingleLiveEvent<BbsGameInfo> gameInfo = new SingleLiveEvent<>();
    //论坛头部信息
    public SingleLiveEvent<BbsTopInfo> bbsTopInfo = new SingleLiveEvent<>();
    /**
     * Header icon corner radius, converted once from 10 dp to pixels with the application context
     * when the view model is created.
     */
    public ObservableField<Integer> topIconRadius = new ObservableField<>(DisplayUtils.dip2px(AppApplication.getInstance(), TOP_ICON_RADIUS_DP));
    //搜索热词
    public SingleLiveEvent<String> hotWord = new SingleLiveEvent<>();
    //栏目和工具信息
    public SingleLiveEvent<BbsMainInfo> bbsSubmoduleListEvent = new SingleLiveEvent<>();
    //签到结果
    public SingleLiveEvent<TaskInfo> taskInfoEvent = new SingleLiveEvent<>();
    //工具列表
    public ObservableList<BBSToolRecycleMenuViewModel> toolList = new ObservableArrayList<>();
    public ItemBinding<BBSToolRecycleMenuViewModel> toolItemBinding = ItemBinding.of(7, R.layout.item_bbs_tools_menu);

    //当前栏目
    private String currentSubFid = "";
    //等待登录后继续的操作
    private LoginFlag waitLoginFlag;
    /**
     * Login-flag subscription created in registerRxBus and removed in removeRxBus. It is null
     * before the first registration.
     */
    private Disposable mSubscription;

    public BBSForumViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<>(position ->
            KLog.v(TAG + " ==> 栏目页切换，position=" + position));

    //发帖
    public BindingCommand postOnClickCommand = new BindingCommand(() -> {
        // The flag is stored before launching login so the later login event can be matched to
        // this click. Without it, the post page would not open after logging in.
        if (!LoginManager.getInstance().isLogin()) {
            waitLoginFlag = LoginFlag.LOGIN_MAIN_BBS_POST;
            LoginActivity.launch(this, LoginFlag.LOGIN_MAIN_BBS_POST);
            return;
        }
        openPostPage();
    });

    //签到
    public BindingCommand signOnClick = new BindingCommand(() -> {
        // Same pattern as posting: remember the sign-in intent, then wait for the matching login
        // event.
        if (!LoginManager.getInstance().isLogin()) {
            waitLoginFlag = LoginFlag.LOGIN_MAIN_BBS_SIGN;
            LoginActivity.launch(this, LoginFlag.LOGIN_MAIN_BBS_SIGN);
            return;
        }
        requestSign();
    });

    //搜索
    public BindingCommand searchOnClick = new BindingCommand(() -> {
        // Default search route, replaced by the server-configured one when the network config
        // carries a non-empty search path.
        String searchPath = "/new_m/#/search";
        NetworkConfig config = UserInformation.getInstance().getNetworkConfig();
        if (config != null && !TextUtils.isEmpty(config.getConfigUrl().getSearch())) {
            searchPath = config.getConfigUrl().getSearch();
        }
        String url = "https://forum.example" + searchPath;
        // The hot word becomes an extra path segment. It is URL-encoded so spaces or slashes in it
        // don't split the path.
        if (!TextUtils.isEmpty(hotWord.getValue())) {
            url = url + "/" + Uri.encode(hotWord.getValue());
        }
        if (gameInfo.getValue() != null) {
            // Adds the forum id as a query parameter, using & when the URL already has a query
            // part and ? otherwise. For example, a route without a query and fid 123 ends in
            // ?fid=123.
            url = url + (url.contains("?") ? "&" : "?") + "fid=" + gameInfo.getValue().getFid();
        }
        UrlManager.getInstance().goBBSWebPage(getApplication(), url);
    });

    public void initData(BbsGameInfo info) {
        if (info == null) {
            return;
        }
        // Publishes a provisional header made from the list data, so the page shows the name and
        // icon at once, before the header request replaces it.
        gameInfo.setValue(info);
        BbsTopInfo topInfo = new BbsTopInfo();
        topInfo.setBbsGameId(info.getFid());
        topInfo.setGameName(info.getGameName());
        topInfo.setIcon(info.getBbsIcon());
        bbsTopInfo.setValue(topInfo);
        // First load, so the columns are stored and published as well.
        requestBbsHeaderInfo(info, false);
    }

    /**
     * Builds the parameters shared by both forum requests here. The login token and guest flag are
     * read at call time, so a request made after login carries the new token. Time is in Unix
     * seconds. Callers add their own fields and then the sign.
     */
    private Map<String, Object> commonParams(String func) {
        Map<String, Object> params = new HashMap<>();
        params.put("func", func);
        params.put("module", "gamebox");
        params.put("version", "4");
        params.put("mapifrom", "wx");
        params.put("charset", "utf-8");
        params.put("play_platform", "Android");
        params.put("app_version", PackagesInfo.getVersionName());
        params.put("pf", "1");
        params.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        params.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");
        params.put("time", System.currentTimeMillis() / 1000 + "");
        return params;
    }

    /**
     * 获取论坛头部信息：头图、签到状态、工具、栏目
     *
     * @param isRefresh true 只刷新头部与工具（登录状态变化后），栏目由页面自己刷新
     */
    public void requestBbsHeaderInfo(BbsGameInfo info, boolean isRefresh) {
        if (info == null) {
            return;
        }
        Map<String, Object> params = commonParams("header_info");
        params.put("fid", info.getFid());
        // The signature is computed over the map as it stands, so every parameter must be put
        // before this line or it will not be covered.
        params.put("sign", HttpsUtils.sign(params, HttpsUtils.BBS_KEY_SIGN));
        model.networkRequest(this, model.getBbsHeaderInfo(params), false, new INetCallback<Object>() {
            @Override
            public void onStart() {
                KLog.i(TAG + " ==> 开始获取论坛头部信息，fid=" + info.getFid());
            }

            @Override
            public void onSuccess(Object result) {
                BbsMainInfo mainInfo;
                try {
                    // The result arrives untyped, so it is serialized back to JSON and parsed as
                    // BbsMainInfo. A malformed payload shows a format-error toast and changes
                    // nothing.
                    mainInfo = new Gson().fromJson(new Gson().toJson(result), BbsMainInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.network_error_data_format_wrong));
                    return;
                }
                if (mainInfo == null) {
                    return;
                }
                BbsTopInfo topInfo = mainInfo.getGameBbsTopInfo();
                if (topInfo != null) {
                    // Empty server fields fall back to the game info values, so the icon and name
                    // don't blank out after the provisional header.
                    if (TextUtils.isEmpty(topInfo.getIcon())) {
                        topInfo.setIcon(info.getBbsIcon());
                    }
                    if (TextUtils.isEmpty(topInfo.getGameName())) {
                        topInfo.setGameName(info.getGameName());
                    }
                    bbsTopInfo.setValue(topInfo);
                }
                refreshToolList(mainInfo);
                // On refresh the columns are left alone. On first load each column gets this
                // forum's bbs id and game id before being stored and published.
                if (!isRefresh) {
                    for (BbsSubmoduleInfo submoduleInfo : mainInfo.getBbsSubmoduleInfoList()) {
                        submoduleInfo.setBbsId(info.getFid());
                        submoduleInfo.setGameId(info.getGameId());
                    }
                    saveSubmodules(mainInfo);
                    bbsSubmoduleListEvent.setValue(mainInfo);
                }
            }

            @Override
            public void onFail(int code, String message) {
                KLog.e(TAG + " ==> 获取论坛头部信息失败，code=" + code + "，message=" + message);
                // A -403 failure is only logged, with no toast. Other failures show the server
                // message with its code, or a generic network message when the message is empty.
                if (code == -403) {
                    return;
                }
                if (TextUtils.isEmpty(message)) {
                    ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
                } else {
                    ToastUtils.showShort(String.format(" %s（%s）", message, code));
                }
            }

            @Override
            public void onError(String error) {
                KLog.e(TAG + " ==> 获取论坛头部信息异常，error=" + error);
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * Old tool items unsubscribe from the bus before being dropped, so their subscriptions don't
     * outlive them. Each new item subscribes as it is added.
     */
    private void refreshToolList(BbsMainInfo mainInfo) {
        for (BBSToolRecycleMenuViewModel item : toolList) {
            item.removeRxBus();
        }
        toolList.clear();
        for (BbsToolInfo toolInfo : mainInfo.getBbsToolList()) {
            BBSToolRecycleMenuViewModel item = new BBSToolRecycleMenuViewModel(this, toolInfo);
            item.registerRxBus();
            toolList.add(item);
        }
    }

    /**
     * 保存论坛的栏目
     */
    private void saveSubmodules(BbsMainInfo mainInfo) {
        // Runs off the main thread. A column with a module id is inserted when the database has no
        // row for that id and updated otherwise, so repeated loads don't duplicate rows. Columns
        // without a module id are skipped.
        model.doBackground(this, new IBackgroundCallback<Object>() {
            @Override
            public Object onDoBackground() {
                for (BbsSubmoduleInfo submoduleInfo : mainInfo.getBbsSubmoduleInfoList()) {
                    if (TextUtils.isEmpty(submoduleInfo.getBbsModuleId())) {
                        continue;
                    }
                    if (model.querySubmoduleByFid(submoduleInfo.getBbsModuleId()) == null) {
                        model.insertBbsSubmoduleInfo(submoduleInfo);
                    } else {
                        model.updateBbsSubmoduleInfo(submoduleInfo);
                    }
                }
                // The returned object only signals completion to onResult.
                return new Object();
            }

            @Override
            public void onResult(Object result) {
                KLog.v(TAG + " ==> 论坛栏目保存完毕");
            }
        });
    }

    /**
     * 栏目切换：记下当前栏目，发帖发到该栏目
     */
    public void reportEvent(String fid, String name) {
        KLog.v(TAG + " ==> 切换到栏目：" + name + "，fid=" + fid);
        // Only the id is kept. openPostPage uses it, falling back to the forum id while it is
        // empty.
        currentSubFid = fid;
    }

    /**
     * 签到（经验任务）
     */
    private void requestSign() {
        // Without game info there is no forum id to sign in to.
        if (gameInfo.getValue() == null) {
            return;
        }
        Map<String, Object> params = commonParams("do_exp_task");
        params.put("fid", gameInfo.getValue().getFid());
        params.put("task_type", "sign");
        params.put("sign", HttpsUtils.sign(params, HttpsUtils.BBS_KEY_SIGN));
        model.networkRequest(this, model.reportExperienceTask(params), false, new INetCallback<TaskInfo>() {
            @Override
            public void onStart() {
                KLog.i(TAG + " ==> 开始签到，fid=" + gameInfo.getValue().getFid());
            }

            @Override
            public void onSuccess(TaskInfo taskInfo) {
                // Only a valid result marks the header as signed, and the same object is set again
                // so observers are notified. The task result event is posted on every success,
                // including a null or invalid result.
                if (taskInfo != null && taskInfo.getTaskRes() != null && "1".equals(taskInfo.getTaskRes().isValid())
                        && bbsTopInfo.getValue() != null) {
                    BbsTopInfo topInfo = bbsTopInfo.getValue();
                    topInfo.setIsSign(1);
                    bbsTopInfo.setValue(topInfo);
                }
                taskInfoEvent.setValue(taskInfo);
            }

            @Override
            public void onFail(int code, String message) {
                KLog.e(TAG + " ==> 签到失败，code=" + code + "，message=" + message);
                ToastUtils.showShort(String.format(" %s（%s）", message, code));
            }

            @Override
            public void onError(String error) {
                KLog.e(TAG + " ==> 签到异常，error=" + error);
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * 打开发帖页，发到当前栏目
     */
    private void openPostPage() {
        // Target column: the one last reported by reportEvent, or the forum itself while none has
        // been chosen.
        String fid = TextUtils.isEmpty(currentSubFid) && gameInfo.getValue() != null ? gameInfo.getValue().getFid() : currentSubFid;
        String postPath = "/new_m/#/newthread";
        NetworkConfig config = UserInformation.getInstance().getNetworkConfig();
        if (config != null && !TextUtils.isEmpty(config.getConfigUrl().getNewThread())) {
            postPath = config.getConfigUrl().getNewThread();
        }
        UrlManager.getInstance().goBBSWebPage(getApplication(), "https://forum.example" + postPath + "/" + fid, "post", 0);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //登录后继续签到或发帖
        mSubscription = RxBus.getDefault().toObservable(LoginFlag.class).subscribe(flag -> {
            // Login events for other flows are ignored. Clearing the flag first makes a repeated
            // event for the same flow do nothing.
            if (flag != waitLoginFlag) {
                return;
            }
            waitLoginFlag = null;
            if (flag == LoginFlag.LOGIN_MAIN_BBS_SIGN) {
                requestSign();
            } else if (flag == LoginFlag.LOGIN_MAIN_BBS_POST) {
                openPostPage();
            }
        });
        RxSubscriptions.add(mSubscription);
        // Tool items are registered again too, since removeRxBus unsubscribed them.
        for (BBSToolRecycleMenuViewModel item : toolList) {
            item.registerRxBus();
        }
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
        for (BBSToolRecycleMenuViewModel item : toolList) {
            item.removeRxBus();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Drops the tool items when the view model is destroyed.
        toolList.clear();
    }
}
