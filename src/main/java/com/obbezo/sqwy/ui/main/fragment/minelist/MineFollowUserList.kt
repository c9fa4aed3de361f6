/*
 * Loads, page by page, the list of users that a member follows into the shared MineListViewModel,
 * using the paging and refresh plumbing of MineListController. initData reads uid and display
 * flags, initView enables load-more and starts an automatic refresh, and the empty-view, pull and
 * load-more hooks all go through requestFollowData. Its callback advances networkCurrentPage and
 * hands the data to refreshFollowList, which clears on a first-page result and wraps each
 * MemberInfo with a button state from handleFollowFansListState. An empty uid is left out of the
 * request and counts as the user's own list when picking that state.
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
import com.obbezo.sqwy.entity.MemberInfo
import com.obbezo.sqwy.ui.login.LoginManager
import com.obbezo.sqwy.ui.main.viewmodel.MineListViewModel
import com.obbezo.sqwy.ui.main.viewmodel.followfans.FollowFansItemViewModel
import com.obbezo.sqwy.utils.HttpsUtils
import com.obbezo.sqwy.utils.info.PackagesInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout

import me.goldze.mvvmhabit.utils.KLog

/**
 * 关注用户列表
 */
class MineFollowUserList(
    binding: FragmentMineListBinding,
    model: AppRepository,
    viewModel: MineListViewModel,
    activity: Activity
) : MineListController(binding, model, viewModel, activity) {

    /**
     * 用户id，为空显示自己的，否则显示指定id的关注列表
     */
    private var uid = ""


    /**
     * 初始化
     */
    override fun initData(bundle: Bundle) {
        // 取出参数
        uid = bundle.getString("uid", "")

        // showTitle is posted for a later main-thread pass while the other two are set at once;
        // both flags default to true.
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
        // Begins a refresh 100 ms after setup, with no user pull.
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
        // Row layout for member items, distinct from the topic list's layout.
        return R.layout.item_mine_follow_fans_list
    }

    override fun onTitleButtonClick() {

    }



    /**
     * 点击了数据为空的布局的刷新按钮
     */
    override fun onEmptyViewRefreshClick() {
        // Empty-view path: the only one with the loading dialog; the page resets to 1 so the
        // result replaces the list.
        networkCurrentPage = 1
        requestFollowData(true, networkCurrentPage)
    }

    /**
     * 下拉刷新
     */
    override fun onPullToRefresh(refreshLayout: RefreshLayout) {
        // Stored before requesting, since the non-dialog success path ends the refresh through
        // finishLayoutRefresh.
        listRefreshLayout = refreshLayout
        networkCurrentPage = 1
        requestFollowData(false, networkCurrentPage)
    }

    /**
     * 上拉加载
     */
    override fun onLoadMoreRefresh(refreshLayout: RefreshLayout) {
        listRefreshLayout = refreshLayout
        // No reset: the counter already names the next page, e.g. 2 after the first page
        // succeeded.
        requestFollowData(false, networkCurrentPage)
    }


    // ----------
    // 以下为列表方法
    // ----------
    /**
     * 请求关注用户列表
     */
    private fun requestFollowData(showLoadingDialog: Boolean, page: Int) {
        // 请求参数
        val map = LinkedHashMap<String, Any>()
        // uid is added only when set, so an empty uid sends no uid key at all.
        if (!TextUtils.isEmpty(uid)) {
            map["uid"] = uid
        }
        // 关注粉丝列表类型，1为关注列表
        map["follow_fans_type"] = "1"
        // The shared follow_fans_list call is narrowed by follow_fans_type 1 above; the page size
        // is fixed at 20.
        map["func"] = "follow_fans_list"
        map["page"] = page.toString()
        map["page_size"] = "20"
        map["version"] = "4"
        map["charset"] = "utf-8"
        map["module"] = "gamebox"
        map["mapifrom"] = "wx"
        // Logged in: token and guest_pst 0; guest: empty token and guest_pst 1.
        map["app_pst"] = if (LoginManager.getInstance().isLogin) LoginManager.getInstance().loginUser.token else ""
        map["guest_pst"] = if (LoginManager.getInstance().isLogin) "0" else "1"
        map["play_platform"] = "Android"
        map["app_version"] = PackagesInfo.getVersionName()
        map["pf"] = "1"
        // Signed after all other keys are in, then sign is appended so it never signs itself.
        val sign = HttpsUtils.sign( map, HttpsUtils.BBS_KEY_SIGN)
        map["sign"] = sign


        // 网络请求
        model.networkRequest(
            viewModel, model.getFollowFansList(map), false,
            object : INetCallback<List<MemberInfo>> {

                /**
                 * 开始网络请求
                 */
                override fun onStart() {
                    KLog.i("开始获取关注列表")
                    // Only the empty-view refresh shows a dialog.
                    if (showLoadingDialog) {
                        showDialog()
                    }
                }

                /**
                 * 请求成功
                 */
                override fun onSuccess(data: List<MemberInfo>?) {
                    KLog.i("关注列表获取成功")
                    // The dialog path closes the dialog, other paths finish the refresh layout;
                    // the page counter then rises even on an empty page.
                    if (showLoadingDialog) {
                        dismissDialog()
                    } else {
                        finishLayoutRefresh()
                    }
                    // 更新页数
                    networkCurrentPage++
                    refreshFollowList(data)
                    // Checked against all items held, so a blank later page does not flag the list
                    // empty while earlier rows remain.
                    viewModel.isDataEmpty.set(viewModel.itemList.size < 1)
                }

                /**
                 * 请求失败
                 */
                override fun onFail(code: Int, message: String) {
                    KLog.e("关注列表请求失败！code=$code，message=$message")
                    // Failure or error leaves networkCurrentPage alone, so the same page is asked
                    // for next time.
                    handleNetFail(showLoadingDialog, code, message)
                }

                /**
                 * 请求出现异常
                 */
                override fun onError(error: String) {
                    KLog.e("关注列表请求异常！$error")
                    handleNetError(showLoadingDialog, error)
                }
            }
        )
    }

    /**
     * 更新关注列表
     */
    private fun refreshFollowList(list: List<MemberInfo>?) {
        // 判断是否下拉刷新，下拉刷新，清空列表
        if (networkCurrentPage == 2) {
            // A counter of 2 means page 1 just succeeded, i.e. a fresh load, so old rows are
            // dropped first.
            viewModel.itemList.clear()
        }

        // 判断是否有数据
        val hasData = !list.isNullOrEmpty()
        // 没有获取到数据
        if (!hasData) {
            // Null or empty data stops here after any clear, leaving an empty list after a refresh
            // with no results.
            return
        }

        // 处理关注列表按钮的状态
        val followState = handleFollowFansListState()
        // The state is worked out once per page and shared by every row of that page.
        for (memberInfo in list!!) {
            viewModel.itemList.add(
                FollowFansItemViewModel(viewModel, model, activity, memberInfo, followState)
            )
        }
    }

    /**
     * 处理关注列表按钮的状态，自己的列表为"2"，否则为"4"
     */
    private fun handleFollowFansListState(): String {
        // Own list means logged in and either no uid or a uid equal to the user's memberUid; e.g.
        // an empty uid while logged out gives false, so rows get "4".
        val isMine =
            LoginManager.getInstance().isLogin && (uid.isEmpty() || uid == LoginManager.getInstance().loginUser.userInfo.memberUid)
        KLog.i("处理关注列表的状态, isMine=$isMine, isLogin=${LoginManager.getInstance().isLogin}, uid=$uid, memberUid=${LoginManager.getInstance().loginUser.userInfo.memberUid}")
        // "2" for the user's own list, "4" for anyone else's or when logged out.
        return if (isMine) {
            "2"
        } else {
            "4"
        }
    }
}
