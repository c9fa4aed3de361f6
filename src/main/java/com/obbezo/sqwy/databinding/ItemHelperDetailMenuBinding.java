/*
 * Declares the binding for the detail menu item layout: it exposes the corner icon view and the
 * view model slot. Its static methods inflate that layout or attach to a view that already holds
 * it, and each overload without a component argument passes DataBindingUtil's default component.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MainHelperDetailRecycleMenuViewModel;

public abstract class ItemHelperDetailMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGameHelperIcon;

  @Bindable
  protected MainHelperDetailRecycleMenuViewModel mViewModel;

  /**
   * The local field count sizes the table of observables the subclass registers.
   */
  protected ItemHelperDetailMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGameHelperIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGameHelperIcon = ivGameHelperIcon;
  }

  public abstract void setViewModel(@Nullable MainHelperDetailRecycleMenuViewModel viewModel);

  @Nullable
  public MainHelperDetailRecycleMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHelperDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the root is added to parent; when it is false, parent still
    // supplies the root's layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component; the overload above routes through here with
   * the default.
   */
  @Deprecated
  @NonNull
  public static ItemHelperDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHelperDetailMenuBinding>inflateInternal(inflater, R.layout.item_helper_detail_menu, parent, attachToParent, component);
  }

  @NonNull
  public static ItemHelperDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHelperDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemHelperDetailMenuBinding>inflateInternal(inflater, R.layout.item_helper_detail_menu, null, false, component);
  }

  public static ItemHelperDetailMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelperDetailMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already holds this layout; the shared lookup returns the general
    // binding type, hence the cast.
    return (ItemHelperDetailMenuBinding)bind(component, view, R.layout.item_helper_detail_menu);
  }
}
