/*
 * Drives a personal list screen whose behaviour comes from a controller chosen by the bundle's
 * "type" string. init must run first: it creates the controller, then has it read the bundle and
 * then set up the views. The title-button, empty-view, pull-to-refresh and load-more commands only
 * forward to that controller through safe calls, so they do nothing while no controller is set.
 * The controller fills itemList, and itemBinding renders every row with the controller's layout.
 */
package com.obbezo.sqwy.ui.main.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList

import com.obbezo.sqwy.data.AppRepository
import com.obbezo.sqwy.databinding.FragmentMineListBinding
import com.obbezo.sqwy.ui.main.fragment.minelist.MineBbsLevelList
import com.obbezo.sqwy.ui.main.fragment.minelist.MineCommentList
import com.obbezo.sqwy.ui.main.fragment.minelist.MineFansList
import com.obbezo.sqwy.ui.main.fragment.minelist.MineFavoriteList
import com.obbezo.sqwy.ui.main.fragment.minelist.MineFollowTopicList
import com.obbezo.sqwy.ui.main.fragment.minelist.MineFollowUserList
import com.obbezo.sqwy.ui.main.fragment.minelist.MineHistoryList
import com.obbezo.sqwy.ui.main.fragment.minelist.MineListController
import com.obbezo.sqwy.ui.main.fragment.minelist.MineMentionList
import com.obbezo.sqwy.ui.main.fragment.minelist.MinePostList
import com.obbezo.sqwy.ui.main.fragment.minelist.MinePraiseList
import com.obbezo.sqwy.ui.main.fragment.minelist.MineReplyList
import com.scwang.smart.refresh.layout.api.RefreshLayout

import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.base.MultiItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingConsumer
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.KLog
import me.tatarka.bindingcollectionadapter2.ItemBinding

/****
 * 我的页面列表 ViewModel，具体列表由控制器实现
 */
class MineListViewModel(application: Application, model: AppRepository?)
    : BaseViewModel<AppRepository?>(application, model) {

    /**
     * Stays null if the repository is null or the type matches no branch in initController.
     */
    var mineListController: MineListController? = null
    var showLevel = SingleLiveEvent<Boolean>()
    var showTitle = SingleLiveEvent<Boolean>()
    var pageTitle = SingleLiveEvent<String>()
    /**
     * Bound to the title's right-hand button; the controller is expected to set the label that
     * fits its list.
     */
    var titleButtonName : ObservableField<String?> =  ObservableField()//标题右侧按钮信息

    /**
     * Together with dataEmptyMessage and dataEmptyButtonContent, this drives the empty-state view
     * that onEmptyViewRefresh responds to.
     */
    var isDataEmpty: ObservableBoolean = ObservableBoolean()
    var dataEmptyMessage = SingleLiveEvent<String>()
    var dataEmptyButtonContent = SingleLiveEvent<String>()

    var itemList: ObservableList<MultiItemViewModel<*>?> = ObservableArrayList()
    var itemChangeEvent = SingleLiveEvent<MutableList<Int>>()
    /**
     * The position and item are ignored, so all rows share one layout and are bound to variable id
     * 7; with no controller the layout id falls back to 0.
     */
    var itemBinding = ItemBinding.of<MultiItemViewModel<*>?> { itemBinding, position, item ->
        itemBinding.set(7, mineListController?.getLayoutResourceId() ?: 0)
    }

    //标题上返回按钮事件
    var backOnClickCommand: BindingCommand<*> = BindingCommand<Any?>(BindingAction { onBackPressed() })

    //标题上 右侧按钮事件  编辑
    var titleButtonOnClickCommand: BindingCommand<*> = BindingCommand<Any?>(BindingAction { mineListController?.onTitleButtonClick() })

    //空数据下刷新事件
    var onEmptyViewRefresh: BindingCommand<*> = BindingCommand<Any?>(BindingAction { mineListController?.onEmptyViewRefreshClick() })

    /**
     * The RefreshLayout is handed to the controller so it can end the refresh animation itself.
     */
    var onRefreshCallBack = BindingCommand<RefreshLayout?>(BindingConsumer { mineListController?.onPullToRefresh(it) })  //下拉刷新

    var onLoadMoreCallBack = BindingCommand<RefreshLayout?>(BindingConsumer { mineListController?.onLoadMoreRefresh(it) })//上拉加载

    /**
     * Call this once per screen; skipping it leaves every list command inert.
     */
    fun init(binding: FragmentMineListBinding, activity: Activity, bundle: Bundle){
        initController(binding,activity,bundle)
        mineListController?.initData(bundle)
        mineListController?.initView()
    }

    //加载控制器
    private fun initController(binding: FragmentMineListBinding, activity: Activity, bundle: Bundle){
        // With no repository the controller is never created; this check is why the model!! calls
        // below do not throw.
        model ?: return
        val type = bundle.getString("type")
        KLog.i("页面类型：$type")
        // For example, "fans" builds MineFansList. The when has no else, so an unknown or null
        // type leaves the controller unchanged.
        when(type) {
            "post" -> mineListController = MinePostList(binding,model!!,this,activity) //我的发帖
            "reply" -> mineListController = MineReplyList(binding,model!!,this,activity) //我发表的回复
            "mention" -> mineListController = MineMentionList(binding,model!!,this,activity) //提及我的
            "comment" -> mineListController = MineCommentList(binding,model!!,this,activity)
            "history" -> mineListController = MineHistoryList(binding,model!!,this,activity)
            "favorite" -> mineListController = MineFavoriteList(binding,model!!,this,activity)
            "followUser" -> mineListController = MineFollowUserList(binding,model!!,this,activity) //关注的用户
            "fans" -> mineListController = MineFansList(binding,model!!,this,activity) //粉丝
            "followTopic" -> mineListController = MineFollowTopicList(binding,model!!,this,activity) //关注的话题
            "bbsLevel" -> mineListController = MineBbsLevelList(binding,model!!,this,activity) //社区等级
            "praise" -> mineListController = MinePraiseList(binding,model!!,this,activity)//被点赞
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Empties the list held in the event's last value, if any, before the bound items are
        // dropped.
        itemChangeEvent.value?.clear()
        itemList.clear()
    }
}
