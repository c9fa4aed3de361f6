/*
 * Declares the binding type for the role-search layout: it holds the result RecyclerView, the game
 * Spinner and the bindable view model, while a concrete subclass does the binding work. Every
 * static inflate and bind method ends in inflateInternal or the base bind with
 * R.layout.fragment_message_game_chat_role_search, so callers get the subclass data binding
 * creates for that layout.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MessageGameChatRoleSearchViewModel;

public abstract class FragmentMessageGameChatRoleSearchBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvMessageChatRoleSearch;
    @NonNull
    public final Spinner spinnerMessageGameList;
    @Bindable
    protected MessageGameChatRoleSearchViewModel mViewModel;

    /**
     * _localFieldCount is how many observed fields the subclass tracks; the two views are the ones
     * it found in the inflated layout.
     */
    protected FragmentMessageGameChatRoleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvMessageChatRoleSearch, Spinner spinnerMessageGameList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMessageChatRoleSearch = rvMessageChatRoleSearch;
        this.spinnerMessageGameList = spinnerMessageGameList;
    }

    /**
     * The subclass stores the value, marks its dirty flags and requests a rebind.
     */
    public abstract void setViewModel(@Nullable MessageGameChatRoleSearchViewModel viewModel);

    @Nullable
    public MessageGameChatRoleSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMessageGameChatRoleSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageGameChatRoleSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMessageGameChatRoleSearchBinding>inflateInternal(inflater, R.layout.fragment_message_game_chat_role_search,
            root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMessageGameChatRoleSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageGameChatRoleSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and never attaches.
        return ViewDataBinding.<FragmentMessageGameChatRoleSearchBinding>inflateInternal(inflater, R.layout.fragment_message_game_chat_role_search,
            null, false, component);
    }

    public static FragmentMessageGameChatRoleSearchBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageGameChatRoleSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMessageGameChatRoleSearchBinding)bind(component, view, R.layout.fragment_message_game_chat_role_search);
    }
}
