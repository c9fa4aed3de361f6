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
import com.obbezo.sqwy.ui.main.viewmodel.ListDialogViewModel;

/**
 * Binding for R.layout.list_dialog. It exposes the list RecyclerView and holds the
 * ListDialogViewModel given through setViewModel.
 */
public abstract class ListDialogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvDialogList;

    protected ListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDialogList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDialogList = rvDialogList;
    }

    /**
     * The implementation stores the value in mViewModel and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ListDialogViewModel viewModel);

    @Nullable
    public ListDialogViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected ListDialogViewModel mViewModel;

    @NonNull
    public static ListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads fill in the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListDialogBinding>inflateInternal(inflater, R.layout.list_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and not attached, so the caller must add the
        // returned root view itself.
        return ViewDataBinding.<ListDialogBinding>inflateInternal(inflater, R.layout.list_dialog, null, false, component);
    }

    public static ListDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListDialogBinding)bind(component, view, R.layout.list_dialog);
    }
}
