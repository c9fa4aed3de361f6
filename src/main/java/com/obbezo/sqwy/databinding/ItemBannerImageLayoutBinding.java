/*
 * Declares the binding type for the banner image item layout. It holds the bindable
 * BannerImageViewModel and offers static inflate and bind factories that all resolve against
 * item_banner_image_layout. The non-deprecated overloads pass the default DataBindingComponent,
 * and setViewModel is left abstract for a subclass to implement.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.BannerImageViewModel;

public abstract class ItemBannerImageLayoutBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected BannerImageViewModel mViewModel;

  protected ItemBannerImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  // getters
  @Nullable
  public BannerImageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BannerImageViewModel ViewModel);
  // static methods
  @NonNull
  public static ItemBannerImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached to any view group.
    return (ItemBannerImageLayoutBinding)inflateInternal(inflater,
      R.layout.item_banner_image_layout, null, false, component);
  }

  @NonNull
  public static ItemBannerImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,
      androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast requires the binding produced for this layout to be of this type; otherwise it
    // throws ClassCastException.
    return (ItemBannerImageLayoutBinding)inflateInternal(inflater,
      R.layout.item_banner_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerImageLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_banner_image_layout, since the binding is looked up by that
    // layout id.
    return (ItemBannerImageLayoutBinding)bind(component, view, R.layout.item_banner_image_layout);
  }
}
