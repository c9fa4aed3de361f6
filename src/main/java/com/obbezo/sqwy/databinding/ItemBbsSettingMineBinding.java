/*
 * Abstract binding for the item_bbs_setting_mine layout that exposes the icon ImageView as a
 * public field and holds one bindable view-model reference. The inflate and bind overloads without
 * a component supply DataBindingUtil's default one and delegate to the component-taking forms.
 * Those forms inflate or bind against the fixed layout and return the result as this type.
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
import com.obbezo.sqwy.ui.main.viewmodel.BBSSettingMineViewModel;

public abstract class ItemBbsSettingMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemBbsSettingMineIcon;

  @Bindable
  protected BBSSettingMineViewModel mViewModel;

  protected ItemBbsSettingMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemBbsSettingMineIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemBbsSettingMineIcon = ivItemBbsSettingMineIcon;
  }

  /**
   * Implementations record the model, flag it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable BBSSettingMineViewModel viewModel);

  @Nullable
  public BBSSettingMineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBbsSettingMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbsSettingMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBbsSettingMineBinding>inflateInternal(inflater, R.layout.item_bbs_setting_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBbsSettingMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbsSettingMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBbsSettingMineBinding>inflateInternal(inflater, R.layout.item_bbs_setting_mine, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the deprecated overload casts the result to
   * this type.
   */
  public static ItemBbsSettingMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBbsSettingMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBbsSettingMineBinding)bind(component, view, R.layout.item_bbs_setting_mine);
  }
}
