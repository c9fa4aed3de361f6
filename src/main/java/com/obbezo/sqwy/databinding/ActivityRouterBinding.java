/*
 * Typed handle for R.layout.activity_router, holding only a bindable RouterViewModel and exposing
 * no child views. The inflate overloads build the layout and the bind overloads wrap an existing
 * view, all through ViewDataBinding with this layout id. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent(). ActivityRouterBindingImpl supplies setViewModel.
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
import com.obbezo.sqwy.ui.main.viewmodel.RouterViewModel;

public abstract class ActivityRouterBinding extends ViewDataBinding {
  @Bindable
  protected RouterViewModel mViewModel;

  /**
   * Takes no view arguments because the layout publishes no views by id; the subclass passes a
   * field count of 0.
   */
  protected ActivityRouterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RouterViewModel viewModel);

  @Nullable
  public RouterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRouterBinding>inflateInternal(inflater, R.layout.activity_router, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the views with no parent and attachToRoot false, so the caller attaches the root.
    return ViewDataBinding.<ActivityRouterBinding>inflateInternal(inflater, R.layout.activity_router, null, false, component);
  }

  @NonNull
  public static ActivityRouterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRouterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind created a binding of this type for activity_router.
    return (ActivityRouterBinding)bind(component, view, R.layout.activity_router);
  }
}
