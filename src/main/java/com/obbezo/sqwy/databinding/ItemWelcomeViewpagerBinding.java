/*
 * Abstract binding for the item_welcome_viewpager layout, holding one
 * WelcomeViewPagerItemViewModel and offering static inflate and bind factories. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one. Those overloads hand the layout to ViewDataBinding, which
 * builds the concrete binding. setViewModel is abstract; the implementing class stores the value
 * in mViewModel, which is what getViewModel returns.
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
import com.obbezo.sqwy.ui.main.viewmodel.WelcomeViewPagerItemViewModel;

public abstract class ItemWelcomeViewpagerBinding extends ViewDataBinding {
  /**
   * Written by setViewModel in the implementing class, which also marks it dirty. It may be null,
   * in which case the image is set to null.
   */
  @Bindable
  protected WelcomeViewPagerItemViewModel mViewModel;

  protected ItemWelcomeViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WelcomeViewPagerItemViewModel viewModel);

  @Nullable
  public WelcomeViewPagerItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWelcomeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set globally on DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelcomeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; otherwise root supplies layout
    // parameters only.
    return ViewDataBinding.<ItemWelcomeViewpagerBinding>inflateInternal(inflater, R.layout.item_welcome_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelcomeViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelcomeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the root element's layout parameters are
    // not applied.
    return ViewDataBinding.<ItemWelcomeViewpagerBinding>inflateInternal(inflater, R.layout.item_welcome_viewpager, null, false, component);
  }

  @NonNull
  public static ItemWelcomeViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelcomeViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout, instead of
    // inflating a new one.
    return (ItemWelcomeViewpagerBinding)bind(component, view, R.layout.item_welcome_viewpager);
  }
}
