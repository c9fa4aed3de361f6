/*
 * Holds the payment screen's title text and an error event, which the constructor resets to an
 * empty title and false, plus a back command.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * <p>
 * 描述：支付界面
 * </p>
 */
public class PayViewModel extends BaseViewModel {
    public ObservableField<String> title = new ObservableField<>("");
    public SingleLiveEvent<Boolean> hasError = new SingleLiveEvent<>();

    public PayViewModel(Application application) {
        super(application);
        // initData runs after the field initializers, so observers of hasError first see false.
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        title.set("");
        hasError.setValue(false);
    }

    /**
     * 关闭界面
     */
    public BindingCommand backOnClickCommand = new BindingCommand<>(this::onBackPressed);
}
