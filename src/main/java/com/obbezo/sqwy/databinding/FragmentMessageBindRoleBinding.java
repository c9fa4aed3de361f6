/*
 * Declares the binding type for the bind-role message fragment layout: the navigation layout, four
 * Spinners and the bindable MessageBindRoleViewModel. Its static inflate and bind methods pass the
 * layout id to ViewDataBinding, and a subclass supplies setViewModel.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MessageBindRoleViewModel;

public abstract class FragmentMessageBindRoleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutMessageBindRoleNav;

  @NonNull
  public final Spinner spinnerMessageChildServerList;

  @NonNull
  public final Spinner spinnerMessageGameList;

  @NonNull
  public final Spinner spinnerMessageParentServerList;

  @NonNull
  public final Spinner spinnerMessageRoleList;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected MessageBindRoleViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the views come from the
   * subclass's mapped bindings array.
   */
  protected FragmentMessageBindRoleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutMessageBindRoleNav,
      Spinner spinnerMessageChildServerList, Spinner spinnerMessageGameList,
      Spinner spinnerMessageParentServerList, Spinner spinnerMessageRoleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMessageBindRoleNav = layoutMessageBindRoleNav;
    this.spinnerMessageChildServerList = spinnerMessageChildServerList;
    this.spinnerMessageGameList = spinnerMessageGameList;
    this.spinnerMessageParentServerList = spinnerMessageParentServerList;
    this.spinnerMessageRoleList = spinnerMessageRoleList;
  }

  public abstract void setViewModel(@Nullable MessageBindRoleViewModel viewModel);

  @Nullable
  public MessageBindRoleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentMessageBindRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBindRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBindRoleBinding>inflateInternal(inflater, R.layout.fragment_message_bind_role, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentMessageBindRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBindRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBindRoleBinding>inflateInternal(inflater, R.layout.fragment_message_bind_role, null, false, component);
  }

  /**
   * The view must be the root of fragment_message_bind_role, since the layout id is checked when
   * binding.
   */
  public static FragmentMessageBindRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBindRoleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageBindRoleBinding)bind(component, view, R.layout.fragment_message_bind_role);
  }
}
