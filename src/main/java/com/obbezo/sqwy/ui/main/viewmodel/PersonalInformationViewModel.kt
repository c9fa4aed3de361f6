/*
 * Drives the personal information screen. It shows nickname, portrait, pendant, signature and
 * gender, opens an edit page for the first four, and sets gender itself through a signed
 * user_gender request chosen from a dialog. initData seeds all five live fields from the launch
 * bundle and keeps the context for that dialog, so it must run before the gender click can do
 * anything. Edit pages report new values through Messenger tokens registered in init, which
 * overwrite the matching fields; gender is updated only from the request's success callback.
 */
package com.obbezo.sqwy.ui.main.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AlertDialog

import com.obbezo.sqwy.R
import com.obbezo.sqwy.app.AppApplication
import com.obbezo.sqwy.data.AppRepository
import com.obbezo.sqwy.data.INetCallback
import com.obbezo.sqwy.ui.login.LoginManager
import com.obbezo.sqwy.ui.main.fragment.MineSetNicknameFragment
import com.obbezo.sqwy.ui.main.fragment.MineSetPortraitFragment
import com.obbezo.sqwy.ui.main.fragment.MineSetPortraitPendantFragment
import com.obbezo.sqwy.ui.main.fragment.PersonalSetSignFragment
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
 * 【个人信息】页面的数据加载viewModel：头像、头像框、昵称、性别、签名
 */
class PersonalInformationViewModel(application: Application, model: AppRepository) : BaseViewModel<AppRepository>(application, model) {

    companion object {
        /** 打开个人信息页时传入的数据 */
        const val NICKNAME_KEY = "nickname"
        const val PORTRAIT_KEY = "portrait"
        const val PENDANT_KEY = "pendant"
        const val SIGN_KEY = "sign"
        const val GENDER_KEY = "gender"

        /** 性别：0 保密，1 男，2 女 */
        private val GENDER_NAMES = arrayOf("保密", "男", "女")

        /** 性别代码对应的显示名称 */
        fun getGenderName(gender: String?): String {
            // A null, missing or non-numeric code becomes index 0, so "x" shows the first name.
            val index = gender?.toIntOrNull() ?: 0
            // Out-of-range numbers such as "5" or "-1" also fall back to the first name.
            return if (index in GENDER_NAMES.indices) GENDER_NAMES[index] else GENDER_NAMES[0]
        }
    }

    /** 昵称 */
    val userNickname: SingleLiveEvent<String> = SingleLiveEvent()
    /** 头像 */
    val userPortraitUrl: SingleLiveEvent<String> = SingleLiveEvent()
    /** 头像框 */
    val userPendantUrl: SingleLiveEvent<String> = SingleLiveEvent()
    /** 签名 */
    val userSign: SingleLiveEvent<String> = SingleLiveEvent()
    /** 性别 */
    val userGender: SingleLiveEvent<String> = SingleLiveEvent()
    /** 上下文 */
    private var context: Context? = null

    /**
     * Registered at construction, so a value sent before initData is later overwritten by the
     * bundle values. Gender has no token and changes only through setGender.
     */
    init {
        // 各修改页修改成功后回传的数据
        Messenger.getDefault().register(this, "MSG_TOKEN_MINE_PERSONAL_NICKNAME", String::class.java) { userNickname.value = it }
        Messenger.getDefault().register(this, "MSG_TOKEN_MINE_PERSONAL_PORTRAIT", String::class.java) { userPortraitUrl.value = it }
        Messenger.getDefault().register(this, "MSG_TOKEN_MINE_PERSONAL_PENDANT", String::class.java) { userPendantUrl.value = it }
        Messenger.getDefault().register(this, "MSG_TOKEN_MINE_PERSONAL_SIGN", String::class.java) { userSign.value = it }
    }

    /**
     * The context is kept only to build the gender dialog; if it is null the gender click does
     * nothing.
     */
    fun initData(context: Context?, bundle: Bundle?) {
        this.context = context
        // A null bundle or missing key gives an empty string rather than null.
        userNickname.value = bundle?.getString(NICKNAME_KEY) ?: ""
        userPortraitUrl.value = bundle?.getString(PORTRAIT_KEY) ?: ""
        userPendantUrl.value = bundle?.getString(PENDANT_KEY) ?: ""
        userSign.value = bundle?.getString(SIGN_KEY) ?: ""
        // The code is turned into its display name here, so userGender holds text, not the code.
        userGender.value = getGenderName(bundle?.getString(GENDER_KEY))
    }

    /** 点击返回 */
    val backOnClickCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction { onBackPressed() })

    /** 点击头像：设置头像 */
    val portraitOnClickCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        val bundle = Bundle()
        // The current portrait URL is passed so the edit page can start from it.
        bundle.putString(MineSetPortraitFragment.PORTRAIT_KEY, userPortraitUrl.value)
        startContainerActivity(MineSetPortraitFragment::class.java.canonicalName, bundle)
    })

    /** 点击头像框：设置头像框 */
    val pendantOnClickCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        val bundle = Bundle()
        // The pendant page also receives the portrait URL, under its own PORTRAIT_KEY; the current
        // pendant URL is not passed.
        bundle.putString(MineSetPortraitPendantFragment.PORTRAIT_KEY, userPortraitUrl.value)
        startContainerActivity(MineSetPortraitPendantFragment::class.java.canonicalName, bundle)
    })

    /** 点击昵称：修改昵称 */
    val nicknameOnClickCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // The nickname page is started with no arguments.
        startContainerActivity(MineSetNicknameFragment::class.java.canonicalName)
    })

    /** 点击签名：修改签名 */
    val signOnClickCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        val bundle = Bundle()
        bundle.putString(PersonalSetSignFragment.SIGN_KEY, userSign.value)
        startContainerActivity(PersonalSetSignFragment::class.java.canonicalName, bundle)
    })

    /** 点击性别：选择男或女 */
    val genderOnClickCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // Returns without a dialog when initData has not supplied a context.
        val context = this.context ?: return@BindingAction
        // Only male and female are offered, so code 0 cannot be chosen here.
        val genders = arrayOf(GENDER_NAMES[1], GENDER_NAMES[2])
        AlertDialog.Builder(context)
                .setItems(genders) { dialog, which ->
                    dialog.dismiss()
                    // Adds 1 to the dialog position to get the code: 0 gives "1" (male), 1 gives
                    // "2" (female).
                    setGender((which + 1).toString())
                }
                .show()
    })

    /**
     * 调用接口设置性别
     *
     * @param gender 1 男，2 女
     */
    private fun setGender(gender: String) {
        val requestMap: MutableMap<String, Any> = java.util.LinkedHashMap()
        requestMap["gender"] = gender
        requestMap["func"] = "user_gender"
        requestMap["module"] = "gamebox"
        requestMap["mapifrom"] = "wx"
        requestMap["charset"] = "utf-8"
        requestMap["play_platform"] = "Android"
        requestMap["version"] = "4"
        requestMap["app_version"] = PackagesInfo.getVersionName()
        requestMap["pf"] = "1"
        // Guests send an empty token with guest_pst "1".
        requestMap["app_pst"] = if (LoginManager.getInstance().isLogin()) LoginManager.getInstance().loginUser.token else ""
        requestMap["time"] = (System.currentTimeMillis() / 1000).toString()
        requestMap["guest_pst"] = if (LoginManager.getInstance().isLogin()) "0" else "1"
        // Computed after every other entry is in the map, since the sign covers the map's contents
        // at this moment.
        requestMap["sign"] = HttpsUtils.sign(requestMap, HttpsUtils.BBS_KEY_SIGN)
        model.networkRequest(
                this,
                model.setGender(requestMap),
                object : INetCallback<Any?> {
                    override fun onStart() {
                        KLog.i("【个人信息】页开始设置性别：$gender")
                    }

                    override fun onSuccess(t: Any?) {
                        KLog.i("【个人信息】页设置性别成功")
                        // The shown gender changes only on success, converted from the code; e.g.
                        // "2" picks GENDER_NAMES[2].
                        userGender.value = getGenderName(gender)
                    }

                    override fun onFail(code: Int, message: String) {
                        KLog.e("【个人信息】页设置性别失败")
                        if (TextUtils.isEmpty(message)) {
                            ToastUtils.showShort(AppApplication.getInstance().resources.getString(R.string.network_error_message))
                        } else {
                            // Shows message and code together, e.g. " busy（500）"; an empty message
                            // falls back to the generic network error text.
                            ToastUtils.showShort(java.lang.String.format(" %s（%s）", message, code))
                        }
                    }

                    override fun onError(error: String) {
                        KLog.e("【个人信息】页设置性别异常！$error")
                        // The raw error text is toasted as is; the shown gender stays unchanged.
                        ToastUtils.showShort(error)
                    }
                })
    }
}
