/*
 * Loads the main game page and turns the response into three bound lists of item ViewModels:
 * recently played, recommended and hot games. requestGameInfo posts the request through the
 * repository. A successful response is rebuilt as a GameMainInfo through a Gson round trip, then
 * handed in turn to the recently played, recommended and hot handlers, and each handler clears and
 * refills its own observable list. The recently played handler pads a short play list with
 * recommended games, so it reads the recommend data too. A Messenger subscription opens a
 * full-screen game detail page on video clicks, and the RxBus overrides pass registration on to
 * the recommend and hot items.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.entity.ChildGame;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.entity.GameMainInfo;
import com.obbezo.sqwy.entity.RecommendGameInfo;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.activity.FullScreenContainerActivity;
import com.obbezo.sqwy.ui.main.fragment.GameDetailFragment;
import com.obbezo.sqwy.utils.info.ConfigInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RecommendViewModel extends BaseViewModel<AppRepository> {
    /**
     * Lower bound for the recently played row. When the user has played at least one game but
     * fewer than this many, recommended games fill the row up to this count.
     */
    private final int RECENTLY_PLAY_GAME_COUNT_MIN = 3;
    /**
     * Holds the last parsed response and is replaced on each successful request.
     */
    private GameMainInfo gameMainInfo;

    /**
     * Holds the same repository that is passed to the super constructor. getListChildGame reads it
     * through this field.
     */
    public AppRepository repository;
    public LiveData<List<ChildGame>> listChildGame;

    /**
     * Typed as MultiItemViewModel so the row can hold MainGameRecentlyRecycleMenuViewModel items.
     * Each response clears and rebuilds the row; nothing is appended across responses.
     */
    public ObservableList<MultiItemViewModel> observableRecentlyGameList = new ObservableArrayList<>();
    public ObservableList<MainGameHotRecycleMenuViewModel> observableHotGameList = new ObservableArrayList<>();
    public ObservableList<MainGameRecommendRecycleMenuViewModel> observableRecommendGameList = new ObservableArrayList<>();

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_main_game_recently_menu);
    public ItemBinding<MainGameHotRecycleMenuViewModel> itemHotBinding = ItemBinding.of(7, R.layout.item_main_game_hot_menu);
    public ItemBinding<MainGameRecommendRecycleMenuViewModel> itemRecommendBinding = ItemBinding.of(7, R.layout.item_main_game_recommend);


    /**
     * No method here fills this field. onCleared empties its list only if one has been set.
     */
    public ObservableField<List<GameInfo>> hotKvGameInfoObservableField = new ObservableField<>();

    public RecommendViewModel(Application application, AppRepository repository) {
        super(application, repository);
        this.repository = repository;
        //イベントを登録する
        registerEvent();
    }

    /**
     * Each call reassigns the field to whatever the repository returns, so observers should use
     * the returned instance rather than an earlier one.
     */
    public LiveData<List<ChildGame>> getListChildGame() {
        if (listChildGame == null) {
            listChildGame = new MutableLiveData<>();
        }
        listChildGame = repository.getAllChildGames();
        return listChildGame;
    }

    /**
     * Messengerのイベントを登録する
     */
    private void registerEvent() {
        //ゲームビデオのクリックイベントを監視する
        Messenger.getDefault().register(this, "MSG_TOKEN_GAME_VIDEO_CLICK", RecommendGameInfo.class, info -> {
            KLog.d("收到头部视频点击事件：" + info);
            if (info == null) {
                return;
            }
            // Only the game id and download url travel to the detail page, which
            // GameDetailFragment renders inside FullScreenContainerActivity.
            Bundle bundle = new Bundle();
            bundle.putString("game_id", info.getGameId());
            bundle.putString("download_url", info.getUrl());
            startContainerActivity(FullScreenContainerActivity.class, GameDetailFragment.class.getCanonicalName(), bundle);
        });
    }

    //ゲーム情報要求
    public void requestGameInfo() {
        // Guests send an empty token and guest_pst "1". Logged-in users send their token and
        // guest_pst "0".
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("uid", ConfigInfo.getInstance().getData_referer_param());
        parameters.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        parameters.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");

        // Only onSuccess touches the lists, so an error or failure leaves the rows from the
        // previous response on screen.
        model.networkRequest(this, model.mainGameInfoPost(parameters), false, new INetCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object o) {
                //ゲーム情報の応答を処理する
                handleGameMainData(o);
            }

            @Override
            public void onError(String error) {
                KLog.e("请求获取游戏消息失败！" + error);
                ToastUtils.showShort(error);
            }

            @Override
            public void onFail(int code, String message) {
                // An empty message falls back to the generic network error string. Otherwise the
                // code goes in full-width parentheses: message "busy" with code 500 is shown as "
                // busy（500）".
                if (TextUtils.isEmpty(message)) {
                    ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
                } else {
                    ToastUtils.showShort(String.format(" %s（%s）", message, code));
                }
            }
        });
    }

    private void handleGameMainData(Object data) {
        if (data != null) {
            // The callback delivers an untyped Object, so it is serialized back to JSON and parsed
            // as GameMainInfo instead of being cast.
            String jsonStr = new Gson().toJson(data);    //ObjectをJSONに変換する
            try {
                KLog.i("handleGameMainData: " + jsonStr);
                gameMainInfo = new Gson().fromJson(jsonStr, GameMainInfo.class);    //JSONデータを変換する
                handleRecentlyGame(gameMainInfo);            //最近ゲームリストデータ
                handleRecommendListData(gameMainInfo);       //おすすめデータ
                handleHotGameLst(gameMainInfo);              //人気ゲームリストデータ
            } catch (Exception e) {
                // Parse errors and exceptions from the three handlers are only printed. A throw in
                // an earlier handler skips the handlers after it.
                e.printStackTrace();
            }
        }
    }

    private void handleRecentlyGame(GameMainInfo info) {
        // For guests the method returns before clearing, so the row keeps its previous contents.
        if (!LoginManager.getInstance().isLogin() || info == null) {
            return;
        }
        observableRecentlyGameList.clear();
        ArrayList<GameInfo> gameMainPlays = info.getGameMainPlays();
        // Taken before padding, so items at this index or later can be marked as filled-in
        // entries.
        int dataRealCount = gameMainPlays.size();
        // Padding applies only to one or two real plays; an empty list stays empty and three or
        // more are used as is. Example: plays [A] and recommends [A, B, C, D] skip A, add B and C,
        // then stop at size 3.
        if (dataRealCount > 0 && dataRealCount < RECENTLY_PLAY_GAME_COUNT_MIN) {
            List<String> idList = new ArrayList<>();
            for (GameInfo gameInfo : gameMainPlays) {           //最近実際に遊んだゲーム
                idList.add(gameInfo.getGameId());
            }
            for (RecommendGameInfo recommendGameInfo : info.getGameMainRecommends()) {  //おすすめゲームで不足分を補う
                String recommendId = recommendGameInfo.getGameId();
                // Skips recommended games the user has already played, so a padded game never
                // repeats a played id.
                if (!idList.contains(recommendId)) {     //コンテナにゲームデータを追加する
                    GameInfo gameInfo = new GameInfo();
                    gameInfo.setGameId(recommendId);
                    gameInfo.setGameName(recommendGameInfo.getGameName());
                    gameInfo.setGameDesc(recommendGameInfo.getGameDesc());
                    gameInfo.setCategory(recommendGameInfo.getCategory());
                    gameInfo.setIcon(recommendGameInfo.getIcon());
                    gameInfo.setUrl(recommendGameInfo.getUrl());
                    gameInfo.setFid(recommendGameInfo.getBbsFid());
                    gameMainPlays.add(gameInfo);
                    // Checked only after an actual addition, so skipped duplicates do not count
                    // toward the minimum.
                    if (gameMainPlays.size() >= RECENTLY_PLAY_GAME_COUNT_MIN) {  //十分なデータ
                        break;
                    }
                }
            }
            idList.clear();                                     //クリーンアップ
        }
        // The third constructor argument is true for padded entries. With one real play padded to
        // three, indexes 1 and 2 are flagged.
        for (int i = 0; i < gameMainPlays.size(); i++) {
            GameInfo gameInfo = gameMainPlays.get(i);
            //最近ゲーム（補ったものは実データ数以降）
            MainGameRecentlyRecycleMenuViewModel recyclerViewModel = new MainGameRecentlyRecycleMenuViewModel(this, gameInfo, i >= dataRealCount);
            observableRecentlyGameList.add(recyclerViewModel);
        }
    }

    //おすすめゲーム
    private void handleRecommendListData(GameMainInfo info) {
        if (info == null) {
            return;
        }
        // Rebuilt in the order the response gives, one item per recommended game.
        observableRecommendGameList.clear();
        for (RecommendGameInfo recommendGameInfo : info.getGameMainRecommends()) {
            //おすすめゲーム
            MainGameRecommendRecycleMenuViewModel recyclerViewModel = new MainGameRecommendRecycleMenuViewModel(this, recommendGameInfo);
            observableRecommendGameList.add(recyclerViewModel);
        }
    }

    //人気ゲーム
    private void handleHotGameLst(GameMainInfo info) {
        if (info == null) {
            return;
        }
        // The rows are rebuilt first, then the same hot list is passed to the repository to be
        // saved.
        observableHotGameList.clear();
        for (int i = 0; i < info.getGameMainHotRecommends().size(); i++) {
            GameInfo gameInfo = info.getGameMainHotRecommends().get(i);
            //人気ゲーム
            MainGameHotRecycleMenuViewModel recyclerViewModel = new MainGameHotRecycleMenuViewModel(this, gameInfo);
            observableHotGameList.add(recyclerViewModel);
        }
        //人気ゲームリストを保存する
        model.saveHotGameList(info.getGameMainHotRecommends());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Empties the three lists and any hot KV list when the ViewModel is destroyed.
        observableRecentlyGameList.clear();
        observableHotGameList.clear();
        observableRecommendGameList.clear();
        if (hotKvGameInfoObservableField.get() != null) {
            hotKvGameInfoObservableField.get().clear();
        }
    }

    /**
     * 自身と子ViewModelのRxBusを登録する
     */
    @Override
    public void registerRxBus() {
        // Forwards only to the recommend and hot items that exist when it runs. Items created by a
        // later response are not registered by this call.
        super.registerRxBus();

        //おすすめゲーム
        for (MainGameRecommendRecycleMenuViewModel viewModel : observableRecommendGameList) {
            viewModel.registerRxBus();
        }

        //人気ゲーム
        for (MainGameHotRecycleMenuViewModel viewModel : observableHotGameList) {
            viewModel.registerRxBus();
        }
    }

    /**
     * 自身と子ViewModelのRxBusを解除する
     */
    @Override
    public void removeRxBus() {
        // Walks the same two lists as registerRxBus, so it reaches only the items present when it
        // runs.
        super.removeRxBus();

        //おすすめゲーム
        for (MainGameRecommendRecycleMenuViewModel viewModel : observableRecommendGameList) {
            viewModel.removeRxBus();
        }

        //人気ゲーム
        for (MainGameHotRecycleMenuViewModel viewModel : observableHotGameList) {
            viewModel.removeRxBus();
        }
    }

}
