/*
 * Holds the title and error flag for a simple game-view screen, together with back and reload
 * commands for its layout. The constructor calls initData, so title starts empty and hasError
 * starts false. The back command forwards to the base class's onBackPressed.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class MainGameViewViewModel extends BaseViewModel {

    public ObservableField<String> title = new ObservableField<>("");

    // 是否加载出错
    public SingleLiveEvent<Boolean> hasError = new SingleLiveEvent<>();

    public MainGameViewViewModel(@NonNull Application application) {
        super(application);
        // 初始化数据
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        title.set("");
        // LiveData's setValue must run on the main thread, so this view model has to be
        // constructed there.
        hasError.setValue(false);
    }

    // 点击事件（返回）
    public BindingCommand backOnClickCommand = new BindingCommand(() -> {
        onBackPressed();
    });

    // 点击事件（刷新）
    public BindingCommand reloadOnClickCommand = new BindingCommand(() -> {
    });

}
