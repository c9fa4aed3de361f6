/*
 * Loads a paginated list of a user's fans from the network and fills the shared view model's item
 * list with one item view model per member. initData reads the target uid and display flags from
 * the bundle, and initView then starts an automatic refresh. Pull-to-refresh and the empty-view
 * button reset the page counter to 1, while load-more reuses the counter. All three paths go
 * through requestFansData. The counter goes up only on a successful response, and refreshFansList
 * uses it to decide whether to replace or append items.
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
 * @Description : 列表页_粉丝列表
 *
 */
class MineFansList(
        binding: FragmentMineListBinding,
        model: AppRepository,
        viewModel: MineListViewModel,
        activity: Activity
) : MineListController(binding, model, viewModel, activity) {

    private var uid: String = ""

    override fun initData(bundle: Bundle) {
        // An empty uid leaves the uid parameter out of the request, and handleFansListState treats
        // it as the logged-in user's own list.
        this.uid = bundle.getString("uid", "") ?: ""
        viewModel.showTitle.postValue(bundle.getBoolean("showTitle", true))
        viewModel.showLevel.value = bundle.getBoolean("showLevel", true)
        viewModel.pageTitle.value = activity.getString(R.string.mine_title_fans)
    }

    override fun initView() {
        super.initView()
        binding.srlMineListRoot.setEnableLoadMore(true)
        // This triggers the layout's refresh after a 100 ms delay, which calls onPullToRefresh, so
        // the first page is fetched without a loading dialog.
        binding.srlMineListRoot.autoRefresh(100)
        viewModel.dataEmptyMessage.postValue(activity.getString(R.string.data_empty_load_no_data_empty))
        viewModel.dataEmptyButtonContent.postValue(activity.getString(R.string.data_empty_action_refresh))
    }

    override fun dataObserve(lifecycleOwner: LifecycleOwner) {}

    override fun onTitleButtonClick() {}

    override fun onEmptyViewRefreshClick() {
        // Resetting to 1 makes the next successful response clear the old items instead of
        // appending to them.
        networkCurrentPage= 1
        requestFansData(true, networkCurrentPage)
    }

    override fun onPullToRefresh(refreshLayout: RefreshLayout) {
        this.listRefreshLayout = refreshLayout
        networkCurrentPage= 1
        requestFansData(false, networkCurrentPage)
    }

    override fun onLoadMoreRefresh(refreshLayout: RefreshLayout) {
        this.listRefreshLayout = refreshLayout
        // No reset happens here: the counter already points at the next page because it was
        // advanced on the last success, and a failed request leaves it unchanged, so a retry asks
        // for the same page again.
        requestFansData(false, networkCurrentPage)
    }

    private fun requestFansData(showLoadingDialog: Boolean, page: Int) {
        val params = mutableMapOf<String, Any>()
        if (!TextUtils.isEmpty(uid)) params["uid"] = uid
        params["follow_fans_type"] = "2"
        params["func"] = "follow_fans_list"
        params["page"] = page.toString()
        params["page_size"] = "20"
        params["version"] = "4"
        params["charset"] = "utf-8"
        params["module"] = "gamebox"
        params["mapifrom"] = "wx"
        val loginToken = if (LoginManager.getInstance().isLogin) LoginManager.getInstance().loginUser.token else ""
        params["app_pst"] = loginToken
        params["guest_pst"] = if (LoginManager.getInstance().isLogin) "0" else "1"
        params["play_platform"] = "Android"
        params["app_version"] = PackagesInfo.getVersionName()
        params["pf"] = "1"
        // The signature is computed before "sign" is added, so it covers every other parameter;
        // any parameter put into the map after this line would not be signed.
        val sign = HttpsUtils.sign(params, HttpsUtils.BBS_KEY_SIGN)
        params["sign"] = sign

        model.networkRequest(viewModel, model.getFollowFansList(params), false, object : INetCallback<List<MemberInfo>?> {
            override fun onStart() {
                KLog.i("开始获取粉丝列表")
                if (showLoadingDialog) showDialog()
            }

            override fun onSuccess(t: List<MemberInfo>?) {
                KLog.i("粉丝列表获取成功")
                if (showLoadingDialog) dismissDialog()
                else finishLayoutRefresh()
                // The counter is advanced before refreshFansList runs, so once page 1 has arrived
                // the counter reads 2, and that is the value refreshFansList checks.
                networkCurrentPage++
                refreshFansList(t)
                // The empty view is shown only when the merged list has no items, for example when
                // a refresh returns an empty list.
                viewModel.isDataEmpty.set(viewModel.itemList.size < 1)
            }

            override fun onFail(code: Int, message: String) {
                KLog.e("粉丝列表请求失败！code=${code}，message=$message")
                handleNetFail(showLoadingDialog, code, message)
            }

            override fun onError(error: String) {
                KLog.e("粉丝列表请求异常！$error")
                handleNetError(showLoadingDialog, error)
            }
        })
    }

    private fun refreshFansList(data: List<MemberInfo>?) {
        // Example: a refresh sets the page to 1 and a success raises it to 2, so the list is
        // cleared and refilled. A following load-more moves the counter to 3 and its items are
        // appended. The clear runs before the empty check, so an empty first page still empties
        // the list.
        if (networkCurrentPage == 2) viewModel.itemList.clear()
        if (data.isNullOrEmpty()) return
        val listState = handleFansListState()
        for (i in 0..data.size - 1) {
            val memberInfo = data[i]
            // Every item from one response gets the same state string.
            val itemViewModel = FollowFansItemViewModel(viewModel, model, activity, memberInfo, listState)
            viewModel.itemList.add(itemViewModel)
        }
    }

    private fun handleFansListState(): String {
        // The list counts as the user's own only when someone is logged in and uid is either empty
        // or equal to that user's memberUid; it yields "1", and every other case yields "3".
        val isMine = LoginManager.getInstance().isLogin && (TextUtils.isEmpty(uid) || uid == LoginManager.getInstance().loginUser.userInfo.memberUid)
        KLog.i("处理粉丝列表的状态, isMine=${isMine}, isLogin=${LoginManager.getInstance().isLogin}, uid=${uid}, memberUid=${LoginManager.getInstance().loginUser.userInfo.memberUid}")
        // 自己的粉丝列表为 "1"，其他为 "3"
        return if (isMine) "1" else "3"

    }

    override fun getLayoutResourceId(): Int {
        return R.layout.item_mine_follow_fans_list
    }


}
