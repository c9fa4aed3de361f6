/*
 * Deprecated manager for role bindings. initData asks the view model to load its data, and each
 * update event redraws the whole binding list.
 */
package com.obbezo.sqwy.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentMessageBindRoleManagerBinding;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.ui.main.viewmodel.MessageBindRoleManagerViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/** 角色绑定管理
 */
@Deprecated
public class MessageBindRoleManagerFragment extends BaseFragment<FragmentMessageBindRoleManagerBinding, MessageBindRoleManagerViewModel> {

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getUpdateListEvent().observe(this, new Observer<GameInfo>() {
            @Override
            public void onChanged(@Nullable GameInfo gameInfo) {
                // Any update event refreshes every row, whichever GameInfo it carries, so an
                // adapter must already be attached to the list.
                binding.rvMessageBindRoleManagerList.getAdapter().notifyDataSetChanged();

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the view model's loading once the base class has finished its own data setup.
        viewModel.initData();
    }

    @Override
    public MessageBindRoleManagerViewModel initViewModel() {
        // Built through the application-wide factory and scoped to this fragment.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(MessageBindRoleManagerViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 5;
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_bind_role_manager;
    }
}
