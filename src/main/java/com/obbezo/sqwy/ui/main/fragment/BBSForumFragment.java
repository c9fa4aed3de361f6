/*
 * Shows one game's forum page: a collapsing header with a sign-in button, above a pager of
 * post-list fragments with one page per submodule tab. The view model delivers the submodule list
 * and task results through LiveData. Each submodule list rebuilds the tabs and pages and attaches
 * the header offset listener, while task results show a sign-in toast, a level-up window and a
 * short popup of coin and experience gains. Messenger events for scroll-to-top, login, logout and
 * jumps from web pages to a submodule call the same tab and list methods. Header collapse progress
 * becomes alpha values for the sign button and the collapsed toolbar, which are passed to an
 * optional callback.
 */
package com.obbezo.sqwy.ui.main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentBbsForumBinding;
import com.obbezo.sqwy.entity.BbsGameInfo;
import com.obbezo.sqwy.entity.BbsSubmoduleInfo;
import com.obbezo.sqwy.entity.ListItemInfo;
import com.obbezo.sqwy.entity.TaskRes;
import com.obbezo.sqwy.ui.base.adapter.CustomFragmentPagerAdapter;
import com.obbezo.sqwy.ui.base.customview.TabView;
import com.obbezo.sqwy.ui.main.viewmodel.BBSForumViewModel;
import com.obbezo.sqwy.ui.main.widget.CollapsingToolbarLayoutState;
import com.obbezo.sqwy.ui.main.widget.LevelUpgradeWindow;
import com.obbezo.sqwy.ui.main.widget.ListTextWindow;
import com.obbezo.sqwy.ui.main.widget.OnDoubleClickListener;
import com.obbezo.sqwy.utils.DisplayUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Description:<BBS论坛主页面Fragment></br>
 */
public class BBSForumFragment extends BaseFragment<FragmentBbsForumBinding, BBSForumViewModel> {


    /**
     * Level-up popup, created on the first upgrade and reused after that.
     */
    private LevelUpgradeWindow levelUpgradeWindow;
    /**
     * Popup listing coin and experience gains; created on first use, reused, and closed by a
     * delayed task in showScoreExp.
     */
    private ListTextWindow scoreExpWindow;
    /**
     * Pages of the pager, index-aligned with mTitles and with getTabSubmoduleList(); rebuilt by
     * refreshTabView and set to null in onDestroy.
     */
    private List<BBSInfoListFragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    /**
     * Raw submodule list from the view model, which may include entries without a module id; tabs
     * are built only from the filtered list returned by getTabSubmoduleList.
     */
    private List<BbsSubmoduleInfo> mBbsSubmoduleInfoList = new ArrayList<>();
    /**
     * Assigned only in refreshTabView, so it is null until the first submodule list arrives, which
     * bbsListSmoothTop checks for.
     */
    private TabLayout bbsNavigationView;
    private CustomFragmentPagerAdapter customFragmentPagerAdapter;
    private TextView tvSignFinish;
    private List<ListItemInfo> scoreExpList;
    /**
     * Last header state seen by the offset listener; it starts as null, so the first fully
     * expanded or fully collapsed offset always counts as a change.
     */
    private CollapsingToolbarLayoutState state;
    private ICallback callback;
    /**
     * Kept so refreshTabView can remove the previous listener before adding a new one, which stops
     * rebuilds from stacking duplicate listeners.
     */
    private TabLayout.OnTabSelectedListener mTabSelectedListener;

    /**
     * How long the score popup stays shown, in milliseconds: 2 * 1000 = 2000.
     */
    private final long SIGN_WINDOW_SHOW_TIME = 2 * 1000;
    /**
     * Gap in dp between the status bar and the sign button; initView converts it to pixels with
     * DisplayUtils.dip2px.
     */
    private final float SIGN_STATUS_BAR_DISTANCE = 50;
    /**
     * Padding values are passed straight to setPadding, so they are raw pixels with no dp
     * conversion.
     */
    private final int SIGN_FINISH_PADDING_HORIZONTAL = 50;
    private final int SIGN_FINISH_PADDING_VERTICAL = 25;
    /**
     * Used with the one-argument setTextSize, so the value is in scaled pixels.
     */
    private final int SIGN_FINISH_TEXT_SIZE = 14;


    /**
     * Sets an empty binding adapter on the header tool list and passes the game info from the
     * arguments to the view model, then positions the header views. If there are no arguments, the
     * view model gets no game info here.
     */
    @Override
    public void initData() {
        super.initData();

        binding.rvBbsHeaderToolList.setAdapter(new BindingRecyclerViewAdapter<>());

        if (getArguments() != null) {
            viewModel.initData((BbsGameInfo) getArguments().getSerializable("BBS_GAME_INFO_KEY"));
        }

        initView();
    }


    private void initView() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivBbsMainSign.getLayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, the status bar height is added so the sign button sits 50 dp below
            // the status bar instead of under it.
            layoutParams.topMargin = DisplayUtils.getStatusHeight(getContext()) + DisplayUtils.dip2px(getContext(), SIGN_STATUS_BAR_DISTANCE);
        } else {
            layoutParams.topMargin = DisplayUtils.dip2px(getContext(), SIGN_STATUS_BAR_DISTANCE);
        }
        binding.ivBbsMainSign.setLayoutParams(layoutParams);
        binding.ivBbsMainSign.setVisibility(View.VISIBLE);

        FrameLayout.LayoutParams layoutParamsTitle = (FrameLayout.LayoutParams) binding.bbsMainTopCollapsedToolBar.getLayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            layoutParamsTitle.topMargin = DisplayUtils.getStatusHeight(getContext());
        } else {
            layoutParamsTitle.topMargin = 0;
        }
        binding.bbsMainTopCollapsedToolBar.setLayoutParams(layoutParamsTitle);

        // A double tap on either the collapsed toolbar or the expanded header scrolls the current
        // list to its top without a refresh.
        binding.bbsMainTopCollapsedToolBar.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onDoubleClick(View v) {
                bbsListSmoothTop(false);
            }
        });

        binding.bbsMainBarCollapsingToolBarLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onDoubleClick(View v) {
                bbsListSmoothTop(false);
            }
        });

    }

    /**
     * Scrolls the selected tab's list fragment to its top and passes isRefresh on to smoothTop. It
     * does nothing before the tabs exist, and the size check keeps a selected position past the
     * end of the page list from being used as an index.
     */
    private void bbsListSmoothTop(boolean isRefresh) {
        if (bbsNavigationView != null) {
            if (bbsNavigationView.getSelectedTabPosition() < mFragments.size()) {
                if (mFragments.get(bbsNavigationView.getSelectedTabPosition()) != null) {
                    mFragments.get(bbsNavigationView.getSelectedTabPosition()).smoothTop(isRefresh);
                }
            }

        }
    }

    /**
     * Animated expand or collapse of the app bar; the scroll-to-top message uses true to open the
     * header again.
     */
    private void setTopCollapse(boolean isExpand) {
        if (binding.bbsMainBarLayout != null)
            binding.bbsMainBarLayout.setExpanded(isExpand, true);
    }


    /**
     * 设置顶部折叠状态变化的回调
     */
    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    /**
     * Writes the hot word into the view model's LiveData, so observers of hotWord get the new
     * value.
     */
    public void refreshHotWord(String hotWord) {
        viewModel.hotWord.setValue(hotWord);
    }

    public View getSubTabView() {
        return binding.pagerTopTab;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every Messenger registration made in initViewObservable, so none of those
        // handlers runs after this fragment is destroyed.
        Messenger.getDefault().unregister(this);

        clearViewData();
    }

    /**
     * Empties the page, title and submodule lists and sets them to null, removes listeners and
     * tabs from the tab strip, and asks the adapter to drop its fragments from the pager.
     */
    private void clearViewData() {
        if (mFragments != null) {
            mFragments.clear();
            mFragments = null;
        }

        if (mTitles != null) {
            mTitles.clear();
            mTitles = null;
        }

        if (mBbsSubmoduleInfoList != null) {
            mBbsSubmoduleInfoList.clear();
            mBbsSubmoduleInfoList = null;
        }

        if (bbsNavigationView != null) {
            bbsNavigationView.clearAnimation();
            bbsNavigationView.clearOnTabSelectedListeners();
            bbsNavigationView.removeAllTabs();
        }

        // The binding check is needed because the adapter clears fragments through
        // binding.viewPager.
        if (customFragmentPagerAdapter != null && binding != null) {
            customFragmentPagerAdapter.clearFragments(binding.viewPager);
        }
    }


    @Override
    public BBSForumViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Created through the app's factory and scoped to this fragment, so the same view model
        // instance is returned across configuration changes.
        return ViewModelProviders.of(this, factory).get(BBSForumViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each submodule list hides the header tool row when it has no tools, then rebuilds the
        // tabs and pages and attaches the header offset listener through initTopBar.
        viewModel.bbsSubmoduleListEvent.observe(this, submoduleListInfo -> {
            if (submoduleListInfo == null) {
                return;
            }

            if (submoduleListInfo.getBbsToolList().size() <= 0)
                binding.llBbsHeaderToolList.setVisibility(View.GONE);
            initTopTabs(submoduleListInfo.getBbsSubmoduleInfoList());
            initTopBar();
        });

        viewModel.taskInfoEvent.observe(this, taskInfo -> {
            KLog.v("任务信息：" + taskInfo);
            if (taskInfo == null) {
                return;
            }

            // Flags are compared as the string "1", and calling equals on the constant also
            // handles a null flag.
            if (taskInfo.getTaskRes() != null && "1".equals(taskInfo.getTaskRes().isValid())) {
                signFinish();
            }

            if (taskInfo.getUpLevel() != null && "1".equals(taskInfo.getUpLevel().isUp())) {
                showLevelGrade(viewModel.gameInfo.getValue().getGameName(), taskInfo.getUpLevel().getLevel());
            }

            // Runs even when getTaskRes() is null; in that case handleScoreExp returns null and no
            // popup is shown.
            showScoreExp(taskInfo.getTaskRes());

        });


        // Scroll-to-top message: expands the header, then scrolls the current list to its top with
        // the refresh flag set to true.
        Messenger.getDefault().register(this, "MSG_TOKEN_BBS_LIST_SMOOTH_TOP", Object.class,
                object -> {
                    setTopCollapse(true);
                    bbsListSmoothTop(true);
                });

        // Login and logout both request the header info again for the current game, passing true,
        // and rebuild the tabs through runOnUiThread because refreshTabView changes views.
        Messenger.getDefault().register(this, "MSG_TOKEN_MESSENGER_LOGOUT", () -> {
            KLog.e("【圈子】论坛收到退出登录事件，gameInfo=" + viewModel.gameInfo.getValue());
            viewModel.requestBbsHeaderInfo(viewModel.gameInfo.getValue(), true);
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> refreshTabView());
            }

        });

        Messenger.getDefault().register(this, "MSG_TOKEN_MESSENGER_LOGIN_SUCCESS", () -> {
            KLog.e("【圈子】论坛收到登录成功事件，gameInfo=" + viewModel.gameInfo.getValue());
            viewModel.requestBbsHeaderInfo(viewModel.gameInfo.getValue(), true);
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> refreshTabView());
            }
        });

        // Selects the tab whose module id equals subFid. It searches the filtered list, so a match
        // at index i is tab i. Empty ids, an empty submodule list or no match leave the selection
        // unchanged.
        Messenger.getDefault().register(this, "MSG_TOKEN_H5_TO_NATIVE_FORUM_SUB", String.class,
                subFid -> {
                    KLog.d("收到H5跳转到论坛指定栏目的事件，subFid=" + subFid);
                    if (mBbsSubmoduleInfoList == null || mBbsSubmoduleInfoList.size() <= 0 || TextUtils.isEmpty(subFid))
                        return;
                    List<BbsSubmoduleInfo> tabSubmoduleList = getTabSubmoduleList();
                    for (int i = 0; i < tabSubmoduleList.size(); i++) {
                        if (subFid.equals(tabSubmoduleList.get(i).getBbsModuleId())) {
                            bbsNavigationView.getTabAt(i).select();
                            break;
                        }
                    }
                });

    }


    /**
     * Example: a score of "10" and an exp of "0" give one row, the tribal coin label with the plus
     * string and "10". The popup drops below the sign button and is dismissed after 2000 ms.
     */
    private void showScoreExp(TaskRes taskRes) {
        KLog.v("showScoreExp()，显示部落币和经验值：" + taskRes);
        scoreExpList = handleScoreExp(taskRes);
        if (scoreExpList == null || scoreExpList.size() < 1) {
            return;
        }
        if (scoreExpWindow == null) {
            scoreExpWindow = new ListTextWindow(getActivity());
        }
        scoreExpWindow.refreshData(scoreExpList).showAsDropDown(binding.ivBbsMainSign);
        // Each call posts its own dismissal, so a second popup shown within two seconds is closed
        // by the earlier task.
        binding.ivBbsMainSign.postDelayed(() -> {
            if (scoreExpWindow != null) {
                scoreExpWindow.dismiss();
            }
        }, SIGN_WINDOW_SHOW_TIME);
    }

    /**
     * Empty values and the string "0" are skipped, so a task with no gains gives an empty list and
     * showScoreExp returns early. Example: score "5" and exp "20" give two rows, prefixed with the
     * plus string.
     */
    private List<ListItemInfo> handleScoreExp(TaskRes taskRes) {
        if (taskRes == null) {
            return null;
        }
        List<ListItemInfo> list = new ArrayList<>();
        if (!TextUtils.isEmpty(taskRes.getScore()) && !Objects.equals(taskRes.getScore(), "0")) {
            list.add(new ListItemInfo(getString(R.string.tribal_coin), getString(R.string.plus) + taskRes.getScore()));
        }
        if (!TextUtils.isEmpty(taskRes.getExp()) && !Objects.equals(taskRes.getExp(), "0")) {
            list.add(new ListItemInfo(getString(R.string.exception_value), getString(R.string.plus) + taskRes.getExp()));
        }
        return list;
    }

    /**
     * Builds the styled TextView once and then shows it as a short toast. The view is set as
     * ToastUtils' custom view, the toast is shown with empty text, and the view is reset to null
     * so later toasts use the default look. That order is required.
     */
    private void signFinish() {
        if (tvSignFinish == null) {
            tvSignFinish = new TextView(getContext());
            tvSignFinish.setText(R.string.bbs_sign_finish);
            tvSignFinish.setTextSize(SIGN_FINISH_TEXT_SIZE);
            tvSignFinish.setTextColor(getResources().getColor(R.color.textColor_champagne_gold));
            tvSignFinish.setPadding(SIGN_FINISH_PADDING_HORIZONTAL,
                    SIGN_FINISH_PADDING_VERTICAL, SIGN_FINISH_PADDING_HORIZONTAL, SIGN_FINISH_PADDING_VERTICAL);
            tvSignFinish.setBackground(getContext().getResources().getDrawable(R.drawable.bg_round_rectangle_gray_small));
        }
        ToastUtils.setView(tvSignFinish);
        ToastUtils.showShort("");
        ToastUtils.setView(null);
    }

    /**
     * Reuses one window and sets the level and the forum name before showing it.
     */
    private void showLevelGrade(String forum, String level) {
        if (levelUpgradeWindow == null) {
            levelUpgradeWindow = new LevelUpgradeWindow(getActivity());
        }
        levelUpgradeWindow.setLevel(level).setForum(forum).showAsDropDown();
    }

    /**
     * The order matters: refreshTabView reads mBbsSubmoduleInfoList through getTabSubmoduleList,
     * so the data must be copied first.
     */
    private void initTopTabs(List<BbsSubmoduleInfo> bbsSubmoduleInfo) {
        refreshSubmoduleData(bbsSubmoduleInfo);
        refreshTabView();
    }

    /**
     * Refills the existing list instance instead of replacing it; addAll throws if the argument is
     * null.
     */
    private void refreshSubmoduleData(List<BbsSubmoduleInfo> bbsSubmoduleInfo) {
        mBbsSubmoduleInfoList.clear();
        mBbsSubmoduleInfoList.addAll(bbsSubmoduleInfo);
    }

    /**
     * Builds one BBSInfoListFragment for each filtered submodule. Its arguments hold the
     * submodule, the fid (an empty string when there is no game info) and the game info. The pager
     * position from before the rebuild is then restored.
     */
    private void refreshTabView() {
        KLog.v("【圈子】首页刷新Tab和帖子列表，gameInfo=" + viewModel.gameInfo.getValue());
        //重建后仍停在原来的栏目（登录后继续发帖要发到该栏目）
        int currentItem = binding.viewPager.getCurrentItem();
        bbsNavigationView = binding.pagerTopTab;
        bbsNavigationView.removeAllTabs();
        mFragments.clear();
        mTitles.clear();
        for (BbsSubmoduleInfo subModuleInfo : getTabSubmoduleList()) {
            mTitles.add(subModuleInfo.getBbsModuleName());
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("BBS_SUB_MODULE_INFO_KEY", subModuleInfo);
            mBundle.putString("BBS_FID_KEY", viewModel.gameInfo.getValue() == null ? "" : viewModel.gameInfo.getValue().getFid());
            mBundle.putSerializable("BBS_GAME_INFO_KEY", viewModel.gameInfo.getValue());
            BBSInfoListFragment bbsInfoListFragment = new BBSInfoListFragment();
            bbsInfoListFragment.setArguments(mBundle);
            bbsInfoListFragment.resetRefreshState();
            mFragments.add(bbsInfoListFragment);
        }

        // The adapter is created once; later rebuilds clear its old fragments from the pager and
        // give it the new list.
        if (customFragmentPagerAdapter == null) {
            customFragmentPagerAdapter = new CustomFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitles);
        } else {
            customFragmentPagerAdapter.clearFragments(binding.viewPager);
            customFragmentPagerAdapter.setFragments(mFragments);
        }
        binding.viewPager.setAdapter(customFragmentPagerAdapter);
        binding.viewPager.setCurrentItem(currentItem, false);
        // setupWithViewPager creates the tabs from the adapter, so the tab count follows the page
        // count built above.
        bbsNavigationView.setupWithViewPager(binding.viewPager, true);


        if (mTabSelectedListener != null) {
            bbsNavigationView.removeOnTabSelectedListener(mTabSelectedListener);
        }
        mTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The catch covers a tab whose custom view is not yet a TabView, for example one
                // selected before the loop below sets the custom views.
                try {
                    //更改tab字体和字大小
                    ((TabView) tab.getCustomView()).select();
                    // This bound check keeps submoduleChange from getting a position past the end
                    // of the submodule list.
                    if (tab.getPosition() < mBbsSubmoduleInfoList.size()) {
                        submoduleChange(tab.getPosition());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                try {
                    ((TabView) tab.getCustomView()).unselected();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        bbsNavigationView.addOnTabSelectedListener(mTabSelectedListener);

        // Each tab gets a TabView that is gray at size 16 when idle and black at size 18 when
        // selected, and a double tap on it scrolls its list to the top with a refresh. The
        // selected tab is styled here by hand because the listener was added after that tab was
        // selected.
        for (int i = 0; i < mTitles.size(); i++) {
            TabView tabView = new TabView(getContext());
            tabView.setContentText(mTitles.get(i))
                    .setContentColorIdDefault(R.color.textColor_gray)
                    .setContentColorIdSelected(R.color.textColor_black)
                    .setContentSizeDefault(16)
                    .setContentSizeSelected(18);

            if (i < bbsNavigationView.getTabCount()) {
                TabLayout.Tab tab = bbsNavigationView.getTabAt(i);
                tab.setCustomView(tabView);
            }
            bbsNavigationView.getTabAt(i).view.setOnClickListener(new OnDoubleClickListener() {
                @Override
                public void onDoubleClick(View v) {
                    bbsListSmoothTop(true);
                }
            });

            if (i == bbsNavigationView.getSelectedTabPosition()) {
                tabView.select();
            }

        }


        // Applies the post button visibility and reports the event for the tab that is already
        // selected, since the listener only fires on later changes; a position of -1 means no tab.
        if (bbsNavigationView.getSelectedTabPosition() > -1 && bbsNavigationView.getSelectedTabPosition() < mBbsSubmoduleInfoList.size()) {
            submoduleChange(bbsNavigationView.getSelectedTabPosition());
        }

    }

    /**
     * 处理栏目改变后的各种变化
     */
    private void submoduleChange(int tabPosition) {
        BbsSubmoduleInfo bbsSubInfo = getTabSubmoduleList().get(tabPosition);

        if ("2".equals(bbsSubInfo.getHidePostEntry())) {//显示发帖入口
            binding.ivBbsMainPost.setVisibility(View.VISIBLE);
        } else {
            binding.ivBbsMainPost.setVisibility(View.GONE);
        }
        viewModel.reportEvent(bbsSubInfo.getBbsModuleId(), bbsSubInfo.getBbsModuleName());

    }

    /**
     * 有标签的栏目：不添加没有fid的栏目，标签的位置即本列表的下标
     */
    private List<BbsSubmoduleInfo> getTabSubmoduleList() {
        List<BbsSubmoduleInfo> list = new ArrayList<>();
        for (BbsSubmoduleInfo info : mBbsSubmoduleInfoList) {
            if (info != null && !TextUtils.isEmpty(info.getBbsModuleId())) {
                list.add(info);
            }
        }
        return list;
    }


    /**
     * Brings the app bar to the front and adds the offset listener. At full expansion and full
     * collapse, the views are updated and the state is sent over Messenger once per change.
     * Offsets in between update the views on every call but send nothing.
     */
    private void initTopBar() {
        binding.bbsMainBarLayout.bringToFront();

        binding.bbsMainBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {

                /**
                 * 当AppBarLayout完全展开时，verticalOffset为0，当完全合并时，其值为负的appBarLayout的总滚动范围。
                 */
                if (offset == 0) {
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        state = CollapsingToolbarLayoutState.EXPANDED;
                        //修改状态标记为展开
                        refreshTopViews(offset, appBarLayout.getTotalScrollRange());
                        Messenger.getDefault().send(CollapsingToolbarLayoutState.EXPANDED, "MSG_TOKEN_BBS_COLLAPSE_STATE");
                    }
                } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        state = CollapsingToolbarLayoutState.COLLAPSED;
                        refreshTopViews(offset, appBarLayout.getTotalScrollRange());
                        Messenger.getDefault().send(CollapsingToolbarLayoutState.COLLAPSED, "MSG_TOKEN_BBS_COLLAPSE_STATE");
                    }
                } else {
                    if (state != CollapsingToolbarLayoutState.INTERMEDIATE) {
                        state = CollapsingToolbarLayoutState.INTERMEDIATE;//中间状态
                    }
                    refreshTopViews(offset, appBarLayout.getTotalScrollRange());
                }

            }
        });
    }

    /**
     * Example with totalScrollRange 400, so the half is 200. At offset -50, 50 < 200, so the sign
     * button alpha is (-50 + 200) / 200 = 0.75. At offset -300, the toolbar alpha is |-300 + 200|
     * / 200 = 0.5, and it reaches 1 at -400. An odd range is halved with integer division, so 401
     * gives 200.
     */
    private void refreshTopViews(int offset, int totalScrollRange) {
        if (Math.abs(offset) < totalScrollRange / 2) { //前半段：显示签到按钮
            if (binding.bbsMainTopCollapsedToolBar.getVisibility() == View.VISIBLE) {
                binding.bbsMainTopCollapsedToolBar.setVisibility(View.GONE);
            }

            float alpha = ((float) offset + (totalScrollRange / 2)) / (float) (totalScrollRange / 2);
            if (binding.ivBbsMainSign.getVisibility() != View.VISIBLE)
                binding.ivBbsMainSign.setVisibility(View.VISIBLE);

            binding.ivBbsMainSign.setAlpha(alpha);

            if (callback != null) {
                // Reports the expanded half with the sign button's alpha; the collapsed branch
                // below reports true with the toolbar's alpha.
                callback.onCollapseListener(false, alpha);
            }
        } else { //后半段：显示折叠后的顶部工具栏
            if (binding.ivBbsMainSign.getVisibility() == View.VISIBLE)
                binding.ivBbsMainSign.setVisibility(View.INVISIBLE);

            if (binding.bbsMainTopCollapsedToolBar.getVisibility() != View.VISIBLE)
                binding.bbsMainTopCollapsedToolBar.setVisibility(View.VISIBLE);

            float alpha = (Math.abs((float) offset + (totalScrollRange / 2))) / (float) (totalScrollRange / 2);
            binding.bbsMainTopCollapsedToolBar.setAlpha(alpha);

            if (callback != null) {
                callback.onCollapseListener(true, alpha);
            }
        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_bbs_forum;
    }

    @Override
    public int initVariableId() {
        return 7;
    }


    /**
     * Set through setCallback and called from refreshTopViews on every header update that reaches
     * it, with the same alpha given to the visible header view.
     */
    public interface ICallback {
        /**
         * @param isCollapse 是否为重叠状态，true表示为吸顶
         * @param alpha      透明度
         */
        void onCollapseListener(boolean isCollapse, float alpha);
    }

}
