/*
 * Backs a user profile screen. initData stores the context and uid, decides whether the page is
 * the logged-in user's own, publishes that through refreshPageByType and then fetches the profile.
 * handleUserInfo unpacks the response's "Variables" object into the observable fields the layout
 * binds to. It sets the hide flags and fires refreshTabEvent last, so the post and comment tabs
 * reload only after everything else is in place. Click commands open container fragments, and the
 * editing ones act only on the user's own page. The follow button checks login, then either
 * follows at once or asks for confirmation before unfollowing. A successful request updates
 * isFollow and adjusts fansCount locally without fetching the profile again. onCleared drops the
 * dialog and the context.
 */
package com.obbezo.sqwy.ui.main.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.obbezo.sqwy.R
import com.obbezo.sqwy.data.AppRepository
import com.obbezo.sqwy.data.INetCallback
import com.obbezo.sqwy.entity.DialogParams
import com.obbezo.sqwy.ui.login.LoginActivity
import com.obbezo.sqwy.ui.login.LoginManager
import com.obbezo.sqwy.ui.main.fragment.MineFollowFragment
import com.obbezo.sqwy.ui.main.fragment.MineSetNicknameFragment
import com.obbezo.sqwy.ui.main.fragment.MineSetPortraitPendantFragment
import com.obbezo.sqwy.ui.main.fragment.PersonalInformationFragment
import com.obbezo.sqwy.ui.main.fragment.minelist.MineListFragment
import com.obbezo.sqwy.ui.main.widget.CommonDialog
import com.obbezo.sqwy.utils.HttpsUtils
import com.obbezo.sqwy.utils.ResourceMan
import com.obbezo.sqwy.utils.UserInformation
import com.obbezo.sqwy.utils.info.PackagesInfo
import com.google.gson.Gson

import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ToastUtils

import org.json.JSONObject

/**
 * 个人主页：用户资料、粉丝/关注/获赞数、关注该用户；自己的主页可编辑资料
 */
class PersonalPageViewModel(application: Application, model: AppRepository) : BaseViewModel<AppRepository>(application, model) {

    /**
     * Set in initData and cleared in onCleared. cancelFollow needs it to build the dialog and does
     * nothing while it is null.
     */
    private var context: Context? = null
    /**
     * Empty means the user's own profile. handleUserInfo fills it from member_uid, so later list
     * screens and follow requests get a real id.
     */
    private var uid: String = ""
    /**
     * Built on the first unfollow and reused after that. Its click listener is replaced every time
     * it is shown.
     */
    private var commonDialog: CommonDialog? = null

    /** 是否是自己的主页 */
    var isPersonalPage = false

    /** 帖子、评论是否隐藏（"1" 隐藏） */
    var hideMyBbs: String = "2"
    /**
     * Both flags are copied from the response, with "2" as the default when the key is absent.
     * Observers should read them after refreshTabEvent fires.
     */
    var hideMyComment: String = "2"

    /** 资料获取完毕，刷新帖子/评论标签页 */
    val refreshTabEvent = SingleLiveEvent<Boolean>()

    /** 按自己/他人的主页刷新页面 */
    val refreshPageByType = SingleLiveEvent<Boolean>()

    /**
     * userName is the only plain MutableLiveData here; the other profile fields are
     * SingleLiveEvent.
     */
    val userName = MutableLiveData<String>()
    val userGender = SingleLiveEvent<Drawable>()
    val userTag = SingleLiveEvent<Drawable>()
    val userPortraitUrl = SingleLiveEvent<String>()
    /**
     * Set only when the avatar URL is empty, and then to the default image. It is never reset when
     * a real avatar arrives later.
     */
    val userPortraitId = SingleLiveEvent<Int>()
    val userPendantUrl = SingleLiveEvent<String>()
    val userSign = SingleLiveEvent<String>()
    val userBio = SingleLiveEvent<String>()
    val ipRegion = SingleLiveEvent<String>()
    /**
     * The counts are kept as strings for display. requestFollow parses fansCount back to a number
     * when it adjusts it.
     */
    val fansCount = SingleLiveEvent<String>()
    val followCount = SingleLiveEvent<String>()
    val praiseCount = SingleLiveEvent<String>()

    /** 是否已关注该用户，"0" 未关注 */
    val isFollow = SingleLiveEvent<String>()

    val backOnClickCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction { onBackPressed() })

    //修改昵称（自己的主页）
    val modifyOnClickCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        if (isPersonalPage) {
            startContainerActivity(MineSetNicknameFragment::class.java.canonicalName)
        }
    })

    //修改头像挂件（自己的主页）
    val portraitOnClickCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        if (isPersonalPage) {
            val bundle = Bundle()
            // Passes the avatar URL already shown, or an empty string if the profile has not
            // loaded yet.
            bundle.putString(MineSetPortraitPendantFragment.PORTRAIT_KEY, userPortraitUrl.value ?: "")
            startContainerActivity(MineSetPortraitPendantFragment::class.java.canonicalName, bundle)
        }
    })

    //编辑资料（自己的主页）
    val editOnClickCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        if (isPersonalPage) {
            startContainerActivity(PersonalInformationFragment::class.java.canonicalName)
        }
    })

    //粉丝列表
    val fansOnClickCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // Available on any profile. On the user's own page the uid may still be empty until the
        // profile response fills it.
        openMineList("fans")
    })

    //关注列表
    val followOnClickCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // The user's own page opens MineFollowFragment without a uid. Another user's page opens
        // the shared list with type "followUser" and that user's uid.
        if (isPersonalPage) {
            startContainerActivity(MineFollowFragment::class.java.canonicalName)
        } else {
            openMineList("followUser")
        }
    })

    //获赞列表（自己的主页）
    val praiseOnClickCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        if (isPersonalPage) {
            openMineList("praise")
        }
    })

    //关注/取消关注该用户
    val followActionOnClickCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // A guest is sent to the login screen and nothing else happens; the follow state is left
        // as it is.
        if (!LoginManager.getInstance().isLogin) {
            LoginActivity.launch(this)
            return@BindingAction
        }
        // Only the exact value "0" counts as not followed. Any other value, including null before
        // the profile loads, leads to the unfollow confirmation.
        if ("0" == isFollow.value) {
            requestFollow("1")
        } else {
            cancelFollow()
        }
    })

    /**
     * Must run before any request is made. Examples: uid "" gives the user's own page; uid "123"
     * with a logged-in memberUid of "123" gives the own page; a guest viewing "123" compares
     * against "", so it is treated as someone else's page.
     */
    fun initData(context: Context, uid: String) {
        this.context = context
        this.uid = uid
        val memberUid = if (LoginManager.getInstance().isLogin) LoginManager.getInstance().loginUser.userInfo.memberUid else ""
        isPersonalPage = TextUtils.isEmpty(uid) || uid == memberUid
        // Published before the request, so the layout can switch between own and other mode before
        // any data arrives.
        refreshPageByType.value = isPersonalPage
        requestUserInfo()
    }

    /**
     * Bundles the list type with the current uid for MineListFragment.
     */
    private fun openMineList(type: String) {
        val bundle = Bundle()
        bundle.putString("type", type)
        bundle.putString("uid", uid)
        startContainerActivity(MineListFragment::class.java.canonicalName, bundle)
    }

    /**
     * 获取用户资料
     */
    private fun requestUserInfo() {
        // uid is sent only when known. On the user's own page it is left out and only the login
        // fields go with the request.
        val params = mutableMapOf<String, Any>()
        if (!TextUtils.isEmpty(uid)) {
            params["uid"] = uid
        }
        // loginAccount is read even for a guest, and falls back to an empty string when it is
        // null.
        params["login_account"] = LoginManager.getInstance().loginUser.userInfo.loginAccount ?: ""
        params["app_pst"] = if (LoginManager.getInstance().isLogin) LoginManager.getInstance().loginUser.token else ""
        params["guest_pst"] = if (LoginManager.getInstance().isLogin) "0" else "1"
        params["appid"] = LoginManager.APP_ID
        params["referer"] = LoginManager.REFERER
        params["model"] = UserInformation.getInstance().data_phone_model ?: ""
        params["brand"] = UserInformation.getInstance().data_phone_brand ?: ""
        params["os"] = "android"
        params["callback"] = ""
        params["app_version"] = PackagesInfo.getVersionName()
        params["play_platform"] = "Android"
        params["device_id"] = UserInformation.getInstance().data_imei ?: ""
        params["version"] = "4"
        // Must stay the last entry added, because the signature is computed from the map as it is
        // at this moment.
        params["sign"] = HttpsUtils.sign(params, HttpsUtils.BBS_KEY_SIGN)
        model.networkRequestObject(this, model.bbsUserInfoReq(params), true, object : INetCallback<Any?> {
            override fun onStart() {
                KLog.i("开始获取个人主页资料，uid=$uid")
            }

            override fun onSuccess(data: Any?) {
                handleUserInfo(data)
            }

            override fun onFail(code: Int, message: String) {
                KLog.e("个人主页资料获取失败，code=$code，message=$message")
                // The toast shows the message followed by the code in parentheses.
                ToastUtils.showShort(String.format(" %s（%s）", message, code))
            }

            override fun onError(error: String) {
                KLog.e("个人主页资料获取异常，error=$error")
                ToastUtils.showShort(error)
            }
        })
    }

    private fun handleUserInfo(data: Any?) {
        try {
            // The response is turned back into JSON and read with optX calls. Missing keys
            // therefore give empty strings or the stated defaults instead of throwing.
            val variables = JSONObject(Gson().toJson(data)).optJSONObject("Variables")
            if (variables == null) {
                ToastUtils.showShort(getApplication<Application>().getString(R.string.network_error_data_format_wrong))
                return
            }
            // For the user's own page, the uid is taken from the response, so later follow
            // requests and list screens get a real id.
            if (TextUtils.isEmpty(uid)) {
                uid = variables.optString("member_uid")
            }
            userName.value = variables.optString("member_username")
            val avatar = variables.optString("member_avatar")
            // An empty avatar URL is still published, with the default image id set next to it.
            if (TextUtils.isEmpty(avatar)) {
                userPortraitId.value = R.drawable.bg_img_default
            }
            userPortraitUrl.value = avatar
            userPendantUrl.value = variables.optString("member_avatar_frame")
            userGender.value = genderDrawable(variables.optString("gender"))
            userTag.value = authorTagDrawable(variables.optString("customstatus"))
            userSign.value = variables.optString("note")
            userBio.value = variables.optString("bio")
            ipRegion.value = variables.optString("ip_region")
            // A missing or non-numeric count becomes 0. For example, an absent "follower" key
            // shows as "0".
            fansCount.value = variables.optInt("follower", 0).toString()
            followCount.value = variables.optInt("following", 0).toString()
            praiseCount.value = variables.optInt("recommend_count", 0).toString()
            // Defaults to "0", so a profile without "is_follow" shows as not followed.
            isFollow.value = variables.optString("is_follow", "0")
            hideMyBbs = variables.optString("hide_thread", "2")
            hideMyComment = variables.optString("hide_reply", "2")
            // Fired after the hide flags are set, so that observers read up-to-date values.
            refreshTabEvent.value = true
        } catch (e: Exception) {
            e.printStackTrace()
            // Any parsing exception shows the same data-format toast as a missing "Variables"
            // object.
            ToastUtils.showShort(getApplication<Application>().getString(R.string.network_error_data_format_wrong))
        }
    }

    /**
     * 性别图标：1 男，2 女，其它不显示
     */
    private fun genderDrawable(gender: String): Drawable? {
        // A code other than "1" or "2" returns null straight away, so no gender icon is shown. For
        // example, "1" looks up "ic_gender_male" by name.
        val name = when (gender) {
            "1" -> "ic_gender_male"
            "2" -> "ic_gender_female"
            else -> return null
        }
        val resId = ResourceMan.getDrawableId(getApplication(), name)
        // A resource id of 0 means the name was not found, and the method returns null instead of
        // failing in getDrawable.
        return if (resId == 0) null else getApplication<Application>().resources.getDrawable(resId)
    }

    private fun authorTagDrawable(customStatus: String): Drawable? {
        // Only these four exact status labels get a tag image; any other value returns null and no
        // tag is shown.
        val resId = when (customStatus) {
            "优秀写手" -> R.mipmap.ic_author_tag_excellent_writer
            "版主" -> R.mipmap.ic_author_tag_admin
            "策划" -> R.mipmap.ic_author_tag_designer
            "官方" -> R.mipmap.ic_author_tag_government
            else -> return null
        }
        return getApplication<Application>().resources.getDrawable(resId)
    }

    /**
     * 取消关注前确认
     */
    private fun cancelFollow() {
        // No dialog is shown once the context has been released.
        val ctx = context ?: return
        if (commonDialog == null) {
            commonDialog = CommonDialog(ctx).setMessage(ctx.getString(R.string.follow_cancel_hint))
                    .setYesContent(ctx.getString(R.string.confirm_text))
                    .setNoContent(ctx.getString(R.string.cancel_text))
        }
        // The listener is set again on every call. Confirming dismisses the dialog and sends
        // follow_type "2"; cancelling only dismisses it.
        commonDialog?.setClickListener(object : DialogParams.ClickListener {
            override fun onClickYesListener() {
                commonDialog?.dismiss()
                requestFollow("2")
            }

            override fun onClickNoListener() {
                commonDialog?.dismiss()
            }
        })?.show()
    }

    /**
     * 关注/取消关注
     *
     * @param followType 1 关注，2 取消关注
     */
    private fun requestFollow(followType: String) {
        val params = mutableMapOf<String, Any>()
        // Uses the uid from initData, or the one handleUserInfo filled in for the user's own page.
        params["followuid"] = uid
        params["follow_type"] = followType
        params["func"] = "follow_member"
        params["version"] = "4"
        params["charset"] = "utf-8"
        params["module"] = "gamebox"
        params["mapifrom"] = "wx"
        params["app_pst"] = if (LoginManager.getInstance().isLogin) LoginManager.getInstance().loginUser.token else ""
        params["guest_pst"] = if (LoginManager.getInstance().isLogin) "0" else "1"
        params["play_platform"] = "Android"
        params["app_version"] = PackagesInfo.getVersionName()
        params["pf"] = "1"
        // The signature is computed last, over all the parameters above.
        params["sign"] = HttpsUtils.sign(params, HttpsUtils.BBS_KEY_SIGN)
        model.networkRequest(this, model.requestFollowMember(params), true, object : INetCallback<Any?> {
            override fun onStart() {
                KLog.v("发送关注/取消关注请求，uid=$uid，followType=$followType")
            }

            override fun onSuccess(data: Any?) {
                // One callback handles both directions. Following shows a success toast;
                // unfollowing stays silent.
                val isFollowNow = "1" == followType
                if (isFollowNow) {
                    ToastUtils.showShort(getApplication<Application>().getString(R.string.follow_success))
                }
                isFollow.value = if (isFollowNow) "1" else "0"
                // Worked example: fansCount "10" becomes "11" after a follow and "9" after an
                // unfollow. A null or non-numeric value counts as 0, and an unfollow is clamped at
                // "0".
                val fans = fansCount.value?.toIntOrNull() ?: 0
                fansCount.value = (if (isFollowNow) fans + 1 else Math.max(fans - 1, 0)).toString()
            }

            override fun onFail(code: Int, message: String) {
                KLog.v("关注/取消关注失败，code=$code，message=$message")
                ToastUtils.showShort(String.format(" %s（%s）", message, code))
            }

            override fun onError(error: String) {
                KLog.v("关注/取消关注异常，error=$error")
                ToastUtils.showShort(error)
            }
        })
    }

    /**
     * Dismisses the dialog and releases the context, so the ViewModel keeps no reference to the
     * screen after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        commonDialog?.dismiss()
        commonDialog = null
        context = null
    }
}
