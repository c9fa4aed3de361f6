/*
 * Defines the binding for the praise list item layout: it exposes four views that callers reach
 * directly and holds the MinePraiseItemViewModel the views are drawn from. The static inflate
 * methods build a new item_mine_praise_list view tree, and the bind methods attach to a tree that
 * is already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component. Callers get an instance from one of these methods and then hand it a model through
 * setViewModel.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MinePraiseItemViewModel;

public abstract class ItemMinePraiseListBinding extends ViewDataBinding {
    @NonNull
    public final View itemTopLine;
    @NonNull
    public final RelativeLayout rlUserPortraitTag;
    @NonNull
    public final TextView tvPraiseTime;
    @NonNull
    public final TextView tvPraiseTitle;
    /**
     * Only the subclass's setViewModel assigns this field; getViewModel returns it unchanged, so
     * it stays null until a model is set.
     */
    @Bindable
    protected MinePraiseItemViewModel mViewModel;

    protected ItemMinePraiseListBinding(Object _bindingComponent, View _root, int _localFieldCount, View itemTopLine,
        RelativeLayout rlUserPortraitTag, TextView tvPraiseTime, TextView tvPraiseTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTopLine = itemTopLine;
        this.rlUserPortraitTag = rlUserPortraitTag;
        this.tvPraiseTime = tvPraiseTime;
        this.tvPraiseTitle = tvPraiseTitle;
    }

    /**
     * Abstract here; the subclass stores the model and schedules the views to be rebuilt from it.
     */
    public abstract void setViewModel(@Nullable MinePraiseItemViewModel viewModel);

    @Nullable
    public MinePraiseItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMinePraiseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMinePraiseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates item_mine_praise_list into root only when attachToRoot is true; a null root
        // with false gives a detached tree.
        return ViewDataBinding.<ItemMinePraiseListBinding>inflateInternal(inflater, R.layout.item_mine_praise_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMinePraiseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMinePraiseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is not attached
        // anywhere and the caller must add it to a parent.
        return ViewDataBinding.<ItemMinePraiseListBinding>inflateInternal(inflater, R.layout.item_mine_praise_list, null, false, component);
    }

    public static ItemMinePraiseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMinePraiseListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_mine_praise_list tree; the cast assumes the library
        // returns a binding of this type for that layout.
        return (ItemMinePraiseListBinding)bind(component, view, R.layout.item_mine_praise_list);
    }
}
