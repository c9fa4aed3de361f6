package com.obbezo.sqwy.ui.main.fragment.minelist

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.LifecycleOwner

import com.obbezo.sqwy.R
import com.obbezo.sqwy.app.AppApplication
import com.obbezo.sqwy.data.AppRepository
import com.obbezo.sqwy.data.INetCallback
import com.obbezo.sqwy.databinding.FragmentMineListBinding
import com.obbezo.sqwy.entity.HistoryInfo
import com.obbezo.sqwy.ui.login.LoginManager
import com.obbezo.sqwy.ui.main.viewmodel.MineHistoryItemViewModel
import com.obbezo.sqwy.ui.main.viewmodel.MineListViewModel
import com.obbezo.sqwy.utils.HttpsUtils
import com.obbezo.sqwy.utils.info.PackagesInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout

import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 我的收藏列表：收藏的帖子，条目与浏览记录相同（论坛、帖子标题、时间），点击打开帖子
 */
class MineFavoriteList(binding: FragmentMineListBinding,
                       model: AppRepository,
                       viewModel: MineListViewModel,
                       activity: Activity) : MineListController(binding, model, viewModel, activity) {

    override fun getLayoutResourceId(): Int {
        return R.layout.item_mine_history_list
    }

    override fun dataObserve(lifecycleOwner: LifecycleOwner) {
    }

    override fun initData(bundle: Bundle) {
        viewModel.showTitle.postValue(bundle.getBoolean("showTitle", true))
        viewModel.showLevel.value = bundle.getBoolean("showLevel", true)
        viewModel.pageTitle.value = activity.getString(R.string.mine_title_my_favorite)
    }

    override fun initView() {
        super.initView()
        //设置可以加载更多数据
        binding.srlMineListRoot.setEnableLoadMore(true)
        //自动触发刷新
        binding.srlMineListRoot.autoRefresh(100)
        viewModel.dataEmptyMessage.postValue(activity.getString(R.string.data_empty_load_no_data_empty))
        viewModel.dataEmptyButtonContent.postValue(activity.getString(R.string.data_empty_action_refresh))
    }

    override fun onTitleButtonClick() {
        // 收藏列表没有右上角按钮
    }

    override fun onEmptyViewRefreshClick() {
        networkCurrentPage = 1
        requestFavoriteData(true, networkCurrentPage)
    }

    override fun onPullToRefresh(refreshLayout: RefreshLayout) {
        this.listRefreshLayout = refreshLayout
        networkCurrentPage = 1
        requestFavoriteData(false, networkCurrentPage)
    }

    override fun onLoadMoreRefresh(refreshLayout: RefreshLayout) {
        this.listRefreshLayout = refreshLayout
        requestFavoriteData(false, networkCurrentPage)
    }

    private fun requestFavoriteData(showLoadingDialog: Boolean, page: Int) {
        val params: MutableMap<String, Any> = mutableMapOf(
                "func" to "favorite_list",
                "version" to "4",
                "charset" to "utf-8",
                "module" to "gamebox",
                "mapifrom" to "wx",
                "page" to page.toString(),
                "page_size" to "20",
                "app_version" to PackagesInfo.getVersionName(),
                "play_platform" to "Android",
                "app_pst" to (if (LoginManager.getInstance().isLogin) LoginManager.getInstance().getLoginUser().token else ""),
                "guest_pst" to (if (LoginManager.getInstance().isLogin) "0" else "1"))
        val sign = HttpsUtils.sign(params, HttpsUtils.BBS_KEY_SIGN)
        params["sign"] = sign
        model.networkRequest(viewModel, model.getFavoriteList(params), false,
                object : INetCallback<Any?> {
                    override fun onStart() {
                        KLog.i("开始获取收藏列表")
                        if (showLoadingDialog) {
                            showDialog()
                        }
                    }

                    override fun onSuccess(data: Any?) {
                        KLog.i("收藏列表获取成功")
                        if (showLoadingDialog) {
                            dismissDialog()
                        } else {
                            //结束下拉刷新或者是加载更多
                            finishLayoutRefresh()
                        }
                        refreshFavoriteView(data)
                        //判断数据是否为空
                        viewModel.isDataEmpty.set(viewModel.itemList.size < 1)
                    }

                    override fun onFail(code: Int, message: String) {
                        KLog.e("收藏列表获取失败！code=$code，message=$message")
                        handleNetFail(showLoadingDialog, code, message)
                    }

                    override fun onError(error: String) {
                        KLog.e("请求收藏列表数据异常！$error")
                        handleNetError(showLoadingDialog, error)
                    }
                })
    }

    private fun refreshFavoriteView(data: Any?) {
        val favoriteList: List<HistoryInfo>?
        try {
            val gson = Gson()
            favoriteList = gson.fromJson(gson.toJson(data), object : TypeToken<List<HistoryInfo>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort(AppApplication.getInstance().getString(R.string.network_error_data_format_wrong))
            return
        }
        if (networkCurrentPage == 1) {
            //刷新情况下需要先清空以前的数据
            viewModel.itemList.clear()
        }
        if (favoriteList == null || favoriteList.isEmpty()) {
            return
        }
        networkCurrentPage++
        for (favoriteInfo in favoriteList) {
            viewModel.itemList.add(MineHistoryItemViewModel(viewModel, favoriteInfo))
        }
    }
}
