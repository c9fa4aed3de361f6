/*
 * Provides the typed binding for the fragment_mine_push_setting layout and the ways to create it.
 * Each inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its component-taking sibling. That
 * sibling hands R.layout.fragment_mine_push_setting to the ViewDataBinding base. The view model is
 * held in mViewModel; the concrete subclass implements setViewModel, and getViewModel only reads
 * the field back.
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
import com.obbezo.sqwy.ui.main.viewmodel.MainMinePushSettingViewModel;

public abstract class FragmentMinePushSettingBinding extends ViewDataBinding {
  /**
   * Nothing here assigns it, so getViewModel returns null until setViewModel has run on the
   * concrete binding.
   */
  @Bindable
  protected MainMinePushSettingViewModel mViewModel;

  protected FragmentMinePushSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MainMinePushSettingViewModel viewModel);

  @Nullable
  public MainMinePushSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMinePushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinePushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned binding always matches fragment_mine_push_setting;
    // root and attachToRoot follow the usual LayoutInflater rules.
    return ViewDataBinding.<FragmentMinePushSettingBinding>inflateInternal(inflater, R.layout.fragment_mine_push_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMinePushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinePushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached, so the caller must
    // add it to a view hierarchy.
    return ViewDataBinding.<FragmentMinePushSettingBinding>inflateInternal(inflater, R.layout.fragment_mine_push_setting, null, false, component);
  }

  public static FragmentMinePushSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMinePushSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout; binding any other layout would not
    // yield this type.
    return (FragmentMinePushSettingBinding)bind(component, view, R.layout.fragment_mine_push_setting);
  }
}
