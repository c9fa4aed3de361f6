/*
 * Lists a game's child accounts and starts the game for one of them once overlay permission is
 * granted. initParam reads the game from the arguments, and initData passes it to the view model
 * along with the host activity. When the view model reports an account through
 * overlayPermissionState, the fragment stores it in clickChildAccount. When a result for request
 * code 1000 comes back, onActivityResult checks the overlay permission and, if it is granted, asks
 * the view model to enter the game for the stored account.
 */
package com.obbezo.sqwy.ui.main.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentHelperAccountManagerBinding;
import com.obbezo.sqwy.entity.ChildAccount;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.ui.main.viewmodel.HelperAccountMangerViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class HelperChildAccountManagerFragment extends BaseFragment<FragmentHelperAccountManagerBinding, HelperAccountMangerViewModel> {
    public static final String TAG = "HelperRegisterFragment";
    private GameInfo gameInfo = new GameInfo();
    /**
     * Holds the last non-null account reported by overlayPermissionState. It is null until one
     * arrives, and onActivityResult does nothing while it is null.
     */
    private ChildAccount clickChildAccount = null;

    public HelperChildAccountManagerFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "==> initContentView()");
        return R.layout.fragment_helper_account_manager;
    }

    @Override
    public int initVariableId() {
        Log.i(TAG, "==> initVariableId()");
        return 7;
    }

    @Override
    public HelperAccountMangerViewModel initViewModel() {
        HelperAccountMangerViewModel helperAccountMangerViewModel = ViewModelProviders.of(this,
                AppViewModelFactory.getInstance(getActivity().getApplication())).get(HelperAccountMangerViewModel.class);
        return helperAccountMangerViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();

        if (getArguments() != null) {
            gameInfo = (GameInfo)getArguments().getSerializable("KEY_GAME_INFO");
        }
    }

    @Override
    public void initData() {
        super.initData();
        Log.i(TAG, "==> initData()");

        binding.rvHelperAccountList.setAdapter(new BindingRecyclerViewAdapter<>());
        // gameInfo is set by initParam, which must run before this.
        viewModel.initData(gameInfo);
        viewModel.setActivity(this.getActivity());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.overlayPermissionState.observe(this, new Observer<ChildAccount>() {
            @Override
            public void onChanged(ChildAccount childAccount) {
                // Null values are ignored, so an account stored earlier stays selected.
                if(null != childAccount) {
                    clickChildAccount = childAccount;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLog.i("GameActivity onActivityResult, requestCode:" + requestCode);
        // Settings.canDrawOverlays exists only from API 23, so older versions skip the check. For
        // example, request code 1000 on API 26, with permission granted and an account stored,
        // calls enterGame; any other request code does nothing.
        if(requestCode == 1000 && Build.VERSION.SDK_INT >= 23) {
            if(clickChildAccount != null && Settings.canDrawOverlays(getActivity())) {
                viewModel.enterGame(clickChildAccount);
            }
        }
    }
}
