/*
 * Shows one topic's page: a collapsing header above a tab strip of sub-topics, with each tab
 * backed by its own TopicInfoListFragment in a view pager. Callers open it through the launch
 * helpers, which put the topic id in a bundle for a container activity. initData then adjusts the
 * layout for the status bar, hooks the app bar offset listener and asks the view model to load
 * that topic id. When the view model's topicHeadInfo delivers sub-topics, refreshTabView rebuilds
 * the title and fragment lists, the adapter and the custom tab views. The offset listener
 * cross-fades the header and a collapsed toolbar and broadcasts the collapse state through
 * Messenger, and onDestroy unregisters and empties all of this state.
 */
package com.obbezo.sqwy.ui.main.fragment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.obbezo.sqwy.R
import com.obbezo.sqwy.app.AppViewModelFactory
import com.obbezo.sqwy.databinding.FragmentTopicMainBinding
import com.obbezo.sqwy.entity.SubTopicInfo
import com.obbezo.sqwy.ui.base.adapter.CustomFragmentPagerAdapter
import com.obbezo.sqwy.ui.base.customview.TabView
import com.obbezo.sqwy.ui.main.viewmodel.TopicMainViewModel
import com.obbezo.sqwy.ui.main.widget.CollapsingToolbarLayoutState
import com.obbezo.sqwy.ui.main.widget.OnDoubleClickListener
import com.obbezo.sqwy.utils.DisplayUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.base.ContainerActivity
import me.goldze.mvvmhabit.bus.Messenger
import me.goldze.mvvmhabit.utils.KLog

class TopicMainFragment : BaseFragment<FragmentTopicMainBinding, TopicMainViewModel>() {

    companion object {
        /**
         * Does nothing when the view model is null or the topic id is null or empty. Otherwise it
         * hands this fragment's class name and a bundle holding the topic id to the view model's
         * startContainerActivity, passing false as the third argument.
         */
        fun launch(viewModel: BaseViewModel<*>?, topicId: String?) {
            if (viewModel != null && !TextUtils.isEmpty(topicId)) {
                val bundle = Bundle()
                bundle.putString("topicId", topicId)
                viewModel.startContainerActivity(TopicMainFragment::class.java.canonicalName, bundle, false)
            }
        }

        /**
         * Builds the ContainerActivity intent directly: the fragment class name, showTopBar set to
         * false and the bundle carrying topicId. A null activity or an empty topic id makes this a
         * no-op.
         */
        fun launch(activity: Activity?, topicId: String?) {
            if (activity != null && !TextUtils.isEmpty(topicId)) {
                val bundle = Bundle()
                bundle.putString("topicId", topicId)
                val intent = Intent(activity, ContainerActivity::class.java)
                intent.putExtra("fragment", TopicMainFragment::class.java.canonicalName)
                intent.putExtra("showTopBar", false)
                intent.putExtra("bundle", bundle)
                activity.startActivity(intent)
            }
        }
    }

    private var customFragmentPagerAdapter: CustomFragmentPagerAdapter<TopicInfoListFragment>? = null//数据适配器
    /**
     * Last collapse state acted on by the offset listener. It stays null until the first callback,
     * so the first fully expanded or fully collapsed offset always counts as a change and is
     * refreshed and broadcast.
     */
    private var state: CollapsingToolbarLayoutState? = null
    /**
     * Titles and fragments are filled together in refreshTabView, so index i in this list and in
     * fragmentList refers to the same sub-topic.
     */
    private val titleList: MutableList<String> = ArrayList()//构造adapter
    /**
     * Copy of the latest sub-topic list, kept whole, including entries with an empty id that get
     * no tab. submoduleChange reads hidePostEntry from it by tab position.
     */
    private val subTopics: MutableList<SubTopicInfo> = ArrayList()//头部信息
    private val fragmentList: MutableList<TopicInfoListFragment> = ArrayList()

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_topic_main
    }

    // data-binding variable id
    override fun initVariableId(): Int {
        return 7
    }

    override fun initViewModel(): TopicMainViewModel {
        val factory = AppViewModelFactory.getInstance(activity?.application)
        return ViewModelProviders.of(this, factory).get(TopicMainViewModel::class.java)
    }

    /**
     * Order matters: the layout fixes and the offset listener are set up before the view model
     * starts loading, so the first header data lands on prepared views. A missing topicId argument
     * is sent as an empty string.
     */
    override fun initData() {
        super.initData()
        setStatusBarLight()
        initView()
        initTopBar()
        viewModel.initData(arguments?.getString("topicId", "") ?: "")
    }

    /**
     * On Lollipop and later, content is laid out under the status bar. That is why initView pushes
     * the back button and the collapsed toolbar down by the status bar height.
     */
    private fun setStatusBarLight() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity?.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    private fun initView() {
        //微调返回布局位置
        val backLayoutParams = binding.ivTopicMainBack.layoutParams as RelativeLayout.LayoutParams
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            backLayoutParams.topMargin = DisplayUtils.getStatusHeight(context)
        } else {
            backLayoutParams.topMargin = 0
        }
        binding.ivTopicMainBack.layoutParams = backLayoutParams

        //微调CollapsingToolbarLayout布局位置
        val toolbarParams =
            binding.toolbarTopicMainCollapsed.layoutParams as CollapsingToolbarLayout.LayoutParams
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbarParams.topMargin = DisplayUtils.getStatusHeight(context)
        } else {
            toolbarParams.topMargin = 0
        }
        binding.toolbarTopicMainCollapsed.layoutParams = toolbarParams
    }

    private fun initTopBar() {
        binding.ablTopicMainRoot.run {
            bringToFront()
            // Three bands of offset: 0 means fully expanded, an absolute value of at least
            // totalScrollRange means fully collapsed, and anything between is intermediate. The
            // two end states refresh and broadcast under the MSG_TOKEN_BBS_COLLAPSE_STATE token
            // only when the state changes. The intermediate band refreshes on every callback so
            // the fade follows the scroll, and it broadcasts nothing.
            addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (verticalOffset == 0) {//完全展开
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        state = CollapsingToolbarLayoutState.EXPANDED
                        refreshTopViews(verticalOffset, appBarLayout.totalScrollRange)
                        Messenger.getDefault().send(CollapsingToolbarLayoutState.EXPANDED, "MSG_TOKEN_BBS_COLLAPSE_STATE")
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {//完全折叠
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        state = CollapsingToolbarLayoutState.COLLAPSED
                        refreshTopViews(verticalOffset, appBarLayout.totalScrollRange)
                        Messenger.getDefault().send(CollapsingToolbarLayoutState.COLLAPSED, "MSG_TOKEN_BBS_COLLAPSE_STATE")
                    }
                } else {//中间状态
                    if (state != CollapsingToolbarLayoutState.INTERMEDIATE) {
                        state = CollapsingToolbarLayoutState.INTERMEDIATE
                    }
                    refreshTopViews(verticalOffset, appBarLayout.totalScrollRange)
                }
            })
        }
    }

    /**
     * Splits the scroll range at its midpoint, using integer division. Example with range 400
     * (half 200): at offset -100, alpha is (200 - 100) / 200 = 0.5 for the header content and back
     * button, and the collapsed toolbar is gone. At offset -300, the header and back button turn
     * invisible and the toolbar alpha is |(-300 + 200)| / 200 = 0.5. At -400 the toolbar alpha
     * reaches 1.0.
     */
    private fun refreshTopViews(verticalOffset: Int, totalScrollRange: Int) {
        val percentage = Math.abs(verticalOffset)
        val halfRange = totalScrollRange / 2
        if (percentage < halfRange) {
            val alpha = (halfRange + verticalOffset) * 1.0f / halfRange
            // The header content is only shown and faded once the view model holds topicInfo.
            // Before that it keeps whatever visibility the layout gave it.
            if (viewModel.topicHeadInfo.value?.topicInfo != null) {
                val isContainBackground = (binding != null
                        && binding?.rlTopicMainTopContent != null
                        && binding?.rlTopicMainTopContent?.visibility == View.VISIBLE
                        )
                if (!isContainBackground) {
                    binding?.rlTopicMainTopContent?.visibility = View.VISIBLE
                }
                binding?.rlTopicMainTopContent?.alpha = alpha
            }
            val isContainBack = (binding != null
                    && binding?.ivTopicMainBack != null
                    && binding?.ivTopicMainBack?.visibility == View.VISIBLE
                    )
            if (!isContainBack) {
                binding?.ivTopicMainBack?.visibility = View.VISIBLE
            }
            binding?.ivTopicMainBack?.alpha = alpha


            val isContainToolbar = (binding != null
                    && binding?.toolbarTopicMainCollapsed != null
                    && binding?.toolbarTopicMainCollapsed?.visibility == View.VISIBLE
                    )
            if (isContainToolbar) {
                binding?.toolbarTopicMainCollapsed?.visibility = View.GONE
            }
        } else {
            val isContainBackground = (binding != null
                    && binding?.rlTopicMainTopContent != null
                    && binding?.rlTopicMainTopContent?.visibility == View.VISIBLE
                    )
            if (isContainBackground) {
                binding?.rlTopicMainTopContent?.visibility = View.INVISIBLE
            }
            val isContainBack = (binding != null
                    && binding?.ivTopicMainBack != null
                    && binding?.ivTopicMainBack?.visibility == View.VISIBLE
                    )
            if (isContainBack) {
                binding?.ivTopicMainBack?.visibility = View.INVISIBLE
            }


            val isContainToolbar = (binding != null
                    && binding?.toolbarTopicMainCollapsed != null
                    && binding?.toolbarTopicMainCollapsed?.visibility == View.VISIBLE
                    )
            if (!isContainToolbar) {
                binding?.toolbarTopicMainCollapsed?.visibility = View.VISIBLE
            }
            val alpha = Math.abs(verticalOffset + halfRange) * 1.0f / halfRange
            binding?.toolbarTopicMainCollapsed?.alpha = alpha
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A delivery whose subTopics is null leaves the current tabs and lists untouched.
        viewModel?.topicHeadInfo?.observe(this, Observer {
            KLog.i("收到话题头部信息：$it")
            if (it?.subTopics != null) {
                subTopics.clear()
                subTopics.addAll(it.subTopics)
                refreshTabView(subTopics)
            }
        })
    }

    /**
     * 刷新tab
     */
    private fun refreshTabView(subTopics: List<SubTopicInfo>) {
        KLog.v("【圈子】首页刷新Tab和帖子列表，subTopics=" + subTopics)
        binding.tlTopicMainSubtopic.removeAllTabs()
        titleList.clear()

        //创建fragment的逻辑
        fragmentList.clear()
        // Sub-topics with an empty id get no title and no fragment. Each page fragment receives
        // the parent topic id and its own SubTopicInfo as arguments.
        subTopics.indices.forEach {
            val subTopicInfo = subTopics[it]
            if (!TextUtils.isEmpty(subTopicInfo.id)) {
                titleList.add(subTopicInfo.name)

                val bundle = Bundle()
                bundle.putString("topicId", viewModel.topicId)
                bundle.putSerializable("subTopicInfo", subTopicInfo)
                val bbsListFragment = TopicInfoListFragment()
                bbsListFragment.arguments = bundle
                fragmentList.add(bbsListFragment)
            }
        }

        // The adapter is created once. Later refreshes reuse it by first clearing its old
        // fragments from the view pager and then giving it the new list.
        if (customFragmentPagerAdapter == null) {
            customFragmentPagerAdapter = CustomFragmentPagerAdapter(childFragmentManager, fragmentList, titleList)
        } else {
            customFragmentPagerAdapter!!.clearFragments(binding.vpTopicSubContent)
            customFragmentPagerAdapter!!.setFragments(fragmentList)
        }

        binding.run {
            vpTopicSubContent.adapter = customFragmentPagerAdapter
            // Tabs are rebuilt from the adapter here. The selection listener is added only after
            // this call, so it does not see the initial selection; the loop and the final check
            // below handle that case by hand.
            tlTopicMainSubtopic.setupWithViewPager(this.vpTopicSubContent, true)

            // 注册选择改变的监听器
            tlTopicMainSubtopic.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Any exception here, such as a tab without a TabView custom view, is printed
                    // and swallowed so that tab switching carries on.
                    try {
                        val tabView = tab.customView as TabView?
                        tabView!!.select()

                        // Only positions that exist in subTopics are used to update the post
                        // button.
                        if (tab.position < subTopics.size) {
                            submoduleChange(tab.position)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    try {
                        val tabView = tab.customView as TabView?
                        tabView!!.unselected()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })

            for (it in titleList.indices) {
                val tabView = TabView(context)
                tabView.setContentText(titleList[it])
                        .setContentColorIdDefault(R.color.textColor_gray)
                        .setContentColorIdSelected(R.color.textColor_black)
                        .setContentSizeDefault(16f)
                        .setContentSizeSelected(18f)
                // Each title gets a styled TabView: grey at 16 sp by default and black at 18 sp
                // when selected.
                if (it < tlTopicMainSubtopic.tabCount) {
                    tlTopicMainSubtopic.getTabAt(it)?.customView = tabView
                }

                (tlTopicMainSubtopic.getTabAt(it)?.view as View).setOnClickListener(object : OnDoubleClickListener() {
                    override fun onDoubleClick(v: View) {
                        bbsListSmoothTop(true)
                    }
                })
                if (it == tlTopicMainSubtopic.selectedTabPosition) {
                    tabView.select()
                }
            }

            // Applies the post-button rule for the tab that is already selected, since the
            // selection listener missed that selection.
            if (tlTopicMainSubtopic.selectedTabPosition > -1 && tlTopicMainSubtopic.selectedTabPosition < subTopics.size) {
                submoduleChange(tlTopicMainSubtopic.selectedTabPosition)
            }
        }
    }

    /**
     * 圈子子模块改变
     */
    internal fun submoduleChange(position: Int) {
        if ("2" == subTopics[position].hidePostEntry) {
            binding.ivTopicMainPost.visibility = View.VISIBLE
        } else {
            binding.ivTopicMainPost.visibility = View.GONE
        }
    }

    /**
     * 滑到顶部
     */
    private fun bbsListSmoothTop(isRefresh: Boolean) {
        if (binding.tlTopicMainSubtopic.selectedTabPosition < this.fragmentList.size) {
            val fragment = fragmentList[binding.tlTopicMainSubtopic.selectedTabPosition]
            fragment.smoothTop(isRefresh)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //避免内存泄漏
        Messenger.getDefault().unregister(this)
        clearViewData()
    }

    /**
     * Empties the three lists, then drops the tab listeners, animation and tabs, and finally
     * removes the adapter's fragments from the view pager.
     */
    private fun clearViewData() {
        titleList.clear()
        fragmentList.clear()
        subTopics.clear()
        binding?.tlTopicMainSubtopic?.clearOnTabSelectedListeners()
        binding?.tlTopicMainSubtopic?.clearAnimation()
        binding?.tlTopicMainSubtopic?.removeAllTabs()
        customFragmentPagerAdapter?.clearFragments(binding?.vpTopicSubContent)
    }

}
