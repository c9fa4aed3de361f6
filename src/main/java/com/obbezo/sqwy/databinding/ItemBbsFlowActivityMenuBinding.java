/*
 * Declares the typed binding for item_bbs_flow_activity_menu. The static inflate and bind methods
 * resolve that layout through ViewDataBinding, and the public ivBbsToolIcon field exposes the icon
 * view. A BBSFlowActivityRecycleMenuViewModel reaches the views through setViewModel, which a
 * subclass implements by storing it in mViewModel and requesting a rebind.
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
import com.obbezo.sqwy.ui.main.viewmodel.BBSFlowActivityRecycleMenuViewModel;

public abstract class ItemBbsFlowActivityMenuBinding extends ViewDataBinding {
  /**
   * The icon view is assigned once in the constructor from the subclass's mapped view array, and
   * it shows the image loaded from webUrl.
   */
  @NonNull
  public final ImageView ivBbsToolIcon;

  /**
   * Holds the last model passed to setViewModel, and is null before the first call.
   */
  @Bindable
  protected BBSFlowActivityRecycleMenuViewModel mViewModel;

  protected ItemBbsFlowActivityMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBbsToolIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBbsToolIcon = ivBbsToolIcon;
  }

  public abstract void setViewModel(@Nullable BBSFlowActivityRecycleMenuViewModel viewModel);

  @Nullable
  public BBSFlowActivityRecycleMenuViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates using the given parent's layout params, and attachToRoot decides whether the root is
   * also added to that parent.
   */
  @NonNull
  public static ItemBbsFlowActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbsFlowActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBbsFlowActivityMenuBinding>inflateInternal(inflater, R.layout.item_bbs_flow_activity_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBbsFlowActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbsFlowActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBbsFlowActivityMenuBinding>inflateInternal(inflater, R.layout.item_bbs_flow_activity_menu, null, false, component);
  }

  /**
   * Works only on a root view of item_bbs_flow_activity_menu, because bind is given that layout
   * id.
   */
  public static ItemBbsFlowActivityMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBbsFlowActivityMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBbsFlowActivityMenuBinding)bind(component, view, R.layout.item_bbs_flow_activity_menu);
  }
}
