/*
 * Builds the screen for editing the user's own forum list. `initData` gives both lists their
 * adapters, asks the view model to load forums and attaches one drag helper to the "mine" list.
 * The helper's listener turns on edit mode only when that list has at least two entries. Each
 * `mineListChange` event copies the current list into the helper. Pressing back first lets the
 * view model decide whether the forum list must be saved.
 */
package com.obbezo.sqwy.ui.main.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentBbsSettingBinding;
import com.obbezo.sqwy.ui.main.viewmodel.BBSSettingViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.CustomItemTouchHelper;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 编辑-我的版块
 */
public class BBSSettingFragment extends BaseFragment<FragmentBbsSettingBinding, BBSSettingViewModel> {
    private static final String TAG = "BBSSettingFragment";
    private ItemTouchHelper itemTouchHelper;
    private CustomItemTouchHelper customItemTouchHelper;

    @Override
    public void initData() {
        super.initData();
        Log.i(TAG, "==> initData()");
        // Both lists get a binding adapter before the query starts, so the data the view model
        // loads has a list to land in.
        binding.rvBbsSettingMine.setAdapter(new BindingRecyclerViewAdapter<>());
        binding.rvBbsSettingRecommend.setAdapter(new BindingRecyclerViewAdapter<>());
        viewModel.queryBbsForumList();
        // `scrollEvent` carries a position in the recommend list. The binding check stops a late
        // event from touching a view that has already been destroyed.
        viewModel.scrollEvent.observe(this, aInteger -> {
            if (binding != null) {
                binding.rvBbsSettingRecommend.smoothScrollToPosition(aInteger);
            }
        });
        /**
         * 初始化RecycleView拖拽工厂
         */
        if (customItemTouchHelper == null) {
            customItemTouchHelper = new CustomItemTouchHelper(getContext());
        }
        customItemTouchHelper.setListener(() -> {
            // A list with one forum (size 1), or none, stays read-only and shows a toast instead.
            // Entering edit mode needs at least two entries.
            if (viewModel.mineShowForums.size() <= 1) {
                ToastUtils.showShort(R.string.bbs_setting_save_one);
                return;
            }
            // Edit mode is switched on only on the change from false to true.
            // `refreshMineListEditable(true)` is not called again while edit mode is already on.
            if (!viewModel.mineListCanEdit.get()) {
                viewModel.mineListCanEdit.set(true);
                viewModel.refreshMineListEditable(true);
            }
        });
        // The touch helper wraps the custom helper above and is attached to the "mine" list only
        // when it is first created, so dragging works on that list alone.
        if (itemTouchHelper == null) {
            itemTouchHelper = new ItemTouchHelper(customItemTouchHelper);
            if (binding != null) {
                itemTouchHelper.attachToRecyclerView(binding.rvBbsSettingMine);
            }
        }
        // Each change pushes the current `mineShowForums` into the helper, so dragging works on
        // the same entries the list shows.
        viewModel.mineListChange.observe(this, aBoolean -> {
            customItemTouchHelper.refreshData(viewModel.mineShowForums);
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_bbs_setting;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public BBSSettingViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(BBSSettingViewModel.class);
    }

    @Override
    public boolean isBackPressed() {
        KLog.i(TAG, "==> isBackPressed()，点击返回按钮");
        // This runs before the default back handling, so the list is checked before the screen
        // closes.
        viewModel.judgeUpdateMyForums();
        return super.isBackPressed();
    }
}
