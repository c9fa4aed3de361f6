/*
 * Declares the typed binding for the item_main_mine_portrait layout, which holds only a
 * MinePortraitItemViewModel and no view fields. Its inflate and bind factories mirror those of the
 * other list-item bindings: overloads without a component supply DataBindingUtil's default one,
 * every path uses the same layout id, and setViewModel is left to a concrete subclass.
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
import com.obbezo.sqwy.ui.main.viewmodel.MinePortraitItemViewModel;

public abstract class ItemMainMinePortraitBinding extends ViewDataBinding {
  @Bindable
  protected MinePortraitItemViewModel mViewModel;

  /**
   * No view references are passed in, because this binding exposes none beyond its root.
   */
  protected ItemMainMinePortraitBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MinePortraitItemViewModel viewModel);

  @Nullable
  public MinePortraitItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMainMinePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainMinePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ItemMainMinePortraitBinding>inflateInternal(inflater, R.layout.item_main_mine_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainMinePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainMinePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This path passes a null root and false, so the inflated view is attached to nothing.
    return ViewDataBinding.<ItemMainMinePortraitBinding>inflateInternal(inflater, R.layout.item_main_mine_portrait, null, false, component);
  }

  public static ItemMainMinePortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainMinePortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type without a check.
    return (ItemMainMinePortraitBinding)bind(component, view, R.layout.item_main_mine_portrait);
  }
}
