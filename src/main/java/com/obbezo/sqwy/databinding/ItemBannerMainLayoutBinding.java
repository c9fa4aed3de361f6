/*
 * Declares the typed binding for the item_banner_main_layout layout. Callers get an instance
 * through the static inflate or bind methods, which pass that layout id to ViewDataBinding. They
 * then hand a BannerMainViewModel to setViewModel, whose body in a subclass stores it in
 * mViewModel and schedules a rebind.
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
import com.obbezo.sqwy.ui.main.viewmodel.BannerMainViewModel;

public abstract class ItemBannerMainLayoutBinding extends ViewDataBinding {
  /**
   * Holds the current view model, which is null until setViewModel is first called.
   */
  @Bindable
  protected BannerMainViewModel mViewModel;

  protected ItemBannerMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, and they accept null.
   */
  public abstract void setViewModel(@Nullable BannerMainViewModel viewModel);

  @Nullable
  public BannerMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBannerMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerMainLayoutBinding>inflateInternal(inflater, R.layout.item_banner_main_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ItemBannerMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBannerMainLayoutBinding>inflateInternal(inflater, R.layout.item_banner_main_layout, null, false, component);
  }

  /**
   * Works only on a view inflated from item_bbs_info_image_list's sibling layout
   * item_banner_main_layout, because bind passes that layout id through.
   */
  public static ItemBannerMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBannerMainLayoutBinding)bind(component, view, R.layout.item_banner_main_layout);
  }
}
