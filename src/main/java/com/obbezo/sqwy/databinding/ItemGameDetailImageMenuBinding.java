/*
 * Declares the binding type for the item_game_detail_image_menu layout, which holds a
 * MainGameDetailRecycleMenuViewModel. Its static factories either inflate that layout or wrap an
 * already inflated view. Each factory without a component argument forwards to its deprecated
 * twin, passing DataBindingUtil's default component. The deprecated twins call
 * ViewDataBinding.inflateInternal or bind with the layout id and cast the result. Subclasses
 * implement setViewModel, and getViewModel returns whatever they stored, which is null until the
 * first set.
 */
package com.obbezo.sqwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MainGameDetailRecycleMenuViewModel;

public abstract class ItemGameDetailImageMenuBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected MainGameDetailRecycleMenuViewModel mViewModel;

    // methods
    public abstract void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MainGameDetailRecycleMenuViewModel ViewModel);
    @Nullable
    public com.obbezo.sqwy.ui.main.viewmodel.MainGameDetailRecycleMenuViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it is passed
     * unchanged to ViewDataBinding.
     */
    protected ItemGameDetailImageMenuBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemGameDetailImageMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGameDetailImageMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; the cast relies on the layout
        // id mapping to this binding type.
        return (ItemGameDetailImageMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_game_detail_image_menu, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGameDetailImageMenuBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGameDetailImageMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy.
        return (ItemGameDetailImageMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_game_detail_image_menu, null, false, component);
    }
    @NonNull
    public static ItemGameDetailImageMenuBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGameDetailImageMenuBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast fails if the view belongs to a
        // different layout.
        return (ItemGameDetailImageMenuBinding)bind(component, view, R.layout.item_game_detail_image_menu);
    }
}
