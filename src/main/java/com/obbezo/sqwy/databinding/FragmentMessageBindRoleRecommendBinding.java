/*
 * Typed handle for R.layout.fragment_message_bind_role_recommend, exposing two ImageViews, two
 * LinearLayouts, a RelativeLayout and a RecyclerView. It also holds two bindable slots: a
 * BindingRecyclerViewAdapter supplied by the caller and a MessageBindRoleRecommendViewModel.
 * Instances come from inflate, which builds the view tree, or from bind, which wraps an existing
 * one. Overloads without a component argument use DataBindingUtil.getDefaultComponent(). Both
 * setters are abstract, so storing a value and scheduling a rebind are left to the concrete
 * subclass.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MessageBindRoleRecommendViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentMessageBindRoleRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMessageBindRoleRecommendNavAddbind;

  @NonNull
  public final ImageView ivMessageBindRoleRecommendNavBack;

  @NonNull
  public final LinearLayout layoutBindMoreRole;

  @NonNull
  public final RelativeLayout layoutMessageBindRoleNav;

  @NonNull
  public final LinearLayout layoutMessageState;

  @NonNull
  public final RecyclerView rvMessageBindRoleRecommendList;

  /**
   * Held apart from the view model, so the adapter instance can be set without replacing the view
   * model; getAdapter reads this field back as is.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected MessageBindRoleRecommendViewModel mViewModel;

  /**
   * The subclass passes in the six views after locating them, in the same order as the fields;
   * _localFieldCount is the number of observable fields it watches.
   */
  protected FragmentMessageBindRoleRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMessageBindRoleRecommendNavAddbind,
      ImageView ivMessageBindRoleRecommendNavBack, LinearLayout layoutBindMoreRole,
      RelativeLayout layoutMessageBindRoleNav, LinearLayout layoutMessageState,
      RecyclerView rvMessageBindRoleRecommendList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessageBindRoleRecommendNavAddbind = ivMessageBindRoleRecommendNavAddbind;
    this.ivMessageBindRoleRecommendNavBack = ivMessageBindRoleRecommendNavBack;
    this.layoutBindMoreRole = layoutBindMoreRole;
    this.layoutMessageBindRoleNav = layoutMessageBindRoleNav;
    this.layoutMessageState = layoutMessageState;
    this.rvMessageBindRoleRecommendList = rvMessageBindRoleRecommendList;
  }

  /**
   * Abstract like setViewModel; the subclass decides whether a new adapter marks bindings dirty.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable MessageBindRoleRecommendViewModel viewModel);

  @Nullable
  public MessageBindRoleRecommendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageBindRoleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBindRoleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBindRoleRecommendBinding>inflateInternal(inflater, R.layout.fragment_message_bind_role_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBindRoleRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBindRoleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root is not attached.
    return ViewDataBinding.<FragmentMessageBindRoleRecommendBinding>inflateInternal(inflater, R.layout.fragment_message_bind_role_recommend, null, false, component);
  }

  @NonNull
  public static FragmentMessageBindRoleRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBindRoleRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind built this binding type for
    // fragment_message_bind_role_recommend.
    return (FragmentMessageBindRoleRecommendBinding)bind(component, view, R.layout.fragment_message_bind_role_recommend);
  }
}
