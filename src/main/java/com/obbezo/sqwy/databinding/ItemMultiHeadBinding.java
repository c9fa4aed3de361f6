/*
 * Abstract data binding for the item_multi_head layout, holding a MultiRecycleHeadViewModel that a
 * concrete subclass applies through setViewModel. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind for R.layout.item_multi_head; the overloads without a
 * component pass DataBindingUtil's default component.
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
import com.obbezo.sqwy.ui.rv_multi.MultiRecycleHeadViewModel;

public abstract class ItemMultiHeadBinding extends ViewDataBinding {
  @Bindable
  protected MultiRecycleHeadViewModel mViewModel;

  /**
   * _localFieldCount is how many observable members the subclass can register.
   */
  protected ItemMultiHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MultiRecycleHeadViewModel viewModel);

  @Nullable
  public MultiRecycleHeadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMultiHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Instead use {@link #inflate(LayoutInflater, ViewGroup, boolean)
   * ItemMultiHeadBinding.inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemMultiHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ItemMultiHeadBinding>inflateInternal(inflater, R.layout.item_multi_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Instead use {@link #inflate(LayoutInflater)
   * ItemMultiHeadBinding.inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemMultiHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view has no parent layout parameters.
    return ViewDataBinding.<ItemMultiHeadBinding>inflateInternal(inflater, R.layout.item_multi_head, null, false, component);
  }

  @NonNull
  public static ItemMultiHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Instead use {@link #bind(View) ItemMultiHeadBinding.bind(android.view.View)}.
   */
  @NonNull
  @Deprecated
  public static ItemMultiHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_multi_head.
    return (ItemMultiHeadBinding)bind(component, view, R.layout.item_multi_head);
  }
}
