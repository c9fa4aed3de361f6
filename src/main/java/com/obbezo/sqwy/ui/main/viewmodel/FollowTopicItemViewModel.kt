/*
 * Backs one followable topic row: it keeps the topic, a pixel corner radius and a follow state
 * string, opens the topic page on item click, and toggles following on the follow button. The
 * follow click checks login first and opens the login screen when nobody is logged in. When logged
 * in, requestFollow builds a signed parameter map, sends it through the repository, and on success
 * posts the new state so bound views update. Failures only log and show a toast, leaving the state
 * unchanged.
 */
package com.obbezo.sqwy.ui.main.viewmodel

import android.graphics.drawable.Drawable

import androidx.databinding.ObservableField

import com.obbezo.sqwy.app.AppApplication
import com.obbezo.sqwy.data.AppRepository
import com.obbezo.sqwy.data.INetCallback
import com.obbezo.sqwy.entity.TopicInfo
import com.obbezo.sqwy.ui.login.LoginActivity
import com.obbezo.sqwy.ui.login.LoginManager
import com.obbezo.sqwy.ui.main.fragment.TopicMainFragment
import com.obbezo.sqwy.utils.DisplayUtils
import com.obbezo.sqwy.utils.HttpsUtils
import com.obbezo.sqwy.utils.info.PackagesInfo

import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.base.MultiItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * The parent must be a MineListViewModel; a null or any other type throws at construction.
 */
class FollowTopicItemViewModel(viewModel: BaseViewModel<*>?, model: AppRepository, info: TopicInfo) :
    MultiItemViewModel<MineListViewModel>(viewModel!! as MineListViewModel) {

    private val model: AppRepository = model

    //圆角大小
    val radius = SingleLiveEvent<Int>()

    val topicInfo = ObservableField<TopicInfo>()

    //话题作者tag
    val authorTag = ObservableField<Drawable>()

    //关注状态，1：已关注，0：未关注
    val isFollow = SingleLiveEvent<String>()

    val itemClick: BindingCommand<*>
    val followOnClick: BindingCommand<*>

    init {
        radius.postValue(
            DisplayUtils.dip2px(
                AppApplication.getInstance().baseContext,
                10F
            )
        )

        topicInfo.set(info) //话题信息
        // A topic with no isFollow value starts as followed ("1"), so its first click sends an
        // unfollow.
        isFollow.setValue(topicInfo.get()?.isFollow ?: "1")

        itemClick = BindingCommand<Any>(BindingAction {
            TopicMainFragment.launch(viewModel, topicInfo.get()?.id ?: "")
        })

        //关注事件
        followOnClick = BindingCommand<Any>(BindingAction {
            //处理login
            if (LoginManager.getInstance().isLogin()) {
                //请求关注
                if ("0" == isFollow.value) {
                    // Only the exact state "0" counts as not followed; follow_type "1" asks to
                    // follow and "2" to unfollow.
                    requestFollow("1")
                } else {
                    requestFollow("2")
                }
            } else {
                LoginActivity.launch(viewModel)
            }
        })
    }

    //关注/取消关注 请求
    private fun requestFollow(followType: String) {
        //签名
        val sgParams = mutableMapOf<String, Any>()
        sgParams.put("tpid", topicInfo.get()?.id ?: "")
        sgParams.put("follow_type", followType)

        sgParams["func"] =
            "follow_topic" // 功能参数
        sgParams["module"] = "gamebox" // 应用名称，固定 gamebox
        sgParams["version"] = "4" // 版本，固定 4
        sgParams["mapifrom"] = "wx" // 固定值 wx
        sgParams["charset"] = "utf-8" // 固定值 utf-8
        sgParams["app_version"] = PackagesInfo.getVersionName()

        sgParams["play_platform"] = "Android"

        sgParams["pf"] = "1" // 平台
        sgParams["app_pst"] = if (LoginManager.getInstance()
                .isLogin()
        ) LoginManager.getInstance().getLoginUser().token else ""
        // 是否登陆标识，0为登陆，1 未登陆
        sgParams["guest_pst"] = if (LoginManager.getInstance().isLogin()) "0" else "1"

        // Signs every entry set so far with the forum key; sign is added afterwards, so it is not
        // part of its own input.
        val sgResult: String = HttpsUtils.sign(
            sgParams,
            HttpsUtils.BBS_KEY_SIGN
        )

        sgParams["sign"] = sgResult
        model.networkRequest(viewModel, model.requestFollowTopic(sgParams), object : INetCallback<Any?> {
            override fun onStart() {
                KLog.v("发送关注/取消关注请求，followType=$followType")
            }
            override fun onSuccess(t: Any?) {
                KLog.v("关注/取消关注成功，t=$t")
                // The new state comes from the requested type, not from the response: a follow
                // gives "1" and an unfollow gives "0".
                if ("1" == followType) {
                    isFollow.postValue( "1")
                } else {
                    isFollow.postValue( "0")
                }
            }
            override fun onFail(code: Int, message: String) {
                KLog.v("关注/取消关注失败，code=$code，message=$message")
                // Shows the message, then the code in parentheses; for example, message "busy"
                // with code 500 gives " busy（500）".
                ToastUtils.showShort(String.format(" %s（%s）", message, code))

            }
            override fun onError(error: String) {
                KLog.v("关注/取消关注异常，error=$error")
                ToastUtils.showShort(error)
            }
        })
    }
}
