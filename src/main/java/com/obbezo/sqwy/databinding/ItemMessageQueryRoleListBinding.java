/*
 * Data-binding base for the item_message_query_role_list layout. It holds the bound
 * MessageRecycleQueryRoleItemViewModel and provides static inflate and bind factories for that
 * layout. The concrete subclass implements setViewModel and updates the views. The factories
 * either use DataBindingUtil's default component or take one.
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
import com.obbezo.sqwy.ui.main.viewmodel.MessageRecycleQueryRoleItemViewModel;

public abstract class ItemMessageQueryRoleListBinding extends ViewDataBinding {
  /**
   * Written by the subclass in setViewModel and returned by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected MessageRecycleQueryRoleItemViewModel mViewModel;

  protected ItemMessageQueryRoleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MessageRecycleQueryRoleItemViewModel viewModel);

  @Nullable
  public MessageRecycleQueryRoleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMessageQueryRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageQueryRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated root stays
    // detached.
    return ViewDataBinding.<ItemMessageQueryRoleListBinding>inflateInternal(inflater, R.layout.item_message_query_role_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageQueryRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageQueryRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no parent layout parameters.
    return ViewDataBinding.<ItemMessageQueryRoleListBinding>inflateInternal(inflater, R.layout.item_message_query_role_list, null, false, component);
  }

  @NonNull
  public static ItemMessageQueryRoleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageQueryRoleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_message_query_role_list; the result of the layout lookup is
    // cast to this type.
    return (ItemMessageQueryRoleListBinding)bind(component, view, R.layout.item_message_query_role_list);
  }
}
