/*
 * Drives a post list for one sub-section of a topic. initData stores the topic, the sub-topic and
 * the activity, and restores the saved sort. Pull-to-refresh, load-more, the empty-view retry and
 * sort changes all go through requestTopicInfoList with a page number. A page-1 response rebuilds
 * allItemList from the info_flow blocks (also kept in flowList) followed by post cards; later
 * pages only append cards, and networkCurrentPage moves ahead after each parsed response. The
 * parsed posts are written to local storage on a background job. A follow tap on a card passes a
 * login check and then sends a follow request, whose result goes to a separate callback object.
 * refreshFollowView and updateLocalBbsItemByAuthorId then apply the new follow state to the
 * visible cards and to the stored posts.
 */
package com.obbezo.sqwy.ui.main.viewmodel

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList

import com.obbezo.sqwy.R
import com.obbezo.sqwy.app.AppApplication
import com.obbezo.sqwy.data.AppRepository
import com.obbezo.sqwy.data.IBackgroundCallback
import com.obbezo.sqwy.data.INetCallback
import com.obbezo.sqwy.entity.BbsFlowDetail
import com.obbezo.sqwy.entity.BbsItemInfo
import com.obbezo.sqwy.entity.IdNameInfo
import com.obbezo.sqwy.entity.SubTopicInfo
import com.obbezo.sqwy.ui.login.LoginActivity
import com.obbezo.sqwy.ui.login.LoginManager
import com.obbezo.sqwy.utils.HttpsUtils
import com.obbezo.sqwy.utils.info.PackagesInfo
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.base.MultiItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingConsumer
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.IDiffCallback
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.SPUtils
import me.goldze.mvvmhabit.utils.ToastUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding

import org.json.JSONObject

/**
 * 话题二级分区的帖子列表：信息流 + 帖子卡片，可排序、分页，关注作者
 */
class TopicInfoListViewModel(application: Application, model: AppRepository) : BaseViewModel<AppRepository>(application, model) {

    /**
     * The item-type keys pair each item view model with its layout in itemBinding. PAGE_SIZE is
     * sent as page_size, and SORT_PUBLISH_TIME is the default sort.
     */
    companion object {
        private const val ITEM_NORMAL = "normal"
        private const val ITEM_TITLE = "title"
        private const val ITEM_IMAGE = "image"
        private const val ITEM_TEXT = "text"
        private const val ITEM_BANNER = "banner"
        private const val ITEM_TOPIC_RECOMMEND = "topicRecommend"
        private const val PAGE_SIZE = 20
        private const val SORT_PUBLISH_TIME = "publish_time"
    }

    private var topicId = ""
    private var subTopicInfo: SubTopicInfo? = null
    private var activity: Activity? = null
    /**
     * Stays at publish time until initData reads a saved sort for the topic.
     */
    private var sortType = SORT_PUBLISH_TIME
    /**
     * The next page to request. Refresh, sort change and the empty-view retry reset it to 1; a
     * parsed response sets it to that page plus one.
     */
    private var networkCurrentPage = 1
    /**
     * Remembered from the latest refresh or load-more callback, so finishLayoutRefresh can stop
     * that layout's indicator. It is null until the user first pulls.
     */
    private var listRefreshLayout: RefreshLayout? = null
    /**
     * Holds the info-flow items from page 1, so card handling can tell where the posts begin.
     */
    private val flowList: MutableList<MultiItemViewModel<*>> = ArrayList()

    val sortMenuList: MutableList<IdNameInfo> = ArrayList()
    val sortClickEvent = SingleLiveEvent<View>()
    /**
     * Carries the list positions of the post cards whose follow state changed.
     */
    val bbsItemChangeEvent = SingleLiveEvent<List<Int>>()
    val isDataEmpty = ObservableBoolean(false)
    val allItemList: ObservableList<MultiItemViewModel<*>> = ObservableArrayList()
    /**
     * Picks a layout by itemType, binding the same variable id for every layout. An item type not
     * listed here gets no layout set.
     */
    val itemBinding: ItemBinding<MultiItemViewModel<*>> = ItemBinding.of { binding, _, item ->
        when (item.itemType) {
            ITEM_NORMAL -> binding.set(7, R.layout.item_bbs_info_list)
            ITEM_TITLE -> binding.set(7, R.layout.item_bbs_info_title_list)
            ITEM_IMAGE -> binding.set(7, R.layout.item_bbs_info_image_list)
            ITEM_TEXT -> binding.set(7, R.layout.item_bbs_info_text_list)
            ITEM_BANNER -> binding.set(7, R.layout.item_banner_main_layout)
            ITEM_TOPIC_RECOMMEND -> binding.set(7, R.layout.item_topic_recommend_main_layout)
        }
    }
    val diffCallback: IDiffCallback<Any> = TopicInfoListViewModelDiffCallbackClosure()

    //空页面点击刷新
    val onEmptyViewRefresh = BindingCommand<Any>(BindingAction {
        // Retries from the first page.
        networkCurrentPage = 1
        requestTopicInfoList(networkCurrentPage)
    })

    //下拉刷新
    val onRefreshCallBack = BindingCommand<RefreshLayout>(BindingConsumer { layout ->
        listRefreshLayout = layout
        networkCurrentPage = 1
        // Only pull-to-refresh, and not the sort change or the empty-view retry, clears this
        // stored key and the video play listener before reloading.
        SPUtils.getInstance().removeSpan("VIDEO_PLAY_TIMES_ID_")
        VideoHelper.getInstance().cleanPlayListener()
        requestTopicInfoList(networkCurrentPage)
    })

    //上拉加载
    val onLoadMoreCallBack = BindingCommand<RefreshLayout>(BindingConsumer { layout ->
        listRefreshLayout = layout
        // Uses networkCurrentPage as it stands. That value moves only when a response is handled,
        // so a failed load-more asks for the same page again.
        requestTopicInfoList(networkCurrentPage)
    })

    /**
     * Must be called before any request. sortMenuList is rebuilt on each call, so calling again
     * does not duplicate entries. An empty saved sort falls back to publish time.
     */
    fun initData(topicId: String, subTopicInfo: SubTopicInfo, activity: Activity?) {
        this.topicId = topicId
        this.subTopicInfo = subTopicInfo
        this.activity = activity
        VideoHelper.getInstance().setModel(model)
        sortMenuList.clear()
        sortMenuList.add(IdNameInfo("reply_time", getApplication<Application>().getString(R.string.bbs_sort_type_latest_reply)))
        sortMenuList.add(IdNameInfo(SORT_PUBLISH_TIME, getApplication<Application>().getString(R.string.bbs_sort_type_latest_publish)))
        val savedSort = model.getTopicSortType(topicId)
        sortType = if (TextUtils.isEmpty(savedSort)) SORT_PUBLISH_TIME else savedSort
    }

    /**
     * 切换排序，从第一页重新加载
     */
    fun refreshSort(idNameInfo: IdNameInfo?) {
        // A null choice is ignored. The chosen id is saved per topic, so initData restores it the
        // next time the topic opens.
        if (idNameInfo == null) return
        sortType = idNameInfo.id
        model.saveTopicSortType(topicId, sortType)
        networkCurrentPage = 1
        requestTopicInfoList(networkCurrentPage)
    }

    /**
     * Sends the page, the page size and the current time in seconds. The sign entry is added last,
     * computed over everything before it.
     */
    private fun requestTopicInfoList(currentPage: Int) {
        val params = mutableMapOf<String, Any>()
        params["tpid"] = topicId
        params["sub_tpid"] = subTopicInfo?.id ?: ""
        params["order_by"] = sortType
        params["order_type"] = "desc"
        params["page"] = currentPage.toString()
        params["page_size"] = PAGE_SIZE.toString()
        params["func"] = "topic_threads"
        params["module"] = "gamebox"
        params["version"] = "4"
        params["mapifrom"] = "wx"
        params["charset"] = "utf-8"
        params["play_platform"] = "Android"
        params["app_version"] = PackagesInfo.getVersionName()
        params["app_pst"] = if (LoginManager.getInstance().isLogin) LoginManager.getInstance().loginUser.token else ""
        params["guest_pst"] = if (LoginManager.getInstance().isLogin) "0" else "1"
        params["time"] = (System.currentTimeMillis() / 1000).toString()
        params["sign"] = HttpsUtils.sign(params, HttpsUtils.BBS_KEY_SIGN)
        model.networkRequest(this, model.getTopicInfoList(params), false, object : INetCallback<Any?> {
            override fun onStart() {
                KLog.i("开始获取话题帖子列表，topicId=$topicId，subTopic=$subTopicInfo，page=$currentPage")
            }

            override fun onSuccess(data: Any?) {
                // The indicator is closed first, then the list is updated, and only then is
                // isDataEmpty worked out from the new contents.
                finishLayoutRefresh(true)
                handleTopicList(data, currentPage)
                isDataEmpty.set(allItemList.isEmpty())
            }

            override fun onFail(code: Int, message: String) {
                KLog.e("获取话题帖子列表失败，code=$code，message=$message")
                finishLayoutRefresh(true)
                isDataEmpty.set(allItemList.isEmpty())
                // A -403 code skips the toast, but the indicator has already been finished and the
                // empty flag updated.
                if (code == -403) {
                    return
                }
                // An empty server message is replaced with the generic network-error text.
                if (TextUtils.isEmpty(message)) {
                    ToastUtils.showShort(AppApplication.getInstance().resources.getString(R.string.network_error_message))
                } else {
                    ToastUtils.showShort(String.format(" %s（%s）", message, code))
                }
            }

            override fun onError(error: String) {
                KLog.e("获取话题帖子列表异常，error=$error")
                // Unlike onFail, a transport error finishes the indicator with success set to
                // false.
                finishLayoutRefresh(false)
                isDataEmpty.set(allItemList.isEmpty())
                ToastUtils.showShort(error)
            }
        })
    }

    private fun finishLayoutRefresh(success: Boolean) {
        val layout = listRefreshLayout ?: return
        // Chooses by the layout's state: a header in the Refreshing state is finished as a
        // refresh, and every other state is finished as a load-more.
        if (layout.state == RefreshState.Refreshing) {
            layout.finishRefresh(success)
        } else {
            layout.finishLoadMore(success)
        }
    }

    /**
     * 第一页：信息流 + 帖子；之后的页追加帖子
     */
    private fun handleTopicList(data: Any?, currentPage: Int) {
        // Null data leaves the list and the page counter unchanged.
        if (data == null) return
        try {
            val gson = Gson()
            val jsonObject = JSONObject(gson.toJson(data))
            // A missing thread_list is read as "[]", and a null result from Gson becomes an empty
            // list.
            val threadList: ArrayList<BbsItemInfo> = gson.fromJson(jsonObject.optString("thread_list", "[]"),
                    TopicInfoListViewModelHandleTopicListTypeTokenClosure().type) ?: ArrayList()
            // Page 1 clears both lists before adding the info-flow items, so a refresh replaces
            // everything.
            if (currentPage == 1) {
                allItemList.clear()
                flowList.clear()
                flowList.addAll(processFlowToList(jsonObject))
                allItemList.addAll(flowList)
            }
            // The counter moves ahead even when the page held no posts.
            networkCurrentPage = currentPage + 1
            for (info in threadList) {
                val itemViewModel = BBSInfoListRecycleMenuViewModel(this, model, activity, info)
                itemViewModel.multiItemType(ITEM_NORMAL)
                itemViewModel.setStatusBarTextBlack(false)
                // The divider is hidden only on the first post after the flow items. Example: with
                // 3 flow items, the first card is added when the list size is 3, so 3 > 3 is
                // false; every card after that gets a divider.
                itemViewModel.setDivideLineVisible(allItemList.size > flowList.size)
                // A follow tap on a card goes through the login check below.
                itemViewModel.setItemListener { authorName, authorId -> followLoginJudge(authorName, authorId) }
                allItemList.add(itemViewModel)
            }
            saveBbsItems(threadList)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort(AppApplication.getInstance().getString(R.string.network_error_data_format_wrong))
        }
    }

    /**
     * Builds the flow items in array order. Each element can add a title row, and then content
     * chosen by its type.
     */
    private fun processFlowToList(jsonObject: JSONObject): List<MultiItemViewModel<*>> {
        val resultList: MutableList<MultiItemViewModel<*>> = ArrayList()
        val flowArray = jsonObject.optJSONArray("info_flow") ?: return resultList
        for (i in 0 until flowArray.length()) {
            val itemJsonObj = flowArray.getJSONObject(i)
            val flowId = itemJsonObj.optString("id")
            val flowType = itemJsonObj.optString("type")
            val flowTitle = itemJsonObj.optString("title")
            // Only a value of 2 shows a title row; the default 1, or any other value, hides it.
            val flowHideTitle = itemJsonObj.optInt("hide_title", 1)//是否隐藏标题，默认隐藏
            val flowIsShowOrder = itemJsonObj.optInt("is_show_order", 0)//是否展示排序按钮，默认不展示
            val flowImageNum = itemJsonObj.optInt("image_num")
            // A missing detail array is parsed as an empty list.
            val detailJsonStr = itemJsonObj.optJSONArray("detail")?.toString() ?: "[]"
            val flowDetailList: List<BbsFlowDetail>? = Gson().fromJson(detailJsonStr, TopicInfoListViewModelProcessFlowToListDetailListClosure().type)
            if (2 == flowHideTitle) {
                // The title row is added before the empty-detail check below, so it appears even
                // when the block has no content. It receives the current sort and passes the
                // clicked view out through sortClickEvent.
                val titleMenu = BBSInfoListTitleRecycleMenuViewModel(this)
                        .setTitle(flowTitle)
                        .setShowSort(flowIsShowOrder)
                        .refreshSortType(sortType)
                        .setListener { view -> sortClickEvent.postValue(view) }
                titleMenu.multiItemType(ITEM_TITLE)
                resultList.add(titleMenu)
            }
            // A null or empty detail list adds no content item, and the title row added above
            // remains.
            if (flowDetailList == null || flowDetailList.isEmpty()) continue
            // Type "1" adds one image item, "2" adds one text item per detail (three details give
            // three rows), "5" adds one banner, and "6" adds one topic-recommend item. Any other
            // type adds nothing beyond the optional title row.
            when (flowType) {
                "1" -> {//图片
                    val imageMenu = BBSInfoListImageRecycleViewModel(this, flowDetailList, flowImageNum, null, topicId, flowId, flowTitle)
                    imageMenu.multiItemType(ITEM_IMAGE)
                    resultList.add(imageMenu)
                }
                "2" -> {//文字
                    for (detail in flowDetailList) {
                        val textMenu = BBSInfoListTextRecycleMenuViewModel(this, detail, null, topicId, flowId, flowTitle)
                        textMenu.multiItemType(ITEM_TEXT)
                        resultList.add(textMenu)
                    }
                }
                "5" -> {//轮播图
                    val bannerMenu = BannerMainViewModel(this, flowDetailList, null, topicId, flowId, flowTitle)
                    bannerMenu.multiItemType(ITEM_BANNER)
                    resultList.add(bannerMenu)
                }
                "6" -> {//话题推荐
                    val topicRecommendMenu = TopicRecommendMainViewModel(this, flowDetailList)
                    topicRecommendMenu.multiItemType(ITEM_TOPIC_RECOMMEND)
                    resultList.add(topicRecommendMenu)
                }
            }
        }
        return resultList
    }

    /**
     * 帖子存入本地
     */
    private fun saveBbsItems(threadList: List<BbsItemInfo>) {
        // An empty page starts no background job.
        if (threadList.isEmpty()) return
        model.doBackground<Any>(this, object : IBackgroundCallback<Any> {
            override fun onDoBackground(): Any {
                for (itemInfo in threadList) {
                    itemInfo.itemType = ITEM_NORMAL
                    // Inserts a post when no stored row has the same fid and tid; otherwise it
                    // updates that row.
                    if (model.getBbsItemInfoFromFidAndTid(itemInfo.fid, itemInfo.tid) == null) {
                        model.insertBbsItems(itemInfo)
                    } else {
                        model.updateBbsItem(itemInfo)
                    }
                }
                return Any()
            }

            override fun onResult(result: Any) {
                KLog.v("话题帖子已存入本地，count=${threadList.size}")
            }
        })
    }

    /**
     * A guest is sent to the login screen and no request is made.
     */
    private fun followLoginJudge(authorName: String?, authorId: String?) {
        if (LoginManager.getInstance().isLogin) {
            followRequest(authorName, authorId)
        } else {
            LoginActivity.launch(this)
        }
    }

    /**
     * 关注作者
     */
    private fun followRequest(authorName: String?, authorId: String?) {
        val params = mutableMapOf<String, Any>()
        // This path only ever follows (follow_type "1"). A null author id is sent as an empty
        // string.
        params["followuid"] = authorId ?: ""
        params["follow_type"] = "1"
        params["func"] = "follow_member"
        params["version"] = "4"
        params["charset"] = "utf-8"
        params["module"] = "gamebox"
        params["mapifrom"] = "wx"
        params["app_pst"] = if (LoginManager.getInstance().isLogin) LoginManager.getInstance().loginUser.token else ""
        params["guest_pst"] = if (LoginManager.getInstance().isLogin) "0" else "1"
        params["play_platform"] = "Android"
        params["app_version"] = PackagesInfo.getVersionName()
        params["pf"] = "1"
        params["sign"] = HttpsUtils.sign(params, HttpsUtils.BBS_KEY_SIGN)
        // The result is handled by a separate callback object that receives the author id, this
        // view model and the author name.
        model.networkRequest(this, model.requestFollowMember(params), false,
                TopicInfoListViewModelFollowRequestClosure(authorId, this, authorName))
    }

    /**
     * 刷新同一作者所有帖子卡片的关注状态
     */
    fun refreshFollowView(authorId: String?, isFollow: Int) {
        // Only post cards with loaded item info and a matching authorId are updated; info-flow
        // items are skipped. For example, cards at positions 3 and 7 by the same author give [3,
        // 7]. The event is posted even when the list is empty.
        val positionList: MutableList<Int> = ArrayList()
        for (i in allItemList.indices) {
            val itemViewModel = allItemList[i]
            if (itemViewModel is BBSInfoListRecycleMenuViewModel) {
                val bbsItemInfo = itemViewModel.bbsItemInfo.value ?: continue
                if (authorId == bbsItemInfo.authorId) {
                    bbsItemInfo.isFollow = isFollow
                    positionList.add(i)
                }
            }
        }
        // postValue lets this method be called from any thread.
        bbsItemChangeEvent.postValue(positionList)
    }

    /**
     * 更新本地帖子数据中的关注状态
     */
    fun updateLocalBbsItemByAuthorId(authorId: String?, isFollow: Int) {
        // Runs in the background and updates every stored post by this author, not only the ones
        // on screen.
        model.doBackground<Any>(this, object : IBackgroundCallback<Any> {
            override fun onDoBackground(): Any {
                for (bbsItemInfo in model.queryBbsItemsByAuthorId(authorId)) {
                    bbsItemInfo.isFollow = isFollow
                    model.updateBbsItem(bbsItemInfo)
                }
                return Any()
            }

            override fun onResult(result: Any) {
                KLog.v("updateLocalBbsItemByAuthorId() ==> 帖子条目的关注状态更新完毕")
            }
        })
    }

    /**
     * Empties all three lists, closes any open header or footer, and releases the layout and
     * activity references held by this ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        allItemList.clear()
        flowList.clear()
        sortMenuList.clear()
        listRefreshLayout?.closeHeaderOrFooter()
        listRefreshLayout = null
        activity = null
    }
}
