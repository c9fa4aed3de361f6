package com.obbezo.sqwy.ui.base.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 通用标题栏（layout_toolbar）的ViewModel：标题、右侧文字/图标及其点击
 */
public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {
    //标题文字
    public ObservableField<String> titleText = new ObservableField<>("");
    //右边文字
    public ObservableField<String> rightText = new ObservableField<>("");
    //右边文字是否显示
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    //右边图标是否显示
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);

    //返回：关闭当前页面
    public BindingCommand backOnClick = new BindingCommand(() -> finish());
    //右边文字点击
    public BindingCommand rightTextOnClick = new BindingCommand(() -> rightTextOnClick());
    //右边图标点击
    public BindingCommand rightIconOnClick = new BindingCommand(() -> rightIconOnClick());

    public ToolbarViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 右边文字的点击事件，由页面的ViewModel处理
     */
    protected void rightTextOnClick() {
    }

    /**
     * 右边图标的点击事件，由页面的ViewModel处理
     */
    protected void rightIconOnClick() {
    }
}
