/*
 * Drives a paged comment list. initData reads uid, author and isHide from the Bundle, and initView
 * either shows a fixed hidden-content state or enables load-more and starts an automatic refresh.
 * Refresh and empty-view taps reset networkCurrentPage to 1, while load-more reuses its current
 * value. Each request sends that page with a page size of 20 and a signature. On success the page
 * counter advances before the response is merged, and that order is what lets the merge tell a
 * first page from later ones.
 */
package com.obbezo.sqwy.ui.main.fragment.minelist

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.obbezo.sqwy.R
import com.obbezo.sqwy.data.AppRepository
import com.obbezo.sqwy.data.INetCallback
import com.obbezo.sqwy.databinding.FragmentMineListBinding
import com.obbezo.sqwy.entity.CommentInfo
import com.obbezo.sqwy.ui.login.LoginManager
import com.obbezo.sqwy.ui.main.viewmodel.MineCommentItemViewModel
import com.obbezo.sqwy.ui.main.viewmodel.MineListViewModel
import com.obbezo.sqwy.utils.HttpsUtils
import com.obbezo.sqwy.utils.info.PackagesInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import me.goldze.mvvmhabit.utils.KLog

// 评论列表控制器
class MineCommentList(
    binding: FragmentMineListBinding,
    model: AppRepository,
    viewModel: MineListViewModel,
    activity: Activity
) : MineListController(binding, model, viewModel, activity)
{
    /**
     * Sent as the uid parameter only when non-empty.
     */
    private var uid: String = ""
    /**
     * Passed unchanged to every item view model built from a response.
     */
    private var author: String = ""
    /**
     * Only "1" triggers the hidden state in initView; any other value, including the default "2",
     * loads the list normally.
     */
    private var isHide: String = "2"

    override fun initData(bundle: Bundle) {
        // 读取页面参数
        uid = bundle.getString("uid", "") ?: ""
        author = bundle.getString("author", "") ?: ""
        isHide = bundle.getString("isHide", "2") ?: "2"

        // 初始化标题的显示或隐藏控制
        viewModel.showTitle.postValue(bundle.getBoolean("showTitle", true))
        // 初始化等级的显示或隐藏控制
        viewModel.showLevel.value = bundle.getBoolean("showLevel", true)

        viewModel.pageTitle.value =activity.getString(R.string.comment_content)
    }

    override fun initView() {
        super.initView()
        // The hidden branch sends no request and sets the empty state directly, with a blank
        // button label.
        if ("1" == isHide) {
            viewModel.dataEmptyMessage.postValue(activity.getString(R.string.content_has_hidden))
            viewModel.dataEmptyButtonContent.postValue("")

            viewModel.isDataEmpty.set(true)
        } else {
            binding.srlMineListRoot.setEnableLoadMore(true)
            // 首次进入界面，自动下拉刷新
            binding.srlMineListRoot.autoRefresh(100)

            viewModel.dataEmptyMessage.postValue(activity.getString(R.string.data_empty_load_no_data_empty))
            viewModel.dataEmptyButtonContent.postValue(activity.getString(R.string.data_empty_action_refresh))
        }
    }

    override fun dataObserve(lifecycleOwner: LifecycleOwner) { }

    override fun getLayoutResourceId(): Int {
        return R.layout.item_mine_comment_list
    }

    override fun onEmptyViewRefreshClick() {
        // Resetting to 1 makes the response count as a first page, so it replaces the list rather
        // than appending to it.
        networkCurrentPage = 1
        requestCommentData(true, networkCurrentPage)
    }

    override fun onTitleButtonClick() { }

    override fun onPullToRefresh(refreshLayout: RefreshLayout) {
        listRefreshLayout = refreshLayout
        networkCurrentPage = 1
        requestCommentData(false, networkCurrentPage)
    }

    override fun onLoadMoreRefresh(refreshLayout: RefreshLayout) {
        listRefreshLayout = refreshLayout
        // There is no reset here, because networkCurrentPage already holds the next page, advanced
        // by the previous success.
        requestCommentData(false, networkCurrentPage)
    }

    // 网络请求：获取评论列表
    private fun requestCommentData(showLoadingDialog: Boolean, page: Int) {
        // 请求参数
        val requestParam = LinkedHashMap<String, Any>()
        if (!TextUtils.isEmpty(uid)) {
            requestParam["uid"] = uid
        }
        requestParam["module"] = "gamebox"
        requestParam["func"] = "my_reply"
        requestParam["version"] = "4"
        requestParam["mapifrom"] = "wx"
        requestParam["charset"] = "utf-8"
        requestParam["play_platform"] = "Android"
        requestParam["app_version"] = PackagesInfo.getVersionName()
        requestParam["pf"] = "1"
        requestParam["page"] = page.toString()
        requestParam["page_size"] = "20"
        // Current time in whole seconds, truncated by integer division; for example, 12345 ms
        // becomes "12".
        requestParam["time"] = (System.currentTimeMillis() / 1000).toString()
        val appPst = if (LoginManager.getInstance().isLogin) LoginManager.getInstance().loginUser.token else ""
        requestParam["app_pst"] = appPst
        requestParam["guest_pst"] = if (LoginManager.getInstance().isLogin) "0" else "1"

        // When uid is present, it is part of the signed map as well.
        val sign = HttpsUtils.sign(requestParam, HttpsUtils.BBS_KEY_SIGN)
        requestParam["sign"] = sign

        model.networkRequest(viewModel, model.getCommentList(requestParam, ), false, object : INetCallback<List<CommentInfo>> {
            override fun onStart() {
                KLog.i("开始获取评论列表")
                if (showLoadingDialog) showDialog()
            }

            override fun onSuccess(t: List<CommentInfo>?) {
                KLog.i("评论列表获取成功")
                if (showLoadingDialog) dismissDialog() else finishLayoutRefresh()

                // The counter is incremented before handleCommentResponse reads it. When page 1
                // succeeds, the counter becomes 2 and the merge clears old items; page 2 makes it
                // 3, and the merge appends. The counter also advances on an empty page.
                networkCurrentPage++
                handleCommentResponse(t)

                viewModel.isDataEmpty.set(viewModel.itemList.size < 1)
            }

            override fun onFail(code: Int, message: String) {
                KLog.i("评论列表获取失败，code=$code，message=$message")
                handleNetFail(showLoadingDialog, code, message)
            }

            override fun onError(error: String) {
                KLog.i("评论列表获取异常，error=$error")
                handleNetError(showLoadingDialog, error)
            }
        })
    }

    // 刷新评论列表界面
    private fun handleCommentResponse(itemList: List<CommentInfo>?) {
        // An empty or null page returns before clearing, so a refresh that brings no items keeps
        // the previous ones, and isDataEmpty then reflects those.
        if (null == itemList || itemList.isEmpty()) {
            return
        }

        if (networkCurrentPage == 2) {
            viewModel.itemList.clear()
        }

        for (i in itemList.indices) {
            val itemViewModel = MineCommentItemViewModel(viewModel, itemList[i], author)

            viewModel.itemList.add(itemViewModel)
        }
    }
}
