/*
 * Lets the user pick a game from a spinner and list their roles in it. initGameListData fetches
 * the game list; updateHelperGameList converts the untyped response into GameInfo objects;
 * handleHelperGameList builds spinner entries behind a placeholder, publishes their keys through
 * notifyGameListDataUpdateEvent and saves the list. Choosing a spinner entry calls
 * queryRoleByGameId, and updateDataList fills observableList with item view models. Tapping a role
 * calls itemSelected, which saves it, closes the recommended-role page and asks the main chat page
 * for type 1. The fields are created in onCreate, so they are null before it runs.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.entity.ChildGame;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.entity.RoleBindInfo;
import com.obbezo.sqwy.entity.SpinnerItemData;
import com.obbezo.sqwy.ui.base.IListDataState;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.utils.UserInformation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MessageGameChatRoleSearchViewModel extends BaseViewModel<AppRepository> implements IListDataState {

    /**
     * Its game value holds the key of the chosen spinner entry. It starts as "" in onCreate.
     */
    public RoleBindInfo roleBindInfo;
    /**
     * Spinner entries with the placeholder at index 0. The list is reused and cleared on each
     * update.
     */
    public List<IKeyAndValue> gameItemList;
    /**
     * -2 marks a failed request, -1 no roles and 0 a filled list.
     */
    public SingleLiveEvent<Integer> listState = new SingleLiveEvent<>();
    /**
     * Carries the entries' keys in spinner order, so the view can refresh the spinner.
     */
    public SingleLiveEvent<List<String>> notifyGameListDataUpdateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> listStateMessage = new SingleLiveEvent<>();

    //给RecyclerView添加ObservableList
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();

    //给RecyclerView添加ItemBinding
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_message_query_role_list);

    public MessageGameChatRoleSearchViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        roleBindInfo = new RoleBindInfo();
        gameItemList = new ArrayList<>();

        // Reads all child games on a plain background thread, off the main thread, and only logs
        // them. The result is not kept.
        new Thread(() -> {
            List<ChildGame> gameList = model.getAllChildGame();
            for (ChildGame game : gameList) {
                KLog.d("game:" + game.toString() + "\n");
            }
        }).start();

        roleBindInfo.setGame(""); //初始化选择的值
    }

    public SingleLiveEvent<List<String>> getNotifyGameListDataUpdateEvent() {
        return notifyGameListDataUpdateEvent;
    }

    /**
     * Sends only the login token and guest flag. onStart shows no progress indicator.
     */
    public void initGameListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        map.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");

        model.networkRequest(this, model.getHelperGameInfo(map), new INetCallback<Object>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object data) {
                updateHelperGameList(data);
            }

            @Override
            public void onFail(int errCode, String message) {
                if (TextUtils.isEmpty(message)) {
                    ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
                } else {
                    ToastUtils.showShort(String.format(" %s（%s）", message, errCode));
                }
            }

            @Override
            public void onError(String message) {
                KLog.e("请求获取热门游戏列表失败！" + message);
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 更新小助手 游戏列表数据
     */
    private void updateHelperGameList(Object dataInfo) {
        // A null response is ignored, so the spinner keeps its current entries.
        if (dataInfo != null) {
            // Round-trips through JSON because the response is untyped: the object is serialized
            // and then parsed as List<GameInfo>. Any parse exception is caught and printed, and
            // the spinner is left unchanged.
            String json = new Gson().toJson(dataInfo);
            try {
                KLog.i("获取游戏列表信息！updateHelperGameList：" + json);
                List<GameInfo> gameList = new ArrayList<>();
                gameList = TextUtils.isEmpty(json) ?
                        gameList : new Gson().fromJson(json, new TypeToken<List<GameInfo>>() {
                }.getType());
                handleHelperGameList(gameList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 处理 热门游戏列表数据，转换成下拉列表数据
     */
    private void handleHelperGameList(List<GameInfo> gameInfoList) {
        // Clears the list, then adds the placeholder, so spinner position i above 0 matches
        // gameInfoList index i-1. Games [X, Y] become [placeholder, X, Y].
        gameItemList.clear();
        gameItemList.add(new SpinnerItemData("- 请选择游戏 -", ""));
        for (int i = 0; i < gameInfoList.size(); i++) {
            GameInfo info = gameInfoList.get(i);
            gameItemList.add(new SpinnerItemData(info.getGameName(), info.getGameId()));
        }
        // The keys go out before the game list is saved, so the spinner updates even if saving is
        // slow.
        getNotifyGameListDataUpdateEvent().setValue(parseKeysList(gameItemList)); //通知下拉列表数据更新

        model.saveHotGameList(gameInfoList);  //保存游戏列表
    }

    /**
     * Spinner下拉框 游戏选择回调
     */
    public BindingCommand<IKeyAndValue> onGameItemSelectorCommand = new BindingCommand<IKeyAndValue>(new BindingConsumer<IKeyAndValue>() {
        @Override
        public void call(IKeyAndValue keyAndValue) {
            KLog.i("onGameItemSelectorCommand");
            if (TextUtils.isEmpty(keyAndValue.getValue())) return;
            String getKey = keyAndValue.getKey();
            String getValue = keyAndValue.getValue();
            KLog.i("getKey: " + getKey + "getValue: " + getValue);
            roleBindInfo.setGame(getKey);      //设置游戏选择信息
            queryRoleByGameId(getValue);       //请求角色信息列表
        }
    });

    /**
     * 根据选择的游戏 查询相关角色
     *
     * @param gameId 游戏ID
     */
    public void queryRoleByGameId(String gameId) {
        Map<String, Object> map = new HashMap<>();
        map.put("login_account", LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount());
        map.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        map.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");
        map.put("appid", "710");
        map.put("game_id", gameId);
        map.put("referer", LoginManager.REFERER);

        map.put("model", UserInformation.getInstance().getData_phone_model());
        map.put("brand", UserInformation.getInstance().getData_phone_brand());
        map.put("os", "android");
        map.put("callback", "");
        map.put("device_id", UserInformation.getInstance().getData_imei());
        map.put("version", UserInformation.getInstance().getData_package_version());

        model.networkRequest(this, model.queryGameRoleListPost(map), new INetCallback<List<GameInfo>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<GameInfo> data) {
                updateDataList(data);
            }

            @Override
            public void onFail(int errCode, String message) {
                // Sets the error state without clearing the list, so roles from the previous game
                // stay visible.
                listState.setValue(-2);
                listStateMessage.setValue("请求列表数据失败，请重试！");
            }

            @Override
            public void onError(String message) {
                // onError only logs and toasts; the list state is unchanged.
                KLog.e("获取列表网络请求失败！" + message);
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 刷新角色查询列表
     *
     * @param data 角色列表信息
     */
    private void updateDataList(List<GameInfo> data) {
        // Clears before checking the data, so an empty result both empties the list and sets -1.
        if (observableList == null) return;
        observableList.clear();

        if (data != null && data.size() > 0) {
            listState.setValue(0);
            for (GameInfo info : data) {
                MessageRecycleQueryRoleItemViewModel itemViewModel = new MessageRecycleQueryRoleItemViewModel(this, info);
                observableList.add(itemViewModel);
            }
        } else {
            listState.setValue(-1);
            listStateMessage.setValue("暂无角色信息");
        }
    }

    /**
     * Keeps entry order, so index i in the returned keys matches index i in gameItemList.
     */
    private List<String> parseKeysList(List<IKeyAndValue> list) {
        List<String> _list = new ArrayList<>();
        _list.clear();
        for (IKeyAndValue item : list) _list.add(item.getKey());
        return _list;
    }

    /**
     * 角色列表，选中点击回调
     */
    public void itemSelected(GameInfo gameInfo) {
        // Ignores a role without a game id. It saves the role, tells
        // MessageGameChatRoleListViewModel to finish, then asks the main page for type 1.
        if (gameInfo == null || TextUtils.isEmpty(gameInfo.getGameId())) return;
        model.saveSelectedMessageGameInfo(gameInfo);
        Messenger.getDefault().sendNoMsg("MSG_TOKEN_QUERY_ROLE_LIST_ITEM_SELECTED");
        Messenger.getDefault().send(1, "MSG_TOKEN_GAME_CHAT_FRAGMENT_TYPE");
    }

}
