/*
 * Declares the typed binding for the item_main_helper_gamelist layout. It holds the two image
 * views and the view model, and its static inflate and bind methods create an instance or attach
 * one to an existing view. Every overload without a component passes on DataBindingUtil's default
 * component, and all paths use the same layout id.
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
import com.obbezo.sqwy.ui.main.viewmodel.MainHelperRecycleGameListItemViewModel;

public abstract class ItemMainHelperGamelistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHelperGameGo;

  @NonNull
  public final ImageView ivHelperGameIcon;

  @Bindable
  protected MainHelperRecycleGameListItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass needs. The two image views
   * arrive already located by the subclass constructor.
   */
  protected ItemMainHelperGamelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHelperGameGo, ImageView ivHelperGameIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHelperGameGo = ivHelperGameGo;
    this.ivHelperGameIcon = ivHelperGameIcon;
  }

  /**
   * ItemMainHelperGamelistBindingImpl stores the model in mViewModel and schedules a rebind.
   * getViewModel returns that field, which is null until it is set.
   */
  public abstract void setViewModel(@Nullable MainHelperRecycleGameListItemViewModel viewModel);

  @Nullable
  public MainHelperRecycleGameListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMainHelperGamelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainHelperGamelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ItemMainHelperGamelistBinding>inflateInternal(inflater, R.layout.item_main_helper_gamelist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainHelperGamelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainHelperGamelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainHelperGamelistBinding>inflateInternal(inflater, R.layout.item_main_helper_gamelist, null, false, component);
  }

  public static ItemMainHelperGamelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainHelperGamelistBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type without a check.
    return (ItemMainHelperGamelistBinding)bind(component, view, R.layout.item_main_helper_gamelist);
  }
}
