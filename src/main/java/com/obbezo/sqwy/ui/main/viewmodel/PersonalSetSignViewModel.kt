/*
 * Holds the text of the user's signature for an edit screen and sends it to the server when save
 * is clicked. initData must run first: it stores the context that the save command checks and puts
 * the starting text into userSign. On save, the trimmed text is packed into a request with fixed
 * fields, the login state and a timestamp, then signed and sent through the repository. On success
 * the new text is broadcast on the Messenger bus and the Activity is closed; failure and error
 * only show a toast.
 */
package com.obbezo.sqwy.ui.main.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import com.obbezo.sqwy.R
import com.obbezo.sqwy.app.AppApplication
import com.obbezo.sqwy.data.AppRepository
import com.obbezo.sqwy.data.INetCallback
import com.obbezo.sqwy.ui.login.LoginManager
import com.obbezo.sqwy.utils.HttpsUtils
import com.obbezo.sqwy.utils.info.PackagesInfo

import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.Messenger
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 【修改签名】页面的数据加载viewModel
 */
class PersonalSetSignViewModel(application: Application, model: AppRepository) : BaseViewModel<AppRepository>(application, model) {

    /** 签名数据 */
    var userSign: SingleLiveEvent<String> = SingleLiveEvent()
    /** 上下文 */
    var context: Context? = null

    /**
     * The bundle's "SIGN_KEY" string fills the editor, and a missing bundle or key gives an empty
     * string. postValue delivers later, so userSign.value may still hold the old value right after
     * this returns.
     */
    fun initData(context: Context?, bundle: Bundle?) {
        this.context = context
        userSign.postValue(bundle?.getString("SIGN_KEY") ?: "")
    }

    /** 点击返回 */
    var backOnClickCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction { onBackPressed() })

    /** 点击保存 */
    var saveOnClickCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // Nothing is saved until initData has supplied a context. A null userSign value is sent as
        // an empty signature, and surrounding spaces are stripped, so "  hi " is sent as "hi".
        if (context != null) {
            setSign(userSign.value?.trim() ?: "")
        }
    })

    /**
     * 调用接口设置签名
     */
    private fun setSign(sign: String) {
        // LinkedHashMap keeps insertion order, so HttpsUtils.sign sees the entries in the order
        // they are put here.
        val requestMap: MutableMap<String, Any> = java.util.LinkedHashMap()
        requestMap["content"] = sign
        requestMap["func"] = "user_note"
        requestMap["module"] = "gamebox"
        requestMap["mapifrom"] = "wx"
        requestMap["charset"] = "utf-8"
        requestMap["play_platform"] = "Android"
        requestMap["version"] = "4"
        requestMap["app_version"] = PackagesInfo.getVersionName()
        requestMap["pf"] = "1"
        // A logged-in user sends their token and guest_pst "0"; a guest sends an empty token and
        // guest_pst "1".
        requestMap["app_pst"] = if (LoginManager.getInstance().isLogin()) LoginManager.getInstance().loginUser.token else ""
        // The time is sent in whole seconds, with the remainder dropped, so 12_345 ms becomes
        // "12".
        requestMap["time"] = (System.currentTimeMillis() / 1000).toString()
        requestMap["guest_pst"] = if (LoginManager.getInstance().isLogin()) "0" else "1"
        // The signature is added last, so the map passed to HttpsUtils.sign already holds every
        // other parameter.
        requestMap["sign"] = HttpsUtils.sign(requestMap, HttpsUtils.BBS_KEY_SIGN)
        model.networkRequest(
                this,
                model.setSign(requestMap),
                object : INetCallback<Any?> {
                    override fun onStart() {
                        KLog.i("【修改签名】页开始设置签名")
                    }

                    // The response body is ignored. The value broadcast is the same trimmed string
                    // that was sent.
                    override fun onSuccess(t: Any?) {
                        KLog.i("【修改签名】页收到设置签名的结果")
                        // 发送设置签名成功的消息
                        Messenger.getDefault().send(sign, "MSG_TOKEN_MINE_PERSONAL_SIGN")
                        // The context is cast to Activity here, so initData must be given an
                        // Activity for the page to close after a save.
                        if (context != null) {
                            if (!(context as Activity).isFinishing) {
                                (context as Activity).finish()
                            }
                        }
                    }

                    override fun onFail(code: Int, message: String) {
                        KLog.e("【修改签名】页设置签名失败")
                        // An empty message falls back to the generic network-error string.
                        // Otherwise both message and code are shown; for example, message "busy"
                        // with code 500 gives " busy（500）".
                        if (TextUtils.isEmpty(message)) {
                            ToastUtils.showShort(AppApplication.getInstance().resources.getString(R.string.network_error_message))
                        } else {
                            ToastUtils.showShort(java.lang.String.format(" %s（%s）", message, code))
                        }
                    }

                    override fun onError(error: String) {
                        KLog.e("【修改签名】页设置签名异常！$error")
                        ToastUtils.showShort(error)
                    }
                })
    }

}
