package com.obbezo.sqwy.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentMinePushSettingBinding;
import com.obbezo.sqwy.entity.DialogParams;
import com.obbezo.sqwy.getui.GTPushManager;
import com.obbezo.sqwy.ui.main.viewmodel.MainMinePushSettingViewModel;
import com.obbezo.sqwy.ui.main.widget.CommonDialog;
import com.igexin.sdk.PushManager;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 推送设置页
 */
public class MinePushSettingFragment extends BaseFragment
        <FragmentMinePushSettingBinding, MainMinePushSettingViewModel> {

    CommonDialog commonDialog;

    @Override
    public MainMinePushSettingViewModel initViewModel() {
        return ViewModelProviders.of(this,
                AppViewModelFactory
                        .getInstance(getActivity().getApplication()))
                .get(MainMinePushSettingViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_push_setting;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();



        viewModel.openSystemPushEvent.observe(this, v -> {

            if (commonDialog == null) {
                commonDialog = new CommonDialog(getContext())
                        .setMessage(getContext().getResources().getString(R.string.dialog_open_system_message_push))
                        .setYesContent(getContext().getResources().getString(R.string.dialog_button_go))
                        .setClickListener(new DialogParams.ClickListener() {
                            @Override
                            public void onClickYesListener() {
                                commonDialog.dismiss();
                                GTPushManager.getInstance().goPushSetting();
                            }

                            @Override
                            public void onClickNoListener() {
                                commonDialog.dismiss();
                            }
                        })
                ;
            }

            commonDialog.show();

            PushManager.getInstance().turnOffPush(getContext().getApplicationContext());
        });

    }
}
