/*
 * Declares the binding type for the item_helper_account_list layout, with a
 * HelperAccountListItemViewModel held in mViewModel. Callers obtain instances through the static
 * inflate and bind factories. Those without a component fall through to the deprecated overloads
 * with DataBindingUtil's default component. The deprecated overloads hand the layout id to
 * ViewDataBinding and cast what comes back. Storing the view model is left to the abstract
 * setViewModel, and getViewModel returns that value or null before any set.
 */
package com.obbezo.sqwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.HelperAccountListItemViewModel;

public abstract class ItemHelperAccountListBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected HelperAccountListItemViewModel mViewModel;

    // methods
    public abstract void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.HelperAccountListItemViewModel ViewModel);
    @Nullable
    public com.obbezo.sqwy.ui.main.viewmodel.HelperAccountListItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass supplies how many observable fields it tracks; the value goes straight to
     * ViewDataBinding.
     */
    protected ItemHelperAccountListBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemHelperAccountListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHelperAccountListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; the cast needs the
        // layout id to map to this binding type.
        return (ItemHelperAccountListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_helper_account_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHelperAccountListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHelperAccountListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent, so the caller places the root view itself.
        return (ItemHelperAccountListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_helper_account_list, null, false, component);
    }
    @NonNull
    public static ItemHelperAccountListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHelperAccountListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view inflated from item_helper_account_list; a view from any other layout makes
        // the cast throw.
        return (ItemHelperAccountListBinding)bind(component, view, R.layout.item_helper_account_list);
    }
}
