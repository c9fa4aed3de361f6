/*
 * Declares the binding type for the privacy-settings layout. It holds only the
 * MainMinePrivacySettingViewModel slot, because the layout exposes no named view fields. Its
 * static inflate and bind factories hand the layout resource to the data binding library, which
 * returns the concrete subclass.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;

public abstract class FragmentMinePrivacySettingBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set by the subclass's setViewModel; getViewModel returns null until one is set.
     */
    @Bindable
    protected com.obbezo.sqwy.ui.main.viewmodel.MainMinePrivacySettingViewModel mViewModel;
    /**
     * Only the local field count passes through, since no view references are stored here.
     */
    protected FragmentMinePrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MainMinePrivacySettingViewModel viewModel);
    @Nullable
    public com.obbezo.sqwy.ui.main.viewmodel.MainMinePrivacySettingViewModel getViewModel() {
        return mViewModel;
    }
  @NonNull
    public static FragmentMinePrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the library's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMinePrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMinePrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMinePrivacySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_privacy_setting, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentMinePrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMinePrivacySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_privacy_setting, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMinePrivacySettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMinePrivacySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library result; a view from another layout fails the cast.
        return (FragmentMinePrivacySettingBinding)bind(component, view, R.layout.fragment_mine_privacy_setting);
    }
}
