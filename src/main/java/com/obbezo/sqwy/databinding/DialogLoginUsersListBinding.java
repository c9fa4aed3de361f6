/*
 * Typed binding for the dialog_login_users_list layout. It exposes the account RecyclerView as
 * lvAccountList and keeps the LoginUserPopDialogViewModel that the concrete subclass binds into
 * it. The inflate and bind overloads without a component fall through to the deprecated ones using
 * DataBindingUtil's default component, and those pass R.layout.dialog_login_users_list to the
 * ViewDataBinding helpers.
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
import com.obbezo.sqwy.ui.main.viewmodel.LoginUserPopDialogViewModel;

public abstract class DialogLoginUsersListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvAccountList;

  /**
   * Null until setViewModel runs; getViewModel returns the last value stored here.
   */
  @Bindable
  protected LoginUserPopDialogViewModel mViewModel;

  protected DialogLoginUsersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lvAccountList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvAccountList = lvAccountList;
  }

  /**
   * The concrete binding both stores the value and schedules a rebind, so callers should go
   * through this setter.
   */
  public abstract void setViewModel(@Nullable LoginUserPopDialogViewModel viewModel);

  @Nullable
  public LoginUserPopDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogLoginUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginUsersListBinding>inflateInternal(inflater, R.layout.dialog_login_users_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginUsersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, returning a detached root.
    return ViewDataBinding.<DialogLoginUsersListBinding>inflateInternal(inflater, R.layout.dialog_login_users_list, null, false, component);
  }

  /**
   * Binds an existing view tree that was inflated from dialog_login_users_list.
   */
  public static DialogLoginUsersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginUsersListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoginUsersListBinding)bind(component, view, R.layout.dialog_login_users_list);
  }
}
