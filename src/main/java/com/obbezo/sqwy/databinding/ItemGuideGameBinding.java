/*
 * Declares the binding type for the item_guide_game layout, carrying a RecommendForumItemViewModel
 * in mViewModel. The static inflate and bind factories are the entry points. The overloads without
 * a component pass DataBindingUtil's default component to their deprecated twins. Those twins call
 * ViewDataBinding with the layout id and cast the result to this type. setViewModel is left to a
 * subclass, and getViewModel returns the stored model or null if none was set.
 */
package com.obbezo.sqwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.RecommendForumItemViewModel;

public abstract class ItemGuideGameBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected RecommendForumItemViewModel mViewModel;

    // methods
    public abstract void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.RecommendForumItemViewModel ViewModel);
    @Nullable
    public com.obbezo.sqwy.ui.main.viewmodel.RecommendForumItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The field count tells ViewDataBinding how many observable slots the subclass registers.
     */
    protected ItemGuideGameBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemGuideGameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGuideGameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new view is added under root; the cast depends on the
        // layout id mapping to this binding type.
        return (ItemGuideGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_guide_game, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGuideGameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGuideGameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is not attached anywhere.
        return (ItemGuideGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_guide_game, null, false, component);
    }
    @NonNull
    public static ItemGuideGameBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGuideGameBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that was already inflated from item_guide_game; a view from another layout
        // makes the cast fail.
        return (ItemGuideGameBinding)bind(component, view, R.layout.item_guide_game);
    }
}
