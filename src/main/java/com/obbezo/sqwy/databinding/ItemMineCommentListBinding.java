/*
 * Declares the abstract binding for the item_mine_comment_list layout. It keeps the tvReplyTitle
 * view and the MineCommentItemViewModel. Its static inflate and bind helpers produce the concrete
 * binding through the data binding library.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MineCommentItemViewModel;

public abstract class ItemMineCommentListBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvReplyTitle;

    @Bindable
    protected MineCommentItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass registers, and
     * tvReplyTitle is the view it has already found in the layout.
     */
    protected ItemMineCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvReplyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReplyTitle = tvReplyTitle;
    }

    /**
     * Subclasses store the model in mViewModel, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable MineCommentItemViewModel viewModel);

    @Nullable
    public MineCommentItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This overload uses the default binding component; the overload with an explicit component is
     * deprecated.
     */
    @NonNull
    public static ItemMineCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so the layout id must be item_mine_comment_list.
        return ViewDataBinding.<ItemMineCommentListBinding>inflateInternal(inflater, R.layout.item_mine_comment_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMineCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row is inflated unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMineCommentListBinding>inflateInternal(inflater, R.layout.item_mine_comment_list, null, false, component);
    }

    public static ItemMineCommentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMineCommentListBinding bind(@NonNull View view, @Nullable Object component) {
        // bind wraps a view that has already been inflated from item_mine_comment_list instead of
        // inflating a new one.
        return (ItemMineCommentListBinding)bind(component, view, R.layout.item_mine_comment_list);
    }
}
