/*
 * Backs the message type screen with two parts. One is a fixed set of three shortcut rows built at
 * construction from the current red point counts. The other is a category list fetched from the
 * server. requestMessageTypeData builds a signed msg_category_list request; its callbacks stop the
 * dialog and refresh spinner through finishRequest, rebuild the category rows, write per-type
 * unread totals into two red points and toggle the empty view. openMessagePage lets a notification
 * tap jump to an entry by replaying that entry's own click command, which depends on the top row
 * order set in initTopItems.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.entity.MessageData;
import com.obbezo.sqwy.entity.MessageTypeData;
import com.obbezo.sqwy.entity.MessageTypeInfo;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.fragment.minelist.IListTypeConstants;
import com.obbezo.sqwy.ui.main.redpoint.RedPointManager;
import com.obbezo.sqwy.utils.HttpsUtils;
import com.obbezo.sqwy.utils.info.PackagesInfo;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 消息类型页：顶部的回复我的、@我的、收到的赞，下方的消息分类列表（msg_category_list）
 */
public class MessageTypeViewModel extends BaseViewModel<AppRepository> {

    //通知类型：回复我的
    private static final int PUSH_TYPE_REPLY = 5;
    //通知类型：@我的
    private static final int PUSH_TYPE_MENTION = 6;
    //通知类型：收到的赞
    private static final int PUSH_TYPE_PRAISE = 7;
    //通知类型：系统消息
    private static final int PUSH_TYPE_SYSTEM = 8;

    /**
     * True whenever the category list is empty after a response, success or failure; starts false
     * so the empty view stays hidden before the first reply.
     */
    public ObservableBoolean isDataEmpty = new ObservableBoolean(false);
    /**
     * Text of the empty view, set on every response to either the no-data or the load-failed
     * string.
     */
    public ObservableField<String> dataEmptyMessage = new ObservableField<>();

    //顶部入口
    public ObservableList<MultiItemViewModel> topItemList = new ObservableArrayList<>();
    /**
     * The first argument to ItemBinding.of is the binding variable id; both lists use the same id
     * with different row layouts.
     */
    public ItemBinding<MultiItemViewModel> topItemBinding = ItemBinding.of(7, R.layout.item_message_type_top);

    //消息分类
    public ObservableList<MultiItemViewModel> messageItemList = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> messageItemBinding = ItemBinding.of(7, R.layout.item_message_type_list);

    /**
     * Kept from the last pull-to-refresh so finishRequest can stop its spinner; null until the
     * user first pulls, after which every request, however started, finishes it.
     */
    private RefreshLayout listRefreshLayout;

    /**
     * 下拉刷新
     */
    public BindingCommand<RefreshLayout> onRefreshCallBack = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            // Stored before the request starts, so the callbacks can end this refresh animation.
            listRefreshLayout = refreshLayout;
            // Passes false, so only the refresh header shows progress and finishRequest skips
            // dismissDialog.
            requestMessageTypeData(false);
        }
    });

    /**
     * 空数据时点击刷新
     */
    public BindingCommand onEmptyViewRefresh = new BindingCommand<>(() -> requestMessageTypeData(true));

    public MessageTypeViewModel(Application application, AppRepository model) {
        super(application, model);
        // Top rows are built only here; category requests never rebuild them, so their counts are
        // read from the red points once, at construction.
        initTopItems();
    }

    /**
     * 顶部入口，未读数取当前红点数
     */
    private void initTopItems() {
        // Clearing first means the list holds exactly these three rows.
        topItemList.clear();
        // Order matters: openMessagePage reaches reply, mention and praise by index 0, 1 and 2.
        addTopItem(R.mipmap.ic_message_reply, R.string.reply_me,
                IListTypeConstants.LIST_TYPE_REPLY, "key_message_sub_message_reply");
        addTopItem(R.mipmap.ic_message_mention, R.string.mention_me,
                IListTypeConstants.LIST_TYPE_MENTION, "key_message_sub_message_mention");
        addTopItem(R.mipmap.ic_message_praise, R.string.praise_me,
                IListTypeConstants.LIST_TYPE_PRAISE, "key_message_sub_message_praise");
    }

    private void addTopItem(int iconRes, int nameRes, String listType, String redPointKey) {
        // Icon and title come from resources; the unread count stays at MessageData's default
        // unless a red point exists for the key.
        MessageData messageData = new MessageData(getApplication().getResources().getDrawable(iconRes),
                getApplication().getString(nameRes));
        RedPointManager.RedPoint redPoint = RedPointManager.getInstance().getRedPoint(redPointKey);
        if (redPoint != null) {
            messageData.setMessageCount(redPoint.getCount());
        }
        // The same red point key goes to the row, so a tap clears the counter this count was read
        // from.
        topItemList.add(new MessageTypeTopItemViewModel(this, messageData, listType, redPointKey));
    }

    /**
     * 请求消息分类列表
     *
     * @param showLoadingDialog 是否显示加载框
     */
    public void requestMessageTypeData(boolean showLoadingDialog) {
        // Every parameter must be in the map before the sign entry is computed, since the sign is
        // taken over the map's contents at that moment.
        Map<String, Object> request = new HashMap<>();
        request.put("func", "msg_category_list");
        request.put("version", "4");
        request.put("charset", "utf-8");
        request.put("module", "gamebox");
        request.put("mapifrom", "wx");
        request.put("play_platform", "Android");
        request.put("app_version", PackagesInfo.getVersionName());
        request.put("pf", "1");
        // Unix time in seconds as text, by integer division: 12345678 ms becomes "12345".
        request.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        // Guests send an empty token with guest_pst "1"; logged-in users send their token with
        // "0".
        request.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        request.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");
        // Computed last over all other entries with the forum signing key, so any new parameter
        // must be added above this line.
        request.put("sign", HttpsUtils.sign(request, HttpsUtils.BBS_KEY_SIGN));

        model.networkRequest(this, model.getMessageTypeList(request), false, new INetCallback<MessageTypeData>() {
            @Override
            public void onStart() {
                KLog.i("开始获取消息分类列表");
                // The loading dialog appears only when the caller asked for it, as the empty-view
                // retry does.
                if (showLoadingDialog) {
                    showDialog();
                }
            }

            @Override
            public void onSuccess(MessageTypeData data) {
                KLog.i("消息分类列表获取成功");
                // Each callback path calls this first, so neither the dialog nor the refresh
                // spinner is left running.
                finishRequest(showLoadingDialog);
                // Rebuilding also resets the system and tribal manager red points from the new
                // counts.
                refreshMessageTypeList(data);
                dataEmptyMessage.set(getApplication().getString(R.string.data_empty_load_no_data_empty));
                // Checked after the rebuild, so a successful response with no categories shows the
                // no-data message.
                isDataEmpty.set(messageItemList.size() < 1);
            }

            @Override
            public void onFail(int code, String message) {
                KLog.e("消息分类列表获取失败，code=" + code + "，message=" + message);
                finishRequest(showLoadingDialog);
                // An empty server message falls back to the generic network error text; otherwise
                // the toast shows message and code, e.g. "busy" and 500 give " busy（500）".
                if (TextUtils.isEmpty(message)) {
                    ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
                } else {
                    ToastUtils.showShort(String.format(" %s（%s）", message, code));
                }
                dataEmptyMessage.set(getApplication().getString(R.string.data_empty_load_failed));
                // Old rows are not cleared on failure, so the empty view appears only if nothing
                // was listed before.
                isDataEmpty.set(messageItemList.size() < 1);
            }

            @Override
            public void onError(String error) {
                KLog.e("消息分类列表获取异常！" + error);
                finishRequest(showLoadingDialog);
                // Unlike onFail, the error text is toasted as is, with no fallback when it is
                // empty.
                ToastUtils.showShort(error);
                dataEmptyMessage.set(getApplication().getString(R.string.data_empty_load_failed));
                isDataEmpty.set(messageItemList.size() < 1);
            }
        });
    }

    /**
     * Dismisses the dialog only if this request showed it, and stops the last refresh layout seen,
     * if any.
     */
    private void finishRequest(boolean showLoadingDialog) {
        if (showLoadingDialog) {
            dismissDialog();
        }
        if (listRefreshLayout != null) {
            listRefreshLayout.finishRefresh();
        }
    }

    /**
     * 刷新分类列表，并把各分类的未读数同步到红点
     */
    private void refreshMessageTypeList(MessageTypeData data) {
        // The list is cleared even when data or its category list is null, so such a response
        // leaves no rows and zero counts.
        messageItemList.clear();
        int systemCount = 0;
        int tribalManagerCount = 0;
        if (data != null && data.getCategoryList() != null) {
            for (MessageTypeInfo info : data.getCategoryList()) {
                messageItemList.add(new MessageTypeItemViewModel(this, info));
                // Type 1 rows count toward the system red point and type 2 toward the tribal
                // manager one; other types add a row but no count. E.g. categories (1, 3 unread),
                // (1, 2), (2, 4) give system 5 and tribal manager 4.
                if (info.getType() == 1) {
                    systemCount += info.getUnreadCount();
                } else if (info.getType() == 2) {
                    tribalManagerCount += info.getUnreadCount();
                }
            }
        }
        // Both totals are written on every rebuild, so a category with no unread messages sets its
        // red point back to zero.
        RedPointManager.getInstance().getRedPoint("key_message_sub_message_type_list_system").setCount(systemCount);
        RedPointManager.getInstance().getRedPoint("key_message_sub_message_type_list_tribal_manager").setCount(tribalManagerCount);
    }

    /**
     * 通知栏打开时定位到对应的消息页
     *
     * @param fragment 消息类型页
     * @param pushType 通知类型：5 回复我的，6 @我的，7 收到的赞，8 系统消息
     */
    public void openMessagePage(Fragment fragment, int pushType) {
        // Does nothing unless the fragment is non-null and currently added.
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        // Top rows are reached by fixed index, matching initTopItems; replaying the row's click
        // clears its red point just as a real tap does.
        switch (pushType) {
            case PUSH_TYPE_REPLY:
                ((MessageTypeTopItemViewModel) topItemList.get(0)).itemClick.execute();
                break;
            case PUSH_TYPE_MENTION:
                ((MessageTypeTopItemViewModel) topItemList.get(1)).itemClick.execute();
                break;
            case PUSH_TYPE_PRAISE:
                ((MessageTypeTopItemViewModel) topItemList.get(2)).itemClick.execute();
                break;
            case PUSH_TYPE_SYSTEM:
                // System messages open the first category of type 1; before categories have loaded
                // the list is empty and nothing opens.
                for (MultiItemViewModel item : messageItemList) {
                    // refreshMessageTypeList adds only MessageTypeItemViewModel rows, so this cast
                    // holds for every item.
                    MessageTypeItemViewModel typeItem = (MessageTypeItemViewModel) item;
                    if (typeItem.messageType.get() != null && typeItem.messageType.get().getType() == 1) {
                        typeItem.itemClick.execute();
                        break;
                    }
                }
                break;
            default:
                // Any other push type is only logged.
                KLog.i("未处理的通知类型：" + pushType);
                break;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Runs after the base cleanup and drops both row lists, whose rows each hold a reference
        // back to this view model.
        topItemList.clear();
        messageItemList.clear();
    }
}
