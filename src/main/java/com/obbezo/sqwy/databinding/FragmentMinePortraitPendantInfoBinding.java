/*
 * Declares the binding type for the portrait-pendant layout, holding the RecyclerView field and
 * the view model slot. Its static inflate and bind methods hand the layout resource to the data
 * binding library, which returns the concrete subclass. Callers obtain instances through these
 * factories rather than a constructor, then set a PortraitPendantInfoViewModel.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;

public abstract class FragmentMinePortraitPendantInfoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMinePortraitPendent;
    /**
     * Marked bindable; the subclass assigns it in setViewModel and reports the change.
     */
    @Bindable
    protected com.obbezo.sqwy.ui.main.viewmodel.PortraitPendantInfoViewModel mViewModel;
    /**
     * Protected, so only subclasses call it; the local field count sizes the observable
     * registrations.
     */
    protected FragmentMinePortraitPendantInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvMinePortraitPendent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMinePortraitPendent = rvMinePortraitPendent;
    }
    public abstract void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.PortraitPendantInfoViewModel viewModel);
    @Nullable
    public com.obbezo.sqwy.ui.main.viewmodel.PortraitPendantInfoViewModel getViewModel() {
        return mViewModel;
    }
  @NonNull
    public static FragmentMinePortraitPendantInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMinePortraitPendantInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout is not attached and no parent layout params are
        // applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMinePortraitPendantInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is fixed to null and attachToRoot to false, matching the one-argument overload.
        return (FragmentMinePortraitPendantInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_portrait_pendant_info, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentMinePortraitPendantInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMinePortraitPendantInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_portrait_pendant_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMinePortraitPendantInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMinePortraitPendantInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from the pendant layout.
        return (FragmentMinePortraitPendantInfoBinding)bind(component, view, R.layout.fragment_mine_portrait_pendant_info);
    }
}
