/*
 * Role query page whose one spinner lists games. initData asks the view model to load the game
 * list, and the observer copies each delivered list into the spinner through updateSpinnerList.
 */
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
import com.obbezo.sqwy.databinding.FragmentMessageCpRoleQueryBinding;
import com.obbezo.sqwy.ui.main.viewmodel.MessageCPRoleQueryViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;

public class MessageQueryRoleFragment extends BaseFragment<FragmentMessageCpRoleQueryBinding, MessageCPRoleQueryViewModel> {

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getNotifyGameListDataUpdateEvent().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                // Each delivery replaces the spinner's entries with the new list rather than
                // adding to them.
                updateSpinnerList(binding.spinnerMessageGameList,strings);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Starts loading the game names that the spinner observer receives.
        viewModel.initGameListData();
    }

    /**
     * A null spinner or list does nothing, and an empty list clears the spinner. The spinner's
     * adapter must already be an ArrayAdapter; it is cleared and refilled in place, so the spinner
     * keeps the same adapter.
     */
    private void updateSpinnerList(Spinner spinner, List<String> items){
        if(spinner == null){
            return;
        }
        if(items==null){
            return;
        }
        KLog.d("spinner:"+spinner.getClass().getName()+items.size());
        ArrayAdapter spinnerAdapter = (ArrayAdapter) spinner.getAdapter();
        spinnerAdapter.clear();
        spinnerAdapter.addAll(items);

        KLog.d("收到adapter count:"+spinnerAdapter.getCount());

    }
    @Override
    public MessageCPRoleQueryViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(MessageCPRoleQueryViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_cp_role_query;
    }
}
