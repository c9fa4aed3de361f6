/*
 * Loads the followed-topic list page by page into the shared MineListViewModel, on top of the
 * paging and refresh plumbing of MineListController. initData reads uid and display flags from the
 * Bundle, initView turns on load-more and starts an automatic refresh, and the empty-view, pull
 * and load-more hooks all go through requestTopicData. That method builds and signs the request
 * map, and its callback moves networkCurrentPage forward before refreshTopicList clears or appends
 * item view models. networkCurrentPage and listRefreshLayout are shared with the base class and
 * set before each request.
 */
package com.obbezo.sqwy.ui.main.fragment.minelist

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.LifecycleOwner

import com.obbezo.sqwy.R
import com.obbezo.sqwy.data.AppRepository
import com.obbezo.sqwy.data.INetCallback
import com.obbezo.sqwy.databinding.FragmentMineListBinding
import com.obbezo.sqwy.entity.TopicInfo
import com.obbezo.sqwy.ui.login.LoginManager
import com.obbezo.sqwy.ui.main.viewmodel.FollowTopicItemViewModel
import com.obbezo.sqwy.ui.main.viewmodel.MineListViewModel
import com.obbezo.sqwy.utils.HttpsUtils
import com.obbezo.sqwy.utils.info.PackagesInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout

import me.goldze.mvvmhabit.utils.KLog

/**
 * 关注的话题
 */
class MineFollowTopicList(
    binding: FragmentMineListBinding,
    model: AppRepository,
    viewModel: MineListViewModel,
    activity: Activity
) : MineListController(binding, model, viewModel, activity) {


    /**
     * 用户id
     */
    private var uid = ""


    /**
     * 初始化
     */
    override fun initData(bundle: Bundle) {
        // 取出参数
        uid = bundle.getString("uid", "")

        // showTitle is posted, so it lands on a later main-thread pass, while showLevel and
        // pageTitle are set at once; both flags default to true when the Bundle lacks them.
        viewModel.showTitle.postValue(bundle.getBoolean("showTitle", true))
        viewModel.showLevel.value = bundle.getBoolean("showLevel", true)
        viewModel.pageTitle.value = activity.getString(R.string.follow)
    }

    /**
     * 初始化
     */
    override fun initView() {
        super.initView()

        binding.srlMineListRoot.setEnableLoadMore(true)
        // Starts the layout's refresh after a 100 ms delay, with no user pull.
        binding.srlMineListRoot.autoRefresh(100)

        viewModel.dataEmptyMessage.postValue(activity.getString(R.string.data_empty_load_no_data_empty))
        viewModel.dataEmptyButtonContent.postValue(activity.getString(R.string.data_empty_action_refresh))
    }

    override fun dataObserve(lifecycleOwner: LifecycleOwner) {

    }

    /**
     * 获取列表布局文件id
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.item_mine_follow_topic_list
    }

    override fun onTitleButtonClick() {

    }

    /**
     * 点击了数据为空的布局的刷新按钮
     */
    override fun onEmptyViewRefreshClick() {
        // Only this entry uses the loading dialog; the page goes back to 1 so the success path
        // sees the counter at 2 and clears the old items.
        networkCurrentPage = 1
        requestTopicData(true, networkCurrentPage)
    }

    /**
     * 下拉刷新
     */
    override fun onPullToRefresh(refreshLayout: RefreshLayout) {
        // Kept before the request because the non-dialog success path calls finishLayoutRefresh.
        listRefreshLayout = refreshLayout
        networkCurrentPage = 1
        requestTopicData(false, networkCurrentPage)
    }

    /**
     * 上拉加载
     */
    override fun onLoadMoreRefresh(refreshLayout: RefreshLayout) {
        // No reset here: networkCurrentPage already holds the next page, e.g. 3 after pages 1 and
        // 2 loaded, and the result is appended.
        listRefreshLayout = refreshLayout
        requestTopicData(false, networkCurrentPage)
    }


    // ----------
    // 以下为列表方法
    // ----------

    /**
     * 请求关注的话题列表
     */
    private fun requestTopicData(showLoadingDialog: Boolean, page: Int) {
        // 请求参数
        val map = LinkedHashMap<String, Any>()
        // LinkedHashMap keeps these keys in insertion order; page_size is fixed at 20.
        map["func"] = "member_topic_list"
        map["page"] = page.toString()
        map["page_size"] = "20"
        map["module"] = "gamebox"
        map["version"] = "4"
        map["mapifrom"] = "wx"
        map["charset"] = "utf-8"
        map["play_platform"] = "Android"
        map["app_version"] = PackagesInfo.getVersionName()
        map["pf"] = "1"
        // uid is sent only when the Bundle gave one; otherwise the key is left out.
        if (uid.isNotEmpty()) {
            map["uid"] = uid
        }
        // guest_pst and app_pst follow login state: a logged-in user sends 0 and the user's token,
        // a guest sends 1 and an empty token.
        map["guest_pst"] = if (LoginManager.getInstance().isLogin) "0" else "1"
        map["app_pst"] =
            if (LoginManager.getInstance().isLogin) LoginManager.getInstance().loginUser.token else ""
        // 签名
        val sign = HttpsUtils.sign(map, HttpsUtils.BBS_KEY_SIGN)
        // The sign is computed over every other parameter and only then added, so it is not part
        // of its own input.
        map["sign"] = sign


        // 网络请求
        model.networkRequest(
            viewModel, model.getFollowTopicList(map), false,
            object : INetCallback<List<TopicInfo>> {

                /**
                 * 请求成功
                 */
                override fun onSuccess(data: List<TopicInfo>?) {
                    KLog.i("话题列表获取成功，list=$data")
                    // The dialog opened in onStart is closed on the empty-view path, other paths
                    // finish the refresh layout; then the page counter advances even when the data
                    // is empty, so the next load-more asks for the following page.
                    if (showLoadingDialog) {
                        dismissDialog()
                    } else {
                        finishLayoutRefresh()
                    }
                    // 更新页数
                    networkCurrentPage++
                    refreshTopicList(data)
                    // Emptiness is judged on the whole accumulated list, not this page: a blank
                    // page 3 after 40 items leaves isDataEmpty false.
                    viewModel.isDataEmpty.set(viewModel.itemList.size < 1)
                }

                /**
                 * 请求失败
                 */
                override fun onFail(code: Int, message: String?) {
                    KLog.i("话题列表获取失败，code=$code, message=$message")
                    // Failure goes to the base handler with the same dialog flag; the page counter
                    // is left unchanged, so a retry asks for the same page.
                    handleNetFail(showLoadingDialog, code, message)
                }

                /**
                 * 请求发生错误
                 */
                override fun onError(error: String?) {
                    KLog.i("话题列表获取异常，error=$error")
                    handleNetError(showLoadingDialog, error)
                }

                /**
                 * 开始请求
                 */
                override fun onStart() {
                    KLog.i("开始获取话题列表")
                    // The dialog is shown only for the empty-view refresh.
                    if (showLoadingDialog) {
                        showDialog()
                    }
                }
            }
        )
    }

    /**
     * 刷新话题列表
     */
    private fun refreshTopicList(list: List<TopicInfo>?) {
        // 判断是否下拉刷新，下拉刷新，清空列表
        if (networkCurrentPage == 2) {
            // The counter reaches 2 only after a page-1 success, i.e. a fresh load, so old items
            // go before the new page is added; later pages append.
            viewModel.itemList.clear()
        }

        // 判断是否有数据
        val hasData = !list.isNullOrEmpty()
        // 没有获取到数据
        if (!hasData) {
            // Null or empty data returns here, after the clear, so a refresh that gets nothing
            // leaves an empty list.
            return
        }
        for (index in list!!.indices) {
            // Each TopicInfo gets its own item view model sharing the parent viewModel and
            // repository.
            val itemViewModel = FollowTopicItemViewModel(viewModel, model, list[index])
            viewModel.itemList.add(itemViewModel)
        }
    }
}
