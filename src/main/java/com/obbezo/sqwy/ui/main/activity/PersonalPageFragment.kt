/*
 * Shows a community member's profile page, with a collapsing header above two tabbed lists: one of
 * posts and one of comments. The uid comes in the fragment arguments and is passed to
 * PersonalPageViewModel in initData. The fragment then reacts to two ViewModel events:
 * refreshTabEvent rebuilds the tab fragments and the pager, and refreshPageByType switches between
 * the editing controls and the follow buttons. An AppBarLayout offset listener tracks the header's
 * collapse state and cross-fades the full profile header into a compact top toolbar as the page
 * scrolls. The companion launchers open this fragment inside ContainerActivity with the uid in its
 * bundle.
 */
package com.obbezo.sqwy.ui.main.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.lifecycle.ViewModelProviders

import com.obbezo.sqwy.R
import com.obbezo.sqwy.app.AppViewModelFactory
import com.obbezo.sqwy.databinding.FragmentPersonalPageBinding
import com.obbezo.sqwy.ui.base.adapter.CustomFragmentPagerAdapter
import com.obbezo.sqwy.ui.base.customview.TabView
import com.obbezo.sqwy.ui.main.fragment.minelist.MineListFragment
import com.obbezo.sqwy.ui.main.viewmodel.PersonalPageViewModel
import com.obbezo.sqwy.ui.main.widget.CollapsingToolbarLayoutState
import com.obbezo.sqwy.utils.DisplayUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.base.ContainerActivity
import me.goldze.mvvmhabit.utils.KLog

import kotlin.math.abs

open class PersonalPageFragment : BaseFragment<FragmentPersonalPageBinding, PersonalPageViewModel>() {

    /**
     * Set in initData from the "uid" argument and empty when that argument is missing.
     * initTitleFragment copies it into both tab bundles, so it must be set before refreshTabEvent
     * is handled.
     */
    private lateinit var communityUid: String
    /**
     * Kept parallel to tabFragments: index 0 is the post tab and index 1 the comment tab. The
     * pager adapter and the tab views read both lists by the same index.
     */
    private val titleList: MutableList<String> = mutableListOf()
    private val tabFragments: MutableList<MineListFragment> = mutableListOf()
    /**
     * Assigned only in refreshTabView, so it stays uninitialised until refreshTabEvent fires;
     * onDestroy guards its use for that reason.
     */
    private lateinit var adapter: CustomFragmentPagerAdapter<MineListFragment>

    /**
     * Built through AppViewModelFactory and scoped to this fragment by
     * ViewModelProviders.of(this), so the ViewModel outlives configuration changes.
     */
    override fun initViewModel(): PersonalPageViewModel {
        val factory: AppViewModelFactory =
            AppViewModelFactory.getInstance(activity?.application)
        return ViewModelProviders.of(this, factory).get(PersonalPageViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        // The getString default and the elvis operator together cover a missing argument and a
        // missing bundle, so communityUid is never null, though it may be empty.
        communityUid = arguments?.getString("uid", "") ?: ""
        KLog.i("initData()，communityUid=$communityUid")

        // context!! throws if the fragment is not attached. The tab and page-type updates come
        // back later through the events observed in initViewObservable.
        viewModel.initData(context!!, communityUid)
        initView()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each event rebuilds both lists from scratch and installs a new adapter, so the tab
        // arguments carry the current userName and hide flags.
        viewModel.refreshTabEvent.observe(this) {
            initTitleFragment()
            refreshTabView()
        }

        viewModel.refreshPageByType.observe(this) {
            refreshPageByType()
        }
    }

    /**
     * Only layout work that needs no profile data happens here; the data-driven parts wait for the
     * ViewModel events.
     */
    private fun initView() {
        initBackMargin()
        initTopBar()
    }

    private fun refreshPageByType() {
        // The two branches set the same six views to opposite states. When isPersonalPage is true,
        // the portrait and praise areas are clickable and the edit and nickname controls show,
        // with both follow buttons gone; otherwise it is the reverse.
        if (viewModel.isPersonalPage) {
            binding.ivPortraitPendantView.isEnabled = true
            binding.llPraise.isEnabled = true
            binding.llEditRoot.visibility = View.VISIBLE
            binding.ivModifyNickname.visibility = View.VISIBLE
            binding.tvFollow.visibility = View.GONE
            binding.tvToolFollow.visibility = View.GONE
        } else {
            binding.ivPortraitPendantView.isEnabled = false
            binding.llPraise.isEnabled = false
            binding.llEditRoot.visibility = View.GONE
            binding.ivModifyNickname.visibility = View.GONE
            binding.tvFollow.visibility = View.VISIBLE
            binding.tvToolFollow.visibility = View.VISIBLE
        }
    }

    private fun initBackMargin() {
        // The cast assumes ivBack sits in a RelativeLayout. From Lollipop on, the margin is the
        // status bar height plus 10 raw pixels; below that it is a fixed 40dp converted to pixels.
        val params = binding.ivBack.layoutParams as RelativeLayout.LayoutParams
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            params.topMargin = DisplayUtils.getStatusHeight(context) + 10
        } else {
            params.topMargin = DisplayUtils.dip2px(context, 40f)
        }
        binding.ivBack.layoutParams = params
    }

    private fun initTitleFragment() {
        // Clearing first keeps both lists at exactly two entries when refreshTabEvent fires more
        // than once.
        titleList.clear()
        tabFragments.clear()

        titleList.add(getString(R.string.post_content))
        val bbsFragment = MineListFragment()
        bbsFragment.arguments = Bundle().apply {
            putString("type", "post")
            putString("uid", communityUid)
            // userName.value may still be null at this point and is stored as is.
            putString("author", viewModel.userName.value)
            putString("isHide", viewModel.hideMyBbs)
            putBoolean("showTitle", false)
            putBoolean("showLevel", false)
        }
        tabFragments.add(bbsFragment)

        titleList.add(getString(R.string.comment_content))
        val commentFragment = MineListFragment()
        commentFragment.arguments = Bundle().apply {
            putString("type", "comment")
            putString("uid", communityUid)
            putString("author", viewModel.userName.value)
            putString("isHide", viewModel.hideMyComment)
            putBoolean("showTitle", false)
        }
        tabFragments.add(commentFragment)
    }

    private fun refreshTabView() {
        // A new adapter is built on every refresh. setupWithViewPager then recreates the tabs from
        // the adapter's titles, which is why the custom TabViews are attached afterwards.
        adapter = CustomFragmentPagerAdapter(childFragmentManager, tabFragments, titleList)
        binding.vpPersonalActiveComment.adapter = adapter
        binding.tabPersonalActiveComment.setupWithViewPager(binding.vpPersonalActiveComment, true)
        // Mirrors each tab's selection state onto its TabView. A tab without a custom view yields
        // null and is skipped, and a failed cast is only logged.
        binding.tabPersonalActiveComment.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                try {
                    val tabSelect = tab.customView as TabView?
                    tabSelect?.unselected()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                try {
                    val tabUnSelect = tab.customView as TabView?
                    tabUnSelect?.select()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // Replaces each tab's default view with a TabView that shows the matching title in gray
        // when idle and in black when selected.
        titleList.indices.forEach {
            val tabView = TabView(context)
            tabView.setContentText(titleList[it])
            tabView.setContentColorIdDefault(R.color.textColor_gray)
            tabView.setContentColorIdSelected(R.color.textColor_black)
            binding.tabPersonalActiveComment.getTabAt(it)?.customView = tabView
        }

        // setupWithViewPager selects tab 0 before its TabView exists, so the listener never styled
        // it; it is selected by hand here. If tab 0 is missing or has no TabView, the cast throws
        // and the error is logged.
        try {
            (binding.tabPersonalActiveComment.getTabAt(0)?.customView as TabView).select()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initTopBar() {
        binding.bbsMainBarLayout.bringToFront()
        // offset is 0 when the header is fully expanded and falls to -totalScrollRange when it is
        // fully collapsed. The two end states refresh only when the state first changes into them.
        // The middle band refreshes on every offset so that the fades follow the scroll.
        binding.bbsMainBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, offset ->
            when {
                offset == 0 -> {
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        state = CollapsingToolbarLayoutState.EXPANDED
                        refreshTopViews(offset, layout.totalScrollRange)
                    }
                }
                abs(offset) >= layout.totalScrollRange -> {
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        state = CollapsingToolbarLayoutState.COLLAPSED
                        refreshTopViews(offset, layout.totalScrollRange)
                    }
                }
                else -> {
                    if (state != CollapsingToolbarLayoutState.INTERMEDIATE) {
                        state = CollapsingToolbarLayoutState.INTERMEDIATE
                    }

                    refreshTopViews(offset, layout.totalScrollRange)
                }
            }
        })
    }

    /**
     * Null until the first offset callback, so the first callback at either end always counts as a
     * change and triggers a refresh.
     */
    private var state: CollapsingToolbarLayoutState? =
            null //顶部栏当前的折叠状态

    /**
     * Splits the scroll range in half. In the upper half the profile header is shown and fades
     * from alpha 1 at offset 0 down to 0 at the midpoint. For example, with totalScrollRange 400
     * and offset -100, alpha is (-100 + 200) / 200 = 0.5. In the lower half the header is hidden
     * and the compact toolbar fades in.
     */
    private fun refreshTopViews(offset: Int, totalScrollRange: Int) {
        val count = abs(offset)
        if (count < totalScrollRange / 2) {
            // 隐藏topCollapsedToolBar的显示
            if (binding.topCollapsedToolBar.visibility == View.VISIBLE) {
                binding.topCollapsedToolBar.visibility = View.GONE
            }

            // Each visibility is set only when it differs, because this method runs on every
            // offset change while scrolling.
            if (binding.rlPortraitPendantEditFollowRoot.visibility != View.VISIBLE) {
                binding.rlPortraitPendantEditFollowRoot.visibility = View.VISIBLE
            }

            if (binding.llGenderNicknameLevelRoot.visibility != View.VISIBLE) {
                binding.llGenderNicknameLevelRoot.visibility = View.VISIBLE
            }

            if (binding.llSignRoot.visibility != View.VISIBLE) {
                binding.llSignRoot.visibility = View.VISIBLE
            }

            if (binding.llIpRegionRoot.visibility != View.VISIBLE) {
                binding.llIpRegionRoot.visibility = View.VISIBLE
            }

            if (binding.viewTopDivideLine.visibility != View.VISIBLE) {
                binding.viewTopDivideLine.visibility = View.VISIBLE
            }

            if (binding.llFansFollowPraiseRoot.visibility != View.VISIBLE) {
                binding.llFansFollowPraiseRoot.visibility = View.VISIBLE
            }

            if (binding.viewTopDivideGap.visibility != View.VISIBLE) {
                binding.viewTopDivideGap.visibility = View.VISIBLE
            }

            // The tag/bio row is shown only when there is a tag or a non-empty bio. This branch
            // never hides it, so a row that was GONE because it had nothing to show stays GONE.
            if (viewModel.userTag.value != null || !TextUtils.isEmpty(
                    viewModel.userBio.value
                )
            ) {
                binding.llTagBioRoot.visibility = View.VISIBLE
            }

            val countFlagAlpha =
                    (offset + totalScrollRange / 2) * 1.0f / (totalScrollRange / 2)
            binding.rlPortraitPendantEditFollowRoot.alpha = countFlagAlpha
            binding.llGenderNicknameLevelRoot.alpha = countFlagAlpha
            binding.llTagBioRoot.alpha = countFlagAlpha
            binding.llSignRoot.alpha = countFlagAlpha
            binding.llIpRegionRoot.alpha = countFlagAlpha
            binding.viewTopDivideLine.alpha = countFlagAlpha
            binding.llFansFollowPraiseRoot.alpha = countFlagAlpha
            binding.viewTopDivideGap.alpha = countFlagAlpha
        } else {
            // INVISIBLE rather than GONE keeps the space of the header rows, so the header layout
            // does not reflow while its offset is being tracked.
            if (binding.rlPortraitPendantEditFollowRoot.visibility == View.VISIBLE) {
                binding.rlPortraitPendantEditFollowRoot.visibility = View.INVISIBLE
            }

            if (binding.llGenderNicknameLevelRoot.visibility == View.VISIBLE) {
                binding.llGenderNicknameLevelRoot.visibility = View.INVISIBLE
            }

            if (binding.llSignRoot.visibility == View.VISIBLE) {
                binding.llSignRoot.visibility = View.INVISIBLE
            }

            if (binding.llIpRegionRoot.visibility == View.VISIBLE) {
                binding.llIpRegionRoot.visibility = View.INVISIBLE
            }

            if (binding.viewTopDivideLine.visibility == View.VISIBLE) {
                binding.viewTopDivideLine.visibility = View.INVISIBLE
            }

            if (binding.llFansFollowPraiseRoot.visibility == View.VISIBLE) {
                binding.llFansFollowPraiseRoot.visibility = View.INVISIBLE
            }

            // Collapsed-half counterpart of the check above: the tag/bio row is removed only when
            // there is neither a tag nor a bio; otherwise it keeps its current visibility.
            if (viewModel.userTag.value == null && TextUtils.isEmpty(viewModel.userBio.value)) {
                binding.llTagBioRoot.visibility = View.GONE
            }

            // 显示topCollapsedToolBar的显示
            if (binding.topCollapsedToolBar.visibility != View.VISIBLE) {
                binding.topCollapsedToolBar.visibility = View.VISIBLE
            }

            // Runs from 0 at the midpoint to 1 at full collapse. With totalScrollRange 400 and
            // offset -300, the value is |-300 + 200| / 200 = 0.5; at offset -400 it is 1.
            val countFlagAlpha = abs(offset + totalScrollRange / 2) * 1.0f / (totalScrollRange / 2)
            binding.topCollapsedToolBar.alpha = countFlagAlpha
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // adapter is lateinit and remains unset if refreshTabEvent never fired. The resulting
        // UninitializedPropertyAccessException is caught here, along with any failure from
        // clearFragments.
        try {
            adapter.clearFragments(binding?.vpPersonalActiveComment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Dropping the list references after the adapter is cleared leaves no tab fragments held
        // by this instance.
        titleList.clear()
        tabFragments.clear()
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_personal_page
    }

    override fun initVariableId(): Int {
        return 7
    }

    companion object {
        /**
         * 启动个人主页
         */
        fun launchPersonalPage(viewModel: BaseViewModel<*>?, uid: String?) {
            // Does nothing without a ViewModel. A null uid becomes an empty string, and the
            // fragment is started by its canonical class name through the ViewModel's
            // container-activity helper.
            if (viewModel == null) return
            val bundle = Bundle()
            bundle.putString("uid", uid ?: "")
            viewModel.startContainerActivity(
                    PersonalPageFragment::class.java.canonicalName, bundle, false
            )
        }

        /**
         * Builds the same bundle as the ViewModel variant but starts ContainerActivity directly.
         * It names the fragment class and the bundle in the intent extras and turns the
         * container's top bar off.
         */
        fun launchPersonalPage(activity: Activity?, uid: String?) {
            if (activity == null) return
            val bundle = Bundle()
            bundle.putString("uid", uid ?: "")
            val intent = Intent(activity, ContainerActivity::class.java)
            intent.putExtra("fragment", PersonalPageFragment::class.java.canonicalName)
            intent.putExtra("showTopBar", false)
            intent.putExtra("bundle", bundle)
            activity.startActivity(intent)
        }
    }
}
