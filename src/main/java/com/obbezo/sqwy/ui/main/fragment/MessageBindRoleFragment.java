/*
 * Deprecated role-binding page that fills four drop-downs from view-model events: game, main-game
 * server, child-game server and role. Each observer passes its list to updateSpinnerList, which
 * replaces that spinner's current entries in place.
 */
package com.obbezo.sqwy.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.lifecycle.Observer;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.databinding.FragmentMessageBindRoleBinding;
import com.obbezo.sqwy.ui.main.viewmodel.MessageBindRoleViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * 角色绑定页
 */
@Deprecated
public class MessageBindRoleFragment extends BaseFragment<FragmentMessageBindRoleBinding, MessageBindRoleViewModel> {

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听游戏列表数据更新成功
        viewModel.getNotifyGameListDataUpdateEvent().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                // Each event carries the complete list for one spinner, so the previous entries
                // are discarded rather than merged.
                updateSpinnerList(binding.spinnerMessageGameList,strings);
            }
        });
        //主游戏区服列表
        viewModel.getNotifyParentServerListDataUpdateEvent().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                updateSpinnerList(binding.spinnerMessageParentServerList,strings);
            }
        });

        //CP游戏区服列表
        viewModel.getNotifyChildServerListDataUpdateEvent().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                updateSpinnerList(binding.spinnerMessageChildServerList,strings);
            }
        });
        //CP游戏角色
        viewModel.getNotifyRoleListDataUpdateEvent().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                updateSpinnerList(binding.spinnerMessageRoleList,strings);
            }
        });
    }

    /**
     * 更新下拉列表内容
     */
    private void updateSpinnerList(Spinner spinner,List<String> items){
        // A null spinner or a null list leaves the spinner unchanged, while an empty list clears
        // it.
        if(spinner == null){
            return;
        }
        if(items==null){
            return;
        }
        KLog.d("spinner:"+spinner.getClass().getName()+items.size());
        // Assumes the spinner already holds an ArrayAdapter; clearing and refilling it updates the
        // same adapter in place and notifies the spinner.
        ArrayAdapter spinnerAdapter = (ArrayAdapter) spinner.getAdapter();
        spinnerAdapter.clear();
        spinnerAdapter.addAll(items);

        KLog.d("收到adapter count:"+spinnerAdapter.getCount());

    }

    @Override
    public int initVariableId() {
        return 5;
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_bind_role;

    }
}
