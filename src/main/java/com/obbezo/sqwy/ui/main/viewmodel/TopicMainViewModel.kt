/*
 * Backs a topic page: it loads the topic header, tracks whether the user follows the topic, and
 * opens the web page for posting under it. initData stores the topic id and starts the header
 * request. Each request builds its parameters through commonParams, adds a sign over them, and
 * hands the result to LiveData fields the page observes. Follow and post actions first send a
 * logged-out user to the login screen. isFollow is filled from the header response and changed
 * after each successful follow request.
 */
package com.obbezo.sqwy.ui.main.viewmodel

import android.app.Application
import android.graphics.drawable.Drawable
import android.text.TextUtils

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.obbezo.sqwy.R
import com.obbezo.sqwy.app.AppApplication
import com.obbezo.sqwy.data.AppRepository
import com.obbezo.sqwy.data.INetCallback
import com.obbezo.sqwy.entity.TopicHeadInfo
import com.obbezo.sqwy.ui.floatview.UrlManager
import com.obbezo.sqwy.ui.login.LoginActivity
import com.obbezo.sqwy.ui.login.LoginManager
import com.obbezo.sqwy.utils.DisplayUtils
import com.obbezo.sqwy.utils.HttpsUtils
import com.obbezo.sqwy.utils.UserInformation
import com.obbezo.sqwy.utils.info.PackagesInfo

import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 话题页：话题头部信息、二级分区、关注话题、发帖
 */
class TopicMainViewModel(application: Application, model: AppRepository) : BaseViewModel<AppRepository>(application, model) {

    /** 话题id */
    var topicId: String = ""

    /** 话题头部信息，为空时显示空页面 */
    val topicHeadInfo = MutableLiveData<TopicHeadInfo>()

    /** 话题图标底图 */
    val topicIconDrawable = SingleLiveEvent<Drawable>()

    /** 话题图标圆角 */
    val topicIconRadius = ObservableField<Int>(DisplayUtils.dip2px(AppApplication.getInstance(), 10F))

    /** 空页面提示 */
    val emptyMessage = SingleLiveEvent<String>()

    /** 关注状态，1：已关注，0：未关注 */
    val isFollow = SingleLiveEvent<String>()

    val backOnClickCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction { onBackPressed() })

    //空页面点击刷新
    val onEmptyViewRefresh: BindingCommand<*> = BindingCommand<Any>(BindingAction { requestTopicHeaderInfo() })

    //关注/取消关注话题
    val followActionOnClickCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // Without a login the action stops after opening the login screen, and no request is sent.
        if (!LoginManager.getInstance().isLogin) {
            LoginActivity.launch(this)
            return@BindingAction
        }
        // A value of "0" sends follow type 1. Any other value, including null before the header
        // has loaded, sends type 2 to unfollow.
        if ("0" == isFollow.value) {
            requestFollow("1")
        } else {
            requestFollow("2")
        }
    })

    //在话题下发帖
    val postOnClickCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        if (!LoginManager.getInstance().isLogin) {
            LoginActivity.launch(this)
            return@BindingAction
        }
        // An empty fid is used when the header has not loaded or carries no topic info.
        val fid = topicHeadInfo.value?.topicInfo?.fid ?: ""
        var postPath = "/new_m/#/newthread"
        val newThread = UserInformation.getInstance().networkConfig?.configUrl?.newThread
        // A non-empty post path from the network config replaces the built-in one. With fid 12 and
        // topic id 34, the final URL ends in the path followed by /12/34.
        if (!TextUtils.isEmpty(newThread)) {
            postPath = newThread!!
        }
        UrlManager.getInstance().goBBSWebPage(getApplication(), "https://forum.example$postPath/$fid/$topicId", "post", 0)
    })

    fun initData(topicId: String) {
        // topicId is stored before the request because commonParams reads it for the tpid
        // parameter.
        this.topicId = topicId
        // The default image is set first so the icon has a background before the header arrives.
        topicIconDrawable.value = getApplication<Application>().resources.getDrawable(R.drawable.bg_img_default)
        requestTopicHeaderInfo()
    }

    private fun commonParams(func: String): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        params["tpid"] = topicId
        params["func"] = func
        params["module"] = "gamebox"
        params["version"] = "4"
        params["mapifrom"] = "wx"
        params["charset"] = "utf-8"
        params["play_platform"] = "Android"
        params["app_version"] = PackagesInfo.getVersionName()
        params["pf"] = "1"
        // A logged-in user sends the login token with guest_pst 0, and a guest sends an empty
        // token with guest_pst 1.
        params["app_pst"] = if (LoginManager.getInstance().isLogin) LoginManager.getInstance().loginUser.token else ""
        params["guest_pst"] = if (LoginManager.getInstance().isLogin) "0" else "1"
        // Seconds since the epoch, from dividing the millisecond clock by 1000.
        params["time"] = (System.currentTimeMillis() / 1000).toString()
        return params
    }

    /**
     * 获取话题头部信息
     */
    private fun requestTopicHeaderInfo() {
        val params = commonParams("topic_header_info")
        // The sign is computed over every parameter already in the map, so it has to be added
        // last.
        params["sign"] = HttpsUtils.sign(params, HttpsUtils.BBS_KEY_SIGN)
        model.networkRequest(this, model.getTopicHeaderInfo(params), true, object : INetCallback<TopicHeadInfo?> {
            override fun onStart() {
                KLog.i("开始获取话题头部信息，topicId=$topicId")
            }

            override fun onSuccess(info: TopicHeadInfo?) {
                // A null response, or one without topic info, is shown as the no-data empty page,
                // and topicHeadInfo keeps its old value.
                if (info?.topicInfo == null) {
                    emptyMessage.value = AppApplication.getInstance().getString(R.string.data_empty_load_no_data)
                    return
                }
                // isFollow is set before topicHeadInfo, so an observer reacting to the header
                // already finds the follow state current.
                isFollow.value = info.topicInfo.isFollow
                topicHeadInfo.value = info
            }

            override fun onFail(code: Int, message: String) {
                KLog.e("获取话题头部信息失败，code=$code，message=$message")
                // An empty message falls back to the generic failure text. Otherwise message
                // "busy" with code 500 becomes " busy（500）", leading space included.
                emptyMessage.value = if (TextUtils.isEmpty(message)) {
                    AppApplication.getInstance().getString(R.string.data_empty_load_failed)
                } else {
                    String.format(" %s（%s）", message, code)
                }
            }

            override fun onError(error: String) {
                KLog.e("获取话题头部信息异常，error=$error")
                emptyMessage.value = AppApplication.getInstance().getString(R.string.data_empty_load_failed)
                ToastUtils.showShort(error)
            }
        })
    }

    /**
     * 关注/取消关注话题
     *
     * @param followType 1 关注，2 取消关注
     */
    private fun requestFollow(followType: String) {
        val params = commonParams("follow_topic")
        // follow_type is put before the sign so the sign covers it.
        params["follow_type"] = followType
        params["sign"] = HttpsUtils.sign(params, HttpsUtils.BBS_KEY_SIGN)
        model.networkRequest(this, model.requestFollowTopic(params), object : INetCallback<Any?> {
            override fun onStart() {
                KLog.v("发送关注/取消关注话题请求，followType=$followType")
            }

            override fun onSuccess(data: Any?) {
                // The state changes only after the server accepts the request: follow type 1 gives
                // "1" and type 2 gives "0".
                isFollow.value = if ("1" == followType) "1" else "0"
            }

            // On failure or error isFollow keeps its value and only a toast is shown.
            override fun onFail(code: Int, message: String) {
                KLog.v("关注/取消关注话题失败，code=$code，message=$message")
                ToastUtils.showShort(String.format(" %s（%s）", message, code))
            }

            override fun onError(error: String) {
                KLog.v("关注/取消关注话题异常，error=$error")
                ToastUtils.showShort(error)
            }
        })
    }
}
