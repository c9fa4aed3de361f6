/*
 * Abstract data-binding base for the message setting layout. It exposes the two checkboxes, the
 * back image and the nav layout as final fields and holds the bound
 * MainMineMessageSettingViewModel. Its static inflate and bind factories all resolve to
 * R.layout.fragment_mine_message_setting, and a subclass supplies setViewModel.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MainMineMessageSettingViewModel;

public abstract class FragmentMineMessageSettingBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbMineSettingFollowMessage;
    @NonNull
    public final CheckBox cbMineSettingMentionMessage;
    @NonNull
    public final ImageView ivMessageBindRoleRecommendNavBack;
    @NonNull
    public final RelativeLayout layoutMessageBindRoleNav;
    /**
     * Bindable view model written by the subclass's setViewModel; getViewModel returns null until
     * one is set.
     */
    @Bindable
    protected MainMineMessageSettingViewModel mViewModel;

    protected FragmentMineMessageSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CheckBox cbMineSettingFollowMessage,
        CheckBox cbMineSettingMentionMessage, ImageView ivMessageBindRoleRecommendNavBack,
        RelativeLayout layoutMessageBindRoleNav) {
        // _localFieldCount is the number of observed field slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbMineSettingFollowMessage = cbMineSettingFollowMessage;
        this.cbMineSettingMentionMessage = cbMineSettingMentionMessage;
        this.ivMessageBindRoleRecommendNavBack = ivMessageBindRoleRecommendNavBack;
        this.layoutMessageBindRoleNav = layoutMessageBindRoleNav;
    }

    public abstract void setViewModel(@Nullable MainMineMessageSettingViewModel viewModel);

    @Nullable
    public MainMineMessageSettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMineMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is returned without being
        // attached.
        return ViewDataBinding.<FragmentMineMessageSettingBinding>inflateInternal(inflater, R.layout.fragment_mine_message_setting, null, false, component);
    }

    @NonNull
    public static FragmentMineMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent, when given, supplies layout parameters and is attached to only if
        // attachToRoot is true.
        return ViewDataBinding.<FragmentMineMessageSettingBinding>inflateInternal(inflater, R.layout.fragment_mine_message_setting, root, attachToRoot, component);
    }

    public static FragmentMineMessageSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineMessageSettingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of an inflated fragment_mine_message_setting layout for the
        // cast to fit.
        return (FragmentMineMessageSettingBinding)bind(component, view, R.layout.fragment_mine_message_setting);
    }
}
