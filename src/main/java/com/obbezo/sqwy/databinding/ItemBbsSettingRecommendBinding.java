/*
 * Abstract binding for the item_bbs_setting_recommend layout that keeps the recommend icon
 * ImageView as a public field and a bindable view-model reference. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with this fixed layout resource. The overloads
 * without a component pass DataBindingUtil's default component, and the result is returned as this
 * class.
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
import com.obbezo.sqwy.ui.main.viewmodel.BBSSettingRecommendViewModel;

public abstract class ItemBbsSettingRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBbsSettingRecommendIcon;

  @Bindable
  protected BBSSettingRecommendViewModel mViewModel;

  protected ItemBbsSettingRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBbsSettingRecommendIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBbsSettingRecommendIcon = ivBbsSettingRecommendIcon;
  }

  /**
   * Left to a concrete subclass, which decides how a new model marks the views for rebinding.
   */
  public abstract void setViewModel(@Nullable BBSSettingRecommendViewModel viewModel);

  @Nullable
  public BBSSettingRecommendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBbsSettingRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbsSettingRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemBbsSettingRecommendBinding>inflateInternal(inflater, R.layout.item_bbs_setting_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBbsSettingRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbsSettingRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBbsSettingRecommendBinding>inflateInternal(inflater, R.layout.item_bbs_setting_recommend, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from this layout, using the default component.
   */
  public static ItemBbsSettingRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBbsSettingRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBbsSettingRecommendBinding)bind(component, view, R.layout.item_bbs_setting_recommend);
  }
}
