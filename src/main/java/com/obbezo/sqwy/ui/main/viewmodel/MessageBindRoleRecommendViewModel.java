/*
 * Backs a page that lists the user's recent game roles so that one can be bound for messaging. On
 * setup it checks login. Without a session it opens the login screen after a short delay, and a
 * LoginFlag that arrives later on RxBus repeats the check. With a session it posts the account,
 * token and device details to the repository and turns the reply into item view models in a list
 * shared with the parent class. The role already bound, read from the repository at construction,
 * is marked and moved to the top. Picking a role saves it, broadcasts it through Messenger and
 * leaves the page.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.ui.base.IListDataState;
import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.login.LoginFlag;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.fragment.MessageBindRoleFragment;
import com.obbezo.sqwy.ui.main.fragment.MessageQueryRoleFragment;
import com.obbezo.sqwy.utils.CommonUtils;
import com.obbezo.sqwy.utils.HttpsUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseGameNetResp;
import me.goldze.mvvmhabit.http.BaseNetResp;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Drives the list's display through listState and listStateMessage: 0 while a request runs, -1
 * when the reply holds no roles, -2 when the request or its data format fails.
 */
public class MessageBindRoleRecommendViewModel extends MessageGameChatRoleListViewModel implements IListDataState {
    private boolean isClose = false;
    public SingleLiveEvent<String> listStateMessage = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> listState = new SingleLiveEvent<>();
    /**
     * Holds the RxBus LoginFlag subscription so that removeRxBus can take the same one out of
     * RxSubscriptions.
     */
    private Disposable mSubscription;
    /**
     * Emits the adapter position of the role picked in itemSelected.
     */
    private SingleLiveEvent<Integer> updateListEvent = new SingleLiveEvent<>();

    public MessageBindRoleRecommendViewModel(Application application, AppRepository model) {
        super(application, model);
        // Sets the role currently bound for messages; updateDataList compares each fetched role
        // against it to mark and pin that role first.
        gameInfo = model.getSelectedMessageGameInfo();

        // Closes this page when any sender posts this token; onCleared drops the registration
        // again.
        Messenger.getDefault().register(this, "MSG_TOKEN_QUERY_ROLE_LIST_ITEM_SELECTED", new BindingAction() {
            @Override
            public void call() {
                KLog.d("收到 MSG_TOKEN_QUERY_ROLE_LIST_ITEM_SELECTED");
                finish();
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        // Each time a lifecycle provider is injected, runs the login check with the recommend
        // flag, which either sends the user to log in or loads the role list.
        super.injectLifecycleProvider(lifecycle);
        getUC();
        checkLogin(LoginFlag.LOGIN_MAIN_MESSAGE_RECOMMEND_BIND_ROLE);
    }


    public BindingCommand bindingOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Leaves this page first and then opens the new-binding fragment in a container
            // activity, so the recommend page is not left underneath it.
            ToastUtils.showShort("开始新绑定角色");
            //关闭当前页面
            onBackPressed();
            //开启新绑定界面
            startContainerActivity(MessageBindRoleFragment.class.getCanonicalName());
        }
    });

    public BindingCommand reqOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getRecentGameRoleListReq();
        }
    });

    public BindingCommand backOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public BindingCommand queryMoreRoleOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the full role query page on top of this one; this page stays open until
            // something posts the query-selected token handled in the constructor.
            startContainerActivity(MessageQueryRoleFragment.class.getCanonicalName());
        }
    });

    /**
     * 当前已绑定角色
     */
    private GameInfo gameInfo = null;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // When a login flag is posted later, for example after the login screen opened by goLogin,
        // the same check runs again and loads the list if a session now exists.
        mSubscription = RxBus.getDefault().toObservable(LoginFlag.class)
                .subscribe(new Consumer<LoginFlag>() {
                    @Override
                    public void accept(LoginFlag loginFlag) throws Exception {
                        KLog.i("收到通知：" + loginFlag.name());
                        checkLogin(loginFlag);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        System.out.println(throwable.getMessage());
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        //将订阅者从管理者中移除
        RxSubscriptions.remove(mSubscription);
    }

    private void checkLogin(LoginFlag loginFlag) {
        // Only the recommend flag is handled; flags meant for other pages fall through and do
        // nothing here.
        switch (loginFlag) {
            case LOGIN_MAIN_MESSAGE_RECOMMEND_BIND_ROLE:
                if (!LoginManager.getInstance().isLogin()) {
                    ToastUtils.showShort("请先登录");
                    goLogin(loginFlag);
                } else {
                    getRecentGameRoleListReq();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Needs a logged-in user, because the account and token are read from LoginManager's current
     * login user without a check.
     */
    public void getRecentGameRoleListReq() {
        // Shows the loading state before the request is built, so the list reports progress even
        // while the dialog is opening.
        listState.setValue(0);
        listStateMessage.setValue("请求中，请耐心等待...");
        Map<String, Object> params = new HashMap<>();
        params.put("login_account", LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount());//用户登录账号
        params.put("app_pst", LoginManager.getInstance().getLoginUser().getToken());//用户凭证，登录返回的Token
        params.put("appid", "710");
        params.put("referer", LoginManager.REFERER);
        params.put("model", Build.MODEL);
        params.put("brand", Build.BRAND);
        params.put("os", "android");
        params.put("callback", "");
        params.put("device_id", CommonUtils.getDeviceId(getApplication()));
        params.put("version", CommonUtils.getVersionName(getApplication()));
        // The dialog shown on subscribe is dismissed at the start of the success consumer, before
        // any null or type check, so it closes whatever the reply holds.
        addSubscribe(model.getRecentGameRoleListPost(params)
                .compose(RxUtils.schedulersTransformer()) //切换线程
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
                        KLog.e("获取列表网络请求失败！" + o.toString());
                        ToastUtils.showShort("获取游戏列表，网络请求失败！");
                        return new BaseGameNetResp<GameInfo>();
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismissDialog();
                        if (o == null) {
                            return;
                        }
                        // A reply of any other type is treated as a format error and sets state
                        // -2.
                        if (o instanceof BaseGameNetResp) {
                            BaseGameNetResp<GameInfo> netData = ((BaseGameNetResp<GameInfo>) o);
                            if (netData.isOk()) {
                                //数据访问成功，更新界面
                                updateDataList(netData.getList());
                            } else {
                                ToastUtils.showShort("请求失败:" + netData.getMsg() + "[" + netData.getCode() + "]");
                                listState.setValue(-2);
                                listStateMessage.setValue("请求列表数据失败，请刷新重试！");
                            }
                        } else {
                            ToastUtils.showShort("返回数据格式错误！");
                            listState.setValue(-2);
                            listStateMessage.setValue("数据格式异常，请刷新重试！");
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
     * Shares the parent's list object, so positions in it match the adapter positions passed to
     * itemSelected.
     */
    public ObservableList<MultiItemViewModel> observableList = super.observableList; //与父类共用，条目按此列表定位
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(5, R.layout.item_message_bindrole_recommend_list);

    /**
     * 刷新界面数据
     */
    private void updateDataList(List<GameInfo> roleList) {
        // Clears old items before checking the new data, so an empty reply leaves an empty list
        // with state -1 rather than stale roles.
        if (observableList == null) return;
        observableList.clear();
        if (roleList == null || roleList.size() <= 0) {
            listState.setValue(-1);
            listStateMessage.setValue("暂无数据，请先进入游戏后刷新试试吧！");
            return;
        }
        // Keeps the reply order except for the bound role. For example, with roles A, B, C and B
        // bound, B is marked as binding and inserted at index 0, which gives B, A, C.
        for (GameInfo gameInfo : roleList) {
            MessageRecycleBindRoleRecommendItemViewModel itemViewModel = new MessageRecycleBindRoleRecommendItemViewModel(this, gameInfo);
            if (isSameGameInfo(this.gameInfo, gameInfo)) {
                gameInfo.setBinding(true);
                observableList.add(0, itemViewModel);
            } else {
                observableList.add(itemViewModel);
            }
        }
    }

    /**
     * Two roles match only when both are non-null and their game id, game name, server id, server
     * name and role name are all equal.
     */
    private boolean isSameGameInfo(GameInfo gameInfo1, GameInfo gameInfo2) {
        if (gameInfo1 == null) return false;
        if (gameInfo2 == null) return false;
        return (gameInfo1.getGameId().equals(gameInfo2.getGameId()) &&
                gameInfo1.getGameName().equals(gameInfo2.getGameName()) &&
                gameInfo1.getSid().equals(gameInfo2.getSid()) &&
                gameInfo1.getServerName().equals(gameInfo2.getServerName()) &&
                gameInfo1.getRoleName().equals(gameInfo2.getRoleName()));
    }

    private void goLogin(final LoginFlag loginFlag) {
        // Waits 300 ms off the main thread and then launches login on the main thread from
        // onComplete; onNext ignores the timer tick.
        Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("登录失败");
                    }

                    @Override
                    public void onComplete() {
                        Bundle bundle = new Bundle();
                        // Passes the flag name to the login screen, so the flag posted back over
                        // RxBus can be matched by checkLogin.
                        bundle.putString("KEY_LOGIN_FLAG", loginFlag.name()); //跳转登录界面前，传人标志
                        startActivity(LoginActivity.class, bundle);
                    }
                });
    }

    public SingleLiveEvent<Integer> getUpdateListEvent() {
        return updateListEvent;
    }

    /**
     * 选中角色后回调
     */
    public void itemSelected(int position, GameInfo gameInfo) {
        // A null role is ignored, so nothing is saved, sent or closed.
        if (gameInfo == null) {
            return;
        }
        getUpdateListEvent().setValue(position);
        // Saves the role before the broadcast, so the repository already holds the new binding
        // when receivers of the success token handle it.
        model.saveSelectedMessageGameInfo(gameInfo);
        //返回到消息界面
        Messenger.getDefault().send(gameInfo, "MSG_TOKEN_ROLE_BIND_SUCCESS");
        onBackPressed();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes the Messenger registration made in the constructor, so the finish action no
        // longer fires for a cleared view model.
        Messenger.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
