/*
 * Fetches the logged-in account's bound game roles from the repository and shows each one as an
 * item view model, highlighting the role that was selected before. initData must run first,
 * because it loads that earlier selection into gameInfo, which updateDataList compares against.
 * The request is signed, shows a dialog while it runs, turns errors into an empty BaseNetResp and
 * waits one second before the result is handled. itemSelected stores a newly chosen role,
 * announces it through a single live event and the Messenger, and closes the screen.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.os.Build;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.fragment.MessageBindRoleRecommendFragment;
import com.obbezo.sqwy.utils.CommonUtils;
import com.obbezo.sqwy.utils.HttpsUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseNetResp;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MessageBindRoleManagerViewModel extends BaseViewModel<AppRepository> {
    /**
     * Delivers the chosen role to observers once for each setValue, without replaying it after a
     * configuration change.
     */
    private SingleLiveEvent<GameInfo> updateListEvent = new SingleLiveEvent<>();
    /**
     * This is the role chosen earlier, as read from the repository in initData, and it stays null
     * if initData has not run.
     */
    private GameInfo gameInfo = null;

    public void initData() {
        gameInfo = model.getSelectedMessageGameInfo();
        //加载游戏列表
        getBindRoleListReq();
    }

    public SingleLiveEvent<GameInfo> getUpdateListEvent() {
        return updateListEvent;
    }


    public void getBindRoleListReq() {
        Map<String, Object> map = new HashMap<>();
        // A user must be logged in, since the account is read through getLoginUser().getUserInfo()
        // with no checks.
        String loginAccount = LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount();
        map.put("account", loginAccount);
        // The time is in whole seconds, so 12345678 ms becomes "12345".
        map.put("time", String.valueOf(System.currentTimeMillis() / 1000));

        // The signature covers only account and time, because it is computed before the remaining
        // keys are put, so moving any of those puts above this line changes the sign.
        map.put("sign", HttpsUtils.sign(map));
        map.put("appid", "710");
        map.put("referer",LoginManager.REFERER);
        map.put("model", Build.MODEL);
        map.put("brand", Build.BRAND);
        map.put("os", "android");
        map.put("callback", "");
        map.put("device_id", CommonUtils.getDeviceId(getApplication()));
        map.put("version", CommonUtils.getVersionName(getApplication()));

        addSubscribe(model.getBindingRoleListPost(map)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opens on subscription and is dismissed only in the subscriber
                        // below, which also runs for errors, because of onErrorReturn.
                        showDialog();
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .onErrorReturn(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        KLog.e("网络请求失败！" + o.toString());
                        ToastUtils.showShort("获取游戏列表，网络请求失败！");
                        return new BaseNetResp();
                    }
                })
                .delay(1, TimeUnit.SECONDS)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismissDialog();
                        if (o == null) {
                            return;
                        }
                        if (o instanceof BaseNetResp) {
                            BaseNetResp baseNetResp = (BaseNetResp) o;
                            if (baseNetResp.isOk()) {
                                // The data is cast without a check to a list of GameInfo.
                                List<GameInfo> gameList = (List<GameInfo>) baseNetResp.getData();
                                updateDataList(gameList);
                            } else {
                                // Code 2 means the account has no roles, so it gets a plain notice
                                // instead of the error text with its code.
                                if (2 == baseNetResp.getCode()) {
                                    ToastUtils.showShort("暂无相关角色信息");
                                } else {
                                    ToastUtils.showShort("请求失败:" + baseNetResp.getMsg()
                                            + "[" + baseNetResp.getCode() + "]");
                                }
                            }
                        } else {
                            ToastUtils.showShort("返回数据格式错误！");
                        }
                    }
                }));
    }

    public MessageBindRoleManagerViewModel(Application application, AppRepository demoRepository) {
        super(application, demoRepository);

    }

    public BindingCommand bindingOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Going back first closes this screen, so the recommend screen opens in its place
            // instead of on top of it.
            onBackPressed();
            startContainerActivity(MessageBindRoleRecommendFragment.class.getCanonicalName());
        }
    });

    //点击返回按钮
    public BindingCommand backOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    //条目展示
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(5, R.layout.item_message_bindrole_manager_list);


    /**
     * A null role is ignored. Otherwise the event, the saved selection and the Messenger broadcast
     * all happen before the screen closes.
     */
    public void itemSelected(GameInfo gameInfo) {
        if (gameInfo == null) {
            return;
        }
        getUpdateListEvent().setValue(gameInfo);
        model.saveSelectedMessageGameInfo(gameInfo);
        // Broadcasts under the token "MSG_TOKEN_ROLE_BIND_SUCCESS" so that any receiver registered
        // for it gets the new role.
        Messenger.getDefault().send(gameInfo, "MSG_TOKEN_ROLE_BIND_SUCCESS");
        onBackPressed(); //跳回上一层
    }

    private void updateDataList(List<GameInfo> gameInfoList) {
        if (observableList == null) {
            return;
        }
        // Clearing first means a repeated request replaces the rows instead of appending
        // duplicates.
        observableList.clear();
        for (int i = 0; i < gameInfoList.size(); i++) {
            // For example, if the earlier selection matches the third entry, only that entry is
            // marked as binding before its item is built.
            if (isSameGameInfo(gameInfo, gameInfoList.get(i))) {
                //还在绑定当前游戏。则显示绑定高亮
                gameInfoList.get(i).setBinding(true);
            }
            MessageRecycleBindRoleManagerItemViewModel itemViewModel = new MessageRecycleBindRoleManagerItemViewModel(this, gameInfoList.get(i));
            observableList.add(itemViewModel);
        }
    }

    /**
     * Returns true only when both roles are non-null and their game id, game name, server id,
     * server name and role name are all equal, so the same role name on another server gives
     * false.
     */
    private boolean isSameGameInfo(GameInfo gameInfo1, GameInfo gameInfo2) {
        if (gameInfo1 == null) {
            return false;
        } else if (gameInfo2 == null) {
            return false;
        } else if (gameInfo1.getGameId().equals(gameInfo2.getGameId())
                && gameInfo1.getGameName().equals(gameInfo2.getGameName())
                && gameInfo1.getSid().equals(gameInfo2.getSid())
                && gameInfo1.getServerName().equals(gameInfo2.getServerName())
                && gameInfo1.getRoleName().equals(gameInfo2.getRoleName())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
