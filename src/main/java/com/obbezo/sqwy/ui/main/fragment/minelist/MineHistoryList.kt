/*
 * Lists the current user's post browsing history page by page and lets them clear it, acting as
 * one controller behind the shared mine-list screen. Pull-to-refresh and the empty-view button
 * reset the cursor lastId to "0" before requesting, while load-more sends the cursor left by the
 * last page. Each successful page becomes MineHistoryItemViewModel rows in viewModel.itemList, and
 * lastId moves to the last row's id. The title button opens a confirmation dialog whose yes action
 * calls the clear request. Both requests build a parameter map and sign it with HttpsUtils.sign
 * before sending it through the repository.
 */
package com.obbezo.sqwy.ui.main.fragment.minelist

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.LifecycleOwner

import com.obbezo.sqwy.R
import com.obbezo.sqwy.app.AppApplication
import com.obbezo.sqwy.data.AppRepository
import com.obbezo.sqwy.data.INetCallback
import com.obbezo.sqwy.databinding.FragmentMineListBinding
import com.obbezo.sqwy.entity.DialogParams
import com.obbezo.sqwy.entity.HistoryInfo
import com.obbezo.sqwy.ui.login.LoginManager
import com.obbezo.sqwy.ui.main.viewmodel.MineHistoryItemViewModel
import com.obbezo.sqwy.ui.main.viewmodel.MineListViewModel
import com.obbezo.sqwy.ui.main.widget.CommonDialog
import com.obbezo.sqwy.utils.HttpsUtils
import com.obbezo.sqwy.utils.info.PackagesInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout

import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ToastUtils

class MineHistoryList(binding: FragmentMineListBinding,
                      model: AppRepository,
                      viewModel: MineListViewModel,
                      activity: Activity) : MineListController(binding, model, viewModel, activity) {
    /**
     * The first-page cursor; refreshHistoryView also compares lastId with it to decide whether to
     * clear the list before adding rows.
     */
    private val LAST_ID_DEFAULT = "0"
    private var dialog: CommonDialog? = null
    /**
     * Starts empty and is replaced by "0" on every refresh path, so a load-more that runs before
     * any refresh sends an empty last_id.
     */
    private var lastId: String = ""

    override fun getLayoutResourceId(): Int {
        return R.layout.item_mine_history_list;
    }

    override fun dataObserve(lifecycleOwner: LifecycleOwner) {
    }

    /**
     * showTitle is set with postValue, so it arrives later on the main thread; showLevel is set
     * with value, so it takes effect at once and must be set on the main thread.
     */
    override fun initData(bundle: Bundle) {
        viewModel.showTitle.postValue(bundle.getBoolean("showTitle", true))
        viewModel.showLevel.value = bundle.getBoolean("showLevel", true)
        viewModel.titleButtonName.set(activity.getString(R.string.mine_title_my_clean))
        viewModel.pageTitle.value = activity.getString(R.string.mine_title_my_history)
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

    /**
     * The dialog is created once and reused, but its message and listener are set again on each
     * click; the yes action dismisses it before the clear request starts.
     */
    override fun onTitleButtonClick() {
        if (dialog == null) {
            dialog = CommonDialog(activity)
        }
        dialog!!.setMessage(activity.getString(R.string.dialog_message_history_clear))
                .setClickListener(object : DialogParams.ClickListener {
                    override fun onClickYesListener() {
                        dialog!!.dismiss()
                        requestCleanHistoryData()
                    }

                    override fun onClickNoListener() {
                        dialog!!.dismiss()
                    }
                }).show()
    }

    /**
     * Unlike pull-to-refresh, this path passes true, so progress shows as a loading dialog and the
     * callbacks dismiss it instead of finishing the refresh layout.
     */
    override fun onEmptyViewRefreshClick() {
        lastId = LAST_ID_DEFAULT
        requestHistoryData(true, lastId)
    }

    override fun onPullToRefresh(refreshLayout: RefreshLayout) {
        // Kept so finishLayoutRefresh in the base class can stop this layout's animation when the
        // request ends.
        this.listRefreshLayout = refreshLayout
        //刷新操作
        lastId = LAST_ID_DEFAULT
        requestHistoryData(false, lastId)
    }

    override fun onLoadMoreRefresh(refreshLayout: RefreshLayout) {
        this.listRefreshLayout = refreshLayout
        //加载更多
        requestHistoryData(false, lastId)
    }

    /**
     * The showLoadingDialog flag decides how every callback ends the progress: dismiss the dialog
     * when true, finish the refresh layout when false.
     */
    private fun requestHistoryData(showLoadingDialog: Boolean, lastId: String) {
        val params: MutableMap<String, Any> = mutableMapOf(
                "last_id" to lastId,
                "func" to "member_thread_history_list",
                "version" to "4",
                "charset" to "utf-8",
                "module" to "gamebox",
                "mapifrom" to "wx",
                "page_size" to "20",
                "order_by" to "1",
                "app_version" to PackagesInfo.getVersionName(),
                "play_platform" to "Android",
                "app_pst" to (if (LoginManager.getInstance().isLogin) LoginManager.getInstance().getLoginUser().token else ""),
                "guest_pst" to (if (LoginManager.getInstance().isLogin) "0" else "1"))
        // The signature is computed over the map before "sign" is added, so any parameter put in
        // after this line is not covered by it.
        val sign = HttpsUtils.sign(params, HttpsUtils.BBS_KEY_SIGN)
        params["sign"] = sign
        model.networkRequest(viewModel, model.getHistoryList(params), false,
                object : INetCallback<List<HistoryInfo>?> {
                    override fun onStart() {
                        KLog.i("开始获取帖子浏览历史列表")
                        if (showLoadingDialog) {
                            showDialog()
                        }
                    }

                    // The progress indicator is closed first, then the rows are added, and only
                    // then is isDataEmpty taken from the final list size.
                    override fun onSuccess(historyInfoList: List<HistoryInfo>?) {
                        KLog.i("帖子浏览历史列表获取成功")
                        if (showLoadingDialog) {
                            dismissDialog()
                        } else {
                            //结束下拉刷新或者是加载更多
                            finishLayoutRefresh()
                        }
                        refreshHistoryView(historyInfoList)
                        //判断数据是否为空
                        viewModel.isDataEmpty.set(viewModel.itemList.size < 1)
                    }

                    override fun onFail(code: Int, message: String) {
                        KLog.e("帖子浏览历史列表数据获取失败！code=$code，message=$message")
                        // The base handler closes the progress indicator, updates the empty flag
                        // and either shows a toast or, for code -403, leaves for the network info
                        // page.
                        handleNetFail(showLoadingDialog, code, message)
                    }

                    override fun onError(error: String) {
                        KLog.e("请求帖子浏览历史列表数据异常！$error")
                        handleNetError(showLoadingDialog, error)
                    }
                })
    }

    /**
     * A null or empty page returns early, so neither itemList nor lastId changes.
     */
    private fun refreshHistoryView(historyList: List<HistoryInfo>?) {
        if (historyList == null || historyList.isEmpty()) {
            return
        }
        // For example, a refresh whose rows end with id "38" clears the list, adds the rows and
        // sets lastId to "38"; the next load-more sends last_id=38 and appends its rows.
        if (lastId == LAST_ID_DEFAULT) {
            //刷新情况下需要先清空以前的数据
            viewModel.itemList.clear()
        }
        // The inclusive range 0..size-1 visits every index; the guard above ensures the list is
        // not empty.
        for (i in 0..historyList.size - 1) {
            val historyInfo = historyList[i]
            val historyItemViewModel = MineHistoryItemViewModel(viewModel, historyInfo)
            viewModel.itemList.add(historyItemViewModel)
        }
        // The cursor becomes the id of whichever row comes last in the page as returned.
        lastId = historyList[historyList.size - 1].id
    }

    /**
     * Uses the same signed parameters as the list request, minus last_id, page_size and order_by.
     */
    private fun requestCleanHistoryData() {
        val params: MutableMap<String, Any> = mutableMapOf(
                "func" to "member_thread_history_clear",
                "version" to "4",
                "charset" to "utf-8",
                "module" to "gamebox",
                "mapifrom" to "wx",
                "app_version" to PackagesInfo.getVersionName(),
                "play_platform" to "Android",
                "app_pst" to (if (LoginManager.getInstance().isLogin) LoginManager.getInstance().getLoginUser().token else ""),
                "guest_pst" to (if (LoginManager.getInstance().isLogin) "0" else "1"))
        val sign = HttpsUtils.sign(params, HttpsUtils.BBS_KEY_SIGN)
        params["sign"] = sign
        model.networkRequest(viewModel, model.requestClearHistoryList(params),
                object : INetCallback<Any?> {
                    override fun onStart() {
                        KLog.i("开始清空浏览历史的数据")
                    }

                    // On success the local list is emptied and the empty view shown without
                    // fetching again.
                    override fun onSuccess(any: Any?) {
                        KLog.i("浏览历史数据清空完成")
                        viewModel.itemList.clear()
                        viewModel.isDataEmpty.set(true)
                    }

                    // The list is left unchanged. The toast shows the generic network error when
                    // message is empty, otherwise for example message "busy" with code 500 gives "
                    // busy（500）".
                    override fun onFail(code: Int, message: String) {
                        KLog.i("浏览历史数据清空失败，code=$code，message=$message")
                        viewModel.isDataEmpty.set(viewModel.itemList.size < 1)
                        if (TextUtils.isEmpty(message)) {
                            ToastUtils.showShort(AppApplication.getInstance().resources.getString(R.string.network_error_message))
                        } else {
                            val error = String.format(" %s（%s）", message, code)
                            ToastUtils.showShort(error)
                        }
                    }

                    override fun onError(error: String) {
                        KLog.e("浏览历史数据清空异常！$error")
                        viewModel.isDataEmpty.set(viewModel.itemList.size < 1)
                        ToastUtils.showShort(error)
                    }
                })
    }
}
