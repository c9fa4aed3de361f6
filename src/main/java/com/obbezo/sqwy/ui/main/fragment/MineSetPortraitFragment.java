package com.obbezo.sqwy.ui.main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentMineSetPortraitBinding;
import com.obbezo.sqwy.ui.main.viewmodel.MineSetPortraitViewModel;
import com.obbezo.sqwy.utils.DisplayUtils;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 设置头像界面
 */
public class MineSetPortraitFragment extends BaseFragment
        <FragmentMineSetPortraitBinding, MineSetPortraitViewModel>
{
    public static final String PORTRAIT_KEY = "portrait";

    @Override
    public MineSetPortraitViewModel initViewModel() {
        return ViewModelProviders.of(this,
                AppViewModelFactory
                        .getInstance(getActivity().getApplication()))
                .get(MineSetPortraitViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_set_portrait;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        super.initData();

        binding.rvMinePortrait.setAdapter(new BindingRecyclerViewAdapter<>());

        // 顶部导航栏的 topMargin 留出状态栏高度
        LinearLayout.LayoutParams l = (LinearLayout.LayoutParams) binding.layoutSetPortraitNav.getLayoutParams();
        // 必须版本 >= 21
        if (Build.VERSION.SDK_INT >= 21) {
            l.topMargin = DisplayUtils.getStatusHeight(getContext());
        }
        else {
            l.topMargin = 0;
        }

        binding.layoutSetPortraitNav.setLayoutParams(l);

        // 获取选择的头像
        if (getArguments() != null) {
            viewModel.currentPortrait.set(getArguments().getString(PORTRAIT_KEY));
        }

        viewModel.setContext(getContext());
        viewModel.requestPortraitList();
    }
}
