/*
 * Drives the forum-level list screen on top of MineListController. initData fills the title and
 * visibility flags, and initView turns off load-more and starts an automatic refresh. That
 * refresh, or a tap on the empty view, sends one signed request for the whole level list. Each
 * success rebuilds viewModel.itemList with one MineBbsLevelItemViewModel per entry and then
 * updates isDataEmpty. showLoadingDialog picks the feedback path: true shows and dismisses a
 * dialog, while false finishes the pull refresh held in listRefreshLayout.
 */
package com.obbezo.sqwy.ui.main.fragment.minelist

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.obbezo.sqwy.R
import com.obbezo.sqwy.data.AppRepository
import com.obbezo.sqwy.data.INetCallback
import com.obbezo.sqwy.databinding.FragmentMineListBinding
import com.obbezo.sqwy.entity.BbsLevelInfo
import com.obbezo.sqwy.ui.login.LoginManager
import com.obbezo.sqwy.ui.main.viewmodel.MineBbsLevelItemViewModel
import com.obbezo.sqwy.ui.main.viewmodel.MineListViewModel
import com.obbezo.sqwy.utils.HttpsUtils
import com.obbezo.sqwy.utils.info.PackagesInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import me.goldze.mvvmhabit.utils.KLog

// 我的论坛等级列表控制器
class MineBbsLevelList(
    binding: FragmentMineListBinding,
    model: AppRepository,
    viewModel: MineListViewModel,
    activity: Activity
) : MineListController(binding, model, viewModel, activity)
{
    /**
     * Both flags default to true when the Bundle lacks them; showTitle is posted, so it applies
     * later on the main thread, while showLevel and pageTitle are set at once.
     */
    override fun initData(bundle: Bundle) {
        // 初始化标题的显示或隐藏控制
        viewModel.showTitle.postValue(bundle.getBoolean("showTitle", true))
        // 初始化等级的显示或隐藏控制
        viewModel.showLevel.value = bundle.getBoolean("showLevel", true)

        viewModel.pageTitle.value =activity.getString(R.string.mine_title_my_bbs_level)
    }

    override fun initView() {
        super.initView()

        // The request carries no page parameter and the whole list arrives in one response, so
        // load-more stays off and onLoadMoreRefresh does nothing.
        binding.srlMineListRoot.setEnableLoadMore(false)
        // 首次进入界面，自动下拉刷新
        binding.srlMineListRoot.autoRefresh(100)

        viewModel.dataEmptyMessage.postValue(activity.getString(R.string.data_empty_load_no_data_empty))
        viewModel.dataEmptyButtonContent.postValue(activity.getString(R.string.data_empty_action_refresh))
    }

    override fun dataObserve(lifecycleOwner: LifecycleOwner) { }

    override fun getLayoutResourceId(): Int {
        return R.layout.item_mine_bbs_level_list_vertical
    }

    /**
     * This path never sets listRefreshLayout, so it passes true and relies on the dialog instead
     * of finishing a refresh layout.
     */
    override fun onEmptyViewRefreshClick() {
        requestBbsLevelData(true)
    }

    override fun onTitleButtonClick() { }

    override fun onPullToRefresh(refreshLayout: RefreshLayout) {
        listRefreshLayout = refreshLayout
        requestBbsLevelData(false)
    }

    override fun onLoadMoreRefresh(refreshLayout: RefreshLayout) { }

    // 网络请求：获取论坛等级列表
    private fun requestBbsLevelData(showLoadingDialog: Boolean) {
        // 请求参数
        val requestParam = LinkedHashMap<String, Any>()
        requestParam["func"] = "get_all_forum_level"
        requestParam["version"] = "4"
        requestParam["charset"] = "utf-8"
        requestParam["module"] = "gamebox"
        requestParam["mapifrom"] = "wx"

        // A logged-out user sends an empty token with guest_pst "1"; a logged-in user sends its
        // token with "0".
        val appPst = if (LoginManager.getInstance().isLogin) LoginManager.getInstance().loginUser.token else ""
        requestParam["app_pst"] = appPst

        val guestPst = if (LoginManager.getInstance().isLogin) "0" else "1"
        requestParam["guest_pst"] = guestPst
        requestParam["play_platform"] = "Android"

        val versionName = PackagesInfo.getVersionName()
        requestParam["app_version"] = versionName
        requestParam["pf"] = "1"

        // Signing runs after every other parameter is in the map, and its result is added last, so
        // sign is not among the values it is computed from.
        val sign = HttpsUtils.sign(requestParam, HttpsUtils.BBS_KEY_SIGN)
        requestParam["sign"] = sign

        model.networkRequest(viewModel, model.getBbsLevelList(requestParam, ), false, object : INetCallback<List<BbsLevelInfo>> {
            override fun onStart() {
                KLog.i("开始获取我的圈子等级列表")
                if (showLoadingDialog) showDialog()
            }

            override fun onSuccess(t: List<BbsLevelInfo>?) {
                KLog.e("我的圈子等级列表获取成功！")
                if (showLoadingDialog) dismissDialog() else finishLayoutRefresh()
                refreshBbsLevelView(t)

                // This is checked after the rebuild, so a null or empty response gives size 0 < 1
                // and shows the empty state.
                viewModel.isDataEmpty.set(viewModel.itemList.size < 1)
            }

            override fun onFail(code: Int, message: String) {
                KLog.e("我的圈子等级列表请求失败！code=$code，message=$message")
                handleNetFail(showLoadingDialog, code, message)
            }

            override fun onError(error: String) {
                KLog.e("我的圈子等级列表请求异常！$error")
                handleNetError(showLoadingDialog, error)
            }
        })
    }

    // 刷新论坛等级列表界面
    private fun refreshBbsLevelView(itemList: List<BbsLevelInfo>?) {
        // Clearing comes before the null check, so every successful response replaces the list,
        // even one with no entries.
        viewModel.itemList.clear()
        if (null == itemList || itemList.isEmpty()) {
            return
        }

        for (i in itemList.indices) {
            val itemViewModel = MineBbsLevelItemViewModel(viewModel, itemList[i])

            viewModel.itemList.add(itemViewModel)
        }
    }
}
