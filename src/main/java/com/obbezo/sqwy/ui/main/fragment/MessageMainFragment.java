package com.obbezo.sqwy.ui.main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentMessageMainBinding;
import com.obbezo.sqwy.ui.base.adapter.CustomFragmentPagerAdapter;
import com.obbezo.sqwy.ui.base.customview.TabView;
import com.obbezo.sqwy.ui.main.redpoint.RedPointManager;
import com.obbezo.sqwy.ui.main.viewmodel.MessageMainViewModel;
import com.obbezo.sqwy.utils.DisplayUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * 消息界面，聊天
 */
public class MessageMainFragment extends BaseFragment<FragmentMessageMainBinding, MessageMainViewModel> {
    private final String TAG = MessageMainFragment.class.getSimpleName();
    private final int MODULE_INDEX_MESSAGE = 0; // 消息页码
    private final int MODULE_INDEX_GAME = 1; // 游戏页码
    private MessageTypeFragment messageTypeFragment;

    private List<String> titleList = new ArrayList<>();
    /**
     * fragment
     */
    private List<BaseFragment> messageFragments = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        // From API 21 the tab bar gets a top margin equal to the status bar height. Below that no
        // offset is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The cast needs the tab bar's parent to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tabMessageMain.getLayoutParams();
            layoutParams.topMargin = DisplayUtils.getStatusHeight(getContext());
            binding.tabMessageMain.setLayoutParams(layoutParams);
        }
        // initTitleFragment must run before refreshTabView, which builds the pager and tabs from
        // titleList and messageFragments.
        registerMessenger();
        initTitleFragment();
        refreshTabView();
    }

    public void handlePush(final int pushType) {
        KLog.d(TAG,"handlePush() ==> 消息首页处理通知，pushType=" + pushType + "，messageTypeFragment=" + messageTypeFragment);
        // -1 means there is nothing to handle.
        if (pushType == -1) {
            return;
        }

        // Selects the message tab first so the push shows on that page. Errors are only logged.
        try {
            // 切换为消息模块显示
            binding.tabMessageMain.getTabAt(0).select();
            // 处理
            if (messageTypeFragment != null) {
                messageTypeFragment.handlePush(pushType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册通知
     */
    private void registerMessenger() {
        // 监听消息总数量的刷新
        try {
            // The observer argument must be an Integer count for the message tab's red point.
            RedPointManager.getInstance().getRedPoint("key_message_sub_message_main").setViewObserver((o, arg) -> refreshTabRedPoint(MODULE_INDEX_MESSAGE, (Integer) arg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化消息标题，fragment
     */
    private void initTitleFragment() {
        // Both lists are cleared so repeated calls do not add tabs twice. messageTypeFragment is
        // reused, but the game page is recreated.
        titleList.clear();
        messageFragments.clear();

        titleList.add(getString(R.string.message));
        if (messageTypeFragment == null) {
            messageTypeFragment = new MessageTypeFragment();
        }
        messageFragments.add(messageTypeFragment);
        // Inserting at index 1 needs exactly one entry already present. Titles and fragments must
        // stay aligned by index.
        titleList.add(MODULE_INDEX_GAME, getString(R.string.message_game));
        messageFragments.add(MODULE_INDEX_GAME, new MessageGameMainFragment());
    }

    /**
     * 刷新
     */
    private void refreshTabView() {
        // The adapter pairs each fragment with the title at the same index.
        binding.vpMessageMain.setAdapter(new CustomFragmentPagerAdapter(getChildFragmentManager(), messageFragments, titleList));
        // setupWithViewPager rebuilds the tabs from the adapter titles, so custom views must be
        // set after it.
        binding.tabMessageMain.setupWithViewPager(binding.vpMessageMain, true);
        binding.tabMessageMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab custom views are expected to be TabView, and any failure is only logged.
                try {
                    ((TabView) tab.getCustomView()).select();
                    refreshCurrentPageVisible(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                try {
                    ((TabView) tab.getCustomView()).unselected();
                    refreshCurrentPageVisible(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // getTabAt(i) relies on the tab count equalling titleList.size(), which setupWithViewPager
        // provides.
        for (int i = 0; i < titleList.size(); i++) {
            TabView tabView = new TabView(getContext());
            tabView.setContentText(titleList.get(i));
            tabView.setContentColorIdDefault(R.color.textColor_gray);
            tabView.setContentColorIdSelected(R.color.textColor_black);
            // Only the game tab, index 1, gets setIsMessageSelectClean(true).
            tabView.setIsMessageSelectClean(i == 1 ? true : false);
            binding.tabMessageMain.getTabAt(i).setCustomView(tabView);
            // The first tab's view starts in the selected style.
            if (i == 0) {
                tabView.select();
            }
        }
    }


    /**
     * 刷新指定序号的tab栏的红点
     *
     * @param tabIndex 模块序号，from 0
     * @param count   红点数量
     */
    private void refreshTabRedPoint(final int tabIndex, final int count) {
        // Calls are ignored when the view is gone, the index is outside the tabs, or the count is
        // negative.
        if (binding == null) {
            return;
        }

        if (binding.tabMessageMain == null) {
            return;
        }

        if (tabIndex >= binding.tabMessageMain.getTabCount() || tabIndex < 0) {
            return;
        }

        if (count < 0) {
            return;
        }

        try {
            ((TabView) binding.tabMessageMain.getTabAt(tabIndex).getCustomView()).setCount(count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_main;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public MessageMainViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MessageMainViewModel.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart reports visible, onStop reports not visible.
        refreshCurrentPageVisible(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        refreshCurrentPageVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden true maps to not visible.
        refreshCurrentPageVisible(!hidden);
    }

    private void refreshCurrentPageVisible(final boolean isVisible) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases tab titles and page references when the fragment is destroyed.
        titleList.clear();
        messageFragments.clear();

        // Unregisters this fragment from the default Messenger.
        Messenger.getDefault().unregister(this);
    }
}
