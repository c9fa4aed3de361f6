package com.obbezo.sqwy.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentMessageGameChatRoleSearchBinding;
import com.obbezo.sqwy.ui.main.viewmodel.MessageGameChatRoleSearchViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Role search page whose game spinner is refilled each time the view model publishes a game list.
 */
public class MessageGameChatRoleSearchFragment extends BaseFragment<FragmentMessageGameChatRoleSearchBinding, MessageGameChatRoleSearchViewModel> {

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getNotifyGameListDataUpdateEvent().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> gameList) {
                updateSpinnerList(binding.spinnerMessageGameList, gameList);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The list adapter is attached before initGameListData, and the game list arrives later
        // through the observer.
        binding.rvMessageChatRoleSearch.setAdapter(new BindingRecyclerViewAdapter<>());
        // 初始化游戏列表
        viewModel.initGameListData();
    }

    /**
     * A null spinner or null list leaves the spinner unchanged.
     */
    private void updateSpinnerList(Spinner spinner, List<String> gameList) {
        if (spinner == null) {
            return;
        }
        if (gameList == null) {
            return;
        }
        KLog.d("spinner:" + spinner.getClass().getName() + gameList.size());
        // The spinner must already have an ArrayAdapter of strings. Any other adapter fails this
        // cast.
        ArrayAdapter<String> adapter = (ArrayAdapter<String>) spinner.getAdapter();
        // clear then addAll replaces every entry, and an empty list leaves the spinner empty.
        adapter.clear();
        adapter.addAll(gameList);
        KLog.d("收到adapter count:" + adapter.getCount());
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_game_chat_role_search;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public MessageGameChatRoleSearchViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MessageGameChatRoleSearchViewModel.class);
    }
}
