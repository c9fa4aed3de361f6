package com.obbezo.sqwy.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentMineSetNicknameBinding;
import com.obbezo.sqwy.ui.main.viewmodel.MineSetNicknameViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 设置昵称界面
 */
public class MineSetNicknameFragment extends BaseFragment<FragmentMineSetNicknameBinding, MineSetNicknameViewModel>
{
    @Override
    public void initData() {
        super.initData();

        viewModel.setContext(getContext());
    }

    @Override
    public MineSetNicknameViewModel initViewModel() {
        return ViewModelProviders.of(this,
                AppViewModelFactory
                        .getInstance(getActivity().getApplication()))
                .get(MineSetNicknameViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_set_nickname;
    }

    @Override
    public int initVariableId() {
        return 7;
    }
}
