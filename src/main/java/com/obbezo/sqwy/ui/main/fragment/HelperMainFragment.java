/*
 * Main game list screen. initData attaches an adapter to the list, asks the view model for data
 * and sizes the top bar to match the status bar. onDestroy empties the refresh layout.
 */
package com.obbezo.sqwy.ui.main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentMainHelperBinding;
import com.obbezo.sqwy.ui.main.viewmodel.MainHelperViewModel;
import com.obbezo.sqwy.utils.DisplayUtils;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class HelperMainFragment extends BaseFragment<FragmentMainHelperBinding, MainHelperViewModel> {
    private static final String TAG = "HelperMainFragment";

    @Override
    public void initData() {
        super.initData();
        binding.rvHelperGameList.setAdapter(new BindingRecyclerViewAdapter<>());
        Log.i(TAG, "==> initData()");

        // Runs after the adapter is attached, so the list already has an adapter when data is
        // requested.
        viewModel.refreshData(false);

        // 顶部栏高度与状态栏一致
        LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams)binding.layoutHelperTopBar.getLayoutParams();
        // Below Lollipop the bar gets height 0, which collapses it; in both cases it is then made
        // visible.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            layoutparams.height = DisplayUtils.getStatusHeight(getContext());
        } else {
            layoutparams.height = 0;
        }
        binding.layoutHelperTopBar.setLayoutParams(layoutparams);
        binding.layoutHelperTopBar.setVisibility(View.VISIBLE);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_main_helper;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public MainHelperViewModel initViewModel() {
        MainHelperViewModel mMainHelperViewModel = ViewModelProviders.of(this,
                AppViewModelFactory.getInstance(getActivity().getApplication()))
                .get(MainHelperViewModel.class);
        return mMainHelperViewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        clearViewData();
    }

    private void clearViewData() {
        // Does nothing when the binding or the refresh layout is null. Otherwise it stops any
        // animation, closes an open header or footer, clears disappearing children and then
        // removes every child view.
        if (binding == null || binding.srlHelperGameListRoot == null) return;
        binding.srlHelperGameListRoot.clearAnimation();
        binding.srlHelperGameListRoot.closeHeaderOrFooter();
        binding.srlHelperGameListRoot.clearDisappearingChildren();
        binding.srlHelperGameListRoot.removeAllViews();
    }
}
