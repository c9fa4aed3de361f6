/*
 * Backs the forum page. It loads all forums from the server and stores them, falling back to the
 * local table when the request fails or returns nothing, except on code -403. It then turns them
 * into the user's ordered forum tabs, published through topOrderGameList. Ordering hops between
 * background and main thread: handleOrderForums waits for a config, SelectedForumCallback finds
 * the selected recommended forum in the background, and realHandleOrderForums applies the saved
 * order or builds and saves a default one before reporting it. Hot words are fetched per forum
 * into hotWordMap and shown one at a time by refreshHotWord, which shares currentFid with the
 * fetch callbacks.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.IBackgroundCallback;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.data.source.local.LocalDataSourceImpl;
import com.obbezo.sqwy.entity.BbsGameInfo;
import com.obbezo.sqwy.entity.BbsOrderGame;
import com.obbezo.sqwy.entity.HotWordInfo;
import com.obbezo.sqwy.entity.NetworkConfig;
import com.obbezo.sqwy.entity.RecommendForumInfo;
import com.obbezo.sqwy.entity.TaskInfo;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.fragment.BBSSettingFragment;
import com.obbezo.sqwy.utils.HttpsUtils;
import com.obbezo.sqwy.utils.UserInformation;
import com.obbezo.sqwy.utils.info.JumpInfo;
import com.obbezo.sqwy.utils.info.PackagesInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 圈子页：我的论坛标签（选中的推荐论坛排第一）、搜索热词、等级提升消息
 */
public class BBSMainViewModel extends BaseViewModel<AppRepository> {
    final String TAG = BBSMainViewModel.class.getSimpleName();

    /**
     * Used as the tab count when the config's show-forums number is missing or is not an integer.
     */
    private static final int DEFAULT_SHOW_FORUMS_NUM = 3;

    /**
     * Set by the screen. When it is null, handleOrderForums uses the stored config instead of
     * waiting for ConfigManager.
     */
    private LifecycleOwner lifecycleOwner;
    //各论坛的搜索热词
    private final Map<String, List<String>> hotWordMap = new HashMap<>();
    //各论坛下次显示的热词序号
    private final Map<String, Integer> hotWordIndexMap = new HashMap<>();
    //当前显示的论坛
    private String currentFid = "";

    //我的论坛列表（标签顺序）
    public SingleLiveEvent<List<BbsGameInfo>> topOrderGameList = new SingleLiveEvent<>();
    //等级提升消息
    public SingleLiveEvent<TaskInfo> levelInfo = new SingleLiveEvent<>();
    //点击搜索
    public SingleLiveEvent<Boolean> searchEvent = new SingleLiveEvent<>();
    //当前论坛的搜索热词
    public MutableLiveData<String> hotWord = new MutableLiveData<>();

    public BindingCommand searchOnClick = new BindingCommand(() -> searchEvent.setValue(true));

    //打开我的论坛设置页
    public BindingCommand bbsSettingOnClick = new BindingCommand(() ->
            startContainerActivity(BBSSettingFragment.class.getCanonicalName()));

    public BBSMainViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        //论坛设置保存后重新排列论坛标签
        Messenger.getDefault().register(this, "MSG_TOKEN_BBS_SETTING_BACK", JumpInfo.class, info -> {
            KLog.i(TAG + " ==> 收到论坛设置变更，重新排列论坛");
            queryBbsOrderForums(true);
        });
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * 查询并排列我的论坛
     *
     * @param isLocal true 只用本地保存的论坛列表，false 先从服务器获取论坛列表
     */
    public void queryBbsOrderForums(boolean isLocal) {
        if (isLocal) {
            queryLocalForums();
        } else {
            requestBbsListInfo();
        }
    }

    /**
     * Builds the shared request fields. Each caller adds its own fields and then the sign, so the
     * sign covers the complete map.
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
        // Logged-in users send their token with guest_pst 0; guests send an empty token with
        // guest_pst 1.
        params.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        params.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");
        // Seconds since the epoch, as a string.
        params.put("time", System.currentTimeMillis() / 1000 + "");
        return params;
    }

    /**
     * 从服务器获取全部论坛
     */
    private void requestBbsListInfo() {
        Map<String, Object> params = commonParams("forums");
        // The sign is computed over the map as it stands at this point, so any parameter must be
        // put before this line.
        params.put("sign", HttpsUtils.sign(params, HttpsUtils.BBS_KEY_SIGN));
        model.networkRequest(this, model.getBBSListInfo(params), false, new INetCallback<Object>() {
            @Override
            public void onStart() {
                KLog.i(TAG + " ==> 开始获取论坛列表");
            }

            @Override
            public void onSuccess(Object result) {
                List<BbsGameInfo> gameInfoList = null;
                try {
                    // Round-trips the untyped result through JSON to get typed BbsGameInfo
                    // objects. A parse failure leaves the list null, which falls back just like an
                    // empty list.
                    gameInfoList = new Gson().fromJson(new Gson().toJson(result), new TypeToken<List<BbsGameInfo>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (gameInfoList == null || gameInfoList.isEmpty()) {
                    queryLocalForums();
                    return;
                }
                saveForums(gameInfoList);
            }

            @Override
            public void onFail(int code, String message) {
                KLog.e(TAG + " ==> 获取论坛列表失败，code=" + code + "，message=" + message);
                // -403 hands the message to the main fragment's network info page and skips both
                // the toast and the local fallback.
                if (code == -403) {
                    jumpNetworkInfoPage(message);
                    return;
                }
                if (TextUtils.isEmpty(message)) {
                    ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
                } else {
                    ToastUtils.showShort(String.format(" %s（%s）", message, code));
                }
                // Other failures still show the locally saved forums.
                queryLocalForums();
            }

            @Override
            public void onError(String error) {
                KLog.e(TAG + " ==> 获取论坛列表异常，error=" + error);
                ToastUtils.showShort(error);
                queryLocalForums();
            }
        });
    }

    /**
     * 保存全部论坛（论坛设置页从中选择），再排列我的论坛
     */
    private void saveForums(List<BbsGameInfo> gameInfoList) {
        model.doBackground(this, new IBackgroundCallback<Object>() {
            @Override
            public Object onDoBackground() {
                // Deleting before inserting makes the table hold exactly the server's latest list.
                model.deleteAllBbsGameInfos();
                model.insertBbsGameInfo(gameInfoList.toArray(new BbsGameInfo[0]));
                return new Object();
            }

            @Override
            public void onResult(Object result) {
                model.saveBBSGameList(gameInfoList);
                // Ordering starts only after the table has been written.
                handleOrderForums(gameInfoList);
            }
        });
    }

    private void queryLocalForums() {
        model.doBackground(this, new IBackgroundCallback<List<BbsGameInfo>>() {
            @Override
            public List<BbsGameInfo> onDoBackground() {
                return model.queryAllBbsGameInfo();
            }

            @Override
            public void onResult(List<BbsGameInfo> gameInfoList) {
                // With no local forums nothing is published, so the tabs keep whatever they had.
                if (gameInfoList != null && !gameInfoList.isEmpty()) {
                    handleOrderForums(gameInfoList);
                }
            }
        });
    }

    /**
     * 拿到论坛配置（首次显示的论坛数）后排列论坛
     */
    private void handleOrderForums(List<BbsGameInfo> gameInfoList) {
        if (lifecycleOwner == null) {
            // Without a lifecycle owner, the config kept in UserInformation is used. If that
            // config is null, realHandleOrderForums falls back to the default tab count.
            model.doBackground(this, new SelectedForumCallback(this, gameInfoList, UserInformation.getInstance().getNetworkConfig()));
            return;
        }
        // Runs when ConfigManager delivers a config to this owner. A null config is skipped, so no
        // ordering happens for it.
        ConfigManager.getInstance().setConfigListener(lifecycleOwner, configInfo -> {
            if (configInfo != null) {
                model.doBackground(this, new SelectedForumCallback(this, gameInfoList, configInfo));
            }
        });
    }

    /**
     * 按用户设置的顺序排列论坛；还没有设置过时，选中的推荐论坛排第一，其余按服务器顺序补足首次显示的数量，并保存为我的论坛
     */
    void realHandleOrderForums(NetworkConfig networkConfig, List gameInfoList, BbsGameInfo selectGameInfo) {
        model.doBackground(this, new IBackgroundCallback<List<BbsGameInfo>>() {
            @Override
            public List<BbsGameInfo> onDoBackground() {
                List<BbsGameInfo> orderList = new ArrayList<>();
                List<BbsOrderGame> orderGames = model.queryAllBbsOrderGames();
                if (orderGames != null && !orderGames.isEmpty()) {
                    // Saved entries are sorted by bbsOrder, with null treated as 0. Each saved fid
                    // picks the first forum with that fid, and fids no longer in gameInfoList are
                    // dropped.
                    Collections.sort(orderGames, (o1, o2) -> Integer.compare(o1.getBbsOrder() == null ? 0 : o1.getBbsOrder(),
                            o2.getBbsOrder() == null ? 0 : o2.getBbsOrder()));
                    for (BbsOrderGame orderGame : orderGames) {
                        for (Object element : gameInfoList) {
                            BbsGameInfo item = (BbsGameInfo) element;
                            if (orderGame.getFid().equals(item.getFid())) {
                                orderList.add(item);
                                break;
                            }
                        }
                    }
                }
                // A saved order that still matches at least one forum is used as is, without being
                // saved again or marked changed.
                if (!orderList.isEmpty()) {
                    return orderList;
                }

                int showNum = DEFAULT_SHOW_FORUMS_NUM;
                try {
                    // A failed parseInt, or a null networkConfig, lands in the catch and keeps the
                    // default of 3.
                    showNum = Integer.parseInt(networkConfig.getShowForumsNumber());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The selected recommended forum goes first when it has a non-empty fid.
                if (selectGameInfo != null && !TextUtils.isEmpty(selectGameInfo.getFid())) {
                    orderList.add(selectGameInfo);
                }
                for (Object element : gameInfoList) {
                    BbsGameInfo item = (BbsGameInfo) element;
                    if (orderList.size() >= showNum) {
                        break;
                    }
                    // Example: showNum 3, selected forum B and forums [A, B, C, D] give [B, A, C].
                    // contains uses BbsGameInfo.equals to skip B the second time.
                    if (!orderList.contains(item)) {
                        orderList.add(item);
                    }
                }
                // The default order is saved with bbsOrder equal to the list index, so the next
                // call finds it and skips this branch.
                model.deleteAllBbsOrderGames();
                for (int index = 0; index < orderList.size(); index++) {
                    BbsOrderGame orderGame = new BbsOrderGame();
                    orderGame.setFid(orderList.get(index).getFid());
                    orderGame.setBbsOrder(index);
                    model.insertBbsOrderGames(orderGame);
                }
                // Marks the order as changed so reportForums sends it even if forums were reported
                // before.
                SPUtils.getInstance().put(LocalDataSourceImpl.KEY_SP_BBS_ORDER_CHANGED, true);
                return orderList;
            }

            @Override
            public void onResult(List<BbsGameInfo> orderList) {
                KLog.i(TAG + " ==> 我的论坛排列完毕：" + orderList);
                topOrderGameList.setValue(orderList);
                reportForums(orderList);
            }
        });
    }

    /**
     * 我的论坛有变化或还没上报过时，上报给服务器
     */
    private void reportForums(List<BbsGameInfo> orderList) {
        // Reports when nothing has been reported yet or when the order has changed since;
        // otherwise it stops here.
        if (SPUtils.getInstance().getBoolean(LocalDataSourceImpl.KEY_SP_BBS_FORUMS_REPORTED, false)
                && !SPUtils.getInstance().getBoolean(LocalDataSourceImpl.KEY_SP_BBS_ORDER_CHANGED, false)) {
            return;
        }
        // Fids are joined with commas in tab order, so forums with fids 12 and 7 become 12,7.
        StringBuilder fids = new StringBuilder();
        for (BbsGameInfo item : orderList) {
            if (fids.length() > 0) {
                fids.append(",");
            }
            fids.append(item.getFid());
        }
        Map<String, Object> params = commonParams("report_my_forum");
        params.put("fids", fids.toString());
        params.put("sign", HttpsUtils.sign(params, HttpsUtils.BBS_KEY_SIGN));
        model.networkRequest(this, model.reportForums(params), false, new INetCallback<Object>() {
            @Override
            public void onStart() {
                KLog.i(TAG + " ==> 上报我的论坛：" + fids);
            }

            @Override
            public void onSuccess(Object result) {
                // Only a successful report clears the changed flag. On failure or error the flags
                // stay, and the next ordering reports again.
                SPUtils.getInstance().put(LocalDataSourceImpl.KEY_SP_BBS_FORUMS_REPORTED, true);
                SPUtils.getInstance().put(LocalDataSourceImpl.KEY_SP_BBS_ORDER_CHANGED, false);
            }

            @Override
            public void onFail(int code, String message) {
                KLog.e(TAG + " ==> 上报我的论坛失败，code=" + code + "，message=" + message);
            }

            @Override
            public void onError(String error) {
                KLog.e(TAG + " ==> 上报我的论坛异常，error=" + error);
            }
        });
    }

    /**
     * 获取我的各论坛的搜索热词
     */
    public void requestOrderForumHotWords(List<BbsGameInfo> gameInfoList) {
        if (gameInfoList == null) {
            return;
        }
        // Sends one request per forum. Each callback keeps its own fid, and responses may arrive
        // in any order.
        for (BbsGameInfo gameInfo : gameInfoList) {
            String fid = gameInfo.getFid();
            Map<String, Object> params = commonParams("get_hot_words");
            params.put("fid", fid);
            params.put("sign", HttpsUtils.sign(params, HttpsUtils.BBS_KEY_SIGN));
            model.networkRequest(this, model.getHotWords(params), false, new INetCallback<HotWordInfo>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(HotWordInfo info) {
                    List<String> words = new ArrayList<>();
                    if (info != null && info.getWords() != null) {
                        for (HotWordInfo.HotWord word : info.getWords()) {
                            words.add(word.getWord());
                        }
                    }
                    // A forum with no words stores an empty list, which refreshHotWord shows as an
                    // empty hot word.
                    hotWordMap.put(fid, words);
                    // Only the visible forum's hint changes; other forums wait until
                    // refreshHotWord is called for them.
                    if (fid.equals(currentFid)) {
                        refreshHotWord(fid);
                    }
                }

                @Override
                public void onFail(int code, String message) {
                    KLog.e(TAG + " ==> 获取热词失败，fid=" + fid + "，code=" + code + "，message=" + message);
                }

                @Override
                public void onError(String error) {
                    KLog.e(TAG + " ==> 获取热词异常，fid=" + fid + "，error=" + error);
                }
            });
        }
    }

    /**
     * 显示指定论坛的下一个热词
     */
    public void refreshHotWord(String fid) {
        // A null fid is treated as empty and becomes the current forum, so later hot-word
        // responses are compared against it.
        currentFid = fid == null ? "" : fid;
        List<String> words = hotWordMap.get(currentFid);
        if (words == null || words.isEmpty()) {
            hotWord.setValue("");
            return;
        }
        Integer index = hotWordIndexMap.get(currentFid);
        // The stored index can run past the list end, and the modulo wraps it. Example: with 3
        // words and a stored 3, word 0 is shown and 1 is stored for next time.
        int showIndex = index == null ? 0 : index % words.size();
        hotWordIndexMap.put(currentFid, showIndex + 1);
        hotWord.setValue(words.get(showIndex));
    }

    /**
     * 打开搜索页，带上当前热词
     */
    public void jumpSearchPage(int position) {
        String searchPath = "/new_m/#/search";
        NetworkConfig config = UserInformation.getInstance().getNetworkConfig();
        if (config != null && !TextUtils.isEmpty(config.getConfigUrl().getSearch())) {
            searchPath = config.getConfigUrl().getSearch();
        }
        String url = "https://forum.example" + searchPath;
        if (!TextUtils.isEmpty(hotWord.getValue())) {
            // The hot word is URL-encoded and appended as a path segment.
            url = url + "/" + Uri.encode(hotWord.getValue());
        }
        try {
            // If the tab list is null or position is out of range, the catch leaves the url
            // without a fid.
            url = url + (url.contains("?") ? "&" : "?") + "fid=" + topOrderGameList.getValue().get(position).getFid();
        } catch (Exception e) {
            e.printStackTrace();
        }
        UrlManager.getInstance().goBBSWebPage(getApplication(), url);
    }

    /**
     * 获取当前论坛的等级提升消息（登录后才有）
     */
    public void getLevelUpMessage(BbsGameInfo gameInfo) {
        // Guests and a null forum get no request.
        if (gameInfo == null || !LoginManager.getInstance().isLogin()) {
            return;
        }
        Map<String, Object> params = commonParams("get_levelup_msg");
        params.put("fid", gameInfo.getFid());
        params.put("sign", HttpsUtils.sign(params, HttpsUtils.BBS_KEY_SIGN));
        model.networkRequest(this, model.getLevelUpMessage(params), false, new INetCallback<TaskInfo>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(TaskInfo taskInfo) {
                levelInfo.setValue(taskInfo);
            }

            @Override
            public void onFail(int code, String message) {
                KLog.e(TAG + " ==> 获取等级消息失败，code=" + code + "，message=" + message);
            }

            @Override
            public void onError(String error) {
                KLog.e(TAG + " ==> 获取等级消息异常，error=" + error);
            }
        });
    }

    public void saveShowBBSGameInfo(BbsGameInfo gameInfo) {
        model.saveShowBBSGameInfo(gameInfo);
    }

    public BbsGameInfo getShowBBSGameInfo() {
        return model.getShowBBSGameInfo();
    }

    private void jumpNetworkInfoPage(String message) {
        JumpInfo<String> info = new JumpInfo<>();
        info.setInfo(message);
        info.setType(5);
        Messenger.getDefault().send(info, "MSG_TOKEN_MAIN_FRAGMENT_REPLACE");
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unregistering drops the settings-change handler, which refers to this view model.
        Messenger.getDefault().unregister(this);
        lifecycleOwner = null;
        hotWordMap.clear();
        hotWordIndexMap.clear();
    }

    /**
     * 在后台查询选中的游戏论坛，查询完毕后交由 BBSMainViewModel 重排序游戏论坛列表
     */
    private static class SelectedForumCallback implements IBackgroundCallback<BbsGameInfo> {

        final BBSMainViewModel viewModel;
        final List gameInfoList;
        final NetworkConfig networkConfig;

        SelectedForumCallback(final BBSMainViewModel viewModel, final List gameInfoList, final NetworkConfig networkConfig) {
            this.viewModel = viewModel;
            this.gameInfoList = gameInfoList;
            this.networkConfig = networkConfig;
        }


        @Override
        public BbsGameInfo onDoBackground() {
            KLog.v(viewModel.TAG + " ==> 开始查询选中的游戏论坛");
            // A missing or unmatched selection returns this fresh BbsGameInfo.
            // realHandleOrderForums adds it only if its fid is non-empty.
            BbsGameInfo selectGameInfo = new BbsGameInfo();
            RecommendForumInfo recommendForumInfo = viewModel.model.getSelectedRecommendForum();
            if (recommendForumInfo != null && !TextUtils.isEmpty(recommendForumInfo.getFid())) {
                for (Object element : gameInfoList) {
                    BbsGameInfo item = (BbsGameInfo) element;
                    if (item.getFid().equals(recommendForumInfo.getFid())) {
                        // Returning the list's own object lets contains in realHandleOrderForums
                        // skip it while filling the tabs.
                        selectGameInfo = item;
                        break;
                    }
                }
            }

            return selectGameInfo;
        }

        @Override
        public void onResult(BbsGameInfo bbsGameInfo) {
            KLog.v(viewModel.TAG + "  ==> 选中的游戏论坛查询完毕：info=" + bbsGameInfo);

            // Back on the result side, the ordering work starts another background task.
            viewModel.realHandleOrderForums(networkConfig, gameInfoList, bbsGameInfo);
        }
    }
}
