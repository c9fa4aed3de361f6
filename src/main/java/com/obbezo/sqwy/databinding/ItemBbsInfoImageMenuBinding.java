/*
 * Gives typed access to the views built from the item_bbs_info_image_menu layout: one image view
 * plus a nullable view-model variable. Callers get an instance from inflate, which builds the
 * views from that layout, or from bind, which wraps a view already built from it. The overloads
 * without a component pass the default binding component to the deprecated forms. The view model
 * is kept in mViewModel and read back with getViewModel, while the concrete subclass decides how
 * setViewModel pushes its values into the views.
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
import com.obbezo.sqwy.ui.main.viewmodel.BBSInfoListImageRecycleMenuViewModel;

public abstract class ItemBbsInfoImageMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBbsFlowImage;

  /**
   * Holds the view model last handed to setViewModel; it stays null until one is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected BBSInfoListImageRecycleMenuViewModel mViewModel;

  protected ItemBbsInfoImageMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBbsFlowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBbsFlowImage = ivBbsFlowImage;
  }

  public abstract void setViewModel(@Nullable BBSInfoListImageRecycleMenuViewModel viewModel);

  @Nullable
  public BBSInfoListImageRecycleMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBbsInfoImageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbsInfoImageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only for layout parameters, so the
    // caller must add the returned binding's root view to a parent itself.
    return ViewDataBinding.<ItemBbsInfoImageMenuBinding>inflateInternal(inflater, R.layout.item_bbs_info_image_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBbsInfoImageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbsInfoImageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemBbsInfoImageMenuBinding>inflateInternal(inflater, R.layout.item_bbs_info_image_menu, null, false, component);
  }

  public static ItemBbsInfoImageMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBbsInfoImageMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been built from item_bbs_info_image_menu, the layout id
    // passed alongside it.
    return (ItemBbsInfoImageMenuBinding)bind(component, view, R.layout.item_bbs_info_image_menu);
  }
}
