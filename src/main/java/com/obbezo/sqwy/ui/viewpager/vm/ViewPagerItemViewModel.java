/*
 * One page of the ViewPager example, holding the text shown on it in a plain field.
 */
package com.obbezo.sqwy.ui.viewpager.vm;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * ViewPager 示例页的单个页面
 */
public class ViewPagerItemViewModel extends ItemViewModel<ViewPagerViewModel> {
    public String text;

    public ViewPagerItemViewModel(@NonNull ViewPagerViewModel viewModel, String text) {
        super(viewModel);
        this.text = text;
    }
}
