package com.obbezo.sqwy.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentMessageGameChatRoleListBinding;
import com.obbezo.sqwy.ui.main.viewmodel.MessageGameChatRoleListViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Shows the role list and redraws single rows when the view model reports an index.
 */
public class MessageGameChatRoleListFragment extends BaseFragment<FragmentMessageGameChatRoleListBinding, MessageGameChatRoleListViewModel> {

    @Override
    public void initData() {
        super.initData();
        binding.rvMessageBindRoleRecommendList.setAdapter(new BindingRecyclerViewAdapter<>());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getUpdateListEvent().observe(this, itemIndex -> {
            // A negative index means there is no row to redraw.
            if (itemIndex < 0) {
                return;
            }
            // Only that row is rebound, and the index must be within the adapter's item count.
            binding.rvMessageBindRoleRecommendList.getAdapter().notifyItemChanged(itemIndex);
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_game_chat_role_list;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public MessageGameChatRoleListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MessageGameChatRoleListViewModel.class);
    }
}
