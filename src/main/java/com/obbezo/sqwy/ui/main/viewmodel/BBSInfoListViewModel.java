/*
 * Drives a forum thread screen whose single observable list, allItemList, holds a header of
 * info-flow blocks followed by thread rows. A refresh first requests the info flow and replaces
 * the header entries at the front of the list, then loads thread pages. Page 1 is shown directly,
 * and every fetched page is written to the local store with its tids recorded in newTidList. The
 * next load-more reads those stored rows back in the chosen order and merges them into the list,
 * while the following page is requested from the network. Throughout, the first bbsFlowList.size()
 * entries are header items and the rest are thread rows. The sort choice is stored per bbsId and
 * sub-module id, and a follow action updates both the shown rows and the stored rows.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.IBackgroundCallback;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.entity.BbsFlowDetail;
import com.obbezo.sqwy.entity.BbsGameInfo;
import com.obbezo.sqwy.entity.BbsItemInfo;
import com.obbezo.sqwy.entity.BbsSubmoduleInfo;
import com.obbezo.sqwy.entity.IdNameInfo;
import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.utils.HttpsUtils;
import com.obbezo.sqwy.utils.info.JumpInfo;
import com.obbezo.sqwy.utils.info.PackagesInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.IDiffCallback;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONArray;
import org.json.JSONObject;

public class BBSInfoListViewModel extends BaseViewModel<AppRepository> {

    /**
     * Item type keys passed to each row's multiItemType; itemBinding maps each key to a layout,
     * and an unmatched key leaves the binding unset.
     */
    private static final String ITEM_NORMAL = "normal";
    private static final String ITEM_TITLE = "title";
    private static final String ITEM_IMAGE = "image";
    private static final String ITEM_TEXT = "text";
    private static final String ITEM_BANNER = "banner";
    private static final String ITEM_TOPIC_RECOMMEND = "topicRecommend";

    /**
     * Filled by initSortMenu; each entry's id is a sortType value that is sent as order_by.
     */
    public List<IdNameInfo> sortMenuList;
    /**
     * Tids of the most recently fetched page, written in the background by updateBbsList and
     * emptied by refreshDataFromLocal once those rows are read back for load-more.
     */
    private List<String> newTidList;
    /**
     * Next page to request: reset to 1 on refresh or sort change, incremented on each non-null
     * thread response, and moved from 2 to 3 on the first load-more.
     */
    private int networkCurrentPage;
    /**
     * Either "reply_time" or "publish_time"; sent as order_by and mapped to a local order column
     * in getBbsItemsInfo.
     */
    private String sortType;
    /**
     * Header items currently at the front of allItemList; its size is the index of the first
     * thread row.
     */
    private List<MultiItemViewModel> bbsFlowList;
    /**
     * Layout that last fired refresh or load-more; finishLayoutRefresh closes its header or
     * footer.
     */
    private RefreshLayout listRefreshLayout;

    /**
     * Supplies the fid for every request and, together with bbsId, the key under which the sort
     * type is stored.
     */
    public SingleLiveEvent<BbsSubmoduleInfo> bbsSubModuleInfo = new SingleLiveEvent<>();
    public SingleLiveEvent<String> bbsId = new SingleLiveEvent<>();
    public SingleLiveEvent<BbsGameInfo> bbsGameInfo = new SingleLiveEvent<>();
    public SingleLiveEvent<View> sortClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> scrollListEvent = new SingleLiveEvent<>();
    /**
     * Positions in allItemList whose follow state was changed in place, posted so the view can
     * rebind just those rows.
     */
    public SingleLiveEvent<List<Integer>> bbsItemChangeEvent = new SingleLiveEvent<>();
    public ObservableList<MultiItemViewModel> allItemList = new ObservableArrayList<>();
    public IDiffCallback diffCallback;
    /**
     * Chooses the row layout from the item's type string and binds the item under variable id 7.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((binding, position, item) -> {
        String itemType = (String) item.getItemType();
        if (ITEM_NORMAL.equals(itemType)) {
            binding.set(7, R.layout.item_bbs_info_list);
        } else if (ITEM_TITLE.equals(itemType)) {
            binding.set(7, R.layout.item_bbs_info_title_list);
        } else if (ITEM_IMAGE.equals(itemType)) {
            binding.set(7, R.layout.item_bbs_info_image_list);
        } else if (ITEM_TEXT.equals(itemType)) {
            binding.set(7, R.layout.item_bbs_info_text_list);
        } else if (ITEM_BANNER.equals(itemType)) {
            binding.set(7, R.layout.item_banner_main_layout);
        } else if (ITEM_TOPIC_RECOMMEND.equals(itemType)) {
            binding.set(7, R.layout.item_topic_recommend_main_layout);
        }
    });

    private Activity activity;

    /**
     * Page numbering starts at 1, the VideoHelper singleton receives the repository, and the list
     * diff rules are built.
     */
    public BBSInfoListViewModel(Application application, AppRepository model) {
        super(application, model);
        this.newTidList = new ArrayList<>();
        this.networkCurrentPage = 1;
        VideoHelper.getInstance().setModel(model);
        diffCallback = new IDiffCallback() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                boolean itemOfSame = false;
                if (oldItem != null && newItem != null) {
                    try {
                        Object newData = ((MultiItemViewModel<BaseViewModel>) newItem).getData();
                        Object oldData = ((MultiItemViewModel<BaseViewModel>) oldItem).getData();
                        if (!newData.getClass().getName().equals(oldData.getClass().getName())) {
                            return false;
                        }
                        if (newData instanceof String) {
                            itemOfSame = newData.equals(oldData);
                        } else if (newData instanceof BbsItemInfo) {
                            itemOfSame = ((BbsItemInfo) newData).getTid().equals(((BbsItemInfo) oldData).getTid());
                        } else if (newData instanceof BbsFlowDetail) {
                            itemOfSame = ((BbsFlowDetail) newData).getId().equals(((BbsFlowDetail) oldData).getId());
                        } else if (newData instanceof List) {
                            itemOfSame = ((List) newData).size() == ((List) oldData).size();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return itemOfSame;
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                boolean equals = false;
                if (oldItem != null && newItem != null) {
                    try {
                        Object newData = ((MultiItemViewModel<BaseViewModel>) newItem).getData();
                        Object oldData = ((MultiItemViewModel<BaseViewModel>) oldItem).getData();
                        if (!newData.getClass().getName().equals(oldData.getClass().getName())) {
                            return false;
                        }
                        if (newData instanceof BbsItemInfo) {
                            // The divider is checked first, so hiding the first row's divider in
                            // showBbsItems registers as a content change.
                            if (newItem instanceof BBSInfoListRecycleMenuViewModel) {
                                equals = ((BBSInfoListRecycleMenuViewModel) newItem).isDivideLineVisible.get() == ((BBSInfoListRecycleMenuViewModel) oldItem).isDivideLineVisible.get();
                            }
                            if (equals) {
                                equals = ((BbsItemInfo) newData).equals(oldData);
                            }
                        } else if (newData instanceof BbsFlowDetail) {
                            equals = ((BbsFlowDetail) newData).equals(oldData);
                        } else if (newData instanceof List) {
                            List<?> flowDetailListNew = (List) newData;
                            List<?> flowDetailListOld = (List) oldData;
                            // Lists of any other element type keep equals false.
                            if (flowDetailListNew.size() > 0 && flowDetailListNew.get(0) instanceof BbsFlowDetail) {
                                for (int i = 0, size = flowDetailListNew.size(); i < size; i++) {
                                    equals = ((BbsFlowDetail) flowDetailListNew.get(i)).equals(flowDetailListOld.get(i));
                                    if (!equals) break;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return equals;
            }
        };
    }

    /**
     * Passed to every thread row view model, so it must be set before rows are built.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Pull-to-refresh resets to page 1 and starts the chain requestBbsFlowInfo then
     * getBbsItemsInfo. It also calls SPUtils.removeSpan with the VIDEO_PLAY_TIMES_ID_ key and
     * detaches the VideoHelper play listeners.
     */
    public BindingCommand<RefreshLayout> onRefreshCallBack = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout layout) {
            listRefreshLayout = layout;

            networkCurrentPage = 1;
            requestBbsFlowInfo();
            SPUtils.getInstance().removeSpan("VIDEO_PLAY_TIMES_ID_");
            VideoHelper.getInstance().cleanPlayListener();
        }
    });

    public BindingCommand<RefreshLayout> onLoadMoreCallBack = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout layout) {
            listRefreshLayout = layout;

            // Page 1 asks for 30 rows, which equals pages 1 and 2 at 15 rows each. Example: after
            // page 1 succeeds the counter is 2; load-more shows the stored 30 rows and requests
            // page 3, rows 31 to 45.
            if (networkCurrentPage == 2) {
                networkCurrentPage = 3;//以后均每页15条数据
            }
            getBbsItemsInfo(networkCurrentPage);
        }
    });

    /**
     * The two ids here are the only values getBbsItemsInfo and the header sort control compare
     * against.
     */
    public void initSortMenu() {
        sortMenuList = new ArrayList<>();
        IdNameInfo sort1 = new IdNameInfo("reply_time", getApplication().getString(R.string.bbs_sort_type_latest_reply));
        sortMenuList.add(sort1);
        IdNameInfo sort2 = new IdNameInfo("publish_time", getApplication().getString(R.string.bbs_sort_type_latest_publish));
        sortMenuList.add(sort2);
    }

    /**
     * bbsSubModuleInfo and bbsId should be set first; without a module id the stored value is
     * never read and publish_time is used.
     */
    public void initSortType() {
        sortType = getBBSGameSortType();
        if (TextUtils.isEmpty(sortType)) {
            sortType = "publish_time";
            saveBBSGameSortType(sortType);
        }
    }

    /**
     * "reply_time" maps to the local column "replyTime"; anything else, including null, maps to
     * "publishTime". For pages above 1, the rows of the previous fetch are first shown from the
     * local store; the network request is always made.
     */
    private void getBbsItemsInfo(int currentPage) {
        String orderBy = !TextUtils.isEmpty(sortType) && sortType.equals("reply_time") ? "replyTime" : "publishTime";
        if (currentPage > 1) {
            refreshDataFromLocal(orderBy);
        }
        refreshDataFromNetwork(currentPage);
    }

    /**
     * Reads back, off the main thread, the rows whose tids the last fetch recorded, ordered by
     * orderBy. It then clears newTidList so the same tids are not merged twice, and on the main
     * thread closes the refresh indicator and merges the rows.
     */
    private void refreshDataFromLocal(final String orderBy) {
        model.doBackground(this, new IBackgroundCallback<List<BbsItemInfo>>() {
            @Override
            public List<BbsItemInfo> onDoBackground() {
                List<BbsItemInfo> newData = new ArrayList<>();
                // With no recorded tids the result is empty and showBbsItems returns at once.
                if (newTidList != null && newTidList.size() > 0) {
                    newData.addAll(model.queryBbsItemsByTid(newTidList, orderBy));
                    newTidList.clear();
                }
                return newData;
            }

            @Override
            public void onResult(List<BbsItemInfo> newData) {
                finishLayoutRefresh(true);
                showBbsItems(newData);
            }
        });
    }

    /**
     * Merges rows by tid: existing thread rows with a matching tid are replaced in place, and the
     * rest are appended in input order. Example: with 2 header entries and rows A,B, input B,C
     * replaces B at index 3 and appends C. Any exception, such as an index out of range, is logged
     * and the merge stops.
     */
    private void showBbsItems(List<BbsItemInfo> bbsItemInfoList) {
        if (bbsItemInfoList == null || bbsItemInfoList.size() < 1) return;
        try {
            // A LinkedHashMap keeps input order; a repeated tid keeps its first position but the
            // later view model.
            Map<String, BBSInfoListRecycleMenuViewModel> viewModelMap = new LinkedHashMap<>();
            for (int i = 0, size = bbsItemInfoList.size(); i < size; i++) {
                BbsItemInfo bbsItemInfo = bbsItemInfoList.get(i);
                if (bbsItemInfo == null) {
                    continue;
                }
                BBSInfoListRecycleMenuViewModel itemViewModel = new BBSInfoListRecycleMenuViewModel(this, model, activity, bbsItemInfo);
                itemViewModel.multiItemType(ITEM_NORMAL);
                itemViewModel.setStatusBarTextBlack(false);
                itemViewModel.setItemListener((authorName, authorId) -> {
                    followLoginJudge(authorName, authorId);
                });
                viewModelMap.put(bbsItemInfo.getTid(), itemViewModel);
            }

            if (viewModelMap.size() > 0) {
                // Replacement uses remove then add at the same index, so list size and order are
                // kept; the loop ends early once every tid is matched.
                for (int i = allItemList.size() - 1; i > -1; i--) {
                    if (allItemList.get(i).getData() instanceof BbsItemInfo) {
                        BbsItemInfo itemInfo = (BbsItemInfo) allItemList.get(i).getData();
                        if (itemInfo == null) {
                            continue;
                        }
                        if (viewModelMap.containsKey(itemInfo.getTid())) {
                            allItemList.remove(i);
                            allItemList.add(i, viewModelMap.get(itemInfo.getTid()));
                            viewModelMap.remove(itemInfo.getTid());
                            if (viewModelMap.size() < 1)
                                break;
                        }
                    }
                }
            }

            if (viewModelMap.size() > 0) {
                allItemList.addAll(viewModelMap.values());
            }

            // Index of the first thread row, just after the header entries; its divider is hidden.
            int position = bbsFlowList == null ? 0 : bbsFlowList.size();
            MultiItemViewModel multiItemViewModel = allItemList.get(position);
            if (multiItemViewModel instanceof BBSInfoListRecycleMenuViewModel) {
                BBSInfoListRecycleMenuViewModel viewModel = (BBSInfoListRecycleMenuViewModel) multiItemViewModel;
                viewModel.setDivideLineVisible(false);
                // Removed and re-added so the observable list emits a change for that slot.
                allItemList.remove(position);
                allItemList.add(position, viewModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新本地帖子数据中的点赞状态
     */
    private void updateLocalBbsItemByTid(String tid, int recommend, String recommends) {
        // Off the main thread, reads the stored row for tid, sets both recommend fields and writes
        // it back; a missing row is left alone.
        model.doBackground(this, new IBackgroundCallback<Object>() {
            @Override
            public Object onDoBackground() {
                KLog.v("updateLocalBbsItemByTid() ==> 开始更新帖子条目的点赞状态");
                BbsItemInfo bbsItemInfo = model.queryBbsItemByTid(tid);
                if (bbsItemInfo != null) {
                    bbsItemInfo.setRecommend(recommend);
                    bbsItemInfo.setRecommends(recommends);
                    model.updateBbsItem(bbsItemInfo);
                }
                return new Object();
            }

            @Override
            public void onResult(Object result) {
                KLog.v("updateLocalBbsItemByAuthorId() ==> 帖子条目的点赞状态更新完毕");
            }
        });
    }

    /**
     * Builds the thread-list request: page 1 asks for 30 rows and later pages for 15. Time is in
     * whole seconds. A logged-in user sends a token with guest_pst "0"; otherwise app_pst is empty
     * and guest_pst "1". An absent module id sends an empty fid.
     */
    public void refreshDataFromNetwork(int currentPage) {
        KLog.i("开始加载论坛列表数据，fid：" + String.valueOf(bbsSubModuleInfo.getValue()));
        Map<String, Object> paramList = new HashMap<>();
        if (bbsSubModuleInfo.getValue() == null || bbsSubModuleInfo.getValue().getBbsModuleId() == null) {
            paramList.put("fid", "");
        } else {
            paramList.put("fid", bbsSubModuleInfo.getValue().getBbsModuleId());
        }
        paramList.put("order_by", sortType);
        paramList.put("order_type", "desc");
        paramList.put("page", currentPage + "");
        if (1 == currentPage) {
            paramList.put("page_size", "30");
        } else {
            paramList.put("page_size", "15");
        }
        paramList.put("charset", "utf-8");
        paramList.put("func", "threads");
        paramList.put("mapifrom", "wx");
        paramList.put("module", "gamebox");
        paramList.put("time", System.currentTimeMillis() / 1000 + "");
        paramList.put("version", "4");
        paramList.put("app_version", PackagesInfo.getVersionName());
        paramList.put("play_platform", "Android");
        paramList.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        paramList.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");
        // The sign covers the map as built so far, so every other parameter must be put before
        // this line.
        paramList.put("sign", HttpsUtils.sign(paramList, "YOUR_SIGN_KEY"));
        model.networkRequest(this, model.getBbsInfoList(paramList), false, new INetCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object result) {
                // Page is advanced only for a non-null result; currentPage is the requested page,
                // which decides whether rows are shown or only stored.
                finishLayoutRefresh(true);
                if (result == null) return;
                networkCurrentPage++;

                updateGameBbsList(result, currentPage);
            }

            @Override
            public void onFail(int code, String desc) {
                finishLayoutRefresh(true);
                // Code -403 closes the indicator without a toast.
                if (code == -403) {
                    return;
                }
                if (TextUtils.isEmpty(desc)) {
                    ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
                } else {
                    // Shows the server message with its code in full-width brackets.
                    ToastUtils.showShort(String.format(" %s（%s）", desc, code));
                }
            }

            @Override
            public void onError(String desc) {
                KLog.e("请求获取论坛列表数据失败！" + desc);
                // Errors close the indicator with a failed state.
                finishLayoutRefresh(false);
                ToastUtils.showShort(desc);
            }
        });
    }

    /**
     * Posts a type-5 JumpInfo carrying the url to the main fragment's replace token.
     */
    private void jumpNetworkInfoPage(String url) {
        JumpInfo info = new JumpInfo();
        info.setInfo(url);
        info.setType(5);
        Messenger.getDefault().send(info, "MSG_TOKEN_MAIN_FRAGMENT_REPLACE");
    }

    /**
     * Requests the header info flow. Every outcome still calls getBbsItemsInfo, so the thread list
     * loads even when the header fails. A null success result keeps the old header.
     */
    public void requestBbsFlowInfo() {
        Map<String, Object> paramList = new HashMap<>();
        if (bbsSubModuleInfo.getValue() == null || bbsSubModuleInfo.getValue().getBbsModuleId() == null) {
            paramList.put("fid", "");
        } else {
            paramList.put("fid", bbsSubModuleInfo.getValue().getBbsModuleId());
        }
        paramList.put("id_type", "1");
        paramList.put("charset", "utf-8");
        paramList.put("mapifrom", "wx");
        paramList.put("func", "info_flow");
        paramList.put("module", "gamebox");
        paramList.put("time", System.currentTimeMillis() / 1000 + "");
        paramList.put("version", "4");
        paramList.put("app_version", PackagesInfo.getVersionName());
        paramList.put("play_platform", "Android");
        paramList.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        paramList.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");
        // Signed last for the same reason as the thread request.
        paramList.put("sign", HttpsUtils.sign(paramList, "YOUR_SIGN_KEY"));
        model.networkRequest(this, model.getBbsFlowInfoList(paramList), false, new INetCallback() {
            @Override
            public void onStart() {
                KLog.i("开始加载论坛列表数据，bbsSubModuleInfo：" + String.valueOf(bbsSubModuleInfo.getValue()));
            }

            @Override
            public void onSuccess(Object result) {
                // The header is replaced before thread rows load, so clearBbsItems and
                // showBbsItems see the new header size.
                handleBbsFlow(result);
                getBbsItemsInfo(networkCurrentPage);
            }

            @Override
            public void onFail(int code, String desc) {
                if (code != -403) {
                    if (TextUtils.isEmpty(desc)) {
                        ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
                    } else {
                        ToastUtils.showShort(String.format(" %s（%s）", desc, code));
                    }
                }
                getBbsItemsInfo(networkCurrentPage);
            }

            @Override
            public void onError(String desc) {
                KLog.e("请求获取圈子头部信息失败！" + desc);
                finishLayoutRefresh(false);
                ToastUtils.showShort(desc);
                getBbsItemsInfo(networkCurrentPage);
            }
        });
    }

    /**
     * Chooses finishRefresh while refreshing and finishLoadMore otherwise; before any gesture, for
     * example on a sort change, the layout is null and nothing happens.
     */
    private void finishLayoutRefresh(boolean success) {
        if (listRefreshLayout != null) {
            if (listRefreshLayout.getState() == RefreshState.Refreshing) {
                listRefreshLayout.finishRefresh(success);
            } else {
                listRefreshLayout.finishLoadMore(success);
            }
        }
    }

    /**
     * Off the main thread, tags each row as normal and inserts or updates it by fid and tid.
     * newTidList ends up holding exactly this page's tids. Null or empty input does nothing.
     */
    private void updateBbsList(ArrayList<BbsItemInfo> bbsItemInfoList) {
        if (bbsItemInfoList == null || bbsItemInfoList.size() == 0) return;
        model.doBackground(this, new IBackgroundCallback<Object>() {
            @Override
            public Object onDoBackground() {
                KLog.i("bbsMainInfo list:");
                newTidList.clear();
                for (int i = 0; i < bbsItemInfoList.size(); i++) {
                    BbsItemInfo itemInfo = bbsItemInfoList.get(i);
                    itemInfo.setItemType(ITEM_NORMAL);
                    BbsItemInfo savedBbsItemInfo = model.getBbsItemInfoFromFidAndTid(itemInfo.getFid(), itemInfo.getTid());
                    if (savedBbsItemInfo == null) {
                        model.insertBbsItems(itemInfo);
                    } else {
                        model.updateBbsItem(itemInfo);
                    }
                    newTidList.add(itemInfo.getTid());
                }
                return new Object();
            }

            @Override
            public void onResult(Object result) {
            }
        });
    }

    /**
     * Following needs a logged-in user; otherwise the login screen opens and nothing is sent.
     */
    private void followLoginJudge(String authorName, String authorId) {
        if (LoginManager.getInstance().isLogin()) {
            followRequest(authorName, authorId);
        } else {//未登录时跳转登录页
            LoginActivity.launch(this);
        }
    }

    /**
     * 关注
     */
    private void followRequest(String authorName, String authorId) {
        Map<String, Object> paramList = new HashMap<>();
        paramList.put("followuid", authorId);
        // Signed last, after all other parameters.
        paramList.put("follow_type", "1");//1是关注
        paramList.put("func", "follow_member");
        paramList.put("version", "4");
        paramList.put("charset", "utf-8");
        paramList.put("module", "gamebox");
        paramList.put("mapifrom", "wx");
        paramList.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        paramList.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");
        paramList.put("play_platform", "Android");
        paramList.put("app_version", PackagesInfo.getVersionName());
        paramList.put("pf", "1");
        paramList.put("sign", HttpsUtils.sign(paramList, "YOUR_SIGN_KEY"));
        model.networkRequest(this, model.requestFollowMember(paramList), false, new INetCallback() {
            @Override
            public void onStart() {
                KLog.v("发送关注请求，authorId=" + authorId);
            }

            @Override
            public void onSuccess(Object o) {
                KLog.v("关注成功，authorId=" + authorId + "，o=" + o);
                ToastUtils.showShort(AppApplication.getInstance().getString(R.string.follow_success));
                refreshFollowView(authorId, 1);
                updateLocalBbsItemByAuthorId(authorId, 1);
            }

            @Override
            public void onFail(int code, String desc) {
                KLog.v("关注失败，code=" + code + "，message=" + desc);
                ToastUtils.showShort(authorName + AppApplication.getInstance().getString(R.string.follow_failed));
            }

            @Override
            public void onError(String desc) {
                KLog.v("关注异常，error=" + desc);
                ToastUtils.showShort(desc);
            }
        });
    }

    /**
     * 刷新用户关注数据
     */
    private void refreshFollowView(String authorId, int isFollow) {
        // Sets isFollow in place on every visible row by authorId and posts their positions; when
        // none match, an empty list is still posted. A thrown exception skips the post.
        try {
            int size = allItemList.size();
            MultiItemViewModel itemViewModel;
            BbsItemInfo bbsItemInfo;
            List<Integer> positionList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                itemViewModel = allItemList.get(i);
                if (itemViewModel instanceof BBSInfoListRecycleMenuViewModel) {
                    bbsItemInfo = ((BBSInfoListRecycleMenuViewModel) itemViewModel).bbsItemInfo.getValue();
                    if (authorId.equals(bbsItemInfo.getAuthorId())) {
                        bbsItemInfo.setIsFollow(isFollow);
                        positionList.add(i);
                    }
                }
            }
            bbsItemChangeEvent.postValue(positionList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新本地帖子数据中的关注状态
     */
    private void updateLocalBbsItemByAuthorId(String authorId, int isFollow) {
        // Off the main thread, writes the follow state into every stored row by this author.
        model.doBackground(this, new IBackgroundCallback<Object>() {
            @Override
            public Object onDoBackground() {
                KLog.v("updateLocalBbsItemByAuthorId() ==> 开始更新帖子条目的关注状态");
                List<BbsItemInfo> itemInfoList = model.queryBbsItemsByAuthorId(authorId);
                for (BbsItemInfo bbsItemInfo : itemInfoList) {
                    bbsItemInfo.setIsFollow(isFollow);
                    model.updateBbsItem(bbsItemInfo);
                }
                return new Object();
            }

            @Override
            public void onResult(Object result) {
                KLog.v("updateLocalBbsItemByAuthorId() ==> 帖子条目的关注状态更新完毕");
            }
        });
    }

    /**
     * Converts the response back to JSON with Gson to read thread_list, then parses it into
     * BbsItemInfo rows. Only page 1 is shown; each page is stored. Parse failures are logged and
     * nothing is stored.
     */
    private void updateGameBbsList(Object result, int currentPage) {
        if (result == null) return;
        Gson gson = new Gson();
        String beanStr = gson.toJson(result);
        try {
            JSONObject bbsJsonObj = new JSONObject(beanStr);
            String bbsList = bbsJsonObj.optString("thread_list");
            KLog.d("获取论坛帖子列表！updateBBSList：" + beanStr);
            Type bbsList_Type = new TypeToken<ArrayList<BbsItemInfo>>() {
            }.getType();
            ArrayList<BbsItemInfo> bbsItemList = new Gson().fromJson(bbsList, bbsList_Type);
            if (currentPage == 1) {//只有第一页显示到界面，其余页都存到本地
                showPullRefreshBbsList(bbsItemList);
            }
            updateBbsList(bbsItemList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops thread rows from the end and keeps the first bbsFlowList.size() header entries; with
     * no header, the whole list is cleared.
     */
    private void clearBbsItems() {
        if (bbsFlowList == null || bbsFlowList.size() < 1) {
            allItemList.clear();
        } else {
            while (allItemList.size() > bbsFlowList.size()) {
                allItemList.remove(allItemList.size() - 1);
            }
        }
    }

    /**
     * Removes the first min(header size, list size) entries from back to front, then empties
     * bbsFlowList. Example: header 3 and list 10 removes indices 2, 1, 0 and leaves 7 rows.
     */
    private void clearFlowItems() {
        if (bbsFlowList == null || bbsFlowList.size() < 1 || allItemList.size() < 1)
            return;
        for (int i = (bbsFlowList.size() < allItemList.size() ? bbsFlowList.size() : allItemList.size()) - 1; i > -1; i--) {
            allItemList.remove(i);
        }
        bbsFlowList.clear();
    }

    /**
     * Removes the old header, parses the new one and inserts it at index 0 ahead of the thread
     * rows.
     */
    private void handleBbsFlow(Object result) {
        if (result == null) return;
        clearFlowItems();
        bbsFlowList = processFlowToList(result);
        if (bbsFlowList != null && bbsFlowList.size() > 0) {
            allItemList.addAll(0, bbsFlowList);
        }
    }

    /**
     * Stores the new sort, updates the header's sort control, and reloads page 1; page 1 skips the
     * local read and replaces the shown rows.
     */
    public void refreshSort(IdNameInfo idNameInfo) {
        if (idNameInfo == null) return;
        sortType = idNameInfo.getId();
        saveBBSGameSortType(sortType);
        refreshTitleSort();
        networkCurrentPage = 1;
        getBbsItemsInfo(1);
    }

    /**
     * 刷新排序数据
     */
    private void refreshTitleSort() {
        if (bbsFlowList == null || bbsFlowList.size() < 1) return;
        BBSInfoListTitleRecycleMenuViewModel titleRecycleMenuViewModel;
        for (int i = bbsFlowList.size() - 1; i > -1; i--) {
            if (bbsFlowList.get(i) instanceof BBSInfoListTitleRecycleMenuViewModel) {
                titleRecycleMenuViewModel = (BBSInfoListTitleRecycleMenuViewModel) bbsFlowList.get(i);
                if (titleRecycleMenuViewModel.isShowSort()) {
                    titleRecycleMenuViewModel.refreshSortType(sortType);
                    return;
                }
            }
        }
    }

    /**
     * Parses the info_flow array block by block. A title row is added when hide_title is 2; it
     * defaults to 1, which hides the title. After that, blocks with an empty detail list add
     * nothing more. Type "1" adds one image block, "2" one text row per detail, "5" a banner and
     * "6" a topic block; other types add only the optional title. Any exception, such as a missing
     * detail array, stops parsing and returns the rows built so far.
     */
    private List<MultiItemViewModel> processFlowToList(Object result) {
        List<MultiItemViewModel> resultList = new ArrayList<>();
        try {
            Gson gson = new Gson();
            String resultJsonStr = gson.toJson(result);
            JSONObject flowJsonObj = new JSONObject(resultJsonStr);
            JSONArray resultJsonArray = flowJsonObj.getJSONArray("info_flow");

            String flowId;
            String flowType;
            String flowTitle;
            int flowHideTitle;
            int flowIsShowOrder;
            int flowImageNum;
            JSONArray detailJsonArray;
            String detailJsonStr;
            Type flowDetail_Type;
            List<BbsFlowDetail> flowDetailList;
            for (int i = 0, arraySize = resultJsonArray.length(); i < arraySize; i++) {
                JSONObject itemJsonObj = resultJsonArray.getJSONObject(i);
                flowId = itemJsonObj.optString("id");
                flowType = itemJsonObj.optString("type");
                flowTitle = itemJsonObj.optString("title");
                flowHideTitle = itemJsonObj.optInt("hide_title", 1);//是否隐藏标题，默认隐藏
                flowIsShowOrder = itemJsonObj.optInt("is_show_order", 0);//是否展示排序按钮，默认不展示
                flowImageNum = itemJsonObj.optInt("image_num");
                detailJsonArray = itemJsonObj.optJSONArray("detail");
                KLog.i("信息流数据：index=" + i + ", flowId=" + flowId + ", flowType=" + flowType + ", flowTitle=" + flowTitle + ", flowHideTitle=" + flowHideTitle + ", flowIsShowOrder=" + flowIsShowOrder + ", flowImageNum=" + flowImageNum);
                detailJsonStr = detailJsonArray.toString();
                flowDetail_Type = new TypeToken<List<BbsFlowDetail>>() {
                }.getType();

                flowDetailList = new Gson().fromJson(detailJsonStr, flowDetail_Type);
                if (2 == flowHideTitle) {
                    BBSInfoListTitleRecycleMenuViewModel titleMenu = new BBSInfoListTitleRecycleMenuViewModel(this)
                            .setTitle(flowTitle)
                            .setShowSort(flowIsShowOrder)
                            .refreshSortType(sortType)
                            .setListener(view -> {
                                sortClickEvent.postValue(view);
                            });
                    titleMenu.multiItemType(ITEM_TITLE);
                    resultList.add(titleMenu);
                }
                if (flowDetailList == null || flowDetailList.size() < 1)
                    continue;
                // optString gives "" when type is absent, so the comparisons cannot fail on null.
                if (flowType.equals("1")) {//图片
                    // Uses the current bbsSubModuleInfo and bbsId values at parse time.
                    BBSInfoListImageRecycleViewModel imageMenu = new BBSInfoListImageRecycleViewModel(this, flowDetailList, flowImageNum, bbsSubModuleInfo.getValue(), bbsId.getValue(), flowId, flowTitle);
                    imageMenu.multiItemType(ITEM_IMAGE);
                    resultList.add(imageMenu);
                } else if (flowType.equals("2")) {//文字
                    for (int j = 0, flowSize = flowDetailList.size(); j < flowSize; j++) {
                        BBSInfoListTextRecycleMenuViewModel textMenu = new BBSInfoListTextRecycleMenuViewModel(this, flowDetailList.get(j), bbsSubModuleInfo.getValue(), bbsId.getValue(), flowId, flowTitle);
                        textMenu.multiItemType(ITEM_TEXT);
                        resultList.add(textMenu);
                    }
                } else if (flowType.equals("5")) {//轮播图
                    BannerMainViewModel mainViewModel = new BannerMainViewModel(this, flowDetailList, bbsSubModuleInfo.getValue(), bbsId.getValue(), flowId, flowTitle);
                    mainViewModel.multiItemType(ITEM_BANNER);
                    resultList.add(mainViewModel);
                } else if (flowType.equals("6")) {//话题推荐
                    TopicRecommendMainViewModel topicRecommendViewModel = new TopicRecommendMainViewModel(this, flowDetailList);
                    topicRecommendViewModel.multiItemType(ITEM_TOPIC_RECOMMEND);
                    resultList.add(topicRecommendViewModel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultList;
    }

    /**
     * 下拉刷新列表数据（只展示前15条数据）
     */
    private void showPullRefreshBbsList(List<BbsItemInfo> bbsItemInfoList) {
        // Clears the thread rows and appends at most 15 rows of page 1, with the first row's
        // divider hidden. Example: 30 rows fetched shows 15, and the other 15 appear from the
        // local store on load-more.
        clearBbsItems();
        BBSInfoListRecycleMenuViewModel bbsInfoListRecycleMenuViewModel;
        final int pullRefreshShowItemCount = 15;
        for (int i = 0; i < bbsItemInfoList.size() && i < pullRefreshShowItemCount; i++) {
            bbsInfoListRecycleMenuViewModel = new BBSInfoListRecycleMenuViewModel(this, model, activity, bbsItemInfoList.get(i));
            bbsInfoListRecycleMenuViewModel.multiItemType(ITEM_NORMAL);
            bbsInfoListRecycleMenuViewModel.setStatusBarTextBlack(false);
            bbsInfoListRecycleMenuViewModel.setDivideLineVisible(i != 0);
            bbsInfoListRecycleMenuViewModel.setItemListener((authorName, authorId) -> {
                followLoginJudge(authorName, authorId);
            });
            allItemList.add(bbsInfoListRecycleMenuViewModel);
        }
        // Scrolls the list to the top when there is no header to scroll past.
        if (bbsFlowList == null || bbsFlowList.size() < 1) {//当没有头部信息流时，也可将列表顶部滚动到屏幕最顶部
            scrollListEvent.postValue(true);
        }
    }

    /**
     * Empties the owned lists and closes and releases the refresh layout.
     */
    @Override
    protected void onCleared() {
        super.onCleared();

        newTidList.clear();
        allItemList.clear();
        if (bbsFlowList != null) {
            bbsFlowList.clear();
        }
        if (sortMenuList != null) {
            sortMenuList.clear();
        }
        if (listRefreshLayout != null) {
            listRefreshLayout.closeHeaderOrFooter();
            listRefreshLayout = null;
        }
    }

    /**
     * The key is bbsId, "-", module id; for example bbsId "12" and module "34" give "12-34", and a
     * null bbsId gives "null-34". Nothing is saved without a module id.
     */
    private void saveBBSGameSortType(String sortType) {
        if (bbsSubModuleInfo.getValue() == null || TextUtils.isEmpty(bbsSubModuleInfo.getValue().getBbsModuleId()))
            return;
        model.saveBBSGameSortType(bbsId.getValue() + "-" + bbsSubModuleInfo.getValue().getBbsModuleId(), sortType);
    }

    /**
     * Uses the same key as saveBBSGameSortType and returns publish_time when there is no module
     * id.
     */
    private String getBBSGameSortType() {
        if (bbsSubModuleInfo.getValue() == null || TextUtils.isEmpty(bbsSubModuleInfo.getValue().getBbsModuleId()))
            return "publish_time";
        return model.getBBSGameSortType(bbsId.getValue() + "-" + bbsSubModuleInfo.getValue().getBbsModuleId());
    }
}
