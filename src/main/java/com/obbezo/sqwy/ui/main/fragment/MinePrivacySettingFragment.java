package com.obbezo.sqwy.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentMinePrivacySettingBinding;
import com.obbezo.sqwy.ui.main.viewmodel.MainMinePrivacySettingViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 隐私设置
 */
public class MinePrivacySettingFragment extends BaseFragment<FragmentMinePrivacySettingBinding, MainMinePrivacySettingViewModel> {
    @Override
    public MainMinePrivacySettingViewModel initViewModel() {
        return ViewModelProviders.of(this,
                AppViewModelFactory
                        .getInstance(getActivity().getApplication()))
                .get(MainMinePrivacySettingViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_privacy_setting;
    }

    @Override
    public int initVariableId() {
        return 7;
    }
}
