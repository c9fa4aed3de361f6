/*
 * Backs a game chat message screen for one selected game role: it loads that role's message
 * channels, then the message list, and keeps the list current by polling. initData passes the
 * stored role to updateRoleData, which requests the channels; on success the channel picker is
 * rebuilt and page 1 of all channels is loaded. Every successful list response goes through
 * updateMessageList, which also starts a 20-second timer whose ticks call requestNewMsgList(true)
 * to append messages newer than the last item. Pull-to-refresh prepends older history starting
 * from the first item, and a channel choice reloads the list for that channel. mRoleInfo,
 * channelId, observableMsgList, lastMsgList and messageListNetResp are shared by all these paths,
 * and the view sees results through the SingleLiveEvent and ObservableField members.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.entity.IdNameInfo;
import com.obbezo.sqwy.entity.MessageChannelInfo;
import com.obbezo.sqwy.entity.MessageInfo;
import com.obbezo.sqwy.ui.base.IListDataState;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.utils.HttpsUtils;
import com.obbezo.sqwy.utils.UserInformation;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.MessageListNetResp;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * des:消息列表主页-游戏交流
 */
public class MessageGameChatInfoViewModel extends BaseViewModel<AppRepository> implements IListDataState {

    /**
     * Polling period in seconds, used as both the initial delay and the repeat interval in
     * initMsgTimer.
     */
    private static final long INTERVAL_MAX_REQUEST_MSG_INFO = 20;
    /**
     * Role whose messages are shown; it starts as an empty GameInfo and only updateRoleData
     * replaces it, with a non-null value; every list request reads it.
     */
    private GameInfo mRoleInfo = new GameInfo();
    /**
     * Latest layout handed in by a refresh or load-more gesture; every list response, success or
     * error, finishes both its refresh and its load-more animation.
     */
    private RefreshLayout listRefreshLayout;
    /**
     * Last list given to genTmpList; loadMoreHistoryMessages asks for history only when it is
     * non-empty.
     */
    private List<MessageInfo> lastMsgList;

    //最近一次消息列表请求的响应
    private MessageListNetResp messageListNetResp;

    /**
     * Channel filter for every list request; empty means the "全部" (all) entry that
     * updateMessageChannelList puts at index 0.
     */
    private String channelId = "";

    /**
     * Text matching listState: the empty-chat string for -1 and a load-failure or format-error
     * string for -2.
     */
    public SingleLiveEvent<String> listStateMessage = new SingleLiveEvent<>();
    /**
     * 0 once data arrives, -1 for an empty chat (server code 2 or a failed channel request), -2
     * for a failed load or an unexpected response type.
     */
    public SingleLiveEvent<Integer> listState = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> moreChannelsClickStateEvent = new SingleLiveEvent<>();//点击状态 true：展开 false：收起
    public SingleLiveEvent<List<IdNameInfo>> channelsUpdateEvent = new SingleLiveEvent<>();//channel刷新事件
    public SingleLiveEvent<Boolean> scrollListEvent = new SingleLiveEvent<>();//列表滚动事件
    public SingleLiveEvent<Boolean> hasNewMessage = new SingleLiveEvent<>();//新消息事件
    public SingleLiveEvent<Integer> newMessageCount = new SingleLiveEvent<>();//未读消息数量
    public SingleLiveEvent<Boolean> isPageVisible = new SingleLiveEvent<>();//当前页面是否可见

    /**
     * Also sent as the "actor" parameter of each message list request, so it must be set before
     * messages are loaded.
     */
    public ObservableField<String> roleName = new ObservableField<>("");
    public ObservableField<String> gameAndServerInfo = new ObservableField<>("");
    /**
     * Starts on the all-channels label and follows each refreshChannel call.
     */
    public ObservableField<String> selectedChannelName = new ObservableField<>("全部");

    /**
     * Stops initMsgTimer from starting a second interval on every successful response;
     * unSubscribeTimer clears it.
     */
    private boolean isTimerRunning = false;
    private Disposable subscribe;

    /**
     * Holds MessageMainListItemViewModel items from genTmpList, oldest first: history goes in at
     * index 0 and new messages are appended, so the first and last items supply the startid for
     * paging.
     */
    public ObservableList<MultiItemViewModel> observableMsgList = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> itemMsgListBinding = ItemBinding.of(7, R.layout.item_message_main_list);

    /**
     * Channel picker entries, with the all-channels entry at index 0.
     */
    private final List<IdNameInfo> msgChannels = new ArrayList<>();
    /**
     * Channel id to name, used by genTmpList to label each message; only onDestroy clears it, so
     * names from earlier channel loads stay.
     */
    private final HashMap<String, String> channelMap = new HashMap<>();


    public MessageGameChatInfoViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Clears the unread counter and asks the view to scroll the list.
     */
    public BindingCommand scrollMessageCommand = new BindingCommand(() -> {
        newMessageCount.setValue(0);
        scrollListEvent.postValue(true);
    });

    /**
     * Sends the value 2 under this token to whatever is registered for it on Messenger.
     */
    public BindingCommand changeRoleOnClickCommand = new BindingCommand(() -> {
        //发送切换选择角色事件
        Messenger.getDefault().send(2, "MSG_TOKEN_GAME_CHAT_FRAGMENT_TYPE");
    });

    //点击切换消息频道
    public BindingCommand changeChannelsOnClickCommand = new BindingCommand(() -> {
        // Toggles the picker between expanded and collapsed; it reads the current value, which
        // initData seeds with false.
        moreChannelsClickStateEvent.postValue(!moreChannelsClickStateEvent.getValue());
    });

    private int currentPage = 1;
    /**
     * Load-more fetches messages newer than the last item, the same request the timer makes but
     * with isFromTimer false, so the list scrolls and the timer restarts instead of counting
     * unread messages.
     */
    public BindingCommand<RefreshLayout> onLoadMoreCallBack = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            listRefreshLayout = refreshLayout;
            requestNewMsgList(false);
        }
    });

    /**
     * Pull-to-refresh loads older history before the first item rather than reloading the list.
     */
    public BindingCommand<RefreshLayout> onRefreshCallBack = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            listRefreshLayout = refreshLayout;
            loadMoreHistoryMessages();
        }
    });

    /**
     * Retry from the empty view reloads page 1 of the current channel with no start id, which
     * replaces the whole list.
     */
    public BindingCommand onEmptyViewRefresh = new BindingCommand(() -> {
        getBindMessageListReq(mRoleInfo, channelId, "", 1);
    });

    //点击频道，刷新列表
    public void refreshChannel(IdNameInfo idNameInfo) {
        // Collapses the picker and stores the channel so later polling and paging stay in it, then
        // reloads page 1, which clears and refills the list.
        KLog.d("刷新消息频道，开始更新list， idNameInfo：" + idNameInfo.toString());

        moreChannelsClickStateEvent.postValue(false);
        selectedChannelName.set(idNameInfo.getName());
        channelId = idNameInfo.getId();

        getBindMessageListReq(mRoleInfo, idNameInfo.getId(), "", 1);
    }

    /**
     * Entry point for the screen; it also gives moreChannelsClickStateEvent its first value, which
     * changeChannelsOnClickCommand needs.
     */
    public void initData() {
        GameInfo selectedMessageGameInfo = model.getSelectedMessageGameInfo();

        updateRoleData(selectedMessageGameInfo);

        moreChannelsClickStateEvent.setValue(false);
    }

    /**
     * 初始化消息轮询定时器
     */
    private void initMsgTimer() {
        // Flowable.interval emits 0, 1, 2 … every 20 seconds, the first after 20 seconds; each
        // tick is handled on the main thread so requestNewMsgList can change the bound list, and
        // ticks arriving while downstream is busy are dropped.
        KLog.d("初始化消息定时器，isTimerRunning: " + isTimerRunning);
        if (isTimerRunning) return;
        subscribe = Flowable.interval(INTERVAL_MAX_REQUEST_MSG_INFO, INTERVAL_MAX_REQUEST_MSG_INFO, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .subscribe((count) -> {
                    KLog.d("请求消息====> " + count);
                    requestNewMsgList(true);
                }, (errorMsg) -> {
                    System.out.println("message list error-init: " + errorMsg.getMessage());
                });
        isTimerRunning = true;
    }

    /**
     * Restarting puts the next poll a full 20 seconds after a fetch the user triggered.
     */
    private void resetMsgTimer() {
        KLog.d("重置消息定时器");
        unSubscribeTimer();
        initMsgTimer();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops polling once the view model is cleared, so no tick sends a request after the
        // screen is gone.
        unSubscribeTimer();
    }

    /**
     * Besides disposing the timer, this also unregisters the logout token, so resetMsgTimer drops
     * that registration as well.
     */
    private void unSubscribeTimer() {
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        isTimerRunning = false;
        Messenger.getDefault().unregister(this, "MSG_TOKEN_MESSENGER_LOGOUT");
    }

    private void updateRoleData(GameInfo selectedMessageGameInfo) {
        // A null role keeps the current role, header and list.
        if (selectedMessageGameInfo == null) {
            return;
        }

        mRoleInfo = selectedMessageGameInfo;
        roleName.set(selectedMessageGameInfo.getRoleName());
        gameAndServerInfo.set(selectedMessageGameInfo.getGameName() + " - " + selectedMessageGameInfo.getServerName());

        // The channel request goes first; its success handler then loads the messages, so channel
        // names are known when items are built.
        getBindMessageChannelListReq(selectedMessageGameInfo);
    }

    /**
     * 获取绑定的消息渠道
     */
    public void getBindMessageChannelListReq(final GameInfo mRoleInfo) {
        if (mRoleInfo == null) {
            return;
        }
        KLog.d("==> getBindMessageChannelListReq() " );

        // The signature is computed while the map holds only game_key and time; the fields put
        // after it are sent as well.
        Map<String, Object> map = new HashMap<>();
        map.put("game_key", mRoleInfo.getGameKey());

        // Unix time in seconds.
        long nowTime = System.currentTimeMillis() / 1000;
        map.put("time", String.valueOf(nowTime));
        String sign = HttpsUtils.sign(map, "YOUR_SIGN_KEY");
        map.put("sign", sign);
        map.put("uid", LoginManager.getInstance().getLoginUser().getUserInfo().getUid());
        map.put("login_account", LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount());
        map.put("appid", "YOUR_APP_ID");
        map.put("referer", LoginManager.REFERER);
        map.put("model", UserInformation.getInstance().getData_phone_model());
        map.put("brand", UserInformation.getInstance().getData_phone_brand());
        map.put("os", "android");
        map.put("callback", "");
        map.put("device_id", UserInformation.getInstance().getData_imei());
        map.put("version", UserInformation.getInstance().getData_package_version());

        model.networkRequest(this, (model).getBindMessageChannelListPost(map), false, new INetCallback<List<MessageChannelInfo>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<MessageChannelInfo> messageChannelInfo) {
                // A null body leaves both channels and messages as they were.
                if (messageChannelInfo == null) return;

                updateMessageChannelList(messageChannelInfo);
                // Loads page 1 of all channels once the picker and channelMap are filled.
                getBindMessageListReq(mRoleInfo, "", "", 1);
            }

            @Override
            public void onFail(int code, String message) {
                // Shows the empty-chat state and drops the picker entries; channelMap keeps its
                // names.
                listState.setValue(-1);
                listStateMessage.setValue(getApplication().getString(R.string.chat_message_empty));
                msgChannels.clear();
            }

            @Override
            public void onError(String error) {
                KLog.e("请求获取消息频道列表失败！" + error);
                ToastUtils.showShort(error);
            }
        });

    }

    /**
     * 获取绑定的消息列表-默认获取 page = 1
     *
     * @param bindGameData 角色对象
     * @param channelId    频道ID
     * @param startId      起始消息ID
     */
    public void getBindMessageListReq(final GameInfo bindGameData, String channelId, String startId, int page) {
        // Every plain reload resets the unread count; the seven-argument overload used for paging
        // and polling leaves it alone.
        newMessageCount.setValue(0);
        getBindMessageListReq(bindGameData, channelId, startId, page, false, false, false);
    }

    /**
     * 获取绑定的消息列表
     * @param bindGameData 角色对象
     * @param channelId 频道ID
     * @param startId 起始消息ID
     * @param page 页数
     * @param isLoadMore 是否是获取历史数据
     * @param isNewTimer 是否是请求最新数据
     * @param isFromTimer 是否是定时器发起的请求
     */
    public void getBindMessageListReq(final GameInfo bindGameData, String channelId, String startId, int page, final boolean isLoadMore,
                                      final boolean isNewTimer, final boolean isFromTimer) {
        KLog.i("==> getBindMessageListReq() ," + "page = " + page + "，startMsgId = " + startId);
        if (bindGameData == null) return;
        // A null channel is sent as empty, the all-channels filter.
        if (channelId == null) channelId = "";

        Map<String, Object> map = new HashMap<>();
        map.put("game_key", bindGameData.getGameKey());

        long nowTime = System.currentTimeMillis() / 1000;
        map.put("time", String.valueOf(nowTime));
        map.put("channel", "" + channelId);
        map.put("sid", bindGameData.getSid());
        // An empty or null start id is sent as "0"; the page is clamped to at least 1, so 0 is
        // sent as "1".
        map.put("startid", TextUtils.isEmpty(startId) ? "0" : startId);
        map.put("actor", "" + roleName.get());//角色名
        map.put("page", "" + Math.max(page, 1));
        // "1" only for requests that fetch messages newer than the last item (polling and
        // load-more).
        map.put("getnew", isNewTimer ? "1" : "0");//是否是新消息刷新-1/0

        // This signature is taken over game_key, time, channel, sid, startid, actor, page and
        // getnew, the fields present at this point.
        String sign = HttpsUtils.sign(map, "YOUR_SIGN_KEY");
        map.put("sign", sign);
        map.put("uid", LoginManager.getInstance().getLoginUser().getUserInfo().getUid());
        map.put("login_account", LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount());
        map.put("appid", "YOUR_APP_ID");
        map.put("referer", LoginManager.REFERER);
        map.put("model", UserInformation.getInstance().getData_phone_model());
        map.put("brand", UserInformation.getInstance().getData_phone_brand());
        map.put("os", "android");
        map.put("callback", "");
        map.put("device_id", UserInformation.getInstance().getData_imei());
        map.put("version", UserInformation.getInstance().getData_package_version());

        Observable<MessageListNetResp<List<MessageInfo>>> messageListPost = model.getBindMessageListPost(map);
        // The subscription is registered with the base view model; onErrorReturn turns a network
        // error into an empty response so the subscriber below still runs and finishes the refresh
        // layout.
        addSubscribe(
                messageListPost.compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe(disposable -> {
                        })
                        .compose(RxUtils.schedulersTransformer())
                        .onErrorReturn(new Function<Throwable, MessageListNetResp<List<MessageInfo>>>() {
                            @Override
                            public MessageListNetResp<List<MessageInfo>> apply(Throwable throwable) {
                                KLog.e("请求获取消息列表失败！" + throwable.toString());
                                // The request does not know which gesture started it, so both
                                // animations are ended.
                                if (listRefreshLayout != null) {
                                    listRefreshLayout.finishRefresh();
                                    listRefreshLayout.finishLoadMore();
                                }
                                return new MessageListNetResp<>();
                            }
                        })
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(resp -> {
                            if (listRefreshLayout != null) {
                                listRefreshLayout.finishRefresh();
                                listRefreshLayout.finishLoadMore();
                            }
                            if (resp == null) return;
                            if (resp instanceof MessageListNetResp) {
                                messageListNetResp = (MessageListNetResp) resp;
                                //结果未成功
                                if (!messageListNetResp.isOk()) {
                                    KLog.e("请求失败:" + messageListNetResp.getMsg() + "[" + messageListNetResp.getCode() + "]");
                                    // Failed polls and history loads keep the current list and
                                    // state; only full reloads show an error and clear the list.
                                    if (isNewTimer || isLoadMore) return;

                                    // Server code 2 means an empty chat (state -1); any other code
                                    // is a load failure (state -2).
                                    if (messageListNetResp.getCode() == 2) {
                                        listState.setValue(-1);
                                        listStateMessage.setValue(getApplication().getString(R.string.chat_message_empty));

                                    } else {
                                        listState.setValue(-2);
                                        listStateMessage.setValue(getApplication().getString(R.string.data_empty_load_failed));
                                    }
                                    observableMsgList.clear();
                                    return;
                                }
                                // A successful response without data changes nothing, not even
                                // listState.
                                if (messageListNetResp.getData() == null) return;
                                KLog.d("getCount:" + messageListNetResp.getCount());
                                KLog.d("getPage:" + messageListNetResp.getPage());
                                KLog.d("getPageSize:" + messageListNetResp.getPageSize());
                                KLog.d("getPageCount:" + messageListNetResp.getPageCount());

                                List<MessageInfo> respList = (List<MessageInfo>) messageListNetResp.getData();

                                // The three flags choose the merge: append new, prepend history,
                                // or replace.
                                updateMessageList(respList, isLoadMore, isNewTimer, isFromTimer);
                            } else {
                                listState.setValue(-2);
                                listStateMessage.setValue(getApplication().getString(R.string.data_empty_load_format_error));
                            }

                        }, (errorMsg) -> {
                            System.out.println("message list error: " + ((Throwable) errorMsg).getMessage());
                        })
        );
    }

    /**
     * 刷新频道列表
     */
    private void updateMessageChannelList(List<MessageChannelInfo> responseRecordList) {
        // Rebuilds the picker as the all-channels entry followed by the server's channels in
        // order; two channels from the server give three entries.
        if (msgChannels != null) msgChannels.clear();

        IdNameInfo idNameInfo = new IdNameInfo("", "全部");
        msgChannels.add(0, idNameInfo);

        for (MessageChannelInfo clan : responseRecordList) {
            idNameInfo = new IdNameInfo(clan.getChannelId(), clan.getChannelName());
            msgChannels.add(idNameInfo);

            channelMap.put(clan.getChannelId(), clan.getChannelName());
        }
        channelsUpdateEvent.setValue(msgChannels);
        // The picker opens by itself unless the stored flag "KEY_HAS_SHOW_MSG_CHANNEL" is true;
        // nothing here writes that flag.
        moreChannelsClickStateEvent.postValue(!SPUtils.getInstance().getBoolean("KEY_HAS_SHOW_MSG_CHANNEL", false));
    }

    /**
     * 刷新消息列表
     *
     * @param respList        返回列表数据
     * @param requestHistory  是否获取获取 加载历史数据
     * @param requestNew      是否是请求最新数据
     * @param isFromTimerTask 是否是定时任务
     */
    private void updateMessageList(List<MessageInfo> respList, boolean requestHistory, boolean requestNew, boolean isFromTimerTask) {
        KLog.d("刷新消息列表");
        // Any successful response sets state 0 and starts polling if it is not running, so polling
        // begins after the first list load.
        listState.setValue(0);
        initMsgTimer();
        //Data为空判断
        if (respList == null || respList.size() == 0) {
            KLog.d("数据为空，isAppendHistory:" + requestHistory + ",isReqNew:" + requestNew + ",isFromTimer:" + isFromTimerTask);
            return;
        }

        // New messages go at the end; timer polls add to the unread count (3 unread plus 2 new
        // gives 5), while user-triggered fetches restart the timer and scroll instead.
        if (requestNew) {
            observableMsgList.addAll(genTmpList(respList));

            if (isFromTimerTask) {
                try {
                    int newItemCount = respList.size();
                    hasNewMessage.postValue(true);
                    // The counter has no value until something sets it, so the first poll sets it
                    // to the new count.
                    if (newMessageCount.getValue() == null) {
                        newMessageCount.postValue(newItemCount);
                    } else {
                        newMessageCount.postValue(newMessageCount.getValue() + newItemCount);
                    }
                    KLog.d("新增了: " + newItemCount + " 条消息," + "isPageVisible=" + isPageVisible.getValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //轮询滚轮重置
                resetMsgTimer();
                scrollListEvent.postValue(true);
            }

        } else {
            //下拉刷新多次需要clear才行
            if (requestHistory) {
                // History goes above the current items in the order received; a plain reload
                // clears first so repeated pulls do not stack copies.
                observableMsgList.addAll(0, genTmpList(respList));
            } else {
                observableMsgList.clear();
                observableMsgList.addAll(0, genTmpList(respList));
            }
        }
    }

    /**
     * 将响应对象组装为临时list
     */
    private List<MultiItemViewModel> genTmpList(List<MessageInfo> respList) {
        // Records the raw response, which loadMoreHistoryMessages checks before paging back.
        lastMsgList = respList;
        List<MultiItemViewModel> tempList = new ArrayList<>();
        tempList.clear();
        for (MessageInfo clan : respList) {
            MessageMainListItemViewModel itemViewModel = new MessageMainListItemViewModel(this, clan);
            // The channel name comes from channelMap and is null for an id the last channel loads
            // did not return.
            itemViewModel.setMsgChannelName(channelMap.get(clan.getChannel()));
            tempList.add(itemViewModel);
        }
        return tempList;
    }

    /**
     * 加载历史数据，再加一页数据
     */
    public void loadMoreHistoryMessages() {
        KLog.i(" ==> loadMoreHistoryMessages() ");
        // With no items there is no first message id to page back from.
        if (observableMsgList.size() <= 0) return;

        //startid从当前列表的第一个消息获取
        if (lastMsgList != null && lastMsgList.size() > 0) {
            // The first item is the oldest shown message, and its id becomes startid; the page
            // number comes from the latest response, which exists because the list is only filled
            // after one.
            MessageMainListItemViewModel tempBean = (MessageMainListItemViewModel) observableMsgList.get(0);
            String startMsgId = tempBean.messageInfo.get().getMessageID();
            KLog.i("请求历史数据，startid：" + startMsgId);
            int page = messageListNetResp.getPage();
            currentPage = page + 1;
            getBindMessageListReq(mRoleInfo, channelId, startMsgId, page, true, false, false);
        }
    }

    /**
     * 轮询请求最新消息列表
     */
    public void requestNewMsgList(boolean isFromTimer) {
        KLog.i("requestNewMsgList() ");
        // With no items there is no last id, so ticks do nothing until a reload fills the list;
        // the timer keeps running.
        if (observableMsgList == null || observableMsgList.size() == 0) {
            return;
        }

        //startid从当前列表的最后一个消息获取
        MessageMainListItemViewModel tempBean = (MessageMainListItemViewModel) observableMsgList.get(observableMsgList.size() - 1);
        // The last item is the newest shown message; the request asks page 1 of messages after it
        // with getnew set.
        String startMsgId = tempBean.messageInfo.get().getMessageID();

        getBindMessageListReq(mRoleInfo, channelId, startMsgId, 1, false, true, isFromTimer);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every Messenger registration of this object and empties the list, the picker
        // entries and the channel name map.
        Messenger.getDefault().unregister(this);
        observableMsgList.clear();
        msgChannels.clear();
        channelMap.clear();
    }

    public int getChannelListSize() {
        // The all-channels entry counts too, so after a successful load the size is one more than
        // the number of server channels.
        return msgChannels != null ? msgChannels.size() : 0;
    }
}
