/*
 * Typed handle for R.layout.fragment_message_bind_role_manager, exposing its RecyclerView and a
 * bindable MessageBindRoleManagerViewModel. Every creation path goes through ViewDataBinding with
 * this one layout id: inflate builds a new view tree and bind wraps a view that already exists.
 * Each overload without a component argument hands off to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), so one method per path does the actual work. setViewModel
 * is left to the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MessageBindRoleManagerViewModel;

public abstract class FragmentMessageBindRoleManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMessageBindRoleManagerList;

  @Bindable
  protected MessageBindRoleManagerViewModel mViewModel;

  /**
   * The list is kept in a public final field so callers can reach it without a lookup.
   */
  protected FragmentMessageBindRoleManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMessageBindRoleManagerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMessageBindRoleManagerList = rvMessageBindRoleManagerList;
  }

  public abstract void setViewModel(@Nullable MessageBindRoleManagerViewModel viewModel);

  @Nullable
  public MessageBindRoleManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageBindRoleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the deprecated four-argument form and passes the default component through as
    // is, even when it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBindRoleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBindRoleManagerBinding>inflateInternal(inflater, R.layout.fragment_message_bind_role_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBindRoleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBindRoleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout detached, with no root and attachToRoot false.
    return ViewDataBinding.<FragmentMessageBindRoleManagerBinding>inflateInternal(inflater, R.layout.fragment_message_bind_role_manager, null, false, component);
  }

  @NonNull
  public static FragmentMessageBindRoleManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBindRoleManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageBindRoleManagerBinding)bind(component, view, R.layout.fragment_message_bind_role_manager);
  }
}
