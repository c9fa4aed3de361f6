/*
 * Drives a promotion screen that loads recommended forums and shows them as a list, or moves on to
 * MainActivity when there is nothing to show. initData must run before a successful response
 * arrives, because handlerGameInfo reads the lateinit context and passes it to each item. A
 * response with items changes the background and rebuilds observableList with
 * RecommendForumItemViewModel rows, which are drawn through itemBinding. A failure, an error, or a
 * null or empty list starts MainActivity instead. onCleared empties the list and drops the
 * background.
 */
package com.obbezo.sqwy.ui.main.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList

import com.obbezo.sqwy.R
import com.obbezo.sqwy.data.AppRepository
import com.obbezo.sqwy.data.INetCallback
import com.obbezo.sqwy.entity.BbsGameInfo
import com.obbezo.sqwy.entity.RecommendForumInfo
import com.obbezo.sqwy.ui.login.LoginManager
import com.obbezo.sqwy.ui.main.activity.MainActivity
import com.obbezo.sqwy.utils.HttpsUtils
import com.obbezo.sqwy.utils.info.PackagesInfo

import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.base.MultiItemViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.KLog
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * 【推广】页面的viewModel
 */
class RecommendForumViewModel(application: Application, appRepository: AppRepository) : BaseViewModel<AppRepository>(application, appRepository) {

    /** 上下文 */
    lateinit var context: Context
    /** 游戏信息 */
    var gameInfo: SingleLiveEvent<BbsGameInfo> = SingleLiveEvent()
    /** 游戏列表数据源 */
    var observableList: ObservableList<MultiItemViewModel<*>> = ObservableArrayList()
    /** 游戏itemViewModel */
    var itemBinding = ItemBinding.of<MultiItemViewModel<*>>(7, R.layout.item_guide_game)
    /** 背景 */
    var bgDrawable: ObservableField<Drawable> = ObservableField()

    /**
     * 初始化页面数据
     */
    fun initData(context: Context) {
        // context is lateinit, so reading it before this call throws
        // UninitializedPropertyAccessException.
        this.context = context
        // The splash drawable is shown while the list loads; handlerGameInfo replaces it once
        // items arrive.
        bgDrawable.set(context.resources.getDrawable(R.drawable.bg_welcome_splash))
    }

    /**
     * 请求游戏论坛列表
     */
    fun requestGameInfo() {
        val requestMap: MutableMap<String, Any> = java.util.LinkedHashMap()
        requestMap["func"] = "recommend_forums"
        requestMap["module"] = "gamebox"
        requestMap["version"] = "4"
        requestMap["mapifrom"] = "wx"
        requestMap["charset"] = "utf-8"
        requestMap["play_platform"] = "Android"
        requestMap["app_version"] = PackagesInfo.getVersionName()
        requestMap["pf"] = "1"
        // A logged-in user sends their token and guest_pst "0"; a guest sends an empty token and
        // guest_pst "1".
        requestMap["app_pst"] = if (LoginManager.getInstance().isLogin()) LoginManager.getInstance().loginUser.token else ""
        requestMap["time"] = (System.currentTimeMillis() / 1000).toString()
        requestMap["guest_pst"] = if (LoginManager.getInstance().isLogin()) "0" else "1"
        // The signature is added last, so HttpsUtils.sign receives every other parameter in
        // insertion order.
        requestMap["sign"] = HttpsUtils.sign(requestMap, HttpsUtils.BBS_KEY_SIGN)
        model.networkRequest(
                this,
                model.getRecommendForums(requestMap),
                object : INetCallback<List<RecommendForumInfo>?> {
                    override fun onStart() {
                        KLog.i("【推广页】开始获取游戏论坛列表")
                    }

                    // infoList may be null; handlerGameInfo decides between showing the list and
                    // leaving the page.
                    override fun onSuccess(infoList: List<RecommendForumInfo>?) {
                        KLog.i("【推广页】收到游戏论坛列表，infoList=$infoList")
                        handlerGameInfo(infoList)
                    }

                    override fun onFail(code: Int, message: String) {
                        KLog.i("【推广页】获取游戏论坛列表失败，code=$code，message=$message")
                        // A failure is not retried; the screen moves straight on to MainActivity,
                        // and onError does the same.
                        startActivity(MainActivity::class.java)
                    }

                    override fun onError(error: String) {
                        KLog.i("【推广页】获取游戏论坛列表异常，error：$error")
                        startActivity(MainActivity::class.java)
                    }
                })
    }

    /**
     * 解析游戏数据
     */
    private fun handlerGameInfo(infoList: List<RecommendForumInfo>?) {
        // With no entries, the background and the list stay as they were, and MainActivity is
        // opened instead.
        if (infoList == null || infoList.isEmpty()) {
            startActivity(MainActivity::class.java)
            return
        }
        // Resources.getDrawable on a color resource returns a ColorDrawable, so the splash image
        // is replaced by a flat color.
        bgDrawable.set(context.resources.getDrawable(R.color.textColor_white_light))
        // Clearing first makes a repeated request replace the rows instead of adding to them; two
        // responses of 3 entries leave 3 rows, not 6.
        observableList.clear()
        for (info in infoList) {
            // Each row shares this viewModel's context and repository, and the row's click starts
            // MainActivity from that context.
            val itemViewModel = RecommendForumItemViewModel(context, this, model, info)
            observableList.add(itemViewModel)
        }
    }

    /**
     * Emptying the list releases the item viewModels, which hold the context, and setting the
     * background to null drops the drawable.
     */
    override fun onCleared() {
        super.onCleared()
        observableList.clear()
        bgDrawable.set(null)
    }

}
