/*
 * Settings screen whose logic here is reacting to version-check results: initData hands the
 * ViewModel a Context, and initViewObservable shows the update dialog whenever the ViewModel emits
 * version info that has a download URL.
 */
package com.obbezo.sqwy.ui.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppUpdateManager;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentMineSettingBinding;
import com.obbezo.sqwy.ui.main.viewmodel.MainMineSettingViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;

public class MineSettingFragment extends BaseFragment<FragmentMineSettingBinding, MainMineSettingViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine_setting;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setContext(getContext());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.versionEvent.observe(this, appVersionInfo -> {
            // A null event, or one whose update URL is null or empty, only logs an error, so the
            // dialog appears only when there is somewhere to download from.
            if (appVersionInfo == null || TextUtils.isEmpty(appVersionInfo.getUpdateUrl())) {
                KLog.e("download url is null!");
                return;
            }

            // The dialog is hosted by the containing activity, not by this fragment.
            AppUpdateManager.getInstance().showUpdateDialog(getActivity(), appVersionInfo);
        });
    }

    @Override
    public MainMineSettingViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MainMineSettingViewModel.class);
    }
}
