/*
 * Drives one tab of a profile screen: a paged list of posts loaded from the network, with follow
 * actions on post authors. initData copies the bundle into fields and view-model state. initView
 * then either shows a hidden-content empty state or starts an automatic refresh, and every refresh
 * or load-more calls requestNetData. Responses go through handleResponse, which advances
 * networkCurrentPage and passes parsed items to handleActiveData to build row view models. A
 * follow tap sends a signed request; on success refreshFollowView posts changed indices to
 * itemChangeEvent, which the observer from dataObserve turns into adapter updates, while stored
 * posts are updated in the background.
 */
package com.obbezo.sqwy.ui.main.fragment.minelist

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.obbezo.sqwy.R
import com.obbezo.sqwy.app.AppApplication
import com.obbezo.sqwy.data.AppRepository
import com.obbezo.sqwy.data.IBackgroundCallback
import com.obbezo.sqwy.data.INetCallback
import com.obbezo.sqwy.databinding.FragmentMineListBinding
import com.obbezo.sqwy.entity.MineItemInfo
import com.obbezo.sqwy.ui.login.LoginManager
import com.obbezo.sqwy.ui.main.viewmodel.BBSInfoListRecycleMenuViewModel
import com.obbezo.sqwy.ui.main.viewmodel.MineListViewModel
import com.obbezo.sqwy.utils.HttpsUtils
import com.obbezo.sqwy.utils.info.PackagesInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout
import me.goldze.mvvmhabit.bus.Messenger
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.SPUtils
import me.goldze.mvvmhabit.utils.ToastUtils
import org.json.JSONObject

/**
 * 描述：个人中心动态列表
 *
 */

class MinePostList(binding: FragmentMineListBinding, model: AppRepository, viewModel: MineListViewModel, activity: Activity) : MineListController(binding, model, viewModel, activity) {
    /**
     * Empty means requestNetData sends no uid parameter.
     */
    private var uid = ""
    /**
     * Read from the bundle with "2" as the default; only "1" switches initView to the
     * hidden-content state.
     */
    private var isHide: String? = null
    override fun initData(bundle: Bundle) {
        uid = bundle.getString("uid", "")
        isHide = bundle.getString("isHide", "2")
        viewModel.showTitle.postValue(bundle.getBoolean("showTitle", true))
        // Set with value rather than postValue, so it already holds a value when handleActiveData
        // reads it with !! to decide whether author levels are blanked.
        viewModel.showLevel.value = bundle.getBoolean("showLevel", true)
        viewModel.pageTitle.value = activity.getString(R.string.post_content)
    }

    override fun getLayoutResourceId(): Int =
        R.layout.item_bbs_info_list

    override fun dataObserve(lifecycleOwner: LifecycleOwner) {
        // Each index list posted by refreshFollowView is redrawn row by row; a null or empty list,
        // or a missing adapter, does nothing.
        viewModel.itemChangeEvent.observe(lifecycleOwner!!, { updateIndexs: List<Int>? ->
            KLog.v("更新列表：$updateIndexs")
            updateIndexs?.apply {
                if (isNotEmpty() && binding.rvMineList.adapter != null) {
                    for (index in updateIndexs) {
                        binding.rvMineList.adapter!!.notifyItemChanged(index)
                    }
                }
            }
        })
    }

    override fun initView() {
        super.initView()
        // "1" 表示内容已隐藏
        if ("1" == isHide) {
            // Hidden content shows only the empty state; no refresh or load-more is started.
            viewModel.dataEmptyMessage.postValue(activity.getString(R.string.content_has_hidden))
            viewModel.dataEmptyButtonContent.postValue("")
            viewModel.isDataEmpty.set(true)
        } else {
            binding.srlMineListRoot.setEnableLoadMore(true)
            // Triggers the layout's refresh after 100 ms, which reaches onPullToRefresh and loads
            // page 1.
            binding.srlMineListRoot.autoRefresh(100)
            viewModel.dataEmptyMessage.postValue(activity.getString(R.string.data_empty_load_no_data_empty))
            viewModel.dataEmptyButtonContent.postValue(activity.getString(R.string.data_empty_action_refresh))
        }
    }

    override fun onEmptyViewRefreshClick() {
        // Restarts from page 1 and shows the loading dialog instead of the layout's refresh
        // indicator.
        networkCurrentPage = 1
        requestNetData(true, networkCurrentPage)
    }

    override fun onPullToRefresh(refreshLayout: RefreshLayout) {
        // Kept so finishLayoutRefresh can end this layout's indicator when the response arrives.
        listRefreshLayout = refreshLayout
        networkCurrentPage = 1
        requestNetData(false, networkCurrentPage)
    }

    override fun onLoadMoreRefresh(refreshLayout: RefreshLayout) {
        listRefreshLayout = refreshLayout
        // No reset here: networkCurrentPage already points at the next page, because
        // handleResponse advanced it after the previous success.
        requestNetData(false, networkCurrentPage)
    }

    override fun isBackPressed(): Boolean {
        // When the stored full-screen flag is set, the press is reported through Messenger and
        // consumed by returning true; otherwise the base class decides.
        return if (SPUtils.getInstance().getBoolean("KEY_VIDEO_PLAY_FULL_SCREEN", false)) {
            Messenger.getDefault().sendNoMsg("MSG_TOKEN_CLICK_BACK")
            true
        } else {
            super.isBackPressed()
        }
    }

    /**
     * Builds the query for one page of 20 posts. Login state picks the token and the guest flag,
     * so a logged-out user sends an empty app_pst and guest_pst "1". showLoadingDialog chooses
     * between the dialog and the refresh layout for progress feedback.
     */
    private fun requestNetData(showLoadingDialog: Boolean, page: Int) {
        val parameters: MutableMap<String, String> = mutableMapOf()
        if (!TextUtils.isEmpty(uid)) {
            parameters["uid"] = uid
        }
        parameters["platform"] = "37"
        parameters["page"] = page.toString()
        parameters["perpage"] = "20"
        parameters["apitype"] = "gamebox"
        val appVersion = PackagesInfo.getVersionName()
        parameters["app_version"] = appVersion
        parameters["play_platform"] = "Android"
        parameters["login_account"] = LoginManager.getInstance().loginUser.userInfo.loginAccount
        parameters["app_pst"] = if (LoginManager.getInstance().isLogin) LoginManager.getInstance().loginUser.token else ""
        parameters["guest_pst"] = if (LoginManager.getInstance().isLogin) "0" else "1"
        model.networkRequestObject(viewModel, model.getActiveList(parameters), false, object : INetCallback<Any?> {
            override fun onStart() {
                KLog.i("开始获取动态列表")
                if (showLoadingDialog) {
                    showDialog()
                }
            }

            override fun onSuccess(data: Any?) {
                KLog.i("动态列表获取成功")
                if (showLoadingDialog) {
                    dismissDialog()
                } else {
                    finishLayoutRefresh()
                }
                handleResponse(data)
                // Checked after parsing, so the empty view reflects the list as handleResponse
                // left it, even when the page added nothing.
                viewModel.isDataEmpty.set(viewModel.itemList.size < 1)
            }

            override fun onFail(code: Int, message: String) {
                KLog.e("请求动态列表数据失败！code=$code，message=$message")
                // Failures leave networkCurrentPage unchanged, so the next load-more asks for the
                // same page again.
                handleNetFail(showLoadingDialog, code, message)
            }

            override fun onError(error: String) {
                KLog.e("请求动态列表数据异常！$error")
                handleNetError(showLoadingDialog, error)
            }
        })
    }

    fun handleResponse(response: Any?) {
        // Advanced before parsing, so it moves on even when the response has no items or fails to
        // parse. Example: a pull refresh requests page 1 and this makes it 2, so handleActiveData
        // clears the list; the next load-more requests page 2 and leaves 3.
        networkCurrentPage++
        try {
            val gson = Gson()
            // The response is serialised again with Gson and read as a JSONObject, so whatever
            // object the callback delivers is inspected through JSON keys.
            val baseObject = JSONObject(gson.toJson(response))
            val variables = baseObject.optJSONObject("Variables")
            // Without Variables, only code -403 is acted on, by opening the network info page with
            // the server's msg; every other case returns with the list unchanged.
            if (variables == null) {
                val code = baseObject.optInt("code")
                if (code == -403) {
                    val msg = baseObject.optString("msg")
                    jumpNetworkInfoPage(msg)
                }
                return
            }
            val dataArray = variables.optJSONArray("data")
            if (dataArray == null) {
                return
            }
            val dataStr = dataArray.toString()
            val type = object : TypeToken<List<MineItemInfo?>?>() {}.type
            val activeList: List<MineItemInfo>? = gson.fromJson(dataStr, type)
            // A null or empty page stops here, before handleActiveData, so the current rows stay
            // as they are.
            if (activeList == null || activeList.isEmpty()) {
                return
            }
            handleActiveData(activeList)
        } catch (e: Exception) {
            e.printStackTrace()
            KLog.e(e.message)
            ToastUtils.showShort(AppApplication.getInstance().getString(R.string.network_error_data_format_wrong))
        }
    }

    override fun onTitleButtonClick() {}
    private fun handleActiveData(activeList: List<MineItemInfo>) {
        // A value of 2 means the page just parsed was page 1, so the old rows are replaced rather
        // than appended to.
        if (networkCurrentPage == 2) {
            viewModel.itemList.clear()
        }
        try {
            for (i in activeList.indices) {
                val activeItem = activeList[i]
                // Every row is marked as followed; when levels are hidden, the author level is
                // forced to "0".
                activeItem.isFollow = 1
                if (!viewModel.showLevel.value!!) {
                    activeItem.authorLevel = "0"
                }
                val itemViewModel = BBSInfoListRecycleMenuViewModel(viewModel, model, activity, activeItem).apply {
                    hideAuthorTag()
                    setStatusBarTextBlack(true)
                    // A follow tap in the row is routed to followRequest with the author's name
                    // and id.
                    setItemListener { authorName: String, authorId: String -> followRequest(authorName, authorId) }
                }
                viewModel.itemList.add(itemViewModel)
            }
            // Hides the first row's divider; the cast expects that row to be a
            // BBSInfoListRecycleMenuViewModel, and a failed cast ends in the catch below.
            if (viewModel.itemList.size > 0) {
                (viewModel.itemList[0] as BBSInfoListRecycleMenuViewModel).setDivideLineVisible(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            KLog.e(e.message)
            ToastUtils.showShort(AppApplication.getInstance().getString(R.string.network_error_data_format_wrong))
        }
    }

    private fun followRequest(authorName: String, authorId: String) {
        // All fields go into the map before sign is computed over it, so a parameter added after
        // that line would not be covered by the signature.
        val parameters: MutableMap<String, Any> = mutableMapOf()
        parameters["followuid"] = authorId //关注uid
        parameters["follow_type"] = "1" //关注类型
        parameters["func"] = "follow_member" //请求类型
        parameters["version"] = "4" //请求的接口版本号
        parameters["charset"] = "utf-8" //服务器端解码方式
        parameters["module"] = "gamebox" //请求的模块名称
        parameters["mapifrom"] = "wx" //区分登录方式
        parameters["app_pst"] = if (LoginManager.getInstance().isLogin) LoginManager.getInstance().loginUser.token else ""
        parameters["guest_pst"] = if (LoginManager.getInstance().isLogin) "0" else "1"
        parameters["play_platform"] = "Android"
        parameters["app_version"] = PackagesInfo.getVersionName()
        parameters["pf"] = "1" //平台标识
        parameters["sign"] = HttpsUtils.sign(parameters, "YOUR_BBS_SIGN_KEY")
        model.networkRequest(viewModel, model.requestFollowMember(parameters), false, object : INetCallback<Any?> {
            override fun onStart() {
                KLog.v("发送关注请求，authorId=$authorId")
            }

            override fun onSuccess(data: Any?) {
                KLog.v("关注成功，authorId=$authorId，o=$data")
                ToastUtils.showShort(AppApplication.getInstance().getString(R.string.follow_success))
                // On success the follow state is updated both in the rows on screen and in the
                // stored posts by the same author.
                refreshFollowView(authorId, 1)
                updateLocalBbsItemByAuthorId(authorId, 1)
            }

            override fun onFail(code: Int, message: String) {
                KLog.v("关注失败，code=$code，message=$message")
                ToastUtils.showShort(authorName + AppApplication.getInstance().getString(R.string.follow_failed))
            }

            override fun onError(error: String) {
                KLog.v("关注异常，error=$error")
                ToastUtils.showShort(error)
            }
        })
    }

    /**
     * Scans every row for the given author, sets its follow status and collects the index.
     * Example: rows 0 and 3 by that author post [0, 3] to itemChangeEvent. An empty list is still
     * posted when nothing matches. An exception, such as a null bbsItemInfo value, is printed and
     * then nothing is posted.
     */
    fun refreshFollowView(authorId: String, status: Int) {
        try {
            val size = viewModel.itemList.size
            val updateIndex: MutableList<Int> = ArrayList()
            for (i in 0 until size) {
                if (viewModel.itemList[i] is BBSInfoListRecycleMenuViewModel) {
                    val curAuthorId = (viewModel.itemList[i] as BBSInfoListRecycleMenuViewModel).bbsItemInfo.value!!.authorId
                    if (authorId == curAuthorId) {
                        (viewModel.itemList[i] as BBSInfoListRecycleMenuViewModel).bbsItemInfo.value!!.isFollow = status
                        updateIndex.add(i)
                    }
                }
            }
            viewModel.itemChangeEvent.postValue(updateIndex)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateLocalBbsItemByAuthorId(authorId: String, isFollow: Int) {
        // The query and the updates run in onDoBackground; the returned object carries no data,
        // and onResult only logs completion.
        model.doBackground<Any>(viewModel, object : IBackgroundCallback<Any> {
            override fun onDoBackground(): Any {
                KLog.v("updateLocalBbsItemByAuthorId() ==> 开始更新帖子条目的关注状态")
                val bbsItemInfoList = model.queryBbsItemsByAuthorId(authorId)
                for (bbsItemInfo in bbsItemInfoList) {
                    bbsItemInfo.isFollow = isFollow
                    model.updateBbsItem(bbsItemInfo)
                }
                return Any()
            }

            override fun onResult(o: Any) {
                KLog.v("updateLocalBbsItemByAuthorId() ==> 帖子条目的关注状态更新完毕")
            }
        })
    }
}
