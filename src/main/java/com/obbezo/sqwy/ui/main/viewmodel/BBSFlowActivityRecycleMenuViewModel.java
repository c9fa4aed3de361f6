/*
 * Item view model for one activity entry in the forum feed. The list fills text, webUrl and
 * drawableRes, and a click opens webUrl as an in-app web page.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.obbezo.sqwy.ui.floatview.UrlManager;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 论坛信息流中的活动入口：图标、名称，点击打开活动网页
 */
public class BBSFlowActivityRecycleMenuViewModel extends MultiItemViewModel<BaseViewModel> {

    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<String> webUrl = new ObservableField<>("");
    public ObservableField<Drawable> drawableRes = new ObservableField<>();

    public BindingCommand itemClick = new BindingCommand(() -> {
        // Uses the parent view model's application context, so the item holds no Activity. The URL
        // is read at click time, so changes made to webUrl after binding still take effect.
        UrlManager.getInstance().goWebPage(viewModel.getApplication().getApplicationContext(), webUrl.get());
    });

    public BBSFlowActivityRecycleMenuViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }
}
