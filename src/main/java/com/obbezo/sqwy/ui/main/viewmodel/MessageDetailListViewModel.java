/*
 * Loads and shows a paged list of messages for one message category. Commands from the view
 * (empty-view tap, pull-to-refresh, load-more) call requestMessageDetailData with a shared page
 * counter. handleMessage turns each result into item view models in itemList, and isDataEmpty is
 * recomputed after every outcome. messageTypeInfo must be set before the list binds or an item is
 * tapped, since the item binding and the click handler read its type without a null check. Tapping
 * an item opens its H5 page in a web view container and, for type 1, reports the click.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.entity.MessageItemData;
import com.obbezo.sqwy.entity.MessageItemInfo;
import com.obbezo.sqwy.entity.MessageTypeInfo;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.fragment.CommonWebViewFragment;
import com.obbezo.sqwy.utils.CommonUtils;
import com.obbezo.sqwy.utils.HttpsUtils;
import com.obbezo.sqwy.utils.info.PackagesInfo;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MessageDetailListViewModel extends BaseViewModel<AppRepository> {

    /**
     * Next page to request: starts at 1, is reset to 1 by both refresh paths and is advanced only
     * by a non-empty result, so a failed or empty load-more asks for the same page again.
     */
    private int networkCurrentPage = 1;

    public ObservableBoolean isDataEmpty = new ObservableBoolean(false);
    public ObservableField<MessageTypeInfo> messageTypeInfo = new ObservableField<>();

    public ObservableList<MultiItemViewModel> itemList = new ObservableArrayList<>();
    /**
     * The layout depends on the category type rather than the item, so every row in one list uses
     * the same layout; a type other than 1 or 2 leaves the binding unset.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (1 == messageTypeInfo.get().getType()) {
            // 官方通知
            itemBinding.set(7, R.layout.item_message_detail_system);
        } else if (2 == messageTypeInfo.get().getType()) {
            // 族长消息
            itemBinding.set(7, R.layout.item_message_detail_tribal_manager);
        }
    });

    /**
     * 返回按钮的点击事件
     */
    public BindingCommand backOnClickCommand = new BindingCommand<>(() -> onBackPressed());

    /**
     * 空数据时候刷新列表的点击事件
     */
    public BindingCommand onEmptyViewRefresh = new BindingCommand<>(() -> {
        // Passing true shows a blocking dialog, because this path has no refresh layout animation
        // to end.
        networkCurrentPage = 1;
        requestMessageDetailData(networkCurrentPage, true);
    });

    /**
     * 下拉刷新的回调
     */
    private RefreshLayout listRefreshLayout;
    public BindingCommand<RefreshLayout> onRefreshCallBack = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            // Kept so finishLayoutRefresh can stop this layout's animation when the response
            // arrives.
            listRefreshLayout = refreshLayout;
            networkCurrentPage = 1;
            requestMessageDetailData(networkCurrentPage, false);
        }
    });

    /**
     * 加载更多的回调
     */
    public BindingCommand<RefreshLayout> onLoadMoreCallBack = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            listRefreshLayout = refreshLayout;
            // No reset here: the counter already points past the last page that returned data.
            requestMessageDetailData(networkCurrentPage, false);
        }
    });

    public MessageDetailListViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * 请求消息详情列表
     */
    private void requestMessageDetailData(int page, boolean isLoadingStatus) {
        // Without a category the id is sent as an empty string; the page size is fixed at 20.
        Map request = new HashMap<>();
        request.put("category_id", messageTypeInfo.get() == null ? "" : messageTypeInfo.get().getId());
        request.put("func", "msg_list");     // 接口命名(必要参数)
        request.put("version", "4");         // 接口版本号(必要参数)
        request.put("charset", "utf-8");     // 客户端使用的编码类型(必要参数)
        request.put("module", "gamebox");  // 模块的名称(必要参数)
        request.put("mapifrom", "wx"); // 手机平台
        request.put("play_platform", "Android");
        request.put("app_version", PackagesInfo.getVersionName());
        request.put("pf", "1"); // 当前包的pf(必要参数)
        request.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : ""); // 用户的app_pst
        request.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1"); // 游客状态,默认是0,游客时总是1
        request.put("page", page + ""); // 请求的页码(必要参数)
        request.put("page_size", 20 + ""); // 每页的数量(必要参数)
        // The sign is computed over every entry added above, so a parameter added after this line
        // would not be covered by it.
        request.put("sign", HttpsUtils.sign(request, "YOUR_SIGN_KEY"));


        INetCallback<MessageItemData> iNetCallback = new INetCallback<MessageItemData>() {
            @Override
            public void onStart() {
                KLog.i("开始获取消息详情列表");
                if (isLoadingStatus) {
                    showDialog();
                }
            }

            @Override
            public void onSuccess(MessageItemData messageItemData) {
                KLog.i("收到消息详情列表的请求结果");
                // isLoadingStatus decides which indicator to stop: the dialog for the empty-view
                // path, the refresh layout otherwise.
                if (isLoadingStatus) {
                    dismissDialog();
                } else {
                    finishLayoutRefresh();
                }
                handleMessage(messageItemData);

                // Computed from the whole list, so a load-more that adds nothing still reports
                // non-empty when earlier pages are shown.
                isDataEmpty.set(itemList.size() < 1);
            }

            @Override
            public void onFail(int code, String message) {
                KLog.i("收到消息详情列表的请求结果");
                if (isLoadingStatus) {
                    dismissDialog();
                } else {
                    finishLayoutRefresh();
                }
                if (TextUtils.isEmpty(message)) {
                    ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
                } else {
                    // For example, message "timeout" with code 500 shows " timeout（500）".
                    ToastUtils.showShort(String.format(" %s（%s）", message, code));
                }
                isDataEmpty.set(itemList.size() < 1);
            }


            @Override
            public void onError(String errMsg) {
                KLog.e("消息详情列表请求失败！" + errMsg);
                if (isLoadingStatus) {
                    dismissDialog();
                } else {
                    finishLayoutRefresh();
                }
                isDataEmpty.set(itemList.size() < 1);
            }
        };

        model.networkRequest(this, model.getMessageDetailList(request), false, iNetCallback);
    }

    /**
     * 消息数据处理
     */

    private void handleMessage(MessageItemData messageItemData) {
        // A null or empty page leaves both the list and the counter untouched.
        if (messageItemData != null && messageItemData.getMessageList() != null && messageItemData.getMessageList().size() >= 1) {
            // Example: a refresh requests page 1, a non-empty result moves the counter to 2 and
            // the check below clears the old rows; a later load-more requests page 2, moves the
            // counter to 3 and appends.
            networkCurrentPage++;

            // 第一页数据替换旧列表
            if (networkCurrentPage <= 2) {
                itemList.clear();
            }

            for (MessageItemInfo messageItemInfo : messageItemData.getMessageList()) {
                MessageDetailItemViewModel messageDetailItemViewModel = new MessageDetailItemViewModel(this, messageItemInfo);
                // Each row gets its own listener, which captures this view model to open the page
                // and report the click.
                messageDetailItemViewModel.setItemListener(item -> {
                    jumpToDetail(item);
                    //上报系统消息点击事件
                    if (1 == messageTypeInfo.get().getType()) {
                        reportSystemClickEvent(item.getId());
                    }
                });
                itemList.add(messageDetailItemViewModel);
            }


        }
    }

    /**
     * 跳转到消息详情的方法
     */
    private void jumpToDetail(MessageItemInfo messageItemInfo) {
        Map<String, String> map = new HashMap<>();
        map.put("source", "3");
        map.put("platform", "37");
        map.put("openType", "1");
        map.put("fromType", "1");
        map.put("type", "1");
        map.put("app_version", CommonUtils.getVersionName(AppApplication.getInstance()));
        map.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : ""); // 用户的app_pst
        map.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1"); // 游客状态,默认是0,游客时总是1


        // The H5 URL is a format pattern, and the message id fills its format specifier, e.g. a
        // pattern ending "id=%s" with id 42 gives "id=42".
        String url = String.format(messageItemInfo.getH5Url(), messageItemInfo.getId());

        Bundle bundle = new Bundle();
        // The URL is combined with the map above by UrlManager and handed to CommonWebViewFragment
        // under KEY_URL.
        bundle.putString("KEY_URL", UrlManager.getInstance().processParams(url, map));
        bundle.putString("IS_H5_GAME", "0");
        startContainerActivity(CommonWebViewFragment.class.getCanonicalName(), bundle, false);
    }

    /**
     * 上报系统消息点击
     */
    public void reportSystemClickEvent(String messageId) {
        // A null or empty id sends no request.
        if (TextUtils.isEmpty(messageId)) {
            return;
        }
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("msg_id", messageId);
        parmas.put("func", "sys_msg_read");     // 接口命名(必要参数)
        parmas.put("version", "4");         // 接口版本号(必要参数)
        // Unix time in seconds; unlike the list request, this one carries a timestamp, and it is
        // added before the sign so the sign covers it.
        parmas.put("time", String.valueOf(System.currentTimeMillis() / 1000L)); // 当前的时间戳,单位秒(必要参数)
        parmas.put("app_version", PackagesInfo.getVersionName()); // 应用的版本号
        parmas.put("module", "gamebox");  // 模块的名称(必要参数)
        parmas.put("mapifrom", "wx"); // 手机平台
        parmas.put("charset", "utf-8");     // 客户端使用的编码类型(必要参数)
        parmas.put("pf", "1"); // 当前包的pf(必要参数)
        parmas.put("play_platform", "Android");
        parmas.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : ""); // 用户的app_pst
        parmas.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1"); // 游客状态,默认是0,游客时总是1
        parmas.put("sign", HttpsUtils.sign(parmas, "YOUR_SIGN_KEY"));


        // Every outcome is only logged; the list and the UI are not changed by this report.
        INetCallback<Object> iNetCallback = new INetCallback<Object>() {
            @Override
            public void onStart() {
                KLog.i("开始上报系统消息点击事件，messageId=" + messageId);
            }

            @Override
            public void onSuccess(Object o) {
                KLog.i("系统消息点击事件上报成功，messageId=" + messageId + "，o=" + o);
            }

            @Override
            public void onFail(int code, String message) {
                KLog.i("系统消息点击事件上报失败，messageId=" + messageId + "，code=" + code + "，message=" + message);
            }

            @Override
            public void onError(String errMsg) {
                KLog.i("系统消息点击事件上报异常，messageId=" + messageId + "，error=" + errMsg);
            }
        };

        // The cast to the raw Observable type lets the reply be handled by this Object callback.
        model.networkRequest(this, (io.reactivex.Observable) model.reportSystemMessageClickEvent(parmas), false, iNetCallback);
    }


    /**
     * 加载更多和刷新的结束控制
     */
    private void finishLayoutRefresh() {
        // Null until a pull-to-refresh or load-more callback has run, in which case there is
        // nothing to stop.
        if (listRefreshLayout != null) {
            // A layout still in the Refreshing state ends its refresh; any other state, including
            // loading more, ends a load-more.
            if (listRefreshLayout.getState() == RefreshState.Refreshing) {
                listRefreshLayout.finishRefresh();
            } else {
                listRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Drops the item view models, and the listeners that capture this view model, when it is
        // cleared.
        itemList.clear();
    }
}
