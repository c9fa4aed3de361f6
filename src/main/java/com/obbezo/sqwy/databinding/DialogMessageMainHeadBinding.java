/*
 * Exposes the dialog_message_main_head layout's RecyclerView, plus two bindable variables: a view
 * model and a list adapter. The static inflate and bind methods resolve this layout id through
 * ViewDataBinding. That call returns the concrete subclass, which implements the abstract setters.
 * The getters only read the protected fields those setters fill, so both return null until the
 * matching setter has run.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MessageMainHeadViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class DialogMessageMainHeadBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvMessageHeadTypeList;

    /**
     * Filled only by the subclass's setViewModel; stays null until a view model is bound.
     */
    @Bindable
    protected MessageMainHeadViewModel mViewModel;

    /**
     * Handed unchanged, together with the view model's items, to the RecyclerView list binding.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;

    protected DialogMessageMainHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvMessageHeadTypeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMessageHeadTypeList = rvMessageHeadTypeList;
    }

    public abstract void setViewModel(@Nullable MessageMainHeadViewModel viewModel);

    @Nullable
    public MessageMainHeadViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Convenience overload that supplies the default DataBindingComponent; root and attachToRoot
     * follow the usual LayoutInflater rules.
     */
    @NonNull
    public static DialogMessageMainHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMessageMainHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<DialogMessageMainHeadBinding>inflateInternal(inflater, R.layout.dialog_message_main_head, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view is detached and gets no layout params
     * from a parent.
     */
    @NonNull
    public static DialogMessageMainHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMessageMainHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogMessageMainHeadBinding>inflateInternal(inflater, R.layout.dialog_message_main_head, null, false, component);
    }

    /**
     * Binds a view tree that is already inflated; the cast in the overload below relies on that
     * tree coming from dialog_message_main_head.
     */
    public static DialogMessageMainHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMessageMainHeadBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DialogMessageMainHeadBinding)bind(component, view, R.layout.dialog_message_main_head);
    }
}
