/*
 * Drives a game detail screen by sending the game id and login state through requestGameInfo, then
 * letting updateGameDetail turn the reply into a RecommendGameInfo that fills the name, button
 * state, banner images and video. From there it chains requestBbsInfo for the forum posts and, for
 * games that are not H5, getChildInfoByGameId for a locally stored package. The observable fields
 * and SingleLiveEvents are the state the layout binds to. Once registerMessenger has run, install
 * and removal messages update that state, and a LoginFlag on RxBus reopens the web game after
 * login. ofGameId must be set before requestGameInfo runs.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.IBackgroundCallback;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.entity.AppActionInfo;
import com.obbezo.sqwy.entity.BbsInfo;
import com.obbezo.sqwy.entity.ChildGame;
import com.obbezo.sqwy.entity.GameViewData;
import com.obbezo.sqwy.entity.RecommendGameInfo;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.login.LoginFlag;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.utils.HttpsUtils;
import com.obbezo.sqwy.utils.info.ConfigInfo;
import com.obbezo.sqwy.utils.info.PackagesInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameDetailViewModel extends BaseViewModel<AppRepository> {
    private static final String TAG = "GameDetailViewModel";
    //监听事件
    private Disposable mSubscription;
    //游戏名称
    public ObservableField<String> gameName = new ObservableField<>("");
    //游戏ID
    public ObservableField<String> ofGameId = new ObservableField<>("");
    //下载状态
    public ObservableField<Integer> buttonModel = new ObservableField<>(0);
    //是否显示下载按钮
    public ObservableBoolean showDownloadButton = new ObservableBoolean();
    //游戏包名
    public ObservableField<String> ofPackageName = new ObservableField<>("");
    //显示论坛板块
    public ObservableBoolean showBbs = new ObservableBoolean();

    public ObservableField<RecommendGameInfo> gameInfoObservableField = new ObservableField<>();
    //Banner
    public ObservableList<MainGameDetailRecycleMenuViewModel> imagesObservable = new ObservableArrayList<>();
    //点击
    public SingleLiveEvent<Integer> imageClickEvent = new SingleLiveEvent<>();
    //Bbs的内容
    public ObservableList<MainGameDetailRecycleBbsViewModel> bbsObservable = new ObservableArrayList<>();
    //Bbs的内容，集合信息
    public ObservableField<List<BbsInfo>> bbsInfoList = new ObservableField<>();

    public ObservableField<Integer> radius = new ObservableField<>(10);
    //视频播放地址
    public SingleLiveEvent<String> topVideoUrl = new SingleLiveEvent<>();
    //图片地址
    public SingleLiveEvent<String> topImageUrl = new SingleLiveEvent<>();
    //播放状态
    public SingleLiveEvent<Boolean> btnOpenCloseShow = new SingleLiveEvent<>();


    public ItemBinding<MultiItemViewModel> itemImageBinding = ItemBinding.of(7, R.layout.item_game_detail_image_menu);
    public ItemBinding<MultiItemViewModel> itemBbsBinding = ItemBinding.of(7, R.layout.item_game_detail_bbs_menu);

    public GameDetailViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);

        // The value is read once at construction, so the button stays hidden or shown for this
        // view model's whole life.
        showDownloadButton.set(VersionManager.getInstance().isPassInspection());
    }


    /**
     * Each download click on a non-H5 game calls this again with the same token. An added package
     * counts only if its game id matches the loaded game, which then records the package and sets
     * 6. A removed package counts only if it matches the stored package name, which resets the
     * state to 0 and deletes the local record.
     */
    public void registerMessenger() {
        Messenger.getDefault().register(this, "MSG_TOKEN_APP_ACTION", AppActionInfo.class, (appActionInfo) -> {
            KLog.d(String.format("收到应用安装/卸载/覆盖， AppActionInfo：%s", appActionInfo.toString()));
            String packageName = appActionInfo.getPackageName();
            String packageAction = appActionInfo.getPackageAction();
            String gameId = appActionInfo.getGameId();
            if (packageAction.equals("android.intent.action.PACKAGE_ADDED")) {
                // gameInfoObservableField must already hold the parsed detail here, because its
                // game id is read without a null check.
                if (gameId.equals(gameInfoObservableField.get().getGameId())) {
                    ofPackageName.set(packageName);
                    buttonModel.set(6);
                    getChildInfoByGameId(gameId);
                }
            } else if (packageAction.equals("android.intent.action.PACKAGE_REMOVED")) {
                if (packageName.equals(ofPackageName.get())) {
                    buttonModel.set(0);
                    model.deleteChildGameFromGidAndPkg(gameId, packageName);
                    gameName.set(gameInfoObservableField.get().getGameName());
                }
            }
        });
    }

    //返回点击
    public BindingCommand backOnClickCommand = new BindingCommand(() -> onBackPressed());

    /**
     * When no one is logged in, this opens LoginActivity with LOGIN_GAME_DETAIL_OPEN and stops.
     * When that flag later arrives on RxBus, registerRxBus calls this method again. When logged
     * in, it hands the account, token, game id and name to UrlManager.
     */
    private void goGameWebPage() {
        if (!LoginManager.getInstance().isLogin()) {
            LoginActivity.launch(this, LoginFlag.LOGIN_GAME_DETAIL_OPEN);
            return;
        }

        GameViewData gameViewData = new GameViewData();
        gameViewData.setAccount(LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount());
        gameViewData.setToken(LoginManager.getInstance().getLoginUser().getToken());
        gameViewData.setGameId(ofGameId.get());
        gameViewData.setGameName(gameInfoObservableField.get().getGameName());
        UrlManager.getInstance().goGameWeb(getApplication(), gameViewData);

    }

    //下载/打开按钮的点击事件
    public BindingCommand<Integer> downOnDbClickCommand = new BindingCommand<>((buttonModelParam) -> {
        Log.d(TAG, "call: " + String.valueOf(buttonModelParam));
        // Clicks that arrive before the detail reply has been parsed do nothing.
        if (gameInfoObservableField.get() == null) {
            return;
        }
        if (gameInfoObservableField.get().isH5Game()) {
            buttonModel.set(5);
            goGameWebPage();
        } else {
            buttonModel.set(0);
            registerMessenger();
        }

        // This overwrites the values set in the branches above, so the field ends up holding the
        // argument passed by the layout.
        buttonModel.set(buttonModelParam);
    });

    //请求查询游戏详细信息
    public void requestGameInfo() {
        Map<String, Object> map = new HashMap<>();
        // A logged-in user sends the token in app_pst and "0" in guest_pst, while a guest sends an
        // empty token and "1". If building these entries throws, game_id is replaced with an empty
        // string and the request is still sent.
        try {
            map.put("uid", ConfigInfo.getInstance().getData_referer_param());
            map.put("game_id", ofGameId.get());

            map.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
            map.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");

        } catch (Exception ex) {
            ex.printStackTrace();
            map.put("game_id", "");
        }


        model.networkRequest(this, model.getGameDetailInfo(map), false, new INetCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object data) {
                KLog.d("获取游戏详情信息！" + data);
                //显示游戏详情
                updateGameDetail(data);
            }

            @Override
            public void onFail(int code, String error) {
                // An empty error shows the generic network message. Otherwise the error and code
                // are shown together, so "timeout" with code 500 becomes " timeout（500）".
                if (TextUtils.isEmpty(error)) {
                    ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
                    return;
                }

                ToastUtils.showShort(String.format(" %s（%s）", error, code));
            }

            @Override
            public void onError(String error) {
                KLog.e("请求获取游戏列表失败！" + error);
                ToastUtils.showShort(error);
            }
        });
    }

    //请求查询帖子信息
    public void requestBbsInfo(String forumId) {
        // The forum id comes from the parsed game detail, so this request only runs after
        // updateGameDetail succeeds.
        Map<String, Object> map = new HashMap<>();
        map.put("fid", forumId);
        map.put("app_version", PackagesInfo.getVersionName());
        map.put("play_platform", "Android");
        map.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        map.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");

        // The signature is computed before the "sign" key is added, so it covers only the five
        // other entries.
        String sign = HttpsUtils.sign(map, "YOUR_BBS_SIGN_KEY");
        map.put("sign", sign);

        model.networkRequest(this, model.getGameBbsInfo(map), false, new INetCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object data) {
                KLog.v("帖子详情！" + data);
                // Every outcome first sets showBbs to false, and only showBbsInfo turns it back on
                // after a non-empty post list.
                showBbs.set(false);
                //显示帖子信息
                showBbsInfo(data);
            }

            @Override
            public void onFail(int code, String error) {
                showBbs.set(false);
                if (TextUtils.isEmpty(error)) {
                    ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
                    return;
                }

                ToastUtils.showShort(String.format(" %s（%s）", error, code));
            }

            @Override
            public void onError(String error) {
                KLog.e("帖子详情！" + error);
                showBbs.set(false);
                ToastUtils.showShort(error);
            }
        });
    }


    /**
     * This reads the local child-game records on a background thread and uses the first match. A
     * non-null result stores its package name and sets 6, the same state the install message sets.
     */
    private void getChildInfoByGameId(String gameId) {
        model.doBackground(this, new IBackgroundCallback<ChildGame>() {
            @Override
            public ChildGame onDoBackground() {
                ChildGame result = null;
                KLog.i("gameId is :" + gameId);
                List<ChildGame> childGameList = model.getChildGameByGameId(gameId);
                if (childGameList.size() != 0) {
                    result = childGameList.get(0);
                } else {
                    throw null;
                }
                return result;
            }

            @Override
            public void onResult(ChildGame childGame) {
                if (childGame == null) {
                    return;
                }
                ofPackageName.set(childGame.getPackageName());
                buttonModel.set(6);
            }
        });
    }

    /**
     * The reply object is written back to JSON with Gson and then read as a RecommendGameInfo. Any
     * exception ends the update inside the catch, so the steps after the failing one do not run.
     */
    private void updateGameDetail(Object object) {
        if (object == null) {
            return;
        }

        Gson gson = new Gson();
        // Clearing the field first means observers see null until the new detail is set.
        gameInfoObservableField.set(null);

        String data = gson.toJson(object);
        try {
            // Creating a JSONObject throws when the reply is not a JSON object, which skips
            // everything below.
            JSONObject obj = new JSONObject(data);
            final Gson gsonResult = new Gson();

            RecommendGameInfo recommendGameInfoList = gsonResult.fromJson(obj.toString(), new TypeToken<RecommendGameInfo>() {
            }.getType());
            gameInfoObservableField.set(recommendGameInfoList);
            gameName.set(recommendGameInfoList.getGameName());
            // An H5 game gets 5 and no local lookup. Any other game starts at 0 and may be raised
            // to 6 by getChildInfoByGameId.
            if (gameInfoObservableField.get().isH5Game()) {
                buttonModel.set(5);
            } else {
                buttonModel.set(0);
                getChildInfoByGameId(ofGameId.get());
            }

            requestBbsInfo(recommendGameInfoList.getBbsFid());
            playVideo(recommendGameInfoList.getVideoUrl(), recommendGameInfoList.getVideoImage());

            btnOpenCloseShow.setValue(true);
            // Images are added to imagesObservable without clearing it, and that list is only
            // emptied in onCleared.
            showDetailImages();

        } catch (Exception ex) {
        }
    }

    /**
     * The reply must be a JSON array of posts. An empty array returns before the old items are
     * cleared, leaving showBbs false.
     */
    private void showBbsInfo(Object object) {
        if (object == null) {
            return;
        }
        Gson gson = new Gson();
        bbsInfoList.set(null);
        String data = gson.toJson(object);
        try {
            JSONArray jsonArray = new JSONArray(data);
            if (jsonArray.length() == 0) return;

            final Gson gsonResult = new Gson();
            List<BbsInfo> bbsInfoLists = gsonResult.fromJson(data, new TypeToken<List<BbsInfo>>() {
            }.getType());

            bbsInfoList.set(null);
            // Old rows are dropped before the new ones are built, so a refresh replaces the list
            // rather than adding to it.
            bbsObservable.clear();
            for (int i = 0; i < bbsInfoLists.size(); i++) {
                BbsInfo bbsInfo = bbsInfoLists.get(i);
                bbsInfoLists.set(i, bbsInfo);
                MainGameDetailRecycleBbsViewModel gameDetailRecycleBbsViewModel = new MainGameDetailRecycleBbsViewModel(this, bbsInfo);
                bbsObservable.add(gameDetailRecycleBbsViewModel);
            }
            bbsInfoList.set(bbsInfoLists);

            showBbs.set(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each image URL becomes one banner item. The lambda captures its own index, so clicking the
     * third image emits 2 on imageClickEvent. getImages must not return null.
     */
    private void showDetailImages() {
        //游戏详情内容
        List<String> images = gameInfoObservableField.get().getImages();
        for (int i = 0; i < images.size(); i++) {
            final int position = i;
            //Banner
            MainGameDetailRecycleMenuViewModel gameDetailRecycleMenuViewModel = new MainGameDetailRecycleMenuViewModel(this, images.get(i), () -> imageClickEvent.setValue(position));
            imagesObservable.add(gameDetailRecycleMenuViewModel);
        }
    }

    //播放视频
    public void playVideo(String url, String img) {
        setTopVideoUrl(url);
        setTopImageUrl(img);
    }

    public void setTopImageUrl(String topImageUrl) {
        this.topImageUrl.setValue(topImageUrl);
    }

    public void setTopVideoUrl(String topVideoUrl) {
        this.topVideoUrl.setValue(topVideoUrl);
    }

    /**
     * Empties both bound lists and the stored post list when the view model is discarded.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        imagesObservable.clear();
        bbsObservable.clear();
        if (bbsInfoList.get() != null) {
            bbsInfoList.get().clear();
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        // Only LOGIN_GAME_DETAIL_OPEN acts. Other LoginFlag values are logged and ignored.
        mSubscription = RxBus.getDefault().toObservable(LoginFlag.class)
                .subscribe(loginFlag -> {
                    KLog.i("收到通知：" + loginFlag.name());
                    if (loginFlag == LoginFlag.LOGIN_GAME_DETAIL_OPEN) {
                        goGameWebPage();
                    }
                });

        // Adding the subscription to RxSubscriptions lets removeRxBus take out this same one.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();

        RxSubscriptions.remove(mSubscription);
    }
}
