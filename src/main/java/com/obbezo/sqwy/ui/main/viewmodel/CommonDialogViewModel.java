/*
 * Dialog view model whose yes and no commands forward to the click listener stored in
 * dialogParams. The dialog owner must set dialogParams before a click. Otherwise the call fails
 * inside the try block and the click silently does nothing.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.entity.DialogParams;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * 通用弹框页
 *
 */
public class CommonDialogViewModel extends BaseViewModel<AppRepository> {
    private final String TAG = CommonDialogViewModel.class.getSimpleName();

    public SingleLiveEvent<DialogParams> dialogParams = new SingleLiveEvent<>();

    /**
     * Any exception is caught and printed, so the command never throws into the binding layer.
     * This includes a null params value or a null listener, and also errors raised by the listener
     * itself.
     */
    public BindingCommand yesClickCommand = new BindingCommand<>(() -> {
        KLog.i(TAG + "yesClickCommand() -> call()");
        try {
            dialogParams.getValue().getClickListener().onClickYesListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    });

    public BindingCommand noClickCommand = new BindingCommand<>(() -> {
        KLog.i(TAG + "noClickCommand() -> call()");
        try {
            dialogParams.getValue().getClickListener().onClickNoListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    });

    public CommonDialogViewModel(@NonNull Application application) {
        super(application);
    }

}
