/*
 * Holds the bindings for the agreement dialog's layout: a back command that forwards to
 * BaseViewModel.onBackPressed, and a dismiss event exposed through getDismissEvent.
 */
package com.obbezo.sqwy.ui.main.dialog;

import android.app.Application;

import com.obbezo.sqwy.data.AppRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 协议ViewModel
 */
public class AgreementViewModel extends BaseViewModel<AppRepository> {
    private static final String TAG = "AgreementViewModel";


    /**
     * A SingleLiveEvent hands each posted value to its observer once, not again when it
     * re-subscribes.
     */
    public SingleLiveEvent<Boolean> dismissEvent = new SingleLiveEvent<>();


    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {// 返回键点击
        @Override
        public void call() {
            onBackPressed();
        }
    });


    /**
     * Needed by the default ViewModel factory that AgreementDialog uses, since that factory passes
     * only the Application.
     */
    public AgreementViewModel(Application application) {
        super(application);
    }

    public AgreementViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<Boolean> getDismissEvent() {
        return dismissEvent;
    }
}
