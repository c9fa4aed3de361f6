/*
 * Shows one page of pendants for a single validity type, created by the parent pendant screen with
 * its type and list in the arguments. initData feeds both to PortraitPendantInfoViewModel. Clicks
 * come back from the ViewModel as changePendantEvent and are forwarded to the listener the parent
 * installed, and the parent calls resetPendantSelectStatus when this page becomes the selected
 * tab.
 */
package com.obbezo.sqwy.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentMineSetPortraitPendantBinding;
import com.obbezo.sqwy.ui.main.viewmodel.PortraitPendantInfoViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.PortraitPendantItemViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class PortraitPendantInfoFragment extends BaseFragment<FragmentMineSetPortraitPendantBinding, PortraitPendantInfoViewModel> {

    /**
     * Argument keys and type values shared with the parent, which writes the bundle read in
     * initData; the type is PENDANT_TYPE_LIMIT or PENDANT_TYPE_FOREVER.
     */
    public static final String PENDANT_TYPE_KEY = "pendantType";

    public static final String PENDANT_DATA_KEY = "pendantData";

    public static final String PENDANT_TYPE_LIMIT = "limit";

    public static final String PENDANT_TYPE_FOREVER = "forever";

    /**
     * Set by the parent right after construction; while it is null, clicks are not forwarded.
     */
    private PortraitPendantItemViewModel.IPendantListener pendantListener;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine_portrait_pendant_info;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public PortraitPendantInfoViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(PortraitPendantInfoViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            viewModel.pendantType.setValue(getArguments().getString(PENDANT_TYPE_KEY));
            viewModel.handlePendantList(getArguments().getParcelableArrayList(PENDANT_DATA_KEY));
        }
    }

    /**
     * Clears the highlight on every item when id is not among this page's pendant ids, meaning the
     * current pendant came from the other page; if id is in the list, the items are left as they
     * are. Returns at once while pendantIdList is null. Any failure, such as an item that is not a
     * PortraitPendantItemViewModel, is caught and printed.
     */
    public void resetPendantSelectStatus(String id) {
        try {
            if (viewModel.pendantIdList == null) {
                return;
            }
            if (!viewModel.pendantIdList.contains(id)) {
                if (viewModel.observableList.size() > 0) {
                    for (int i = 0; i < viewModel.observableList.size(); i++) {
                        PortraitPendantItemViewModel itemViewModel = (PortraitPendantItemViewModel) viewModel.observableList.get(i);
                        itemViewModel.setSelected(false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.changePendantEvent.observe(this, pendantInfo -> {
            // Events with no pendant, or arriving before a listener is set, are dropped.
            if (pendantListener != null && pendantInfo != null) {
                pendantListener.onPendantClickListener(pendantInfo);
            }
        });
    }

    public void setPendantListener(PortraitPendantItemViewModel.IPendantListener pendantListener) {
        this.pendantListener = pendantListener;
    }
}
