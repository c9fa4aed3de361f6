/*
 * Loads the paged list of praises the user has received, turns each record into a
 * MinePraiseItemViewModel in viewModel.itemList, and redraws single rows when they are marked
 * read. A request starts from the empty-view button, pull-to-refresh or load-more, and all three
 * go through requestPraiseData, whose success callback advances networkCurrentPage and then calls
 * handlePraiseResponse. That page counter, inherited from MineListController, is the shared state:
 * refresh paths reset it to 1, and load-more reuses it. A row click posts its index to
 * itemChangeEvent, which dataObserve turns into adapter updates.
 */
package com.obbezo.sqwy.ui.main.fragment.minelist

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.obbezo.sqwy.R
import com.obbezo.sqwy.data.AppRepository
import com.obbezo.sqwy.data.INetCallback
import com.obbezo.sqwy.databinding.FragmentMineListBinding
import com.obbezo.sqwy.entity.PraiseInfo
import com.obbezo.sqwy.ui.login.LoginManager
import com.obbezo.sqwy.ui.main.viewmodel.MineListViewModel
import com.obbezo.sqwy.ui.main.viewmodel.MinePraiseItemViewModel
import com.obbezo.sqwy.utils.HttpsUtils
import com.obbezo.sqwy.utils.info.PackagesInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import me.goldze.mvvmhabit.utils.KLog

class MinePraiseList(binding: FragmentMineListBinding, model: AppRepository, viewModel: MineListViewModel, activity: Activity) : MineListController(binding, model, viewModel, activity) {
    override fun initData(bundle: Bundle) {
        // Both flags default to true when the bundle lacks the key.
        viewModel.showTitle.postValue(bundle.getBoolean("showTitle", true))
        viewModel.showLevel.value = bundle.getBoolean("showLevel", true)
        viewModel.pageTitle.value = activity?.getString(R.string.praise_me)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.item_mine_praise_list
    }

    override fun dataObserve(lifecycleOwner: LifecycleOwner) {
        // 更新指定位置的子项
        viewModel.itemChangeEvent.observe(lifecycleOwner!!, Observer<List<Int?>?> { positions ->
            KLog.v("更新列表：$positions")
            // Null or empty index lists and a missing adapter are ignored; otherwise each posted
            // index is redrawn on its own.
            if (positions != null) {
                if (positions.isNotEmpty()) {
                    if (binding?.rvMineList?.getAdapter() != null) {
                        for (position in positions) {
                            binding?.rvMineList?.getAdapter()?.notifyItemChanged((position)!!)
                        }
                    }
                }
            }
        })
    }

    override fun onTitleButtonClick() {
    }

    override fun initView() {
        super.initView()
        binding?.srlMineListRoot?.setEnableLoadMore(true)
        // Starts a refresh automatically after a 100 ms delay, so the first page loads without
        // user action.
        binding?.srlMineListRoot?.autoRefresh(100)
        viewModel.dataEmptyMessage.postValue(activity?.getString(R.string.data_empty_load_no_data_empty))
        viewModel.dataEmptyButtonContent.postValue(activity?.getString(R.string.data_empty_action_refresh))
    }

    /**
     * Only this path passes true, so the loading dialog is shown instead of the pull indicator.
     */
    override fun onEmptyViewRefreshClick() {
        networkCurrentPage = 1
        requestPraiseData(true, networkCurrentPage)
    }

    override fun onPullToRefresh(refreshLayout: RefreshLayout) {
        listRefreshLayout = refreshLayout
        networkCurrentPage = 1
        requestPraiseData(false, networkCurrentPage)
    }

    /**
     * The page is not reset here, because onSuccess has already moved networkCurrentPage past the
     * last page loaded.
     */
    override fun onLoadMoreRefresh(refreshLayout: RefreshLayout) {
        listRefreshLayout = refreshLayout
        requestPraiseData(false, networkCurrentPage)
    }

    /**
     * 请求被赞数据
     */
    private fun requestPraiseData(showLoadingDialog: Boolean, page: Int) {
        val params: MutableMap<String?, Any?> = LinkedHashMap()
        params.put("func", "recommend_me_list")
        params.put("page", page.toString())
        params.put("page_size", "20")
        // The timestamp is in seconds, not milliseconds.
        params.put("time", (System.currentTimeMillis() / 1000).toString())
        params.put("app_version", PackagesInfo.getVersionName())
        params.put("version", "4")
        params.put("charset", "utf-8")
        params.put("module", "gamebox")
        params.put("mapifrom", "wx")
        params.put("play_platform", "Android")
        params.put("pf", "1")
        // Guests send "1" with an empty token; logged-in users send "0" with their login token.
        params.put("guest_pst", if (LoginManager.getInstance().isLogin()) "0" else "1")
        val token: String = if (LoginManager.getInstance().isLogin()) LoginManager.getInstance().getLoginUser().token else ""
        params.put("app_pst", token)
        // The signature is computed over the map as filled so far and added afterwards, so it is
        // not one of its own inputs; any parameter added after this line would be outside the
        // signature.
        val sign: String = HttpsUtils.sign(params, HttpsUtils.BBS_KEY_SIGN)
        params.put("sign", sign)
        model.networkRequest(viewModel, model.getPraiseMeList(params), false, object : INetCallback<List<PraiseInfo>?> {
            override fun onStart() {
                KLog.i("开始获取收到的赞列表")
                if (showLoadingDialog) showDialog()
            }

            override fun onSuccess(info: List<PraiseInfo>?) {
                KLog.i("收到的赞获取成功")
                // Closes whichever indicator onStart opened: the dialog, or the refresh layout's
                // animation.
                if (showLoadingDialog) dismissDialog() else finishLayoutRefresh()
                // The counter advances before handlePraiseResponse runs. For example, a refresh
                // sends page 1 and leaves 2, while a load-more sends 2 and leaves 3. Once the
                // response is handled, an empty itemList flags the empty view.
                networkCurrentPage += 1
                handlePraiseResponse(info)
                // 检查列表数据是否为空
                viewModel.isDataEmpty.set(viewModel.itemList.size < 1)
            }

            override fun onFail(code: Int, message: String) {
                KLog.i("收到的赞列表获取失败，code=" + code + "，message=" + message)
                // Passes the same flag so the failure handler can close the matching indicator.
                handleNetFail(showLoadingDialog, code.toInt(), message)
            }

            override fun onError(error: String) {
                KLog.i("收到的赞列表获取异常，error=" + error)
                handleNetError(showLoadingDialog, error)
            }
        })
    }

    /**
     * 处理被赞响应
     */
    fun handlePraiseResponse(arrays: List<PraiseInfo>?) {
        // A null or empty response returns here, so itemList is neither cleared nor extended.
        if (arrays == null || arrays.isEmpty()) return
        // A counter of 2 means page 1 has just arrived, so the old rows are replaced rather than
        // appended to.
        if (networkCurrentPage == 2) {
            // 如果是刷新需要先清除
            viewModel.itemList.clear()
        }
        for (i in arrays.indices) {
            val itemViewModel = MinePraiseItemViewModel(viewModel, arrays.get(i))
            // 子项在整个列表中的位置
            val position = viewModel.itemList.size
            // position is the list size before add, which is this row's index; the click listener
            // uses it to mark the row read.
            itemViewModel.setItemListener(object : MinePraiseItemViewModel.ItemListener {
                override fun onItemClick(item: PraiseInfo?) {
                    // 设置当前item为已读状态
                    refreshItemRedPoint("1", position)
                }
            })
            viewModel.itemList.add(itemViewModel)
        }
    }

    /**
     * 刷新子项目红点状态
     */
    private fun refreshItemRedPoint(hasRead: String, index: Int) {
        // A stale or out-of-range index throws inside this block and is only printed.
        try {
            // 更新指定位置的列表
            val changeIndex: MutableList<Int> = ArrayList()
            if (viewModel.itemList.get(index) is MinePraiseItemViewModel) {
                val itemViewModel: MinePraiseItemViewModel = viewModel.itemList.get(index) as MinePraiseItemViewModel
                itemViewModel.praiseInfo.get()!!.hasRead = hasRead
            }
            // The index is posted even if the row is not a MinePraiseItemViewModel, so the row is
            // redrawn in either case.
            changeIndex.add(index)
            viewModel.itemChangeEvent.postValue(changeIndex)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
