/*
 * Declares the typed binding for the item_main_mine_menu layout, holding a single bindable
 * MainMineRecycleMenuViewModel and offering static inflate and bind factories. Each factory
 * delegates to ViewDataBinding with R.layout.item_main_mine_menu, using the default binding
 * component when none is given. Setting the view model is left to the concrete subclass, which
 * flags it for rebinding, and the getter returns the stored field.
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
import com.obbezo.sqwy.ui.main.viewmodel.MainMineRecycleMenuViewModel;

public abstract class ItemMainMineMenuBinding extends ViewDataBinding {
  @Bindable
  protected MainMineRecycleMenuViewModel mViewModel;

  /**
   * This layout exposes no views as public fields, so only the binding component, root and
   * observed-slot count are passed up.
   */
  protected ItemMainMineMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MainMineRecycleMenuViewModel viewModel);

  @Nullable
  public MainMineRecycleMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMainMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMainMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the item view
    // comes back unattached.
    return ViewDataBinding.<ItemMainMineMenuBinding>inflateInternal(inflater, R.layout.item_main_mine_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainMineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMainMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item's top-level layout parameters are not applied until it is
    // added to one.
    return ViewDataBinding.<ItemMainMineMenuBinding>inflateInternal(inflater, R.layout.item_main_mine_menu, null, false, component);
  }

  public static ItemMainMineMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemMainMineMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding the mapper creates for view, and the cast relies on it
    // being item_main_mine_menu.
    return (ItemMainMineMenuBinding)bind(component, view, R.layout.item_main_mine_menu);
  }
}
