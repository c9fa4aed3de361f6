/*
 * Gives each list item a reference to the page ViewModel that owns the list.
 */
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

/**
 * 列表条目的 ViewModel，持有所在页面的 ViewModel
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
