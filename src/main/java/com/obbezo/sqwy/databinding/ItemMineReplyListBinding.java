/*
 * Defines the binding for the reply list item layout: it exposes three views that callers reach
 * directly and holds the MineReplyItemViewModel the views are drawn from. The static inflate
 * methods build a new item_mine_reply_list view tree, and the bind methods attach to a tree that
 * is already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component. Callers get an instance from one of these methods and then hand it a model through
 * setViewModel.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MineReplyItemViewModel;

public abstract class ItemMineReplyListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llReplyRecommend;
    @NonNull
    public final RelativeLayout rlUserPortraitTag;
    @NonNull
    public final TextView tvReplyTitle;
    /**
     * Read through getViewModel, which returns it unchanged, so it stays null until a model is
     * set.
     */
    @Bindable
    protected MineReplyItemViewModel mViewModel;

    protected ItemMineReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llReplyRecommend,
        RelativeLayout rlUserPortraitTag, TextView tvReplyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llReplyRecommend = llReplyRecommend;
        this.rlUserPortraitTag = rlUserPortraitTag;
        this.tvReplyTitle = tvReplyTitle;
    }

    /**
     * Abstract here and left to a subclass, which decides how the stored model drives the views.
     */
    public abstract void setViewModel(@Nullable MineReplyItemViewModel viewModel);

    @Nullable
    public MineReplyItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMineReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates item_mine_reply_list into root only when attachToRoot is true.
        return ViewDataBinding.<ItemMineReplyListBinding>inflateInternal(inflater, R.layout.item_mine_reply_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMineReplyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must add the returned root to a
        // parent.
        return ViewDataBinding.<ItemMineReplyListBinding>inflateInternal(inflater, R.layout.item_mine_reply_list, null, false, component);
    }

    public static ItemMineReplyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMineReplyListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_mine_reply_list tree for the cast to hold.
        return (ItemMineReplyListBinding)bind(component, view, R.layout.item_mine_reply_list);
    }
}
