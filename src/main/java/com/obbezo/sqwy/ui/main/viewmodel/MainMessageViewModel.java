/*
 * Drives the home message screen for one bound game role. It loads that role's message channels,
 * then the messages for the selected channel, and keeps the list current with a 20-second polling
 * timer. Messenger events for role binding, channel selection and logout, registered in the
 * constructor, feed updateRoleData and getBindMessageListReq, and initData restores a stored role
 * at startup. Every message request goes through the seven-argument getBindMessageListReq, whose
 * flags choose between a full reload, prepending older history and appending newer messages.
 * updateMessageList applies the result to observableMsgList. The timer starts once a successful
 * list response arrives and is disposed in onCleared.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.entity.MessageChannelInfo;
import com.obbezo.sqwy.entity.MessageInfo;
import com.obbezo.sqwy.ui.base.IListDataState;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.fragment.MessageBindRoleRecommendFragment;
import com.obbezo.sqwy.utils.CommonUtils;
import com.obbezo.sqwy.utils.HttpsUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseGameNetResp;
import me.goldze.mvvmhabit.http.BaseNetResp;
import me.goldze.mvvmhabit.http.MessageListNetResp;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 首页消息 viewModel
 */
public class MainMessageViewModel extends MessageGameChatInfoViewModel implements IListDataState  {


    /**
     * 当前绑定的角色信息
     */
    private GameInfo mRoleInfo = new GameInfo();
    /**
     * 当前渠道信息
     */
    private String channelId = "";
    /**
     * 网络状态
     */
    public SingleLiveEvent<Boolean> updatedState = new SingleLiveEvent<>();
    /**
     * 列表状态
     */
    public SingleLiveEvent<String> listStateMessage = new SingleLiveEvent<>();
    /**
     * Set to 0 after any successful list response, to -1 for the empty states (failed channel
     * request or list code 2) and to -2 for failed or malformed list responses; listStateMessage
     * carries the matching text.
     */
    public SingleLiveEvent<Integer> listState = new SingleLiveEvent<>();
    /**
     * 列表更新事件
     */
    public SingleLiveEvent<Boolean> listStateUpdateEvent = new SingleLiveEvent<>();
    /**
     * 激活更多渠道点击
     */
    public SingleLiveEvent<Boolean> moreChannelsClickStateEvent = new SingleLiveEvent<>();
    /**
     * 更新渠道列表
     */
    public SingleLiveEvent<List<MessageChannelInfo>> channelsUpdateEvent = new SingleLiveEvent<>();
    /**
     * Set in updateRoleData before the channel request starts, so the "actor" field of every later
     * message request already holds this role name.
     */
    public ObservableField<String> roleName = new ObservableField<>("");
    /**
     * Built in updateRoleData as "gameName - serverName".
     */
    public ObservableField<String> gameAndServerInfo = new ObservableField<>("");
    /**
     * Reset to 全部 whenever the channel list reloads, matching the empty channelId that stands for
     * all channels.
     */
    public ObservableField<String> selectedChannelName = new ObservableField<>("全部");
    /**
     * 是否绑定角色标志
     */
    public ObservableField<Boolean> isBindingRole = new ObservableField<>(false);
    /**
     * 绑定角色点击
     */
    public BindingCommand bindingOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the role recommendation fragment inside a container activity.
            startContainerActivity(MessageBindRoleRecommendFragment.class.getCanonicalName());
        }
    });
    /**
     * 切换角色点击
     */
    public BindingCommand changeRoleOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Goes to the same destination as bindingOnClickCommand, so switching role reuses the
            // bind screen.
            startContainerActivity(MessageBindRoleRecommendFragment.class.getCanonicalName());
        }
    });
    /**
     * 更多渠道按钮点击
     */
    public BindingCommand changeChannelsOnClickCommand = new BindingCommand(new BindingAction() {
        // The toggle inverts the current value, so the event must already hold a non-null value;
        // initData sets it to false and updateMessageChannelList posts a value after every channel
        // load.
        @Override
        public void call() {
            // 切换渠道面板的展开状态
            moreChannelsClickStateEvent.postValue(!moreChannelsClickStateEvent.getValue());
        }
    });
    /**
     * 心跳间隔
     */
    private static final long INTERVAL_MAX_REQUEST_MSG_INFO = 20000L;
    /**
     * Handle for the polling interval; unSubscribeTimer disposes it and initMsgTimer replaces it.
     */
    private Disposable subscribe;
    /**
     * 当心跳运行中
     */
    private boolean isTimerRunning = false;
    /**
     * 有更多消息可加载
     */
    private boolean hasMoreHistoryMessage = true;

    //渠道列表
    private List<MessageChannelInfo> msgChannels = new ArrayList<>();
    /**
     * 历史消息 获取下一页页码
     */
    private int currentPage = 1;
    /**
     * Last response from getBindMessageListReq, kept so loadMoreHistoryMessages can read the page
     * it reported; it is overwritten by any list response, including failed ones and the empty
     * fallback from onErrorReturn.
     */
    private MessageListNetResp messageListNetResp;
    /**
     * 上一次请求到的消息列表
     */
    private List<MessageInfo> lastMsgList;

    //消息列表数据
    public ObservableList<MultiItemViewModel> observableMsgList = new ObservableArrayList();
    //ItemBinding<ItemViewModel> 是ItemViewModel的ItemView的class的封装
    public ItemBinding<MultiItemViewModel> itemMsgListBinding = ItemBinding.of(5,
            R.layout.item_message_main_list);

    private static final String RECYCLE_TYPE_MESSAGE_LIST_CONTENT =
            "TYPE_MESSAGE_LIST_CONTENT";
    /**
     * 定制消息列表头部
     */
    private MessageMainHeadViewModel headItemViewModel;

    /**
     * Registers three Messenger subscriptions keyed by string tokens; onDestroy removes them all
     * with a single unregister call.
     */
    public MainMessageViewModel(Application application, AppRepository model) {
        super(application, model);
        Messenger.getDefault().register(this, "MSG_TOKEN_ROLE_BIND_SUCCESS", GameInfo.class, new BindingConsumer<GameInfo>() {
            @Override
            public void call(GameInfo roleInfo) {
                KLog.d("收到绑定成功事件，开始请求消息列表，更新UI， roleInfo："+roleInfo);
                // The bound flag is set before loading starts, so the bound layout shows while the
                // channel and message requests run.
                isBindingRole.set(true);
                updateRoleData(roleInfo);
            }
        });
        Messenger.getDefault().register(this, "MSG_TOKEN_MSG_CHANNEL_SELECTED",
                MessageChannelInfo.class,
                messageChannelInfo -> {
                    KLog.d("收到消息频道选择事件，开始更新list， messageChannelInfo："+messageChannelInfo.toString());
                    // 关闭选择面板
                    moreChannelsClickStateEvent.postValue(false);
                    selectedChannelName.set(messageChannelInfo.getChannelName());
                    // Stored so that later history and new-message requests stay on the chosen
                    // channel; the list itself reloads from page 1 with no start id.
                    channelId = messageChannelInfo.getChannelId();
                    getBindMessageListReq(mRoleInfo, messageChannelInfo.getChannelId(), "", 1);
        });
        Messenger.getDefault().register(this, "MSG_TOKEN_MESSENGER_LOGOUT",()->{
            KLog.e("【消息】收到注销事件");
            // Logout clears the bound flag and deletes the stored role, so the next initData finds
            // no role and leaves the screen unbound.
            isBindingRole.set(false);
            model.delSelectedMessageGameInfo();
        });
    }

    /**
     * 初始化数据
     */
    public void initData(){
        // A stored role counts as bound only when its game id is non-empty; a null role or one
        // with an empty id leaves isBindingRole false.
        GameInfo roleInfo = model.getSelectedMessageGameInfo();
        //判断存储的账号信息是否存在
        if (roleInfo != null && !TextUtils.isEmpty(roleInfo.getGameId())) {
            isBindingRole.set(true);
            updateRoleData(roleInfo);
        }else {
            isBindingRole.set(false);
        }
        // 面板默认关闭
        moreChannelsClickStateEvent.setValue(false);
    }
    /**
     * 初始化消息心跳
     */
    private void initMsgTimer() {
        KLog.d("初始化消息定时器，isTimerRunning: " + isTimerRunning);
        // updateMessageList calls this after every successful response, and this guard keeps those
        // calls from stacking extra timers.
        if (isTimerRunning) {
            return;
        }
        // The first tick fires after 20000 ms and later ticks follow every 20000 ms. Ticks move to
        // the main thread because requestNewMsgList reads observableMsgList. onBackpressureDrop
        // discards ticks the consumer cannot take.
        subscribe = Flowable.interval(INTERVAL_MAX_REQUEST_MSG_INFO,
                INTERVAL_MAX_REQUEST_MSG_INFO, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        KLog.d("请求消息====> " + aLong
                        );
                        requestNewMsgList(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("message list error-init: "+throwable.getMessage());
                    }
                });
        // Set only after the subscription exists; only unSubscribeTimer clears it.
        isTimerRunning = true;
    }

    /**
     * 重置消息定时器
     */
    private void resetMsgTimer(){
        KLog.d("重置消息定时器");
        // Disposing first clears isTimerRunning; without that, initMsgTimer would return early and
        // the 20-second wait would not restart from now.
        unSubscribeTimer();
        initMsgTimer();
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the polling when the ViewModel is cleared, so no tick issues a request afterwards.
        unSubscribeTimer();
    }

    private void unSubscribeTimer() {
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        // Cleared even when no subscription existed, so the next initMsgTimer call always starts a
        // fresh timer.
        isTimerRunning = false;
    }

    /**
     * 更新角色信息
     */
    private void updateRoleData(GameInfo roleInfo) {
        if (roleInfo == null) {
            return;
        }
        // mRoleInfo is the role that later channel-selection, history and polling requests send.
        mRoleInfo = roleInfo;
        roleName.set(roleInfo.getRoleName());
        gameAndServerInfo.set(roleInfo.getGameName() +" - "+ roleInfo.getServerName());
        // When the channel request succeeds it chains into a full message reload, so a role change
        // refreshes both the channels and the list.
        getBindMessageChannelListReq(roleInfo);
    }


    /**
     * 请求 消息渠道列表
     */
    public void getBindMessageChannelListReq(GameInfo roleInfo) {
        if (roleInfo == null) {
            // updatedState true means loading has finished; a null role ends the loading state at
            // once, without any request.
            updatedState.setValue(true);
            return;
        }
        KLog.d("==> getBindMessageChannelListReq() ");
        updatedState.setValue(false);
        Map<String, Object> map = new HashMap<>();

        // Only game_key and time are put before the sign is computed, so only they are covered by
        // it. time is in whole seconds; for example, 1234567 ms becomes "1234".
        map.put("game_key", roleInfo.getGameKey());
        map.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        String sign = HttpsUtils.sign(map, "YOUR_SIGN_KEY");
        map.put("sign", sign);
        // The LoginManager chain expects a logged-in user with user info present.
        map.put("uid", LoginManager.getInstance().getLoginUser().getUserInfo().getUid());
        map.put("login_account", LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount());
        map.put("appid", "710");
        map.put("referer", LoginManager.REFERER);
        map.put("model", Build.MODEL);
        map.put("brand", Build.BRAND);
        map.put("os", "android");
        map.put("callback", "");
        map.put("device_id", CommonUtils.getDeviceId(getApplication()));
        map.put("version", CommonUtils.getVersionName(getApplication()));
        addSubscribe(
                model.getBindMessageChannelListPost(map)
                        //强制在主线程执行
                        .compose(RxUtils.schedulersTransformer())
                        //网络请求前显示对话框
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showDialog();
                            }
                        })
                        .compose(RxUtils.schedulersTransformer())
                        .onErrorReturn(new Function() {
                            @Override
                            public Object apply(Object o) throws Exception {
                                KLog.e("请求获取消息频道列表失败！" + o.toString());
                                ToastUtils.showShort("获取消息频道列表，网络请求失败！");
                                return new BaseGameNetResp<>();
                            }
                        })
                        //强制在主线程执行
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object resp) throws Exception {

                            dismissDialog();
                            if (resp == null) {
                                return;
                            }
                            // Only BaseNetResp subtypes are read; any other response type shows a
                            // format-error toast and leaves the list untouched.
                            if (resp instanceof BaseNetResp) {
                                BaseNetResp baseNetResp = (BaseNetResp) resp;
                                if (baseNetResp.isOk()) {
                                    if (((BaseNetResp<?>) resp).getData() == null)
                                        return;
                                    updateMessageChannelList(((BaseNetResp<List<MessageChannelInfo>>) resp).getData());
                                    // 获取渠道列表之后 获取全部消息列表信息
                                    channelId = "";
                                    selectedChannelName.set("全部");
                                    getBindMessageListReq(roleInfo, "", "", 1);
                                }else {
                                    // A failed response shows the empty state and clears the
                                    // cached channels, so getChannelListSize returns 0 afterwards.
                                    listState.setValue(-1);
                                    listStateMessage.setValue("暂无聊天信息");
                                    msgChannels.clear();
                                }
                            } else {
                                ToastUtils.showShort("返回数据格式错误！");
                            }
                        }
                        },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        System.out.println(throwable.getMessage());
                    }
                })
        );
    }

    /**
     * 是否还有更多历史消息
     */
    public boolean hasMoreListItem() {
        KLog.d("有更多历史消息");
        // Returns true whatever the list holds; hasMoreHistoryMessage is not consulted.
        return true;
    }

    /**
     * 请求消息功能列表
     */
    public void getBindMessageListReq(GameInfo roleInfo, String channel,String startMsgId, int page) {
        // With all three flags false this is a full reload: it shows the loading dialog and
        // replaces the list.
        getBindMessageListReq(roleInfo, channel,startMsgId,page,false,false,false);
    }

    /**
     * 请求消息功能列表
     */
    public void getBindMessageListReq(GameInfo roleInfo, String channel,
                                      String startMsgId, int page,boolean isAppendHistory,
                                      boolean isReqNew,boolean isFromTimer) {
        // isAppendHistory fetches an older page before startMsgId and prepends it. isReqNew sends
        // getnew=1 to fetch messages after startMsgId and appends them. With neither flag the list
        // is replaced. isFromTimer marks polling ticks, which report counts for the red point
        // instead of restarting the timer.
        KLog.i("==> getBindMessageListReq() "+",page = "+page+"，startMsgId = "+startMsgId);
        if (roleInfo == null) {
            return;
        }
        if (channel == null) {
            channel = "";
        }
        Map map = new HashMap<>();
        map.put("game_key", roleInfo.getGameKey());
        map.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        map.put("channel", ""+channel);
        map.put("sid", roleInfo.getSid());
        // An empty or null start id is sent as "0", which is what full reloads use.
        map.put("startid", TextUtils.isEmpty(startMsgId) ? "0":startMsgId);
        map.put("actor", ""+roleName.get());
        // The page is floored at 1; for example, 0 or -3 is sent as "1".
        map.put("page", ""+Math.max(page,1));
        map.put("getnew", isReqNew ? "1" : "0");
        // The sign covers the eight fields put above it (game_key through getnew); the account and
        // device fields added after it are not covered.
        String sign = HttpsUtils.sign(map, "YOUR_SIGN_KEY");
        map.put("sign", sign);
        map.put("uid", LoginManager.getInstance().getLoginUser().getUserInfo().getUid());
        map.put("login_account", LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount());
        map.put("appid", "710");
        map.put("referer", LoginManager.REFERER);
        map.put("model", Build.MODEL);
        map.put("brand", Build.BRAND);
        map.put("os", "android");
        map.put("callback", "");
        map.put("device_id", CommonUtils.getDeviceId(getApplication()));
        map.put("version", CommonUtils.getVersionName(getApplication()));
        addSubscribe(
                model.getBindMessageListPost(map)
                        //强制在主线程执行
                        .compose(RxUtils.schedulersTransformer())
                        //网络请求前显示对话框
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // Only full reloads show the loading dialog; polling, new-message
                                // and history requests load silently, though dismissDialog runs
                                // after every response.
                                if(!isReqNew && !isFromTimer){
                                    if (!isAppendHistory){
                                        showDialog();
                                    }
                                }
                            }
                        })
                        .compose(RxUtils.schedulersTransformer())
                        .onErrorReturn(new Function() {
                            @Override
                            public Object apply(Object o) throws Exception {
                                KLog.e("请求获取消息列表失败！" + o.toString());
                                return new MessageListNetResp<>();
                            }
                        })
                        //强制在主线程执行
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new Consumer<Object>() {
                                       @Override
                                       public void accept(Object resp) {
                                           dismissDialog();
                                       if (resp == null) {
                                           return;
                                       }
                                       if (resp instanceof MessageListNetResp) {
                                           // Stored even when the response is not ok, so
                                           // loadMoreHistoryMessages reads the page of the latest
                                           // response of any kind.
                                           messageListNetResp = (MessageListNetResp) resp;
                                           if (messageListNetResp.isOk()) {
                                               if (messageListNetResp.getData() == null)
                                                   return;
                                               KLog.d("getCount:"+messageListNetResp.getCount());
                                               KLog.d("getPage:"+messageListNetResp.getPage());
                                               KLog.d("getPageSize:"+messageListNetResp.getPageSize());
                                               KLog.d("getPageCount:"+messageListNetResp.getPageCount());
                                               // The data is passed on as a raw List;
                                               // updateMessageList treats its elements as
                                               // MessageInfo.
                                               updateMessageList((List) messageListNetResp.getData(),isAppendHistory,
                                                       isReqNew,isFromTimer);
                                           } else {
                                               KLog.e("请求失败:"+messageListNetResp.getMsg()+"["+messageListNetResp.getCode()+"]");
                                               // Failed new-message and history requests keep the
                                               // current list and list state; only full reloads
                                               // change them.
                                               if (isReqNew){
                                                   return;
                                               }
                                               if (isAppendHistory){
                                                   return;
                                               }
                                               // 接口提示显示错误信息还是无数据
                                               if (messageListNetResp.getCode() == 2) {
                                                   listState.setValue(-1);
                                                   listStateMessage.setValue("暂无消息数据");
                                               } else {
                                                   listState.setValue(-2);
                                                   listStateMessage.setValue("请求消息列表失败，请刷新重试！");
                                               }
                                               observableMsgList.clear();
                                           }
                                       } else {
                                           // Reached when the response is not a
                                           // MessageListNetResp; the list is kept but the error
                                           // state is shown.
                                           listState.setValue(-2);
                                           listStateMessage.setValue("数据格式异常，请刷新重试！");
                                       }
                                       }
                        },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        System.out.println("message list error: " +throwable.getMessage());
                    }
                })
        );
    }

    /**
     * 频道类型 渲染消息类型菜单数据
     *
     */
    private void updateMessageChannelList(List<MessageChannelInfo> data) {
        // Clears the same list instance in place and then posts it again, so observers of
        // channelsUpdateEvent receive that one list object each time.
        if (msgChannels != null) {
            msgChannels.clear();
        }
        //全部
        MessageChannelInfo messageChannelInfo = new MessageChannelInfo();
        messageChannelInfo.setChannelId("");
        messageChannelInfo.setChannelName("全部");
        // The synthetic 全部 entry has an empty id, matching channelId "" for all channels, and
        // always sits at index 0.
        msgChannels.add(0,messageChannelInfo);
        msgChannels.addAll(data);
        // The panel opens unless the preference KEY_HAS_SHOW_MSG_CHANNEL is true.
        channelsUpdateEvent.setValue(msgChannels);
        // 初始化 消息类型面板去点状态
        moreChannelsClickStateEvent.postValue(!SPUtils.getInstance().getBoolean("KEY_HAS_SHOW_MSG_CHANNEL", false));
    }

    /**
     * Every successful response ends the loading state, sets listState to 0 and ensures the timer
     * runs, even when the batch is empty. After that, an empty batch returns before the list is
     * touched.
     */
    private void updateMessageList(List<MessageInfo> msgList,boolean isAppendHistory,
                                   boolean isReqNew,boolean isFromTimer) {
        KLog.d("刷新消息列表");
        updatedState.setValue(true);
        listState.setValue(0);
        //开始订阅未读数
        initMsgTimer();
        //数据为空判断
        if (msgList == null || msgList.size() == 0) {
            KLog.d("数据为空，isAppendHistory:"+isAppendHistory+",isReqNew:"+isReqNew+",isFromTimer:"+isFromTimer);
            return;
        }
        // isReqNew is checked before isAppendHistory; the callers in this class never set both.
        if (isReqNew) {
            //追新 重置心跳
            observableMsgList.addAll(genTmpList(msgList));
            if (isFromTimer) {
                // For example, a tick that brings 3 messages sends 3 under
                // MSG_TOKEN_MAIN_RED_POINT. A request that did not come from the timer restarts
                // it, so the next tick comes a full 20 s later.
                int receiveMsgCount = msgList.size();
                KLog.d("新增了: "+receiveMsgCount+" 条消息");
                // 用于主界面消息红点判断
                Messenger.getDefault().send(receiveMsgCount,"MSG_TOKEN_MAIN_RED_POINT");
            } else {
                // 追新后重置消息心跳
                resetMsgTimer();
            }
            // listStateUpdateEvent fires for new messages and for full reloads, but not when
            // history is prepended.
            listStateUpdateEvent.setValue(true);
        } else if (isAppendHistory) {
            //加载历史
            observableMsgList.addAll(0, genTmpList(msgList));
        } else {
            // 初始化时 直接加载history接口
            observableMsgList.clear();
            // Inserting at 0 into the just-cleared list puts the batch in server order.
            observableMsgList.addAll(0, genTmpList(msgList));
            listStateUpdateEvent.setValue(true);
        }
    }

    /**
     * 消息列表转化为列表项
     */
    private List<MultiItemViewModel> genTmpList(List<MessageInfo> list) {
        // Records the latest non-empty raw batch of any kind, because empty responses return
        // before this call; loadMoreHistoryMessages requires it to be non-empty.
        lastMsgList = list;
        List<MultiItemViewModel> tmpList = new ArrayList<>();
        tmpList.clear();
        for (MessageInfo msg : list) {
            // Every item is a MessageMainListItemViewModel, which lets loadMoreHistoryMessages and
            // requestNewMsgList cast entries back. Channel names come from
            // MessageMainHeadViewModel.channelsMap, keyed by the message's channel.
            MessageMainListItemViewModel msgItem
                    = new MessageMainListItemViewModel(this,msg);
            // 设置渠道名称
            msgItem.setMsgChannelName((String) MessageMainHeadViewModel.channelsMap.get(msg.getChannel()));
            tmpList.add(msgItem);
        }
        return tmpList;
    }


    /**
     * 用于加载历史
     */
    public void loadMoreHistoryMessages() {
        KLog.i(" ==> loadMoreHistoryMessages() ");
        // History can only be requested after a first load has filled the list.
        if (observableMsgList.size() <= 0) {
            return;
        }
        if (lastMsgList ==null || lastMsgList.size() <= 0) {
            return;
        }
        // 获得当前列表的第一条消息
        String currentStartId = ((MessageMainListItemViewModel) observableMsgList.get(0)).messageInfo.get().getMessageID();
        // The first item's id marks the oldest message shown and is sent as startid for older
        // messages.
        KLog.i("请求历史数据，startid："+currentStartId);
        // The page is taken from the last list response and passed before the increment; for
        // example, a reported page 2 requests page 2 and leaves currentPage at 3, which the next
        // call overwrites.
        currentPage = messageListNetResp.getPage();
        getBindMessageListReq(mRoleInfo, channelId, currentStartId, currentPage++,
                true,false,false);
    }

    /**
     * 请求新的消息列表
     *
     * @param fromTimer 由信号触发
     */
    public void requestNewMsgList(boolean fromTimer) {
        KLog.i("requestNewMsgList() ");
        // 列表为空时不请求新消息
        if (observableMsgList == null || observableMsgList.size() == 0) {
            return;
        }
        // 获取列表最后一条消息id
        MessageMainListItemViewModel lastItem =
                (MessageMainListItemViewModel) observableMsgList.get(observableMsgList.size() - 1);
        // The last item's id marks the newest message shown; the request asks for page 1 of
        // messages after it.
        String endIdStr = lastItem.messageInfo.get().getMessageID();
        getBindMessageListReq(mRoleInfo, channelId, endIdStr, 1,
                false,true,fromTimer);
    }

    /**
     * Builds ten sample messages, with ids msgId0 to msgId9 and a chat time formed from the
     * current millis plus "|" and the index.
     */
    private List<MessageInfo> getTestList() {
        List<MessageInfo> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            MessageInfo msgItem = new MessageInfo();
            msgItem.setMessageID("msgId" + i);
            msgItem.setActor("Actor" + i);
            msgItem.setChannel("国家" + i);
            msgItem.setContent("聊天内容" + i);
            msgItem.setChatTime(System.currentTimeMillis() + "|" + i);
            list.add(msgItem);
        }
        return list;
    }


    /**
     * 取消绑定 清空消息列表
     */
    private void clearMessageList() {
        // Clears only the list and ends the loading state; the timer and the role fields stay as
        // they are.
        observableMsgList.clear();
        updatedState.setValue(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes all three Messenger registrations from the constructor; the timer is stopped
        // separately in onCleared.
        Messenger.getDefault().unregister(this);

    }

    /**
     * 消息渠道列表大小
     */
    public int getChannelListSize() {
        // Counts the synthetic 全部 entry, so after a successful load that returned 5 channels this
        // returns 6; after a failed channel request it returns 0.
        if (msgChannels != null) {
            return msgChannels.size();
        }
        return 0;
    }
}
