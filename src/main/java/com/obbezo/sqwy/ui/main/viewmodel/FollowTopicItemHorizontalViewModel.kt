/*
 * Holds one topic for a horizontal follow list. The constructor stores the topic, posts a 10 dp
 * corner radius converted to pixels, and builds a click command that opens the topic page through
 * the parent list view model.
 */
package com.obbezo.sqwy.ui.main.viewmodel

import androidx.databinding.ObservableField

import com.obbezo.sqwy.app.AppApplication
import com.obbezo.sqwy.entity.TopicInfo
import com.obbezo.sqwy.ui.main.fragment.TopicMainFragment
import com.obbezo.sqwy.utils.DisplayUtils

import me.goldze.mvvmhabit.base.MultiItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

/**
 * 关注话题 item
 *
 */
class FollowTopicItemHorizontalViewModel(viewModel: FollowBbsListViewModel, info: TopicInfo) :
    MultiItemViewModel<FollowBbsListViewModel>(viewModel) {
    //圆角大小
    val radius = SingleLiveEvent<Int>()

    val topicInfo = ObservableField<TopicInfo>()
    val itemClick: BindingCommand<*>

    init {

        topicInfo.set(info) //话题信息
        radius.postValue(
            DisplayUtils.dip2px(
                AppApplication.getInstance().baseContext,
                10F
            )
        )
        itemClick = BindingCommand<Any>(BindingAction {
            // Reads the id when clicked, so a null topic or id passes an empty string.
            TopicMainFragment.launch(viewModel, topicInfo.get()?.id ?: "")
        })
    }
}
