/*
 * Wraps one RecommendForumInfo as a row in the recommended-forum list; RecommendForumViewModel
 * builds one of these for each entry it receives. Clicking the row records that entry with
 * PageOpenManager and then opens MainActivity.
 */
package com.obbezo.sqwy.ui.main.viewmodel

import android.content.Context
import android.content.Intent

import com.obbezo.sqwy.data.AppRepository
import com.obbezo.sqwy.entity.RecommendForumInfo
import com.obbezo.sqwy.ui.main.activity.MainActivity
import com.obbezo.sqwy.ui.main.manager.PageOpenManager

import me.goldze.mvvmhabit.base.MultiItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

/**
 * 【游戏指南】游戏itemViewModel
 */
class RecommendForumItemViewModel(context: Context, viewModel: RecommendForumViewModel, appRepository: AppRepository,
                                  info: RecommendForumInfo) : MultiItemViewModel<RecommendForumViewModel>(viewModel) {

    /** 上下文 */
    var context: Context
    /** 模型 */
    var appRepository: AppRepository
    /** 单个游戏信息 */
    var forumInfo: SingleLiveEvent<RecommendForumInfo> = SingleLiveEvent()

    /**
     * forumInfo is set with value rather than postValue, so the entry is readable at once when the
     * click runs.
     */
    init {
        this.context = context
        this.appRepository = appRepository
        forumInfo.value = info
    }

    /** 游戏项点击事件 */
    var itemClick: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // The selection is saved before MainActivity is started, so it is already recorded when
        // that activity is launched.
        PageOpenManager.getInstance().saveSelectedRecommendForum(forumInfo.value)
        context.startActivity(Intent(context, MainActivity::class.java))
    })
}
