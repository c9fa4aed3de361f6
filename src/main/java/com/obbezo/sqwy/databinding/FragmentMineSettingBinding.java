/*
 * Declares the binding type for the fragment_mine_setting layout. It holds final references to six
 * views found by id, plus a bindable view model that a subclass sets through setViewModel. Its
 * static methods either inflate the layout or attach to an already inflated view, each returning
 * the binding for that layout id.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MainMineSettingViewModel;

public abstract class FragmentMineSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMineSettingCacheGo;

  @NonNull
  public final ImageView ivMineSettingVersionGo;

  @NonNull
  public final RelativeLayout layoutMessageBindRoleNav;

  @NonNull
  public final TextView tvMineSettingCache;

  @NonNull
  public final TextView tvMineSettingVersion;

  @NonNull
  public final TextView tvMineSettingVersionTip;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until that has been called.
   */
  @Bindable
  protected MainMineSettingViewModel mViewModel;

  protected FragmentMineSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMineSettingCacheGo, ImageView ivMineSettingVersionGo,
      RelativeLayout layoutMessageBindRoleNav, TextView tvMineSettingCache,
      TextView tvMineSettingVersion, TextView tvMineSettingVersionTip) {
    // _localFieldCount tells the base class how many observable listener slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMineSettingCacheGo = ivMineSettingCacheGo;
    this.ivMineSettingVersionGo = ivMineSettingVersionGo;
    this.layoutMessageBindRoleNav = layoutMessageBindRoleNav;
    this.tvMineSettingCache = tvMineSettingCache;
    this.tvMineSettingVersion = tvMineSettingVersion;
    this.tvMineSettingVersionTip = tvMineSettingVersionTip;
  }

  public abstract void setViewModel(@Nullable MainMineSettingViewModel viewModel);

  @Nullable
  public MainMineSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component to the deprecated
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentMineSettingBinding>inflateInternal(inflater, R.layout.fragment_mine_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is not attached and receives no layout params from
    // a parent.
    return ViewDataBinding.<FragmentMineSettingBinding>inflateInternal(inflater, R.layout.fragment_mine_setting, null, false, component);
  }

  public static FragmentMineSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_mine_setting layout; the result is cast to
    // this type.
    return (FragmentMineSettingBinding)bind(component, view, R.layout.fragment_mine_setting);
  }
}
