/*
 * Declares the binding type for the role-list fragment layout: it exposes a container, a
 * RecyclerView and a hint TextView, plus a MessageGameChatRoleListViewModel variable whose setter
 * is left to a subclass. Static inflate and bind methods create an instance from a LayoutInflater
 * or from a view that is already inflated, using the default binding component unless one is
 * given.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MessageGameChatRoleListViewModel;

public abstract class FragmentMessageGameChatRoleListBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MessageGameChatRoleListViewModel mViewModel;

    @NonNull
    public final LinearLayout llRoleListBindMore;
    @NonNull
    public final RecyclerView rvMessageBindRoleRecommendList;
    @NonNull
    public final TextView tvRoleListHint;


    /**
     * The three views come from the subclass's bindings array and stay fixed for the binding's
     * lifetime; localFieldCount sets how many observer slots the base class keeps.
     */
    protected FragmentMessageGameChatRoleListBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout llRoleListBindMore
        , RecyclerView rvMessageBindRoleRecommendList
        , TextView tvRoleListHint
        ) {
        super(bindingComponent, root, localFieldCount);
        this.llRoleListBindMore = llRoleListBindMore;
        this.rvMessageBindRoleRecommendList = rvMessageBindRoleRecommendList;
        this.tvRoleListHint = tvRoleListHint;
    }

    public abstract void setViewModel(@Nullable MessageGameChatRoleListViewModel viewModel);

    @Nullable
    public MessageGameChatRoleListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMessageGameChatRoleListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates to inflateInternal with this layout id; with attachToRoot true, the inflated
        // root is added to the given parent, as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageGameChatRoleListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMessageGameChatRoleListBinding>inflateInternal(inflater, R.layout.fragment_message_game_chat_role_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMessageGameChatRoleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageGameChatRoleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated detached, so its root layout params are not
        // resolved against a container.
        return ViewDataBinding.<FragmentMessageGameChatRoleListBinding>inflateInternal(inflater, R.layout.fragment_message_game_chat_role_list, null, false, component);
    }
    @NonNull
    public static FragmentMessageGameChatRoleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageGameChatRoleListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this same layout, since bind looks
        // up the binding by that layout id.
        return (FragmentMessageGameChatRoleListBinding)bind(component, view, R.layout.fragment_message_game_chat_role_list);
    }
}
