/*
 * Shows the child-account registration form for one game. The game passed in the arguments is
 * handed to the view model, and the agreement checkbox follows the view model's click event.
 */
package com.obbezo.sqwy.ui.main.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentHelperAccountRegisterBinding;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.ui.main.viewmodel.HelperChildAccountRegisterViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;

public class HelperChildAccountRegisterFragment extends BaseFragment<FragmentHelperAccountRegisterBinding, HelperChildAccountRegisterViewModel> {
    public static final String TAG = "HelperRegisterFragment";
    /**
     * Defaults to an empty GameInfo, so initData has an object to pass on when no arguments are
     * supplied.
     */
    private GameInfo gameInfo = new GameInfo();

    public HelperChildAccountRegisterFragment() {
        super();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "==> initContentView()");
        return R.layout.fragment_helper_account_register;
    }

    @Override
    public int initVariableId() {
        Log.i(TAG, "==> initVariableId()");
        return 5;
    }

    @Override
    public HelperChildAccountRegisterViewModel initViewModel() {
        HelperChildAccountRegisterViewModel viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(HelperChildAccountRegisterViewModel.class);
        return viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Log.i(TAG, "==> initData()");
        // Depends on initParam having run first, because that is where gameInfo is replaced from
        // the arguments.
        viewModel.mGameInfo = gameInfo;
        KLog.i("gameName:" + viewModel.mGameInfo.getGameName() + ",id:" + viewModel.mGameInfo.getGameId());
    }

    @Override
    public void initParam() {
        super.initParam();
        if (this.getArguments() != null) {
            // Replaces the default with the serialized game stored under KEY_GAME_INFO.
            this.gameInfo = (GameInfo) this.getArguments().getSerializable("KEY_GAME_INFO");
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        this.viewModel.agreementOnClickEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isChecked) {

                // The checkbox mirrors whatever state the view model emits, so the view model
                // controls its checked state.
                binding.cbRegAgreement.setChecked(isChecked);
            }
        });
    }
}
