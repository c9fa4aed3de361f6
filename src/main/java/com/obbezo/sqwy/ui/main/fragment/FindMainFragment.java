/*
 * Builds the "Find" page as a tab strip over a ViewPager, and the set of pages depends on the
 * inspection state held by `VersionManager`. Each time that state is reported, `initTitleFragment`
 * rebuilds two lists that match by index, titles and pages. `refreshTabView` then loads the pages
 * into the pager, links the tabs to it, gives each tab a custom `TabView` and marks the first tab
 * selected. A messenger token from the web page switches the pager to index 0. `onDestroy`
 * unregisters from the messenger and empties the pager and both lists.
 */
package com.obbezo.sqwy.ui.main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.data.DataReportManager;
import com.obbezo.sqwy.databinding.FragmentFindMainBinding;
import com.obbezo.sqwy.ui.base.adapter.CustomFragmentPagerAdapter;
import com.obbezo.sqwy.ui.base.customview.TabView;
import com.obbezo.sqwy.ui.main.viewmodel.FindMainViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.VersionManager;
import com.obbezo.sqwy.utils.DisplayUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * 发现（游戏）
 */
public class FindMainFragment extends BaseFragment<FragmentFindMainBinding, FindMainViewModel> {
    /**
     * The titles match `findFragments` by index. Both lists are filled together by
     * `initTitleFragment` and read by the adapter and the tab loop.
     */
    private List<String> titleList = new ArrayList<>();
    private List<BaseFragment> findFragments = new ArrayList<>();
    /**
     * Created on the first `refreshTabView` call. On later calls it is kept, and only its pages
     * are replaced.
     */
    private CustomFragmentPagerAdapter adapter;

    /**
     * 每个模块的位置
     */
    private final int MODULE_INDEX_RECOMMEND = 0;
    private final int MODULE_INDEX_FOLLOW = 1;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_find_main;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        super.initData();
        /**
         * 适配android 5.0以上的沉浸式.
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, the tab strip's top margin is set to the status bar height,
            // which pushes it below the status bar.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tabFindMain.getLayoutParams();
            layoutParams.topMargin = DisplayUtils.getStatusHeight(getContext());
            binding.tabFindMain.setLayoutParams(layoutParams);
        }

        handleInspection();
        /**
         * 接收H5跳转至【推荐】的通知
         */
        Messenger.getDefault().register(this, "MSG_TOKEN_H5_TO_NATIVE_RECOMMEND", new BindingAction() {
            @Override
            public void call() {
                KLog.d("收到H5跳转【发现】-推荐页的事件");
                binding.vpFindMain.setCurrentItem(MODULE_INDEX_RECOMMEND);
            }
        });
    }

    /**
     * 处理审核状态
     */
    private void handleInspection() {

        // The callback may run when this fragment is no longer attached. `getString` and
        // `getChildFragmentManager` need an attached fragment, so the callback returns early in
        // that case.
        VersionManager.getInstance().inspectionStateListener(this, () -> {
            if (!isAdded()) {
                return;
            }

            initTitleFragment();
            refreshTabView();
        });
    }

    /**
     * 初始化Title
     */
    private void initTitleFragment() {
        // Both lists are cleared first, so a repeated state callback rebuilds them instead of
        // adding duplicates. Titles and pages must be added in the same order, because they are
        // paired by index.
        titleList.clear();
        findFragments.clear();

        //审核期间不展示【推荐】模块
        if (VersionManager.getInstance().isPassInspection()) {
            titleList.add(getString(R.string.find_tab_recommend));
            findFragments.add(new RecommendFragment());
        }
        titleList.add(getString(R.string.follow));
        findFragments.add(new FollowBbsListFragment());
    }

    private void refreshTabView() {

        // The first call creates the adapter from both lists. Later calls first clear the old
        // pages from the pager and then hand the new page list to the adapter.
        if (adapter == null) {
            adapter = new CustomFragmentPagerAdapter(getChildFragmentManager(),
                    this.findFragments, this.titleList);
        } else {
            adapter.clearFragments(binding.vpFindMain);
            adapter.setFragments(this.findFragments);
        }

        // Setting the adapter again makes the pager read the new pages. `setupWithViewPager` then
        // builds one tab for each page title.
        binding.vpFindMain.setAdapter(adapter);
        binding.tabFindMain.setupWithViewPager(binding.vpFindMain, true);
        // The selection listener changes how the custom tab view looks and passes selections and
        // reselections to `handleTabSelected` for reporting.
        binding.tabFindMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                try {
                    TabView tabView = (TabView) tab.getCustomView();
                    if (tabView != null) {
                        tabView.select();
                    }
                    handleTabSelected(tab);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                try {
                    TabView tabView = (TabView) tab.getCustomView();
                    if (tabView != null) {
                        tabView.unselected();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                handleTabSelected(tab);
            }
        });

        // The loop runs over `titleList`, and each tab created by `setupWithViewPager` gets a
        // `TabView` with its title. The text is gray by default and black when selected.
        for (int i = 0; i < titleList.size(); i++) {
            TabView tabView = new TabView(getContext());
            tabView.setContentText(titleList.get(i));
            tabView.setContentColorIdDefault(R.color.textColor_gray);
            tabView.setContentColorIdSelected(R.color.textColor_black);
            binding.tabFindMain.getTabAt(i).setCustomView(tabView);
        }

        // The listener was added after the tabs were built and tab 0 was already selected. For
        // that reason the first `TabView` is marked selected directly here.
        try {
            TabView tabView = (TabView) binding.tabFindMain.getTabAt(MODULE_INDEX_RECOMMEND).getCustomView();
            tabView.select();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The follow tab is found by its text, not by its index, because its position moves between 0
     * and 1 with the inspection state. Selecting or reselecting it reports a click event.
     */
    private void handleTabSelected(TabLayout.Tab tab) {
        try {
            TabView tabView = (TabView) tab.getCustomView();
            String followStr = getString(R.string.follow);
            if (tabView != null && followStr.equals(tabView.getContentText())) {
                DataReportManager.getInstance().reportFunctionClickEvent("mobilebox-game-Payattention");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public FindMainViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(FindMainViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //解除监听通知
        Messenger.getDefault().unregister(this);

        //释放资源
        if (adapter != null && binding != null) {
            adapter.clearFragments(binding.vpFindMain);
        }
        titleList.clear();
        findFragments.clear();
    }
}
