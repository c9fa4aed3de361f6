/*
 * Drives a list screen of replies to the current user: it configures the shared view model,
 * requests pages of replies through the repository with a signed parameter map, and turns each
 * response into item view models. Paging rests on networkCurrentPage from the base controller.
 * Refresh paths reset it to 1, load-more reuses it, and handleResponse increments it before
 * parsing, so a value of 2 marks the first page. A click marks an item read and posts its index
 * through itemChangeEvent, which dataObserve turns into single-row adapter updates.
 */
package com.obbezo.sqwy.ui.main.fragment.minelist

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obbezo.sqwy.R
import com.obbezo.sqwy.app.AppApplication
import com.obbezo.sqwy.data.AppRepository
import com.obbezo.sqwy.data.INetCallback
import com.obbezo.sqwy.databinding.FragmentMineListBinding
import com.obbezo.sqwy.entity.MentionReplyInfo
import com.obbezo.sqwy.ui.login.LoginManager
import com.obbezo.sqwy.ui.main.viewmodel.MineListViewModel
import com.obbezo.sqwy.ui.main.viewmodel.MineReplyItemViewModel
import com.obbezo.sqwy.utils.HttpsUtils
import com.obbezo.sqwy.utils.info.PackagesInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ToastUtils
import org.json.JSONObject

/**
 * All four arguments go straight to MineListController, whose binding, model, viewModel and
 * activity fields the methods below use.
 */
class MineReplyList(
    binding: FragmentMineListBinding,
    model: AppRepository,
    viewModel: MineListViewModel,
    activity: Activity
) :
    MineListController(binding, model, viewModel, activity) {

    /**
     * The opening, closing and self-closing blockquote forms that handleMessageBlockquote strips
     * from every message.
     */
    private val BLOCKQUOTE_START = "<blockquote>"
    private val BLOCKQUOTE_END = "</blockquote>"
    private val BLOCKQUOTE_TOTAL = "<blockquote/>"

    override fun initData(bundle: Bundle) {
        // Both flags default to true when the bundle lacks the key.
        viewModel.showTitle.postValue(bundle.getBoolean("showTitle", true))
        viewModel.showLevel.value = bundle.getBoolean("showLevel", true)
        viewModel.pageTitle.value = activity.getString(R.string.reply_me)
    }

    override fun dataObserve(lifecycleOwner: LifecycleOwner) {
        // Each emitted list holds row positions; only those rows are rebound, and nothing happens
        // while the list is empty or no adapter is attached yet.
        viewModel.itemChangeEvent.observe(lifecycleOwner!!, androidx.lifecycle.Observer {
            KLog.v("更新列表：$it")
            if (!it.isNullOrEmpty() && binding.rvMineList.adapter != null) {
                var position: Int
                for (itemPosition in it) {
                    position = itemPosition.toInt()
                    val adapter = binding.rvMineList.adapter
                    adapter?.notifyItemChanged(position)
                }
            }
        })
    }

    override fun initView() {
        super.initView()
        binding.srlMineListRoot.setEnableLoadMore(true)
        // Triggers a refresh after 100 ms, which reaches onPullToRefresh and loads page 1.
        binding.srlMineListRoot.autoRefresh(100)
        viewModel.dataEmptyMessage.postValue(activity.getString(R.string.data_empty_load_no_data_empty))
        viewModel.dataEmptyButtonContent.postValue(activity.getString(R.string.data_empty_action_refresh))
    }

    override fun onEmptyViewRefreshClick() {
        // The retry from the empty view shows the loading dialog, while pull-to-refresh instead
        // finishes the refresh layout.
        this.networkCurrentPage = 1
        requestReplyData(true, this.networkCurrentPage)
    }

    override fun onTitleButtonClick() {
    }

    override fun onPullToRefresh(refreshLayout: RefreshLayout) {
        listRefreshLayout = refreshLayout

        this.networkCurrentPage = 1
        requestReplyData(false, this.networkCurrentPage)
    }

    override fun onLoadMoreRefresh(refreshLayout: RefreshLayout) {
        listRefreshLayout = refreshLayout

        // No increment here: handleResponse already advanced the page after the previous success.
        requestReplyData(false, this.networkCurrentPage)
    }

    private fun requestReplyData(showLoadingDialog: Boolean, page: Int) {
        // The sign is computed from the map as it stands at that point, so any new parameter must
        // be added before the HttpsUtils.sign call.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["ac"] = "replyme"
        map["type"] = "replyme"
        map["module"] = "mythread"
        map["version"] = "4"
        map["mapifrom"] = "wx"
        map["charset"] = "utf-8"

        map["page"] = page.toString()
        map["perpage"] = "20"
        val versionName: String = PackagesInfo.getVersionName()
        map["app_version"] = versionName
        map["play_platform"] = "Android"
        // A guest sends an empty token and guest_pst "1".
        val token: String = if (LoginManager.getInstance().isLogin)
            LoginManager.getInstance().loginUser.token else ""
        map["app_pst"] = token
        map["guest_pst"] = if (LoginManager.getInstance().isLogin) "0" else "1"
        val loginAccount: String = LoginManager.getInstance().loginUser.userInfo.loginAccount
        map["login_account"] = loginAccount;

        map["apitype"] = "gamebox"

        val s = HttpsUtils.sign(map, HttpsUtils.BBS_KEY_SIGN)
        map["sign"] = s

        val observable = model.getReplyList(map)

        // On success, either the dialog or the refresh layout is closed, depending on how the
        // request began, and then the response is parsed.
        model.networkRequestObject(viewModel, observable, false, object : INetCallback<Any?> {

            override fun onStart() {
                KLog.i("开始获取回复列表")
                if (showLoadingDialog) showDialog()
            }

            override fun onSuccess(o: Any?) {
                KLog.i("回复列表获取成功，o=$o")
                if (showLoadingDialog) {
                    dismissDialog()
                } else {
                    finishLayoutRefresh()
                }
                handleResponse(o)
                // Computed after handleResponse, so the flag reflects the items just added.
                viewModel.isDataEmpty.set(viewModel.itemList.size < 1)
            }

            override fun onFail(code: Int, message: String) {
                KLog.e("请求回复列表数据失败！code=${code}，message=${message}")
                handleNetFail(showLoadingDialog, code, message)
            }

            override fun onError(error: String) {
                KLog.e("请求回复列表数据异常！$error")
                handleNetError(showLoadingDialog, error)
            }
        })
    }

    fun handleResponse(response: Any?) {
        // Advances on every successful callback, even when the body has no data. Example: a
        // refresh sets the page to 1 and success makes it 2, which clears the list; load-more then
        // asks for page 2, and its success makes it 3 and appends.
        networkCurrentPage++
        try {
            val gson = Gson()
            // The untyped response is round-tripped through Gson into an org.json object so fields
            // can be read leniently.
            val jsonObject = JSONObject(gson.toJson(response))
            val variables: JSONObject? = jsonObject.optJSONObject("Variables")
            // With no Variables object, a code of -403 opens the network info page with msg; any
            // other code leaves the list untouched.
            if (variables == null) {
                val code = jsonObject.optInt("code")
                if (code == -403) jumpNetworkInfoPage(jsonObject.optString("msg"))
                return
            }
            val array = variables.optJSONArray("data") ?: return
            // Old items are cleared only on the first page and only after a data array is
            // confirmed, so a reply without data keeps the current rows.
            if (networkCurrentPage == 2) viewModel.itemList.clear()
            val list = gson.fromJson<List<MentionReplyInfo>>(
                array.toString(),
                object : TypeToken<List<MentionReplyInfo>>() {}.type
            )
            for (i in list.indices) {
                var message = list[i].message

                message = handleMessageImage(message)
                message = handleMessageBlockquote(message)

                list[i].message = message
                list[i].type = "2"

                val itemModel = MineReplyItemViewModel(model, viewModel, list[i])
                // Read before the add, this equals the new item's position in itemList, which the
                // click handler later uses as its row index.
                val itemIndex = viewModel.itemList.size
                itemModel.itemListener = object : MineTipListListener {
                    override fun onItemClick(replyInfo: MentionReplyInfo) {
                        refreshItemRedPoint("1", itemIndex)
                    }
                }
                viewModel.itemList.add(itemModel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            KLog.e(e.message)
            ToastUtils.showShort(AppApplication.getInstance()
                .getString(R.string.network_error_data_format_wrong))
        }
    }

    /**
     * Marks the item at index with hasRead and posts that single index to itemChangeEvent; any
     * exception, such as a stale index after the list was cleared, is printed and ignored.
     */
    private fun refreshItemRedPoint(hasRead: String, index: Int) {
        try {
            val list: MutableList<Int> = ArrayList()

            val obj = viewModel.itemList[index]
            if (obj is MineReplyItemViewModel) {
                val info = obj.replyInfo.get()
                info!!.hasRead = hasRead
            }

            list.add(index)
            viewModel.itemChangeEvent.postValue(list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces each self-closed img tag with a placeholder. Example: "hi<img src=a.png />there"
     * gives startIndex 2, endIndex 15 and a 17-character tag, so the result is "hi[图片]there".
     * Identical tags are all replaced in one pass.
     */
    private fun handleMessageImage(message: String): String {
        if (TextUtils.isEmpty(message)) return ""

        var repContent = message
        if (!repContent.contains("<img")) return repContent

        while (repContent.indexOf("<img") > -1) {
            val startIndex = repContent.indexOf("<img")
            val imgString = repContent.substring(startIndex)
            val endIndex = imgString.indexOf("/>")
            // A tag with no later "/>" ends the loop; otherwise indexOf would keep finding it
            // forever.
            if (endIndex > -1) {
                val img = imgString.substring(0, endIndex + 2)
                // Literal replacement: the tag may contain regex metacharacters such as '?'
                repContent = repContent.replace(img, "[图片]")
            } else {
                break
            }
        }

        return repContent
    }

    /**
     * Each marker is removed wherever it appears. None of them holds a regex metacharacter, so
     * toRegex matches them literally.
     */
    private fun handleMessageBlockquote(message: String): String {
        if (TextUtils.isEmpty(message)) return ""

        var repContent = message

        if (repContent.contains(BLOCKQUOTE_START)) {
            repContent = repContent.replace(BLOCKQUOTE_START.toRegex(), "")
        }

        if (repContent.contains(BLOCKQUOTE_END)) {
            repContent = repContent.replace(BLOCKQUOTE_END.toRegex(), "")
        }

        if (repContent.contains(BLOCKQUOTE_TOTAL)) {
            repContent = repContent.replace(BLOCKQUOTE_TOTAL.toRegex(), "")
        }

        return repContent
    }

    /**
     * Row layout used by the base controller for each reply item.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.item_mine_reply_list
    }
}
