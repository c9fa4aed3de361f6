/*
 * Declares the binding contract for a mention list row. It exposes three views of
 * item_mine_mention_list as final fields, holds a bindable MineMentionItemViewModel, and offers
 * static factories that inflate or bind that layout. setViewModel is abstract, so a concrete
 * subclass decides how the model reaches the views.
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
import com.obbezo.sqwy.ui.main.viewmodel.MineMentionItemViewModel;

public abstract class ItemMineMentionListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llMentionRecommend;
    @NonNull
    public final RelativeLayout rlUserPortraitTag;
    @NonNull
    public final TextView tvMentionTitle;
    @Bindable
    protected MineMentionItemViewModel mViewModel;

    /**
     * The subclass passes in the view references, and because the fields are final they stay fixed
     * for the life of the binding.
     */
    protected ItemMineMentionListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMentionRecommend, RelativeLayout rlUserPortraitTag, TextView tvMentionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMentionRecommend = llMentionRecommend;
        this.rlUserPortraitTag = rlUserPortraitTag;
        this.tvMentionTitle = tvMentionTitle;
    }

    public MineMentionItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMineMentionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMineMentionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMineMentionListBinding>inflateInternal(inflater, R.layout.item_mine_mention_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMineMentionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMineMentionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMineMentionListBinding>inflateInternal(inflater, R.layout.item_mine_mention_list, null, false, component);
    }

    public static ItemMineMentionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMineMentionListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against the item_mine_mention_list layout id with the given
        // component and casts the result to this type.
        return (ItemMineMentionListBinding)bind(component, view, R.layout.item_mine_mention_list);
    }

    public abstract void setViewModel(@Nullable MineMentionItemViewModel viewModel);
}
