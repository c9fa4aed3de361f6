package com.obbezo.sqwy.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentMineMessageSettingBinding;
import com.obbezo.sqwy.ui.main.viewmodel.MainMineMessageSettingViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 消息设置
 */
public class MineMessageSettingFragment extends BaseFragment<FragmentMineMessageSettingBinding, MainMineMessageSettingViewModel>
{
    @Override
    public MainMineMessageSettingViewModel initViewModel() {
        return ViewModelProviders.of(this,
                AppViewModelFactory
                        .getInstance(getActivity().getApplication()))
                .get(MainMineMessageSettingViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_message_setting;
    }

    @Override
    public int initVariableId() {
        return 7;
    }
}
