package com.obbezo.sqwy.ui.main.fragment.minelist

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.obbezo.sqwy.R
import com.obbezo.sqwy.data.AppRepository
import com.obbezo.sqwy.data.INetCallback
import com.obbezo.sqwy.databinding.FragmentMineListBinding
import com.obbezo.sqwy.entity.MentionReplyInfo
import com.obbezo.sqwy.ui.login.LoginManager
import com.obbezo.sqwy.ui.main.viewmodel.MineListViewModel
import com.obbezo.sqwy.ui.main.viewmodel.MineMentionItemViewModel
import com.obbezo.sqwy.utils.HttpsUtils
import com.obbezo.sqwy.utils.info.PackagesInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import me.goldze.mvvmhabit.utils.KLog

// 我的列表，@我的列表
class MineMentionList(
        binding: FragmentMineListBinding,
        model: AppRepository,
        viewModel: MineListViewModel,
        activity: Activity
): MineListController(binding, model, viewModel, activity) {

    /**
     * 设置数据
     */
    override fun initData(bundle: Bundle) {
        // showTitle is posted asynchronously while showLevel is set at once; both default to true
        // when the bundle lacks the key.
        viewModel.showTitle.postValue(bundle.getBoolean("showTitle", true))
        viewModel.showLevel.value = bundle.getBoolean("showLevel", true)
        viewModel.pageTitle.value = activity.getString(R.string.mention_me)
    }

    /**
     * 设置数据观察
     */
    override fun dataObserve(lifecycleOwner: LifecycleOwner) {
        // 状态发送变化，局部Item刷新
        viewModel.itemChangeEvent.observe(lifecycleOwner!!, {
            KLog.v("更新列表：${it}")
            // Each entry is an adapter position, and each one gets its own notifyItemChanged call.
            // A null or empty list, or a list that has no adapter yet, is ignored.
            if (!it.isNullOrEmpty()) { // 列表变化通知
                if (binding.rvMineList.adapter != null) {
                    it.forEach { pos ->
                        binding.rvMineList.adapter!!.notifyItemChanged(pos)
                    }
                }
            }
        })
    }

    /**
     * 设置界面
     */
    override fun initView() {
        // The parent setup runs first. This then turns on load-more and starts an automatic
        // pull-to-refresh after a 100 ms delay, which leads into onPullToRefresh.
        super.initView()
        // 开启加载更多
        binding.srlMineListRoot.setEnableLoadMore(true)
        // 自动下拉刷新列表数据
        binding.srlMineListRoot.autoRefresh(100)
        // 设置无数据 - 初始化时显示的提示
        viewModel.dataEmptyMessage.postValue(activity.getString(R.string.data_empty_load_no_data_empty))
        viewModel.dataEmptyButtonContent.postValue(activity.getString(R.string.data_empty_action_refresh))
    }

    /**
     * 界面提示控件点击事件
     */
    override fun onEmptyViewRefreshClick() {
        // 无数据时，点击提示文字自动刷新执行下拉刷新
        networkCurrentPage = 1
        // This resets to the first page and passes true, so the loading dialog is shown and
        // dismissed instead of finishing the refresh layout.
        requestMentionData(true, networkCurrentPage)
    }

    /**
     * 下拉刷新事件监听
     */
    override fun onPullToRefresh(refreshLayout: RefreshLayout) {
        listRefreshLayout = refreshLayout
        networkCurrentPage = 1
        // The layout is stored so finishLayoutRefresh can end this refresh on success. Passing
        // false means no dialog is shown.
        requestMentionData(false, networkCurrentPage)
    }

    /**
     * 上拉加载更多事件监听
     */
    override fun onLoadMoreRefresh(refreshLayout: RefreshLayout) {
        listRefreshLayout = refreshLayout
        // The page counter is not changed here, because each success has already advanced it.
        // After the first page loads the counter is 2, so load-more asks for page 2, then page 3.
        requestMentionData(false, networkCurrentPage)
    }

    /**
     * 请求@我的列表
     */
    private fun requestMentionData(showLoadingDialog: Boolean, page:Int) {
        val params = mutableMapOf<String, Any>()
        params.put("func", "mention_me_list")
        params.put("page", page.toString())
        params.put("page_size", "20")
        // Unix time in seconds, not milliseconds.
        params.put("time", (System.currentTimeMillis() / 1000).toString())
        params.put("version", "4")
        params.put("module", "gamebox")
        params.put("mapifrom", "wx")
        params.put("play_platform", "Android")
        params.put("charset", "utf-8")
        params.put("app_version", PackagesInfo.getVersionName())
        params.put("pf", "1")
        // A logged-in user sends their token with guest_pst "0". Otherwise an empty token and
        // guest_pst "1" are sent.
        val appPst = if (LoginManager.getInstance().isLogin) LoginManager.getInstance().loginUser.token else ""
        params.put("app_pst", appPst)
        // 如果不存在登陆信息，就用游客登陆
        val guestPst = if (LoginManager.getInstance().isLogin) "0" else "1"
        params.put("guest_pst", guestPst)

        // The signature covers exactly the parameters added above. Any parameter added after this
        // line would not be included in it.
        val sign = HttpsUtils.sign(params, HttpsUtils.BBS_KEY_SIGN)
        params.put("sign", sign)

        // Every callback path logs. The dialog or the refresh layout is handled by the same
        // showLoadingDialog flag that opened it.
        model.networkRequest(viewModel, model.getMentionMeList(params), false, object: INetCallback<List<MentionReplyInfo>> {
            override fun onStart() {
                KLog.i("开始获取@我的列表")
                if (showLoadingDialog) {
                    showDialog()
                }
            }

            override fun onSuccess(data: List<MentionReplyInfo>?) {
                KLog.i("@我的列表获取成功")
                if (showLoadingDialog) {
                    dismissDialog()
                } else {
                    finishLayoutRefresh()
                }
                // The counter is advanced before handleMentionResponse runs, so that method sees 2
                // after the first page has loaded.
                networkCurrentPage++
                handleMentionResponse(data)
                // The empty state depends on the whole accumulated list, not only on this
                // response.
                viewModel.isDataEmpty.set(viewModel.itemList.size < 1)
            }

            override fun onFail(code: Int, message: String) {
                KLog.i("@我的列表获取失败，code=$code，message=$message")
                handleNetFail(showLoadingDialog, code, message)
            }

            override fun onError(error: String) {
                KLog.i("@我的列表获取异常，error=$error")
                handleNetError(showLoadingDialog, error)
            }
        })
    }

    /**
     * 处理@我的列表数据
     */
    internal fun handleMentionResponse(data: List<MentionReplyInfo>?) {
        // Empty or null data leaves the existing items untouched.
        if (data.isNullOrEmpty()) {
            return
        }
        // A counter of 2 means this response is page 1, a fresh load, so the old items are
        // replaced rather than appended.
        if (networkCurrentPage == 2) {
            viewModel.itemList.clear()
        }
        for (index in data.indices) {
            // 构建ItemViewModel，设置列表点击监听 - Item被点击
            val itemModel = MineMentionItemViewModel(model, viewModel, data[index])
            // The size is read before add, so it equals the index this item will take. For
            // example, with 20 items already loaded, the next item gets position 20.
            val position = viewModel.itemList.size
            itemModel.setItemListener {
                // A click marks the item as read ("1") at the position captured above.
                refreshItemRedPoint("1", position) // 已读
            }
            viewModel.itemList.add(itemModel)
        }
    }

    /**
     * 刷新局部滚动列表
     */
    private fun refreshItemRedPoint(status: String, pos: Int) {
        try {
            val changePosList = mutableListOf<Int>()
            // A position outside the list throws here, and the catch below swallows it.
            val mntItem = viewModel.itemList[pos]
            if (mntItem is MineMentionItemViewModel) { // 确保是对应子类才能捕获
                mntItem.mentionInfo.get()!!.hasRead = status
            }
            changePosList.add(pos)
            // The single-position list reaches the itemChangeEvent observer, which refreshes only
            // that row.
            viewModel.itemChangeEvent!!.postValue(changePosList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutResourceId(): Int {
        // Layout resource used for this list's items.
        return R.layout.item_mine_mention_list
    }

    override fun onTitleButtonClick() {
        // mention界面没有右上角按钮响应事件
    }

}
