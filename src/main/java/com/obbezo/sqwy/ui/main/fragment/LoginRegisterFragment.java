/*
 * Login and registration screen for a game. initData copies the game passed under GAME_INFO_KEY
 * into the view model and gives it the activity as its context. initViewObservable turns the view
 * model's passwordSwitchEvent into the password field's show/hide state.
 */
package com.obbezo.sqwy.ui.main.fragment;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentLoginRegisterBinding;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.ui.main.viewmodel.LoginRegisterViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 登陆/注册页面
 */
public class LoginRegisterFragment extends BaseFragment<FragmentLoginRegisterBinding, LoginRegisterViewModel> {
    private final String TAG = "LoginRegisterFragment";
    /**
     * Argument key for the GameInfo, read in initData. If the fragment has no arguments,
     * viewModel.gameInfo keeps its existing value.
     */
    public static final String GAME_INFO_KEY = "GAME_INFO_KEY";


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "==> initContentView()");
        return R.layout.fragment_login_register;
    }

    @Override
    public int initVariableId() {
        Log.i(TAG, "==> initVariableId()");
        return 7;
    }

    @Override
    public LoginRegisterViewModel initViewModel() {
        LoginRegisterViewModel loginRegisterViewModel = ViewModelProviders.of(this,
                AppViewModelFactory.getInstance(getActivity().getApplication())).get(LoginRegisterViewModel.class);
        return loginRegisterViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            viewModel.gameInfo = (GameInfo) getArguments().getSerializable(GAME_INFO_KEY);
        }
        viewModel.setContext(getActivity());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.passwordSwitchEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true shows the password as plain text with the show icon; false masks it with
                // the hide icon.
                if (aBoolean) {
                    binding.ivRegisterPasswordShow.setImageResource(R.mipmap.ic_show);
                    binding.etRegisterPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.ivRegisterPasswordShow.setImageResource(R.mipmap.ic_hide);
                    binding.etRegisterPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }
}
