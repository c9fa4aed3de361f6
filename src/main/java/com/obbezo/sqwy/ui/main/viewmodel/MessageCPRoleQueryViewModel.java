/*
 * Lets the user pick a game and then shows the roles found for it, through a game picker and a
 * list of role rows. initGameListData requests the game list from the repository, turns the reply
 * into picker items led by a placeholder, publishes their keys and saves the list through the
 * repository. Choosing a game in the picker calls queryRoleByGameId. Its reply becomes one
 * MessageRecycleQueryRoleItemViewModel per entry in observableList, and listState with
 * listStateMessage tells the view whether data, no data or an error is shown. itemSelected closes
 * the screen and broadcasts the chosen entry.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.entity.ChildGame;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.entity.RoleBindInfo;
import com.obbezo.sqwy.entity.SpinnerItemData;
import com.obbezo.sqwy.ui.base.IListDataState;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseGameNetResp;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MessageCPRoleQueryViewModel extends BaseViewModel<AppRepository> implements IListDataState {

    /**
     * In this class only the game label is written here; onCreate resets it to empty.
     */
    public RoleBindInfo roleBindInfo;
    public List<IKeyAndValue> gameItemList;

    /**
     * State codes set by this class: 0 when role rows are shown, -1 when the reply had no roles,
     * and -2 when the request failed or its reply had the wrong format.
     */
    public SingleLiveEvent<Integer> listState = new SingleLiveEvent<>();
    public SingleLiveEvent<List<String>> notifyGameListDataUpdateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> listStateMessage = new SingleLiveEvent<>();

    public MessageCPRoleQueryViewModel(Application application, AppRepository repository) {
        super(application,repository);
    }

    public SingleLiveEvent<List<String>> getNotifyGameListDataUpdateEvent() {
        return notifyGameListDataUpdateEvent;
    }

    /**
     * 初始化数据
     */
    @Override
    public void onCreate() {
        super.onCreate();
        roleBindInfo = new RoleBindInfo();
        gameItemList = new ArrayList<>();
        //从本地获取游戏列表
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<ChildGame> gameList = model.getAllChildGame();
                for (ChildGame gameInfo:gameList ) {
                    KLog.d("game:"+gameInfo.toString()+"\n");
                }
            }
        }).start();

        roleBindInfo.setGame("");
    }

    /**
     * 初始化游戏列表数据
     */
    public void initGameListData() {
        Map<String, Object> map = new HashMap<>();
        // Requires a logged-in user, because the token is read from LoginManager's current user.
        map.put("app_pst",LoginManager.getInstance().getLoginUser().getToken());

        addSubscribe(model.getHelperGameInfo(map)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                //网络错误的时候回到主线程
                .compose(RxUtils.schedulersTransformer())
                //请求失败异常处理处理
                .onErrorReturn(new Function<Throwable, Object>() {
                    @Override
                    public Object apply(Throwable throwable) throws Exception {
                        KLog.e("请求获取热门游戏列表失败！"+throwable.toString());
                        BaseGameNetResp<GameInfo> response = new BaseGameNetResp<>();
                        return response;
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object resp) {
                        dismissDialog();
                        if(resp == null){
                            return;
                        }
                        // An object that is not a response shows a format toast, a failed response
                        // shows its message and code, and a successful response with a null list
                        // is ignored.
                        if(resp instanceof BaseGameNetResp){
                            BaseGameNetResp<GameInfo> response = (BaseGameNetResp) resp;
                            if(response.isOk()){
                                if(response.getList() == null){
                                    return;
                                }
                                updateHelperGameList(response.getList());
                            }else{
                                ToastUtils.showShort("请求失败:"+response.getMsg()+"["+response.getCode()+"]");
                            }
                        }else{
                            ToastUtils.showShort("返回数据格式错误！");
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        System.out.println(throwable.getMessage());
                    }
                }));
    }

    /**
     * 更新热门游戏列表
     */
    private void updateHelperGameList(Object resp) {
        if (null == resp) {
            return;
        }
        Gson gson = new Gson();
        // Round-trips the payload through JSON so that whatever form the response holds is rebuilt
        // as a typed List<GameInfo>; a parse failure is only printed and leaves the picker
        // unchanged.
        String tagListStr = gson.toJson(resp);
        try {
            KLog.i("获取游戏列表信息！updateHelperGameList："+tagListStr);
            List<GameInfo> tagList = new ArrayList<>();
            if(!TextUtils.isEmpty(tagListStr)){
                tagList = gson.fromJson(tagListStr, new TypeToken<List<GameInfo>>() {
                }.getType());
            }
            handleHelperGameList(tagList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理热门游戏列表
     */
    private void handleHelperGameList(List<GameInfo> list) {
        // Rebuilds the picker from scratch: the placeholder with an empty value comes first, then
        // one entry per game with the name as key and the id as value, so two games give three
        // entries.
        gameItemList.clear();
        gameItemList.add(new SpinnerItemData("- 请选择游戏 -", ""));
        for (int i = 0 ; i < list.size() ; i ++){
            GameInfo gameInfo = list.get(i);
            gameItemList.add(new SpinnerItemData(gameInfo.getGameName(),gameInfo.getGameId()));
        }
        getNotifyGameListDataUpdateEvent().setValue(parseKeysList(gameItemList));
        // The picker keys are published before the list is saved, so an exception from the save
        // does not undo the picker update.
        model.saveHotGameList(list);
    }


    /**
     * Acts only for an entry with a non-empty game id. It finishes the screen, sends a notice with
     * no payload, and then sends the entry itself under the bind-success token, in that order.
     */
    public void itemSelected(GameInfo item) {
        if(item != null && !TextUtils.isEmpty(item.getGameId())){
            finish();
            Messenger.getDefault().sendNoMsg("MSG_TOKEN_QUERY_ROLE_LIST_ITEM_SELECTED");
            Messenger.getDefault().send(item,"MSG_TOKEN_ROLE_BIND_SUCCESS");
        }
    }

    //游戏点击选择落地事件
    public BindingCommand<IKeyAndValue> onGameItemSelectorCommand = new BindingCommand<IKeyAndValue>(new BindingConsumer<IKeyAndValue>() {
        @Override
        public void call(IKeyAndValue data) {
            KLog.i("onGameItemSelectorCommand");
            // The placeholder is ignored; otherwise the label is stored as the game and the id
            // value drives the role query.
            if(TextUtils.isEmpty(data.getValue())){
                return;
            }
            String gameName = data.getKey();
            String gameId = data.getValue();
            KLog.i("getKey: "+ gameName+"getValue: "+gameId);
            roleBindInfo.setGame(gameName);

            queryRoleByGameId(gameId);
        }
    });


    /**
     *  根据游戏id查询角色列表
     */
    public void queryRoleByGameId(String gameId) {
        Map<String, Object> map = new HashMap<>();
        // Needs a logged-in user with user info, since both the account and the token come from
        // LoginManager; the device and app fields are read from Build and CommonUtils at call
        // time.
        map.put("login_account", LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount());
        map.put("app_pst", LoginManager.getInstance().getLoginUser().getToken());
        map.put("appid", "710");
        map.put("game_id", gameId);
        map.put("referer",LoginManager.REFERER);
        map.put("model",Build.MODEL);
        map.put("brand",Build.BRAND);
        map.put("os","android");
        map.put("callback","");
        map.put("device_id",CommonUtils.getDeviceId(getApplication()));
        map.put("version", CommonUtils.getVersionName(getApplication()));

        addSubscribe(model.queryGameRoleListPost(map)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                //网络错误的时候回到主线程
                .compose(RxUtils.schedulersTransformer())
                //请求失败异常处理处理
                .onErrorReturn(new Function<Throwable, Object>() {
                    @Override
                    public Object apply(Throwable throwable) throws Exception {
                        KLog.e("获取列表网络请求失败！"+throwable.toString());
                        BaseGameNetResp<GameInfo> response = new BaseGameNetResp<>();
                        return response;
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object resp) throws Exception {
                        dismissDialog();
                        if(resp == null){
                            return;
                        }
                        if(resp instanceof BaseGameNetResp){
                            BaseGameNetResp<GameInfo> response = (BaseGameNetResp) resp;
                            // A successful reply goes to updateDataList, which also handles a null
                            // or empty list; each failure sets state -2 before its message.
                            if(response.isOk()){
                                updateDataList((List) response.getList());
                            }else{
                                listState.setValue(-2);
                                listStateMessage.setValue("请求列表数据失败，请重试！");
                            }
                        }else{
                            listState.setValue(-2);
                            listStateMessage.setValue("数据格式异常，请重试！");
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        System.out.println(throwable.getMessage());
                    }
                }));
    }

    /**
     * 更新数据列表
     */
    private void updateDataList(List<GameInfo> dataList) {
        // Clears the existing rows first, so each query replaces the roles of the previous game.
        if (observableList == null) {
            return;
        }
        observableList.clear();
        if (dataList != null && dataList.size() > 0) {
            // The state is set before the rows are added; with no data, state -1 comes with the
            // message "暂无角色信息".
            listState.setValue(0);
            for (GameInfo roleInfo : dataList) {
                MessageRecycleQueryRoleItemViewModel itemViewModel = new MessageRecycleQueryRoleItemViewModel(this, roleInfo);
                observableList.add(itemViewModel);
            }
        } else {
            listState.setValue(-1);
            listStateMessage.setValue("暂无角色信息");
        }
    }

    /**
     * Rows shown by the list view; updateDataList replaces its contents on each role query.
     */
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * binding 绑定 Item
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(5, R.layout.item_message_query_role_list);

    /**
     * 点击返回按钮
     */
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public BindingCommand reqOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /**
     * 解析getKey
     */
    private List<String> parseKeysList(List<IKeyAndValue> itemList){
        // Returns a new list of keys in input order; the game picker receives the placeholder key
        // at index 0.
        List<String> keysList = new ArrayList<>();
        keysList.clear();
        for (IKeyAndValue item : itemList ) {
            keysList.add(item.getKey());
        }
        return keysList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
