/*
 * Shows a topic's list of posts with pull-to-refresh, a sort dropdown and video playback driven by
 * scrolling. `initData` passes the fragment arguments to the view model, starts a refresh and
 * installs the scroll listener. The listener hands scroll events to `RvScrollPlayerHelper`.
 * `onResume` caches the layout manager that `onScrolled` needs, so scroll events before the first
 * resume skip the playback check. Observers open the sort menu on click events and redraw the list
 * rows whose positions the view model reports.
 */
package com.obbezo.sqwy.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obbezo.sqwy.R
import com.obbezo.sqwy.app.AppViewModelFactory
import com.obbezo.sqwy.databinding.FragmentTopicInfoListBinding
import com.obbezo.sqwy.entity.SubTopicInfo
import com.obbezo.sqwy.ui.main.viewmodel.TopicInfoListViewModel
import com.obbezo.sqwy.ui.main.widget.ListMenuDialog
import com.obbezo.sqwy.utils.RvScrollPlayerHelper
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.utils.KLog

class TopicInfoListFragment: BaseFragment<FragmentTopicInfoListBinding, TopicInfoListViewModel>() {

    private var linearLayoutManager: LinearLayoutManager? = null

    private var scrollCalculatorHelper: RvScrollPlayerHelper? = null

    companion object {
        const val VIDEO_RANGE_DIP = 120
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_topic_info_list
    }

    override fun initVariableId(): Int {
        return 7
    }

    override fun initViewModel(): TopicInfoListViewModel {
        val factory = AppViewModelFactory.getInstance(activity?.application)
        return ViewModelProviders.of(this, factory).get(TopicInfoListViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        // A missing topicId becomes an empty string.
        val topicId = arguments?.getString("topicId") ?: ""
        val subTopicInfo = arguments?.getSerializable("subTopicInfo")
        // The arguments must carry a `SubTopicInfo` under "subTopicInfo", because the cast fails
        // when the value is missing or of another type.
        viewModel.initData(topicId, subTopicInfo as SubTopicInfo, activity)
        refreshList()
        initVideo()
    }

    private fun refreshList() {
        binding?.srlTopicListRoot?.autoRefresh(100)
    }

    private var sortMenuDialog: ListMenuDialog? = null

    /**
     * With `isRefresh`, the list jumps to the top and then starts a refresh; without it, the list
     * only animates back to the top. Any exception, for example when the view is not ready, is
     * printed and ignored.
     */
    fun smoothTop(isRefresh: Boolean) {
        try {
            if (isRefresh) {
                binding.rvTopicList.scrollToPosition(0)
                binding.srlTopicListRoot.autoRefresh(100)
            } else {
                binding.rvTopicList.smoothScrollToPosition(0)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun initVideo() {
        // Video items play while inside this band around the vertical screen center
        val headerHeight = CommonUtil.getScreenHeight(activity) / 2 - (CommonUtil.dip2px(activity, VIDEO_RANGE_DIP.toFloat()))
        // For example, on a 1920 px screen where 120 dip is 360 px, the band runs from 600 px to
        // 1320 px.
        val showHeight = CommonUtil.getScreenHeight(activity) / 2 + (CommonUtil.dip2px(activity, VIDEO_RANGE_DIP.toFloat()))
        scrollCalculatorHelper = RvScrollPlayerHelper(R.id.bbs_item_video, headerHeight, showHeight)
        binding?.rvTopicList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollCalculatorHelper?.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // `linearLayoutManager` stays null until `onResume`, so scrolls before then are
                // ignored.
                linearLayoutManager?.let { manager ->
                    scrollCalculatorHelper?.onScroll(recyclerView, manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition())
                }
            }
        })
    }


    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.sortClickEvent.observe(this@TopicInfoListFragment, Observer<View> { view ->
            if (null != view) {
                // 选择排序
                if (null == sortMenuDialog) {
                    // The dialog is created once and reused on later clicks.
                    sortMenuDialog = ListMenuDialog(activity!!)
                }
                if (!viewModel.sortMenuList.isEmpty()) {
                    // Picking an item closes the menu and sends the choice to `refreshSort`. If
                    // the list is empty, the dialog keeps whatever data it had before.
                    sortMenuDialog?.refreshData(viewModel.sortMenuList) {
                        sortMenuDialog?.dismiss()
                        viewModel.refreshSort(it)
                    }
                }
                // This check keeps a second click from reopening a menu that is already showing.
                if (sortMenuDialog == null || !sortMenuDialog!!.isShowing) {
                    sortMenuDialog?.showAsDropDown(view)
                }
            }
        })
        viewModel.bbsItemChangeEvent.observe(this@TopicInfoListFragment, Observer { list ->
            KLog.v("更新帖子列表条目：$list")
            // Each value is one adapter position; only those rows are rebound, not the whole list.
            list?.forEach { pos ->
                binding?.rvTopicList?.adapter?.notifyItemChanged(pos.toInt())
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (linearLayoutManager == null) {
            // The manager is captured once; the cast fails if the list uses another layout manager
            // type.
            linearLayoutManager = binding?.rvTopicList?.layoutManager as LinearLayoutManager
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        clearViewData()
    }

    /**
     * Stops the refresh header or footer animation and removes the child views of the refresh
     * layout when the fragment is destroyed.
     */
    private fun clearViewData() {
        binding?.srlTopicListRoot?.clearAnimation()
        binding?.srlTopicListRoot?.closeHeaderOrFooter()
        binding?.srlTopicListRoot?.clearDisappearingChildren()
        binding?.srlTopicListRoot?.removeAllViews()
    }
}
