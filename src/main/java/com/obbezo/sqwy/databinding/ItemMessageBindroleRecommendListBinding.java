/*
 * Base binding type for the role-recommendation list item layout. It exposes the ivRoleGameIcon
 * ImageView and holds the bound MessageRecycleBindRoleRecommendItemViewModel. Every inflate
 * overload resolves R.layout.item_message_bindrole_recommend_list through
 * ViewDataBinding.inflateInternal, and every bind overload resolves the same layout through
 * ViewDataBinding.bind. When the caller supplies no component, DataBindingUtil's default component
 * is used. The concrete subclass implements setViewModel and the view updates.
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
import com.obbezo.sqwy.ui.main.viewmodel.MessageRecycleBindRoleRecommendItemViewModel;

public abstract class ItemMessageBindroleRecommendListBinding extends ViewDataBinding {
  /**
   * Set once from binding index 1, where the subclass finds the icon view.
   */
  @NonNull
  public final ImageView ivRoleGameIcon;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until a view
   * model is assigned.
   */
  @Bindable
  protected MessageRecycleBindRoleRecommendItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers.
   */
  protected ItemMessageBindroleRecommendListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRoleGameIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRoleGameIcon = ivRoleGameIcon;
  }

  public abstract void setViewModel(
      @Nullable MessageRecycleBindRoleRecommendItemViewModel viewModel);

  @Nullable
  public MessageRecycleBindRoleRecommendItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMessageBindroleRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBindroleRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBindroleRecommendListBinding>inflateInternal(inflater, R.layout.item_message_bindrole_recommend_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBindroleRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBindroleRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated row is detached until the caller adds it.
    return ViewDataBinding.<ItemMessageBindroleRecommendListBinding>inflateInternal(inflater, R.layout.item_message_bindrole_recommend_list, null, false, component);
  }

  public static ItemMessageBindroleRecommendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBindroleRecommendListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout and casts the result to this binding type.
    return (ItemMessageBindroleRecommendListBinding)bind(component, view, R.layout.item_message_bindrole_recommend_list);
  }
}
