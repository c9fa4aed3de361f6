/*
 * Message list for one message type. It reads the MessageTypeInfo from the arguments into the view
 * model, then starts a refresh on the refresh layout so the list loads when the page opens.
 */
package com.obbezo.sqwy.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentMessageDetailListBinding;
import com.obbezo.sqwy.entity.MessageTypeInfo;
import com.obbezo.sqwy.ui.main.viewmodel.MessageDetailListViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 消息中心 消息列表
 */
public class MessageDetailListFragment extends BaseFragment<FragmentMessageDetailListBinding, MessageDetailListViewModel>  {
    /**
     * The value passed to autoRefresh in initData.
     */
    private static final int AUTO_REFRESH_TIME = 100;

    /**
     * Argument key for the MessageTypeInfo that selects which messages this list shows.
     */
    public static final String MESSAGE_TYPE_KEY = "messageType";

    @Override
    public void initData() {
        super.initData();
        binding.rvMessageDetail.setAdapter(new BindingRecyclerViewAdapter<>());
        if(getArguments() != null) {
            // This is set before autoRefresh is called below, so the type is already stored when
            // the refresh starts.
            viewModel.messageTypeInfo.set((MessageTypeInfo) getArguments().getSerializable(MESSAGE_TYPE_KEY));
        }

        // 进入页面时自动刷新一次
        if(binding != null && binding.srlMessageDetailRoot != null) {
            binding.srlMessageDetailRoot.autoRefresh(AUTO_REFRESH_TIME);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_detail_list;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public MessageDetailListViewModel initViewModel() {
        MessageDetailListViewModel mMainMessageViewModel = ViewModelProviders.of(this,
                AppViewModelFactory.getInstance(getActivity().getApplication())).get(MessageDetailListViewModel.class);
        return mMainMessageViewModel;
    }
}
