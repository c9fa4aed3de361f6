/*
 * Lists recommended roles to bind, and redraws a single row whenever the view model reports that
 * row's index.
 */
package com.obbezo.sqwy.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentMessageBindRoleRecommendBinding;
import com.obbezo.sqwy.ui.main.viewmodel.MessageBindRoleRecommendViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MessageBindRoleRecommendFragment extends BaseFragment<FragmentMessageBindRoleRecommendBinding, MessageBindRoleRecommendViewModel> {

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getUpdateListEvent().observe(this, gameIndex -> {
            // Negative indexes are ignored; otherwise only that row rebinds, so index 2 redraws
            // the third row and leaves the rest alone.
            if(gameIndex<0){
               return;
            }
            binding.rvMessageBindRoleRecommendList.getAdapter().notifyItemChanged(gameIndex);
        });
    }

    @Override
    public int initVariableId() {

        return 5;
    }

    @Override
    public MessageBindRoleRecommendViewModel initViewModel() {
        // Built through the application-wide factory and scoped to this fragment.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(MessageBindRoleRecommendViewModel.class);
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_bind_role_recommend;
    }
}
