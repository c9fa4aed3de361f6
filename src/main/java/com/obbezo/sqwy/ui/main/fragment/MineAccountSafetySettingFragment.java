package com.obbezo.sqwy.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentMineAccountSafetySettingBinding;
import com.obbezo.sqwy.ui.main.viewmodel.MainMineAccountSafetySettingViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 账号安全设置
 */
public class MineAccountSafetySettingFragment extends BaseFragment<FragmentMineAccountSafetySettingBinding, MainMineAccountSafetySettingViewModel>
{
    @Override
    public MainMineAccountSafetySettingViewModel initViewModel() {
        return ViewModelProviders.of(this,
                AppViewModelFactory
                        .getInstance(getActivity().getApplication()))
                .get(MainMineAccountSafetySettingViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_account_safety_setting;
    }

    @Override
    public int initVariableId() {
        return 7;
    }
}
