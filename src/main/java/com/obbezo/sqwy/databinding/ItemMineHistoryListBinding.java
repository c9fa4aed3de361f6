/*
 * Declares the binding contract for a history list row. It holds a MineHistoryItemViewModel and a
 * BindingRecyclerViewAdapter as bindable state and supplies static factories that inflate or bind
 * the item_mine_history_list layout. The setters are abstract, so a concrete subclass decides how
 * each assignment reaches the views.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MineHistoryItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItemMineHistoryListBinding extends ViewDataBinding {
    /**
     * Both fields are read through the getters below and assigned only by the subclass setters.
     */
    @Bindable
    protected MineHistoryItemViewModel mViewModel;
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;

    protected ItemMineHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public MineHistoryItemViewModel getViewModel() {
        return mViewModel;
    }
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ItemMineHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMineHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMineHistoryListBinding>inflateInternal(inflater, R.layout.item_mine_history_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMineHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMineHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMineHistoryListBinding>inflateInternal(inflater, R.layout.item_mine_history_list, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout, using the default component.
     */
    public static ItemMineHistoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMineHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMineHistoryListBinding)bind(component, view, R.layout.item_mine_history_list);
    }

    public abstract void setViewModel(@Nullable MineHistoryItemViewModel viewModel);
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);
}
