/*
 * Declares the typed binding for fragment_mine_account_safety_setting, which carries a
 * MainMineAccountSafetySettingViewModel for the subclass to bind. The static inflate and bind
 * overloads differ only in which arguments they fill in: the short forms pass DataBindingUtil's
 * default component, and the one-argument inflate also passes no parent. Each one resolves to
 * inflateInternal or bind with this layout's id, and the subclass provides setViewModel.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MainMineAccountSafetySettingViewModel;

public abstract class FragmentMineAccountSafetySettingBinding extends ViewDataBinding {
  /**
   * Held here so getViewModel works on the abstract type. It stays null until a model is set
   * through setViewModel.
   */
  @Bindable
  protected MainMineAccountSafetySettingViewModel mViewModel;

  protected FragmentMineAccountSafetySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MainMineAccountSafetySettingViewModel viewModel);

  @Nullable
  public MainMineAccountSafetySettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineAccountSafetySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineAccountSafetySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root becomes the parent of the inflated view; with false, root is
    // used only for layout parameters.
    return ViewDataBinding.<FragmentMineAccountSafetySettingBinding>inflateInternal(inflater, R.layout.fragment_mine_account_safety_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineAccountSafetySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineAccountSafetySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineAccountSafetySettingBinding>inflateInternal(inflater, R.layout.fragment_mine_account_safety_setting, null, false, component);
  }

  @NonNull
  public static FragmentMineAccountSafetySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineAccountSafetySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view tree whose root came from this layout, and casts the result to
    // this type.
    return (FragmentMineAccountSafetySettingBinding)bind(component, view, R.layout.fragment_mine_account_safety_setting);
  }
}
