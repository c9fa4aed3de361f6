/*
 * Declares the typed binding for the item_bbs_tools_menu layout, which holds a
 * BBSToolRecycleMenuViewModel for the concrete subclass to bind. Its static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with that layout's id, supplying
 * DataBindingUtil's default component when the caller passes none. setViewModel is left to the
 * subclass.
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
import com.obbezo.sqwy.ui.main.viewmodel.BBSToolRecycleMenuViewModel;

public abstract class ItemBbsToolsMenuBinding extends ViewDataBinding {
  /**
   * Null until a model is set; getViewModel hands back this field directly.
   */
  @Bindable
  protected BBSToolRecycleMenuViewModel mViewModel;

  protected ItemBbsToolsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BBSToolRecycleMenuViewModel viewModel);

  @Nullable
  public BBSToolRecycleMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBbsToolsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbsToolsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBbsToolsMenuBinding>inflateInternal(inflater, R.layout.item_bbs_tools_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBbsToolsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbsToolsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must place the returned view.
    return ViewDataBinding.<ItemBbsToolsMenuBinding>inflateInternal(inflater, R.layout.item_bbs_tools_menu, null, false, component);
  }

  @NonNull
  public static ItemBbsToolsMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbsToolsMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose root was inflated from item_bbs_tools_menu.
    return (ItemBbsToolsMenuBinding)bind(component, view, R.layout.item_bbs_tools_menu);
  }
}
