/*
 * Hosts the forum section: it asks the view model for the user's ordered forum list and builds one
 * BBSForumFragment page and one custom tab per forum that has a fid. Selecting a tab saves that
 * forum as the default and requests its level-up info and search hot words. The answers come back
 * through LiveData and either show a level-up popup or pass hot words to the selected page. Pages
 * report header collapse through a callback that hides or shows the top bar and sets
 * isTopCollapse, which the pager's scroll check reads to block swipes. A one-time guide over the
 * settings icon and an H5 message that jumps to a forum by fid complete the screen.
 */
package com.obbezo.sqwy.ui.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProviders;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentMainBbsBinding;
import com.obbezo.sqwy.entity.BbsGameInfo;
import com.obbezo.sqwy.ui.base.adapter.CustomFragmentPagerAdapter;
import com.obbezo.sqwy.ui.base.customview.BackgroundChangeView;
import com.obbezo.sqwy.ui.base.customview.SmartScrollViewPager;
import com.obbezo.sqwy.ui.guide.NormalComponent;
import com.obbezo.sqwy.ui.main.viewmodel.BBSMainViewModel;
import com.obbezo.sqwy.ui.main.widget.LevelUpgradeWindow;
import com.obbezo.sqwy.utils.DisplayUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 类描述：圈子主界面容器
 */
public class BBSMainFragment extends BaseFragment<FragmentMainBbsBinding, BBSMainViewModel> {
    /**
     * 顶部区域重新显示的延时时间
     */
    private final int TOP_VIEWS_REFRESH_DELAY = 20;
    /**
     * 选中上次显示的论坛标签的延时时间
     */
    private final int SHOW_TAB_DELAY_TIME = 100;

    /**
     * ViewPager加载页面/fragment 适配器，提供数据
     */
    private final List<BBSForumFragment> mFragments = new ArrayList<>();

    /**
     * Built on the first forum list and reused afterwards, with its fragments swapped on each
     * later list.
     */
    private CustomFragmentPagerAdapter customFragmentPagerAdapter;

    /**
     * Created lazily in refreshTopTab and used only for the delayed selection of the last shown
     * forum tab.
     */
    private Handler handler;

    private LevelUpgradeWindow levelUpgradeWindow;

    @Override
    public void initData() {
        super.initData();
        initTopMargin();
        viewModel.setLifecycleOwner(this);
        // Loading starts here; the forum list arrives through the topOrderGameList observer set up
        // in initViewObservable.
        refreshData();
        initGuide();
    }

    /**
     * 根据沉浸式显示隐藏情况设置布局参数
     */
    private void initTopMargin() {
        RelativeLayout.LayoutParams recyclerParams = (RelativeLayout.LayoutParams) binding.llBbsMainTop.getLayoutParams();
        if(android.os.Build.VERSION.SDK_INT>=21) {
            // From API 21 the top bar is pushed down by the status bar height; below that it keeps
            // no top margin.
            recyclerParams.topMargin = DisplayUtils.getStatusHeight(getContext());
        } else {
            recyclerParams.topMargin = 0;
        }
        binding.llBbsMainTop.setLayoutParams(recyclerParams);
    }

    private final String KEY_SP_FORUM_SETTING_GUIDE_SHOWED = "KEY_SP_FORUM_SETTING_GUIDE_SHOWED";
    private final int GUIDE_SHOW_DELAY = 300;
    private void initGuide() {
        Boolean isForumSettingGuideShowed = SPUtils.getInstance().getBoolean(KEY_SP_FORUM_SETTING_GUIDE_SHOWED, false);
        KLog.i("是否已显示论坛设置引导层遮罩？" + isForumSettingGuideShowed);
        // The flag is saved right after posting, not when the guide appears, so the guide is tried
        // at most once for this stored preference even if the fragment goes away within the delay.
        if (!isForumSettingGuideShowed) {
            binding.ivBbsMainSetting.postDelayed(() -> {
                showGuideView();
            }, GUIDE_SHOW_DELAY);
            SPUtils.getInstance().put(KEY_SP_FORUM_SETTING_GUIDE_SHOWED, true);
        }
    }

    private void showGuideView() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(binding.ivBbsMainSetting)
               .setHighTargetPadding(5)
                .setAlpha(180)
                .setHighTargetGraphStyle(1);

        // Both callbacks are empty; the guide needs no follow-up when it shows or closes.
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        builder.addComponent(new NormalComponent());

        Guide guide = builder.createGuide();
        guide.show(getActivity());
    }

    /**
     * 刷新所有数据
     */
    public void refreshData() {
        // Only starts the request; pages and tabs are rebuilt when topOrderGameList changes.
        viewModel.queryBbsOrderForums(false);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_main_bbs;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearViewData();
    }

    private void clearViewData() {
        if (mFragments != null) {
            mFragments.clear();
        }
        if (binding != null && binding.tabBbsMainOrder != null) {
            binding.tabBbsMainOrder.clearAnimation();
            binding.tabBbsMainOrder.clearOnTabSelectedListeners();
            binding.tabBbsMainOrder.removeAllTabs();
        }
    }

    @Override
    public BBSMainViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(BBSMainViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听获取论坛列表
        viewModel.topOrderGameList.observe(this, bbsGameInfoList -> {
            // Every new forum list triggers a hot-word request and a full rebuild of the pages and
            // tabs.
            viewModel.requestOrderForumHotWords(bbsGameInfoList);
            refreshView(bbsGameInfoList);
        });
        //监听升级消息
        viewModel.levelInfo.observe(this, levelInfo -> {
            if(null != levelInfo && null != levelInfo.getUpLevel()) {
                // The popup shows only when isUp() equals the string "1"; with no forum info the
                // name falls back to an empty string.
                if("1".equals(levelInfo.getUpLevel().isUp())) {
                    showLevelGrade(levelInfo.getForumInfo() != null ? levelInfo.getForumInfo().getName() : "", levelInfo.getUpLevel().getLevel());
                }
            }
        });
        //监听搜索事件
        viewModel.searchEvent.observe(this, o -> {
            if (o && binding != null && binding.tabBbsMainOrder != null) {
                // Passes the index of the tab currently selected so the search page knows which
                // forum it came from.
                viewModel.jumpSearchPage(binding.tabBbsMainOrder.getSelectedTabPosition());
            }
        });
        //监听热词更新
        viewModel.hotWord.observe(this, hotWord -> {
            try {
                // The selected tab index is used as an index into mFragments; a bad index, such as
                // -1 when no tab is selected, is caught and printed.
                mFragments.get(binding.tabBbsMainOrder.getSelectedTabPosition()).refreshHotWord(hotWord);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        //H5跳转原生论坛事件监听
        Messenger.getDefault().register(this, "MSG_TOKEN_H5_TO_NATIVE_FORUM", String.class, fid -> {
            KLog.d("收到H5跳转指定论坛的事件，fid=" + fid);
            // The returned index into topOrderGameList is used directly as the tab index; -1 means
            // no match, so nothing is selected.
            int fidPosition = getForumIndexByFid(fid);
            if (fidPosition > -1 && binding.tabBbsMainOrder.getTabAt(fidPosition) != null) {
                binding.tabBbsMainOrder.getTabAt(fidPosition).select();
            }
        });
    }

    private int getForumIndexByFid(String fid) {
        if (TextUtils.isEmpty(fid)) {
            return -1;
        }
        try {
            // The first forum with an equal fid wins; a null list throws inside the try and ends
            // in -1.
            for (int i = 0; i < viewModel.topOrderGameList.getValue().size(); i++) {
                if (fid.equals(viewModel.topOrderGameList.getValue().get(i).getFid())) {
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 显示点亮等级的飘窗
     * @param name 论坛名称
     * @param level 等级
     */
    private void showLevelGrade(String name, String level) {
        if(null == levelUpgradeWindow) {
            // One popup is created lazily and reused; level and forum name are set again before
            // each show.
            levelUpgradeWindow = new LevelUpgradeWindow(getActivity());
        }
        levelUpgradeWindow.setLevel(level).setForum(name).showAsDropDown();
    }

    private void refreshView(List<BbsGameInfo> bbsGameInfoList) {
        refreshFragments(bbsGameInfoList);
        refreshTopTab(bbsGameInfoList);
    }

    private void refreshFragments(List<BbsGameInfo> bbsGameInfoList) {
        // The list is rebuilt from scratch; null entries and entries without a fid are skipped, so
        // it can be shorter than the input.
        mFragments.clear();
        for (int i = 0; i < bbsGameInfoList.size(); i++) {
            BbsGameInfo bbsGameInfo = bbsGameInfoList.get(i);
            if (bbsGameInfo == null || TextUtils.isEmpty(bbsGameInfo.getFid())) {
                continue;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("BBS_GAME_INFO_KEY", bbsGameInfo);
            BBSForumFragment forumFragment = new BBSForumFragment();
            // Collapsing hides the top bar at once, while expanding shows it again after
            // TOP_VIEWS_REFRESH_DELAY ms with the alpha the page reports; isTopCollapse is updated
            // in both cases.
            forumFragment.setCallback((collapse, alpha) -> {
                if (binding != null && binding.llBbsMainTop != null) {
                    isTopCollapse = collapse;
                    if (collapse) {
                        binding.llBbsMainTop.setVisibility(View.GONE);
                    } else {
                        binding.llBbsMainTop.postDelayed(() -> {
                            binding.llBbsMainTop.setVisibility(View.VISIBLE);
                            binding.llBbsMainTop.setAlpha(alpha);
                        }, TOP_VIEWS_REFRESH_DELAY);
                    }
                }
            });
            forumFragment.setArguments(bundle);
            mFragments.add(forumFragment);
        }
    }

    /**
     * Written by the page callbacks and read by the pager's scrollJudge to decide whether
     * horizontal swipes are allowed.
     */
    private boolean isTopCollapse = false;

    private void refreshTopTab(List<BbsGameInfo> bbsGameInfoList) {
        if (binding == null || binding.vpBbsMainForum == null || binding.tabBbsMainOrder == null) {
            return;
        }
        //带TabLayout的ViewPager使用的adapter需要自定义
        if (customFragmentPagerAdapter == null) {
            customFragmentPagerAdapter = new CustomFragmentPagerAdapter(getChildFragmentManager(), mFragments, null);
        } else {
            // Old fragments are taken off the pager before the new list is set, so pages from the
            // previous list do not stay attached.
            customFragmentPagerAdapter.clearFragments(binding.vpBbsMainForum);
            customFragmentPagerAdapter.setFragments(mFragments);
        }

        binding.vpBbsMainForum.setAdapter(customFragmentPagerAdapter);
        //预加载全部论坛页面
        binding.vpBbsMainForum.setOffscreenPageLimit(mFragments.size());
        binding.vpBbsMainForum.setCallback(new SmartScrollViewPager.ICallback() {
            /**
             * 是否允许横向滑动的标识。
             */
            boolean canScrollHorizontal = true;

            /**
             * 判断是否允许横向滑动，解决冲突
             * 1.折叠帖子子版块内容
             * 2.手指在帖子子版块以下区域
             * @param event MotionEvent触摸事件
             * @return 是否允许横向滑动
             */
            @Override
            public boolean scrollJudge(MotionEvent event) {
                try {
                    // While the header is collapsed, swipes are always blocked. Otherwise the
                    // choice is made only on ACTION_DOWN and kept for the rest of the gesture: a
                    // press at y=400 with the sub-tab view's top at 600 allows swiping, and a
                    // press at 800 blocks it until the next press.
                    if (isTopCollapse) {
                        canScrollHorizontal = false;
                    } else {
                        int[] location = new int[2];
                        mFragments.get(binding.tabBbsMainOrder.getSelectedTabPosition()).getSubTabView().getLocationOnScreen(location);
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            canScrollHorizontal = event.getY() < location[1];
                        }
                    }
                } catch (Exception e) {
                    // On any failure canScrollHorizontal keeps its previous value.
                    e.printStackTrace();
                }
                return canScrollHorizontal;
            }
        });
        // setupWithViewPager then creates the tabs from the adapter, and its true flag keeps them
        // in step when the adapter's data changes.
        binding.tabBbsMainOrder.removeAllTabs();
        binding.tabBbsMainOrder.setupWithViewPager(binding.vpBbsMainForum, true);

        binding.tabBbsMainOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // The custom view is attached only after this listener is added, so selection
                    // events before that find no view and do nothing.
                    BackgroundChangeView customView = ((BackgroundChangeView) tab.getCustomView());
                    if (customView != null) {
                        customView.isSelect(true);
                        // 保存当前显示的论坛，用户下次登录的默认选择
                        viewModel.saveShowBBSGameInfo(customView.getBbsGameInfo());
                        // 请求当前版块的升级信息
                        viewModel.getLevelUpMessage(customView.getBbsGameInfo());
                        //切换标签页刷新指定论坛的搜索热词
                        viewModel.refreshHotWord(customView.getBbsGameInfo().getFid());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                try {
                    BackgroundChangeView customView = ((BackgroundChangeView) tab.getCustomView());
                    if (customView != null) {
                        customView.isSelect(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // A reselect repeats the select work, saving the forum again and asking again for
                // level-up info and hot words.
                try {
                    BackgroundChangeView customView = ((BackgroundChangeView) tab.getCustomView());
                    if (customView != null) {
                        customView.isSelect(true);
                        // 保存当前显示的论坛，用户下次登录的默认选择
                        viewModel.saveShowBBSGameInfo(customView.getBbsGameInfo());
                        // 请求当前版块的升级信息
                        viewModel.getLevelUpMessage(customView.getBbsGameInfo());
                        viewModel.refreshHotWord(customView.getBbsGameInfo().getFid());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //加载自定义view
        for (int i = 0; i < bbsGameInfoList.size(); i++) {
            BbsGameInfo bbsGameInfo = bbsGameInfoList.get(i);
            if (bbsGameInfo == null || TextUtils.isEmpty(bbsGameInfo.getFid())) {
                continue;
            }
            BackgroundChangeView changeView = new BackgroundChangeView(getActivity().getApplication()).
                    setBbsGameInfo(bbsGameInfo).isSelect(false);
            if (binding.tabBbsMainOrder.getTabAt(i) != null) {
                binding.tabBbsMainOrder.getTabAt(i).setCustomView(changeView);
            }
        }
        if (handler == null) {
            handler = new Handler();
        }
        // 延迟选中上次显示的论坛标签
        handler.postDelayed(() -> {
            BbsGameInfo bbsGameInfo = viewModel.getShowBBSGameInfo();
            int index = 0;
            if (bbsGameInfo != null && !TextUtils.isEmpty(bbsGameInfo.getFid())) {
                for (int i = 0; i < bbsGameInfoList.size(); i++) {
                    if (bbsGameInfo.getFid().equals(bbsGameInfoList.get(i).getFid())) {
                        index = i;
                        break;
                    }
                }
            }
            if (binding.tabBbsMainOrder.getTabAt(index) != null) {
                binding.tabBbsMainOrder.getTabAt(index).select();
            }
        }, SHOW_TAB_DELAY_TIME);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes this fragment's Messenger subscriptions, including the H5 forum-jump
        // subscription made in initViewObservable, when the view is destroyed.
        Messenger.getDefault().unregister(this);
    }
}
