/*
 * Text entry of the multi-layout list, used by both the left and right layouts; the parent picks
 * the layout from the item type, and the text sits in an observable field for binding.
 */
package com.obbezo.sqwy.ui.rv_multi;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * 多布局示例的文字条目（左、右两种布局共用）
 */
public class MultiRecycleItemViewModel extends MultiItemViewModel<MultiRecycleViewModel> {
    public ObservableField<String> text = new ObservableField<>();

    public MultiRecycleItemViewModel(@NonNull MultiRecycleViewModel viewModel, String text) {
        super(viewModel);
        this.text.set(text);
    }
}
