package com.obbezo.sqwy.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.databinding.FragmentMineAboutBinding;
import com.obbezo.sqwy.ui.main.viewmodel.MainMineAboutViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 关于我们
 */
public class MineAboutFragment extends BaseFragment<FragmentMineAboutBinding, MainMineAboutViewModel>
{
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_about;
    }

    @Override
    public int initVariableId() {
        return 7;
    }
}
