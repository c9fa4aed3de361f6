/*
 * Abstract binding for the item_bbs_info_title_list layout, holding one view-model reference that
 * a subclass renders into the views. The inflate and bind overloads that take no component supply
 * DataBindingUtil's default component. They then delegate to the component-taking forms, which
 * call ViewDataBinding's inflateInternal or bind with the fixed layout resource, so every entry
 * point returns a binding of this type for that layout.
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
import com.obbezo.sqwy.ui.main.viewmodel.BBSInfoListTitleRecycleMenuViewModel;

public abstract class ItemBbsInfoTitleListBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null means no view model
   * is attached yet.
   */
  @Bindable
  protected BBSInfoListTitleRecycleMenuViewModel mViewModel;

  protected ItemBbsInfoTitleListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implementation stores the model, marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BBSInfoListTitleRecycleMenuViewModel viewModel);

  @Nullable
  public BBSInfoListTitleRecycleMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBbsInfoTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbsInfoTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemBbsInfoTitleListBinding>inflateInternal(inflater, R.layout.item_bbs_info_title_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBbsInfoTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbsInfoTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBbsInfoTitleListBinding>inflateInternal(inflater, R.layout.item_bbs_info_title_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the deprecated overload casts the result to
   * this type.
   */
  public static ItemBbsInfoTitleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBbsInfoTitleListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBbsInfoTitleListBinding)bind(component, view, R.layout.item_bbs_info_title_list);
  }
}
