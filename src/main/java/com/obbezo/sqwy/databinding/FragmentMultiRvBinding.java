/*
 * Declares the binding for R.layout.fragment_multi_rv. It exposes the layout's RecyclerView, holds
 * a MultiRecycleViewModel as a bindable variable, and offers static inflate and bind helpers. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms, which inflate through inflateInternal with the layout id or cast the result of the base
 * bind. A subclass must implement setViewModel.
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
import com.obbezo.sqwy.ui.rv_multi.MultiRecycleViewModel;

public abstract class FragmentMultiRvBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvMutiRv;

    @Bindable
    protected MultiRecycleViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable registrations the subclass will
     * use.
     */
    protected FragmentMultiRvBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvMutiRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMutiRv = rvMutiRv;
    }

    public abstract void setViewModel(@Nullable MultiRecycleViewModel viewModel);

    @Nullable
    public MultiRecycleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMultiRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMultiRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters.
        return ViewDataBinding.<FragmentMultiRvBinding>inflateInternal(inflater, R.layout.fragment_multi_rv, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMultiRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMultiRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMultiRvBinding>inflateInternal(inflater, R.layout.fragment_multi_rv, null, false, component);
    }
    @NonNull
    public static FragmentMultiRvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMultiRvBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout is fragment_multi_rv.
        return (FragmentMultiRvBinding)bind(component, view, R.layout.fragment_multi_rv);
    }
}
