/*
 * Declares the binding for the fragment_message_detail_list layout, exposing an empty view, a back
 * button, a navigation bar, a RecyclerView and a SmartRefreshLayout as final fields. A bindable
 * MessageDetailListViewModel is kept in a protected field that the concrete subclass writes in
 * setViewModel and getViewModel reads back. The static inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach the base bind, all with
 * R.layout.fragment_message_detail_list. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.base.customview.EmptyView;
import com.obbezo.sqwy.ui.main.viewmodel.MessageDetailListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMessageDetailListBinding extends ViewDataBinding {
  /**
   * Written only by the subclass through setViewModel; null until then.
   */
  @Bindable
  protected MessageDetailListViewModel mViewModel;

  @NonNull
  public final EmptyView evMessageDetailEmpty;

  @NonNull
  public final ImageView ivMessageDetailBack;

  @NonNull
  public final RelativeLayout layoutMessageDetailNav;

  @NonNull
  public final RecyclerView rvMessageDetail;

  @NonNull
  public final SmartRefreshLayout srlMessageDetailRoot;

  /**
   * _localFieldCount is passed through to ViewDataBinding and tells it how many observed fields
   * the subclass will register.
   */
  protected FragmentMessageDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView evMessageDetailEmpty, ImageView ivMessageDetailBack,
      RelativeLayout layoutMessageDetailNav, RecyclerView rvMessageDetail,
      SmartRefreshLayout srlMessageDetailRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evMessageDetailEmpty = evMessageDetailEmpty;
    this.ivMessageDetailBack = ivMessageDetailBack;
    this.layoutMessageDetailNav = layoutMessageDetailNav;
    this.rvMessageDetail = rvMessageDetail;
    this.srlMessageDetailRoot = srlMessageDetailRoot;
  }

  @Nullable
  public MessageDetailListViewModel getViewModel() {
    // Returns null if no view model has been set yet.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MessageDetailListViewModel viewModel);

  @NonNull
  public static FragmentMessageDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated root is added to the
    // given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageDetailListBinding>inflateInternal(inflater, R.layout.fragment_message_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller receives a detached root and must attach it.
    return ViewDataBinding.<FragmentMessageDetailListBinding>inflateInternal(inflater, R.layout.fragment_message_detail_list, null, false, component);
  }

  public static FragmentMessageDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind resolving a binding of this type for
    // R.layout.fragment_message_detail_list.
    return (FragmentMessageDetailListBinding)bind(component, view, R.layout.fragment_message_detail_list);
  }
}
