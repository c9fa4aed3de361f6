/*
 * Shows the post list of one forum submodule and plays videos inside that list while it scrolls.
 * initData copies the forum id, submodule info and game info from the arguments into the view
 * model, builds the sort menu and sets up the scroll helper for video. The view model's LiveData
 * events drive the rest: scroll-to-top, opening the sort dropdown and refreshing single items. A
 * full refresh can be requested at any time, but it only runs in the next onResume.
 */
package com.obbezo.sqwy.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentBbsInfoListBinding;
import com.obbezo.sqwy.entity.BbsGameInfo;
import com.obbezo.sqwy.entity.BbsSubmoduleInfo;
import com.obbezo.sqwy.ui.main.viewmodel.BBSInfoListViewModel;
import com.obbezo.sqwy.ui.main.widget.ListMenuDialog;
import com.obbezo.sqwy.utils.RvScrollPlayerHelper;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * 类描述：论坛子版块帖子列表界面
 */
public class BBSInfoListFragment extends BaseFragment<FragmentBbsInfoListBinding, BBSInfoListViewModel> {
    private LinearLayoutManager linearLayoutManager;
    private ListMenuDialog sortMenuDialog;
    /**
     * Created in initVideo and fed by the list's scroll listener; it decides which item's video
     * view may play from where that item sits on screen.
     */
    private RvScrollPlayerHelper scrollCalculatorHelper;
    /**
     * 屏幕上下位置计算视频是否可以播放的offset
     */
    private static final int VIDEO_RANGE_DIP = 120;
    /**
     * 刷新全部数据的标识，默认不刷新，在展示界面时再根据是否需要刷新执行相关逻辑
     */
    private boolean refreshAllData = false;

    @Override
    public void initData() {
        super.initData();
        KLog.v("【圈子】帖子列表初始化");
        if (getArguments() != null) {
            // Keys must match the ones the caller puts in the Bundle; with no arguments the view
            // model values are left as they were.
            viewModel.bbsId.setValue(getArguments().getString("BBS_FID_KEY"));
            viewModel.bbsSubModuleInfo.setValue((BbsSubmoduleInfo) getArguments().getSerializable("BBS_SUB_MODULE_INFO_KEY"));
            viewModel.bbsGameInfo.setValue((BbsGameInfo) getArguments().getSerializable("BBS_GAME_INFO_KEY"));
        }
        viewModel.setActivity(getActivity());
        viewModel.initSortMenu();
        //初始化排序菜单后再设置默认排序
        viewModel.initSortType();
        //列表滚动到顶部事件
        viewModel.scrollListEvent.observe(this, o -> {
            // The event can arrive when the view binding is gone, so the scroll is skipped in that
            // case instead of throwing.
            if (binding != null && binding.rvBbsInfoList != null) {
                binding.rvBbsInfoList.scrollToPosition(0);
            }
        });

        initVideo();
    }

    private void initVideo() {
        // The playable band is centred on the screen middle and reaches VIDEO_RANGE_DIP above and
        // below it; e.g. height 1920px at density 3 gives 360px, so the band runs from 600 to
        // 1320.
        int topBound = CommonUtil.getScreenHeight(getActivity()) / 2 - CommonUtil.dip2px(getActivity(), VIDEO_RANGE_DIP);
        int bottomBound = CommonUtil.getScreenHeight(getActivity()) / 2 + CommonUtil.dip2px(getActivity(), VIDEO_RANGE_DIP);
        scrollCalculatorHelper = new RvScrollPlayerHelper(R.id.bbs_item_video, topBound, bottomBound);
        //设置滑动监听
        binding.rvBbsInfoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // linearLayoutManager is only assigned in onResume, so scroll positions before the
                // first resume are not passed on, though scroll-state changes still are.
                if (linearLayoutManager != null) {
                    scrollCalculatorHelper.onScroll(recyclerView,linearLayoutManager.findFirstVisibleItemPosition(), linearLayoutManager.findLastVisibleItemPosition());
                }
            }
        });
    }

    /**
     * 滑动回顶部并刷新
     *
     * @param isRefresh 是否同时开启快速刷新
     */
    public void smoothTop(boolean isRefresh) {
        try {
            if (isRefresh) {
                // Jumps at once, without animation, so the list is already at the top when the
                // refresh header is triggered.
                binding.rvBbsInfoList.scrollToPosition(0);
                binding.srlBbsGameListRoot.autoRefresh(100);
            } else {
                binding.rvBbsInfoList.smoothScrollToPosition(0);
            }
        } catch (Exception e) {
            // Failures such as a missing binding after the view is destroyed are only printed.
            e.printStackTrace();
        }
    }

    /**
     * 标记需要在回到当前页面时刷新整个页面
     */
    public void resetRefreshState() {
        // onResume reads and clears this flag.
        refreshAllData = true;
    }

    /* 从其他页面返回到当前页面 */
    @Override
    public void onResume() {
        super.onResume();
        if (refreshAllData) {
            if (binding != null && binding.srlBbsGameListRoot != null) {
                // The flag is cleared only when the refresh layout exists, so a resume without a
                // view keeps the request for the next resume.
                refreshAllData = false;
                binding.srlBbsGameListRoot.autoRefresh(100);
            }
        }
        if (linearLayoutManager == null) {
            // Cached once; the cast expects the list to use a LinearLayoutManager or a subclass.
            linearLayoutManager = (LinearLayoutManager) binding.rvBbsInfoList.getLayoutManager();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_bbs_info_list;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public BBSInfoListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(BBSInfoListViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.sortClickEvent.observe(this, v -> {
            if (v != null) {
                // One dialog is created lazily and reused for every click; v is the view the
                // dropdown anchors to.
                if (sortMenuDialog == null) {
                    sortMenuDialog = new ListMenuDialog(getActivity());
                }
                // The menu data is only replaced when the view model has entries; choosing an item
                // closes the dialog before the new sort is applied.
                if (viewModel.sortMenuList != null && viewModel.sortMenuList.size() > 0) {
                    sortMenuDialog.refreshData(viewModel.sortMenuList, menuInfo -> {
                        sortMenuDialog.dismiss();
                        viewModel.refreshSort(menuInfo);
                    });
                }
                // This guard stops a second show call while the dropdown is already open.
                if (!sortMenuDialog.isShowing()) {
                    sortMenuDialog.showAsDropDown(v);
                }
            }
        });
        //监听帖子一些操作触发的列表单个item刷新
        viewModel.bbsItemChangeEvent.observe(this, intList -> {
            KLog.v("更新帖子列表条目：" + intList);
            if (intList != null && intList.size() > 0) {
                for (Integer i : intList) {
                    // Each integer is an adapter position and is redrawn on its own, without
                    // reloading the whole list.
                    binding.rvBbsInfoList.getAdapter().notifyItemChanged(i);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The refresh layout's views are torn down first, then the fragment is removed from the
        // default Messenger.
        clearViewData();
        Messenger.getDefault().unregister(this);
    }

    private void clearViewData() {
        // Stops any running animation, closes an open header or footer and drops all child views
        // of the refresh layout.
        if (binding != null && binding.srlBbsGameListRoot != null) {
            binding.srlBbsGameListRoot.clearAnimation();
            binding.srlBbsGameListRoot.closeHeaderOrFooter();
            binding.srlBbsGameListRoot.clearDisappearingChildren();
            binding.srlBbsGameListRoot.removeAllViews();
        }
    }
}
