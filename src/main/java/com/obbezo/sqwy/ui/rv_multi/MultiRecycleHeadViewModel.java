/*
 * Header entry of the multi-layout list; it holds nothing beyond its parent view model.
 */
package com.obbezo.sqwy.ui.rv_multi;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * 多布局示例的头布局条目
 */
public class MultiRecycleHeadViewModel extends MultiItemViewModel<MultiRecycleViewModel> {

    public MultiRecycleHeadViewModel(@NonNull MultiRecycleViewModel viewModel) {
        super(viewModel);
    }
}
