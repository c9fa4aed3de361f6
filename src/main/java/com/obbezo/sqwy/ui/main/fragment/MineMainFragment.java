package com.obbezo.sqwy.ui.main.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentMainMineBinding;
import com.obbezo.sqwy.ui.main.viewmodel.MainMineViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 我的页
 */
public class MineMainFragment extends BaseFragment<FragmentMainMineBinding, MainMineViewModel>
{

    private static final String TAG = MineMainFragment.class.getSimpleName();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Log.i(TAG, "==> initContentView()");
        return R.layout.fragment_main_mine;
    }

    @Override
    public int initVariableId() {

        Log.i(TAG, "==> initVariableId()");
        return 7;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setActivity(getActivity());
    }

    @Override
    public MainMineViewModel initViewModel() {

        return ViewModelProviders.of(this,
                AppViewModelFactory
                        .getInstance(getActivity().getApplication()))
                .get(MainMineViewModel.class);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (viewModel != null) {
            viewModel.refreshData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            if (viewModel != null) {
                viewModel.refreshData();
            }
        }
    }
}
