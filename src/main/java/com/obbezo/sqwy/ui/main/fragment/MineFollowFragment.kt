/*
 * Follow screen with two tabs, users and topics, each a MineListFragment told which list to show
 * by its "type" argument. initData runs three steps in order. initArguments picks the starting
 * tab. initTitleFragment fills titleList and fragmentList as parallel lists, where one index holds
 * a tab's title and its page. refreshTabView binds both lists to the ViewPager and TabLayout. Each
 * tab gets a TabView as its custom view, and the selection listener switches that view's look.
 */
package com.obbezo.sqwy.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obbezo.sqwy.R
import com.obbezo.sqwy.databinding.FragmentMineFollowMainBinding
import com.obbezo.sqwy.ui.base.adapter.CustomFragmentPagerAdapter
import com.obbezo.sqwy.ui.base.customview.TabView
import com.obbezo.sqwy.ui.main.fragment.minelist.MineListFragment
import com.obbezo.sqwy.ui.main.viewmodel.MineFollowViewModel
import com.google.android.material.tabs.TabLayout
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.utils.KLog

class MineFollowFragment : BaseFragment<FragmentMineFollowMainBinding, MineFollowViewModel>() {

    companion object {
        const val DEFAULT_MODULE_INDEX_KEY = "defaultIndex"

        const val MODULE_INDEX_USER = 0
        const val MODULE_INDEX_TOPIC = 1
    }

    /**
     * Index of the first tab shown. A value outside 0..1 makes getTabAt return null, so no tab is
     * explicitly selected or styled.
     */
    private var defaultModuleIndex = MODULE_INDEX_USER
    private val titleList: MutableList<String> = mutableListOf()
    private val fragmentList: MutableList<MineListFragment> = mutableListOf()

    override fun initData() {
        super.initData()
        initArguments()
        initTitleFragment()
        refreshTabView()
    }

    override fun initVariableId(): Int {
        return 7
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_mine_follow_main
    }

    private fun initArguments() {
        // Falls back to MODULE_INDEX_USER both when arguments is null and when the key is absent.
        val index = arguments?.getInt(DEFAULT_MODULE_INDEX_KEY, MODULE_INDEX_USER) ?: MODULE_INDEX_USER
        defaultModuleIndex = index
        KLog.i("默认选中的模块的索引：$index")
    }

    private fun initTitleFragment() {
        // Clearing first keeps a repeated call from doubling the tabs.
        titleList.clear()
        fragmentList.clear()
        titleList.add(getString(R.string.user))
        // 关注人
        run {
            val bundle = Bundle().apply {
                putString("type", "followUser")
                putBoolean("showTitle", false)
            }
            val mineListFragment = MineListFragment().apply {
                arguments = bundle
            }
            // add at an index requires the list to hold exactly that many items, so the user block
            // must run before the topic block. add(1, x) on an empty list throws
            // IndexOutOfBoundsException.
            fragmentList.add(MODULE_INDEX_USER,mineListFragment)
        }
        titleList.add(getString(R.string.topic))
        run {
            val bundle = Bundle().apply {
                putString("type", "followTopic")
                putBoolean("showTitle", false)
            }
            val mineListFragment = MineListFragment().apply {
                arguments = bundle
            }
            fragmentList.add(MODULE_INDEX_TOPIC,mineListFragment)
        }

    }

    private fun refreshTabView() {
        val mineFollowPagerAdapter = CustomFragmentPagerAdapter(childFragmentManager, fragmentList, titleList)
        binding.vpFollowMain.adapter = mineFollowPagerAdapter
        // With autoRefresh true the TabLayout builds its tabs from the adapter's page titles,
        // giving one tab per titleList entry for the loop below to look up.
        binding.tabFollowMain.setupWithViewPager(binding.vpFollowMain, true)
        binding.tabFollowMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                try {
                    // A custom view that is not a TabView makes the cast throw, and the exception
                    // is only printed.
                    val tabView: TabView? = tab.customView as TabView?
                    tabView?.select()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                try {
                    val tabView: TabView? = tab.customView as TabView?
                    tabView?.unselected()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })


        var i = 0
        while (i <= titleList.size - 1) {
            val tabView = TabView(context).apply {
                setContentText(titleList[i])
                setContentColorIdDefault(R.color.textColor_gray)
                setContentColorIdSelected(R.color.textColor_black)
                setIsMessageSelectClean(true)
            }
            binding.tabFollowMain.getTabAt(i)?.customView = tabView
            // setupWithViewPager has already selected the first tab before its TabView exists, and
            // selecting it again reaches only the empty onTabReselected. That is why the default
            // tab is styled directly here.
            if (i == defaultModuleIndex) {
                tabView.select()
            }
            i++
        }
        // 选中默认模块的标签
        val tabAt = binding.tabFollowMain.getTabAt(defaultModuleIndex)
        // With a default index of 1 this moves the pager to the topic page and fires
        // onTabUnselected and onTabSelected, which restyle both views.
        tabAt?.select()
    }

}
