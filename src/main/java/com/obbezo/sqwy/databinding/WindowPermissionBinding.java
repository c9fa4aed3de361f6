/*
 * Declares the typed handle for the permission window layout, which exposes no views and only
 * holds a PermissionWindowViewModel for a subclass to bind. All inflate and bind overloads resolve
 * through ViewDataBinding with R.layout.window_permission. Those without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.obbezo.sqwy.ui.main.viewmodel.PermissionWindowViewModel;

public abstract class WindowPermissionBinding extends ViewDataBinding {
  /**
   * Holds the view model that getViewModel returns; it stays null until a subclass assigns it.
   */
  @Bindable
  protected PermissionWindowViewModel mViewModel;

  /**
   * Only the local field count is passed on, because this handle keeps no view references.
   */
  protected WindowPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PermissionWindowViewModel viewModel);

  @Nullable
  public PermissionWindowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WindowPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WindowPermissionBinding>inflateInternal(inflater, R.layout.window_permission, root, attachToRoot, component);
  }

  @NonNull
  public static WindowPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<WindowPermissionBinding>inflateInternal(inflater, R.layout.window_permission, null, false, component);
  }

  public static WindowPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for view to be a WindowPermissionBinding for the
    // window_permission layout.
    return (WindowPermissionBinding)bind(component, view, R.layout.window_permission);
  }
}
