package com.obbezo.sqwy.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentMineFeedbackBinding;
import com.obbezo.sqwy.ui.main.viewmodel.MainMineFeedBackViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 意见反馈
 */
public class MineFeedBackFragment extends BaseFragment<FragmentMineFeedbackBinding, MainMineFeedBackViewModel>
{
    @Override
    public MainMineFeedBackViewModel initViewModel() {
        return ViewModelProviders.of(this,
                AppViewModelFactory
                        .getInstance(getActivity().getApplication()))
                .get(MainMineFeedBackViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_feedback;
    }

    @Override
    public int initVariableId() {
        return 7;
    }
}
