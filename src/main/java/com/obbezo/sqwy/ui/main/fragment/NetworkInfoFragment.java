/*
 * Displays a message passed in through the arguments, optionally with a back control, by handing
 * both values to NetworkInfoViewModel during initData.
 */
package com.obbezo.sqwy.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.databinding.FragmentNetworkInfoBinding;
import com.obbezo.sqwy.ui.main.viewmodel.NetworkInfoViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class NetworkInfoFragment extends BaseFragment<FragmentNetworkInfoBinding, NetworkInfoViewModel> {

    public static final String NETWORK_MESSAGE_KEY = "NETWORK_MESSAGE_KEY";

    public static final String SHOW_BACK_KEY = "SHOW_BACK_KEY";

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_network_info;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        super.initData();

        // Stays empty when there are no arguments, but Bundle.getString returns null for an absent
        // key, so refreshAnnouncement can receive either an empty string or null.
        String message = "";
        if (getArguments() != null) {
            message = getArguments().getString(NETWORK_MESSAGE_KEY);
            // showBack is false unless the caller put true under SHOW_BACK_KEY.
            viewModel.showBack.set(getArguments().getBoolean(SHOW_BACK_KEY, false));
        }

        viewModel.refreshAnnouncement(message);
    }
}
