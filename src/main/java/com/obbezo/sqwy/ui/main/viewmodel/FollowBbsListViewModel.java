/*
 * Drives a screen that lists forum posts from the user's followed topics, with a horizontal row of
 * those followed topics above them. The empty-view retry, pull-to-refresh and load-more commands
 * each start a topic request and a post request through the repository. Both requests send a
 * signed parameter map carrying the login token, or a guest flag when nobody is logged in. Post
 * pages are appended to bbsItemList, paged by networkCurrentPage: a refresh resets it to 1 and
 * each successful response increments it. After every response from either request, isDataEmpty is
 * recomputed from both lists, and failures end the dialog or the refresh animation before
 * reporting.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.entity.BbsItemInfo;
import com.obbezo.sqwy.entity.TopicInfo;
import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.fragment.MineFollowFragment;
import com.obbezo.sqwy.utils.HttpsUtils;
import com.obbezo.sqwy.utils.info.PackagesInfo;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FollowBbsListViewModel extends BaseViewModel<AppRepository> {
    /**
     * Passed to every post item view model, so it must be set through setActivity before the first
     * post response arrives.
     */
    private Activity activity;
    //recycleView刷新加载
    private com.scwang.smart.refresh.layout.api.RefreshLayout listRefreshLayout;
    //论坛-帖子列表请求页码
    private int networkCurrentPage = 1;

    //ui相关事件
    //页面显示类型
    public SingleLiveEvent<Integer> viewShowType = new SingleLiveEvent<>();
    //用于网络异常数据变化刷新
    public SingleLiveEvent<String> networkInfo = new SingleLiveEvent<>();

    /**
     * True only when both the post list and the topic list are empty.
     */
    public ObservableBoolean isDataEmpty = new ObservableBoolean();
    //帖子列表item
    public ObservableList<MultiItemViewModel> bbsItemList = new ObservableArrayList<>();
    //帖子列表item样式绑定
    public ItemBinding<MultiItemViewModel> bbsItemBinding = ItemBinding.of(7, R.layout.item_bbs_info_list);

    //已关注的话题列表
    public ObservableList<MultiItemViewModel> topicItemList = new ObservableArrayList<>();
    //是否显示更多话题
    public ObservableBoolean showMoreTopic = new ObservableBoolean(false);
    //已关注的话题列表样式绑定
    public ItemBinding<MultiItemViewModel> topicItemBinding = ItemBinding.of(7, R.layout.item_follow_topic_horizontal);


    //ui相关点击事件
    public BindingCommand onEmptyViewRefresh = new BindingCommand<>(() -> {
        // This path shows a loading dialog instead of the refresh animation, because no refresh
        // layout may have been captured yet.
        requestFollowTopicData();
        networkCurrentPage = 1;
        requestFollowBbsData(true, networkCurrentPage);
    });

    //下拉刷新
    public BindingCommand<RefreshLayout> onRefreshCallBack = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            requestFollowTopicData();
            // Kept so finishLayoutRefresh can stop this layout's spinner when the request returns.
            listRefreshLayout = refreshLayout;
            // Resetting to 1 means the next success moves the counter to 2, which
            // handleResponseData takes as the first page and clears the old items.
            networkCurrentPage = 1;
            requestFollowBbsData(false, networkCurrentPage);
        }
    });
    //上拉加载
    public BindingCommand<RefreshLayout> onLoadMoreCallBack = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            requestFollowTopicData();
            listRefreshLayout = refreshLayout;
            // Requests the page left by the last success; a failed load does not advance the
            // counter, so the same page is asked for again.
            requestFollowBbsData(false, networkCurrentPage);
        }
    });

    // 跳转登录
    public BindingCommand loginOnClickCommand = new BindingCommand<>(() -> {
        LoginActivity.launch(this);
    });

    //跳转话题列表页
    public BindingCommand moreTopicOnClickCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("defaultIndex", 1);
        startContainerActivity(MineFollowFragment.class.getCanonicalName(), bundle);
    });

    public FollowBbsListViewModel(Application application, AppRepository repository) {
        super(application, repository);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Page numbers and times are sent as strings; time is in whole seconds since the epoch.
     */
    public void requestFollowBbsData(boolean showLoadingDialog, int currentPage) {
        Map<String, Object> map = new HashMap<>();
        map.put("func", "follow_threads");
        map.put("page", "" + currentPage);
        map.put("page_size", "20");
        map.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        map.put("module", "gamebox");
        map.put("mapifrom", "wx");
        map.put("charset", "utf-8");
        map.put("version", "4");
        map.put("app_version", PackagesInfo.getVersionName());
        map.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        map.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");
        map.put("play_platform", "Android");
        map.put("pf", "1");
        // The signature covers only the entries already in the map, so every parameter must be
        // added before this call and the sign entry added after it.
        String sign = HttpsUtils.sign(map, "YOUR_APP_KEY");
        map.put("sign", sign);

        model.networkRequest(FollowBbsListViewModel.this, model.requestFollowBbsData(map), false, new INetCallback<List<BbsItemInfo>>() {
            @Override
            public void onStart() {
                KLog.i("开始获取帖子列表");
                // Only the empty-view retry passes true; the refresh and load-more paths rely on
                // the layout's own animation instead.
                if (showLoadingDialog) {
                    showDialog();
                }
            }

            @Override
            public void onSuccess(List<BbsItemInfo> list) {
                KLog.i("帖子列表获取成功,list=" + list);
                if (showLoadingDialog) {
                    dismissDialog();
                } else {
                    finishLayoutRefresh();
                }
                // Incremented before handling the data, so the first-page check sees 2. For
                // example, a refresh sets 1, success makes it 2 and clears the list; the next
                // load-more asks for page 2, and its success makes 3 and appends.
                networkCurrentPage++;
                handleResponseData(list);
                // Recomputed after each post page because the topic row may already have filled or
                // emptied.
                isDataEmpty.set(bbsItemList.isEmpty() && topicItemList.isEmpty());
            }

            @Override
            public void onFail(int code, String message) {
                KLog.e("帖子列表获取失败！code=" + code + "，message=" + message);
                // Failures and errors reuse shared handlers so the dialog or animation always ends
                // before any message appears.
                handleNetFail(showLoadingDialog, code, message);
            }

            @Override
            public void onError(String error) {
                KLog.e("帖子列表获取异常！" + error);
                handleNetError(showLoadingDialog, error);
            }
        });
    }

    //帖子列表数据处理
    private void handleResponseData(List<BbsItemInfo> bbsItemInfoList) {
        //第一页清空列表
        if (networkCurrentPage == 2) {
            bbsItemList.clear();
        }
        // A null or empty page still counts as a success, so the counter has already moved on, and
        // on the first page the list stays empty.
        if (bbsItemInfoList == null || bbsItemInfoList.size() < 1) {
            return;
        }
        for (int i = 0; i < bbsItemInfoList.size(); i++) {
            BbsItemInfo bbsItemInfo = bbsItemInfoList.get(i);
            //已关注的列表
            bbsItemInfo.setIsFollow(1);

            // Each post is marked as followed with setIsFollow(1) before wrapping, since every
            // item in this list comes from the followed list.
            BBSInfoListRecycleMenuViewModel itemViewModel = new BBSInfoListRecycleMenuViewModel(this,
                    model, activity, bbsItemInfo);
            itemViewModel.setStatusBarTextBlack(true);
            // The item callback is set to a no-op, so item events are not handled here.
            itemViewModel.setItemListener((tagId, id) -> {
            });
            this.bbsItemList.add(itemViewModel);
        }
        // Hides the divider above the top item; later pages only append, so only index 0 is ever
        // affected.
        if (bbsItemList.size() > 0) {
            ((BBSInfoListRecycleMenuViewModel) bbsItemList.get(0)).setDivideLineVisible(false);
        }
    }

    private void finishLayoutRefresh() {
        // Null until a pull gesture has happened; in that case there is nothing to stop.
        if (listRefreshLayout != null) {
            // One method serves both gestures: a layout in the Refreshing state ends its refresh,
            // and any other state is treated as a load-more.
            if (listRefreshLayout.getState() == RefreshState.Refreshing) {
                listRefreshLayout.finishRefresh(true);
            } else {
                listRefreshLayout.finishLoadMore(true);
            }
        }
    }

    private void handleNetFail(boolean showLoadingDialog, int code, String message) {
        if (showLoadingDialog) {
            dismissDialog();
        } else {
            finishLayoutRefresh();
        }
        // Recomputed even on failure so the empty view can appear when nothing has loaded.
        isDataEmpty.set(bbsItemList.isEmpty() && topicItemList.isEmpty());
        // This code is reported through the live events as view type 3 with the server message,
        // instead of as a toast.
        if (code == -403) {
            viewShowType.postValue(3);
            networkInfo.postValue(message);

        } else {
            // An empty message falls back to the generic network string. Otherwise the code is
            // appended in full-width parentheses, so message "x" with code 500 gives " x（500）".
            if (TextUtils.isEmpty(message)) {
                ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
            } else {
                ToastUtils.showShort(" " + String.format("%s（%s）", message, code));
            }
        }
    }

    private void handleNetError(boolean showLoadingDialog, String error) {
        if (showLoadingDialog) {
            dismissDialog();
        } else {
            finishLayoutRefresh();
        }
        isDataEmpty.set(bbsItemList.isEmpty() && topicItemList.isEmpty());
        ToastUtils.showShort(error);
    }
    //获取已关注的论坛话题列表数据
    public void requestFollowTopicData() {
        Map<String, Object> map = new HashMap<>();
        map.put("func", "member_topic_list");
        // Always asks for the first 20 topics; the topic row does not page.
        map.put("page", "1");
        map.put("page_size", "20");
        map.put("module", "gamebox");
        map.put("version", "4");
        map.put("mapifrom", "wx");
        map.put("charset", "utf-8");
        map.put("play_platform", "Android");
        map.put("app_version", PackagesInfo.getVersionName());
        map.put("pf", "1");

        map.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        map.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");
        String sign = HttpsUtils.sign(map, "YOUR_APP_KEY");
        map.put("sign", sign);

        // No loading dialog is used for topics, so its failures pass false and at most end the
        // layout animation.
        model.networkRequest(FollowBbsListViewModel.this, model.getFollowTopicList(map), false, new INetCallback<List<TopicInfo>>() {
            @Override
            public void onStart() {
                KLog.i("开始获取话题列表");
            }

            @Override
            public void onSuccess(List<TopicInfo> list) {
                KLog.i("话题列表获取成功,list=" + list);
                refreshTopicList(list);
                isDataEmpty.set(bbsItemList.isEmpty() && topicItemList.isEmpty());
            }

            @Override
            public void onFail(int code, String message) {
                KLog.e("话题列表获取失败！code=" + code + "，message=" + message);
                // Because the topic and post requests run at the same time, whichever callback
                // returns first ends the shared refresh animation.
                handleNetFail(false, code, message);
            }

            @Override
            public void onError(String error) {
                KLog.e("帖子列表获取异常！" + error);
                handleNetError(false, error);
            }
        });
    }


    /**
     * 处理话题列表回调，最多显示10个，若超过了10个则添加”...“视图
     *
     * @param followTopicList list
     */
    private void refreshTopicList(List<TopicInfo> followTopicList) {
        // Cleared first so that each response replaces the row rather than adding to it.
        topicItemList.clear();
        if (followTopicList == null || followTopicList.size() < 1) {
            return;
        }
        // With 15 topics, the flag is true and the first 10 are shown; with exactly 10, it is
        // false and all 10 are shown.
        showMoreTopic.set(followTopicList.size() > 10);
        //最多显示10个
        for (int i = 0; i < followTopicList.size() && i < 10; i++) {
            FollowTopicItemHorizontalViewModel item = new FollowTopicItemHorizontalViewModel(this, followTopicList.get(i));
            topicItemList.add(item);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Empties the post items and drops the list reference when the view model is discarded.
        if (bbsItemList != null) {
            bbsItemList.clear();
            bbsItemList = null;
        }
    }
}
