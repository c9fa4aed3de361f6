/*
 * Loads the logged-in user's recent game roles into a bindable list, moves the role already stored
 * as selected to the top, and binds a tapped role on the server. A load starts in
 * injectLifecycleProvider when logged in, on pull-to-refresh, or from reqOnClickCommand; all three
 * call getRecentGameRoleListReq, whose success goes through updateDataList to build item view
 * models. A tapped item calls itemSelected, then bindRoleReq, which on success saves the role,
 * broadcasts it and asks the main chat page for type 1. The field listRefreshLayout decides
 * whether progress shows as a dialog or as the refresh header. A Messenger registration closes
 * this page when the search page picks a role.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.ui.base.IListDataState;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.utils.CommonUtils;
import com.obbezo.sqwy.utils.HttpsUtils;
import com.obbezo.sqwy.utils.UserInformation;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseNetResp;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MessageGameChatRoleListViewModel extends BaseViewModel<AppRepository> implements IListDataState {

    /**
     * The stored selected role, read once in the constructor and used only to find which item to
     * mark and move to the front.
     */
    private GameInfo gameInfo;

    /**
     * Null until the first pull-to-refresh. After that it is never reset, so every later load
     * finishes the refresh header instead of showing a dialog, including loads started by the
     * retry button.
     */
    private RefreshLayout listRefreshLayout;
    public SingleLiveEvent<String> listStateMessage = new SingleLiveEvent<>();
    /**
     * -2 marks a failed request, -1 an empty result and 0 a filled list.
     */
    public SingleLiveEvent<Integer> listState = new SingleLiveEvent<>();
    /**
     * Carries the list position of the tapped item. It is private and exposed through
     * getUpdateListEvent.
     */
    private SingleLiveEvent<Integer> updateListEvent = new SingleLiveEvent<>();

    //给RecyclerView添加ObservableList
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();

    //给RecyclerView添加ItemBinding
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_message_bindrole_recommend_list);

    /**
     * Reloads the list. A dialog shows only if no pull-to-refresh has happened yet.
     */
    public BindingCommand reqOnClickCommand = new BindingCommand<>(() -> {
        getRecentGameRoleListReq();
    });

    /**
     * Sends 3 on the fragment-type token. MessageGameMainViewModel reposts that number through its
     * replaceEvent.
     */
    public BindingCommand queryMoreRoleOnClickCommand = new BindingCommand<>(() -> {
        /* 查询更多角色 */
        Messenger.getDefault().send(3, "MSG_TOKEN_GAME_CHAT_FRAGMENT_TYPE");
    });

    /**
     * Keeps the layout so that the request callbacks can call finishRefresh on it.
     */
    public BindingCommand<RefreshLayout> onRefreshCallBack = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            listRefreshLayout = refreshLayout;
            getRecentGameRoleListReq();
        }
    });

    public MessageGameChatRoleListViewModel(Application application, AppRepository model) {
        super(application, model);
        gameInfo = model.getSelectedMessageGameInfo();

        // The search page's itemSelected sends this token after saving a role, so this page closes
        // once a role is chosen there. onCleared removes the registration.
        Messenger.getDefault().register(this, "MSG_TOKEN_QUERY_ROLE_LIST_ITEM_SELECTED", new BindingAction() {
            @Override
            public void call() {
                //点击具体的角色后，返回上一页
                KLog.d("收到 MSG_TOKEN_QUERY_ROLE_LIST_ITEM_SELECTED");
                finish();
            }
        });
    }

    /**
     * Only a logged-in user gets an automatic first load. Otherwise the list stays empty until a
     * refresh or a tap.
     */
    @Override
    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        super.injectLifecycleProvider(lifecycle);
        getUC();
        if (LoginManager.getInstance().isLogin()) {
            getRecentGameRoleListReq();   //进来后刷新列表
        }
    }

    /**
     * Sets the loading text first, so the state view shows it while the request is in flight.
     */
    public void getRecentGameRoleListReq() {
        listStateMessage.setValue("正在加载数据，请耐心等待...");
        Map<String, Object> map = new HashMap<>();
        map.put("login_account", LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount());
        // When logged in, app_pst carries the token and guest_pst is "0". Otherwise the token is
        // empty and guest_pst is "1".
        map.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        map.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");
        map.put("appid", "710");
        map.put("referer", LoginManager.REFERER);

        map.put("model", UserInformation.getInstance().getData_phone_model());
        map.put("brand", UserInformation.getInstance().getData_phone_brand());
        map.put("os", "android");
        map.put("callback", "");
        map.put("device_id", UserInformation.getInstance().getData_imei());
        map.put("version", UserInformation.getInstance().getData_package_version());

        model.networkRequest(this, model.getRecentGameRoleListPost(map), false, new INetCallback<List<GameInfo>>() {
            @Override
            public void onStart() {
                // Opens a dialog only when no refresh header is in use. Each terminal callback
                // below closes whichever one was opened.
                if (listRefreshLayout == null) {
                    showDialog();
                }
            }

            @Override
            public void onSuccess(List<GameInfo> data) {
                if (listRefreshLayout == null) {
                    dismissDialog();
                } else {
                    listRefreshLayout.finishRefresh();    //刷新结束
                }
                // The list is rebuilt only after the indicator is closed.
                updateDataList(data);
            }

            @Override
            public void onFail(int errCode, String message) {
                if (listRefreshLayout == null) {
                    dismissDialog();
                } else {
                    listRefreshLayout.finishRefresh();
                }
                // Falls back to the network error string when the server gives no message. For
                // example, message "timeout" with errCode 500 shows " timeout（500）".
                if (TextUtils.isEmpty(message)) {
                    ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
                } else {
                    ToastUtils.showShort(String.format(" %s（%s）", message, errCode));
                }
                listState.setValue(-2);
                listStateMessage.setValue("请求列表数据失败，请刷新重试！");
            }

            // Only logs and toasts. listState and listStateMessage keep their previous values.
            @Override
            public void onError(String message) {
                KLog.e("获取列表网络请求失败！" + message);
                if (listRefreshLayout == null) {
                    dismissDialog();
                } else {
                    listRefreshLayout.finishRefresh();
                }
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 刷新角色绑定列表
     *
     * @param data 角色列表信息
     */
    private void updateDataList(List<GameInfo> data) {
        // For a null or empty result, the state becomes -1 and the method returns before clearing,
        // so items from an earlier load stay in observableList.
        if (data == null || data.size() < 1) {
            listState.setValue(-1);
            listStateMessage.setValue("暂无数据，请先进入游戏后刷新试试吧！");
            return;
        }
        if (observableList == null) return;
        // Cleared before rebuilding so that a refresh does not append duplicates.
        observableList.clear();
        listState.setValue(0);

        // A matching role is inserted at index 0 and the others are appended in order. For data
        // [A, B, C] where B matches, the list becomes B, A, C. If several match, the last match
        // ends up first.
        for (GameInfo info : data) {
            MessageRecycleBindRoleRecommendItemViewModel itemViewModel = new MessageRecycleBindRoleRecommendItemViewModel(this, info);
            /* 已选中的角色放到第一个位置 */
            if (isSameGameInfo(gameInfo, info)) {
                // Sets the binding flag so the row renders as selected.
                info.setBinding(true);      //标记为已选中
                observableList.add(0, itemViewModel);
            } else {
                observableList.add(itemViewModel);
            }
        }
    }

    /**
     * 对比两个是不是同一个游戏角色？
     */
    private boolean isSameGameInfo(GameInfo savedGameInfo, GameInfo gameInfo) {
        // Either side null means no match. Otherwise all five fields must be equal; game key,
        // category and icon are not compared.
        if (savedGameInfo == null) return false;
        if (gameInfo == null) return false;
        return savedGameInfo.getGameId().equals(gameInfo.getGameId())
                && savedGameInfo.getGameName().equals(gameInfo.getGameName())
                && savedGameInfo.getSid().equals(gameInfo.getSid())
                && savedGameInfo.getServerName().equals(gameInfo.getServerName())
                && savedGameInfo.getRoleName().equals(gameInfo.getRoleName());
    }

    public SingleLiveEvent<Integer> getUpdateListEvent() {
        return updateListEvent;
    }

    /**
     * A null role is ignored. The position is published before the bind request starts.
     */
    public void itemSelected(int position, GameInfo gameInfo) {
        if (gameInfo == null) return;
        getUpdateListEvent().setValue(position);
        bindRoleReq(gameInfo);
    }

    /**
     * Builds the bind request parameters and signs them. The subscriber handles a success, a
     * server rejection or a transport error.
     */
    public void bindRoleReq(final GameInfo gameInfo) {
        Map<String, Object> params = new HashMap<>();
        params.put("game_id", gameInfo.getGameId());//游戏id
        params.put("game_name", gameInfo.getGameName());//游戏名称
        params.put("game_key", gameInfo.getGameKey());//游戏key
        params.put("category", gameInfo.getCategory()); //游戏分类
        params.put("sid", gameInfo.getSid()); //游戏分区id
        params.put("server_name", gameInfo.getServerName());//游戏区服
        params.put("c_game_id", gameInfo.getcGameId());//USDK 游戏id
        params.put("role_name", gameInfo.getRoleName());//角色名
        params.put("icon", gameInfo.getIcon());//角色头像
        params.put("account", LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount());//用户账号
        // Seconds since the epoch. For example, 12345678 ms becomes "12345".
        params.put("time", String.valueOf(System.currentTimeMillis() / (long) 1000));//时间戳
        // The signature covers only the entries added above it: the game fields, account and time.
        // login_account, appid, referer and the device fields are added afterwards and are not
        // signed. Moving a put across this line changes what is signed.
        params.put("sign", HttpsUtils.sign(params));//签名
        params.put("login_account", LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount());//用户登录账号
        params.put("appid", "710");
        params.put("referer", LoginManager.REFERER);
        // Device details here come from Build and CommonUtils, whereas the list request takes them
        // from UserInformation.
        params.put("model", Build.MODEL);
        params.put("brand", Build.BRAND);
        params.put("os", "android");
        params.put("callback", "");
        params.put("device_id", CommonUtils.getDeviceId(getApplication()));
        params.put("version", CommonUtils.getVersionName(getApplication()));
        //网络请求，绑定角色
        addSubscribe(model.bindRolePost(params)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .onErrorReturn(new Function<Throwable, Object>() {
                    @Override
                    public Object apply(Throwable o) throws Exception {
                        KLog.e("请求失败！" + o.toString());
                        ToastUtils.showShort("请求失败！");
                        return "";
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Dismisses before any early return, so every path closes the dialog.
                        dismissDialog();
                        // This is the empty string produced by onErrorReturn; its toast has
                        // already been shown.
                        if (o == null || TextUtils.isEmpty(o.toString())) {
                            return;
                        }
                        if (o instanceof BaseNetResp) {
                            BaseNetResp<GameInfo> netData = ((BaseNetResp<GameInfo>) o);
                            // The role is saved before the broadcasts are sent, so any receiver
                            // that reads it back from the repository gets the new role.
                            if (netData.isOk()) {
                                KLog.i("绑定成功！gameInfo：" + gameInfo.toString());
                                ToastUtils.showLong("绑定成功！");
                                model.saveSelectedMessageGameInfo(gameInfo);
                                //通知角色绑定成功
                                Messenger.getDefault().send(gameInfo, "MSG_TOKEN_ROLE_BIND_SUCCESS");

                                /* 通知切换到游戏聊天页面 */
                                Messenger.getDefault().send(1, "MSG_TOKEN_GAME_CHAT_FRAGMENT_TYPE");
                            } else {
                                // Shows the server's message and code, for example
                                // "绑定失败：msg[1001]".
                                ToastUtils.showShort("绑定失败：" + netData.getMsg() + "[" + netData.getCode() + "]");
                            }
                        } else {
                            ToastUtils.showShort("返回数据格式错误！");
                        }
                    }
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Drops the registration made in the constructor, so a cleared instance no longer reacts
        // to the selection token.
        Messenger.getDefault().unregister(this);
    }
}
