/*
 * Shows a screen for picking an avatar pendant, split into a limited-validity tab and a permanent
 * tab. initData positions the nav bar, stores the passed-in portrait and asks the ViewModel for
 * the pendant list. When that list arrives through the observed pendantList LiveData,
 * refreshTabView rebuilds one PortraitPendantInfoFragment per tab and connects a pager and tab
 * strip to them. A pendant clicked in either child is written to the shared viewModel.pendant, and
 * switching tabs asks the newly shown child to drop its highlight if that pendant is not one of
 * its own.
 */
package com.obbezo.sqwy.ui.main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentMineSetPortraitPendantBinding;
import com.obbezo.sqwy.entity.PendantData;
import com.obbezo.sqwy.ui.base.adapter.CustomFragmentPagerAdapter;
import com.obbezo.sqwy.ui.base.customview.TabView;
import com.obbezo.sqwy.ui.main.viewmodel.MineSetPortraitPendantViewModel;
import com.obbezo.sqwy.utils.DisplayUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MineSetPortraitPendantFragment extends BaseFragment<FragmentMineSetPortraitPendantBinding, MineSetPortraitPendantViewModel> {

    public static final String PORTRAIT_KEY = "portrait";

    /**
     * Tab titles, kept in step with pendantInfoFragments so that index i holds the title of the
     * page at pager position i; both lists are cleared and refilled together on every refresh.
     */
    private final List<String> titleList = new ArrayList<>();

    private final List<PortraitPendantInfoFragment> pendantInfoFragments = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine_set_portrait_pendant;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public MineSetPortraitPendantViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MineSetPortraitPendantViewModel.class);
    }


    @Override
    public void initData() {
        super.initData();

        // Pushes the nav bar down by the status bar height on Lollipop and later; on older
        // versions the top margin is reset to zero.
        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) binding.layoutSetPendantNav.getLayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            titleParams.topMargin = DisplayUtils.getStatusHeight(getContext());
        } else {
            titleParams.topMargin = 0;
        }
        binding.layoutSetPendantNav.setLayoutParams(titleParams);

        // Without arguments the ViewModel's portrait field is left as it was.
        if (getArguments() != null) {
            // 初始化头像
            viewModel.portrait.set(getArguments().getString(PORTRAIT_KEY));
        }

        viewModel.setContext(getContext());
        // The list is not returned here; it comes back later through viewModel.pendantList, which
        // initViewObservable routes to refreshTabView.
        viewModel.requestPortraitPendantList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.pendantList.observe(this, this::refreshTabView);
    }

    /**
     * Titles and fragments are cleared first, so a second delivery of the list replaces the pages
     * instead of appending duplicates. The limited tab is added before the permanent one, which
     * fixes position 0 as limited and position 1 as permanent.
     */
    private void refreshTabView(PendantData pendantData) {
        titleList.clear();
        pendantInfoFragments.clear();

        titleList.add(getString(R.string.pendant_validity_period_limit));
        Bundle limitBundle = new Bundle();
        limitBundle.putString(PortraitPendantInfoFragment.PENDANT_TYPE_KEY, PortraitPendantInfoFragment.PENDANT_TYPE_LIMIT);
        limitBundle.putParcelableArrayList(PortraitPendantInfoFragment.PENDANT_DATA_KEY, pendantData.getLimitList());
        PortraitPendantInfoFragment limitPendantFragment = new PortraitPendantInfoFragment();
        limitPendantFragment.setArguments(limitBundle);
        // The clicked pendant becomes the current one in this screen's ViewModel and its validity
        // is refreshed; both tabs do the same, so the last click on either tab wins.
        limitPendantFragment.setPendantListener(info -> {
            // 刷新头像挂件
            viewModel.pendant.set(info);
            viewModel.refreshValidity();
        });
        pendantInfoFragments.add(limitPendantFragment);


        titleList.add(getString(R.string.pendant_validity_period_forever));
        Bundle foreverBundle = new Bundle();
        foreverBundle.putString(PortraitPendantInfoFragment.PENDANT_TYPE_KEY, PortraitPendantInfoFragment.PENDANT_TYPE_FOREVER);
        foreverBundle.putParcelableArrayList(PortraitPendantInfoFragment.PENDANT_DATA_KEY, pendantData.getForeverList());
        PortraitPendantInfoFragment foreverPendantFragment = new PortraitPendantInfoFragment();
        foreverPendantFragment.setArguments(foreverBundle);
        foreverPendantFragment.setPendantListener(info -> {
            // 刷新头像挂件
            viewModel.pendant.set(info);
            viewModel.refreshValidity();
        });
        pendantInfoFragments.add(foreverPendantFragment);

        binding.vpPortraitPendant.setAdapter(new CustomFragmentPagerAdapter<>(getChildFragmentManager(), pendantInfoFragments, titleList));
        // Linking the tab strip to the pager creates one tab per page, so the custom TabViews can
        // only be attached after this call.
        binding.tabPortraitPendant.setupWithViewPager(binding.vpPortraitPendant, true);

        binding.tabPortraitPendant.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    ((TabView) tab.getCustomView()).select();
                    executeTabRefreshLogic();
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
        });

        // Each tab gets a TabView, gray when idle and black when selected, at size 15 in both
        // states, so selection changes only the colour.
        for (int i = 0; i < titleList.size(); i++) {
            TabView tabView = new TabView(getContext());
            tabView.setContentText(titleList.get(i));
            tabView.setContentColorIdDefault(R.color.textColor_gray);
            tabView.setContentColorIdSelected(R.color.textColor_black);
            tabView.setContentSizeDefault(15);
            tabView.setContentSizeSelected(15);
            binding.tabPortraitPendant.getTabAt(i).setCustomView(tabView);
            // The pager selected the first tab before its custom view existed and before the
            // listener above could see it, so its TabView is put into the selected look here.
            if (i == 0) {
                tabView.select();
            }
        }
    }

    /**
     * The selected tab position indexes pendantInfoFragments correctly because both lists were
     * built in tab order. Before any pendant is picked, viewModel.pendant.get() yields null; the
     * resulting exception is caught and printed, and the page is left unchanged.
     */
    private void executeTabRefreshLogic() {
        try {
            //当前选中标签页对应的挂件页
            PortraitPendantInfoFragment currentPendantFragment =
                    pendantInfoFragments.get(binding.tabPortraitPendant.getSelectedTabPosition());

            currentPendantFragment.resetPendantSelectStatus(viewModel.pendant.get().getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        titleList.clear();
        pendantInfoFragments.clear();
    }
}
