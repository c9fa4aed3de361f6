/*
 * Declares the typed binding for the item_message_bindrole_manager_list layout: it exposes the
 * role icon ImageView, holds one bindable MessageRecycleBindRoleManagerItemViewModel and provides
 * static inflate and bind factories. All factories route to ViewDataBinding with
 * R.layout.item_message_bindrole_manager_list, substituting the default binding component when
 * none is passed. The abstract setter lets the concrete subclass flag a new view model for
 * rebinding, and the getter returns the stored field.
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
import com.obbezo.sqwy.ui.main.viewmodel.MessageRecycleBindRoleManagerItemViewModel;

public abstract class ItemMessageBindroleManagerListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHelperRoleManagerIcon;

  @Bindable
  protected MessageRecycleBindRoleManagerItemViewModel mViewModel;

  /**
   * The icon is the only view exposed publicly, so it alone is passed up; the other mapped views
   * stay private in the subclass.
   */
  protected ItemMessageBindroleManagerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHelperRoleManagerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHelperRoleManagerIcon = ivHelperRoleManagerIcon;
  }

  public abstract void setViewModel(@Nullable MessageRecycleBindRoleManagerItemViewModel viewModel);

  @Nullable
  public MessageRecycleBindRoleManagerItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMessageBindroleManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMessageBindroleManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the row view
    // comes back unattached.
    return ViewDataBinding.<ItemMessageBindroleManagerListBinding>inflateInternal(inflater, R.layout.item_message_bindrole_manager_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBindroleManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMessageBindroleManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's top-level layout parameters are not applied until it
    // is added to one.
    return ViewDataBinding.<ItemMessageBindroleManagerListBinding>inflateInternal(inflater, R.layout.item_message_bindrole_manager_list, null, false, component);
  }

  public static ItemMessageBindroleManagerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemMessageBindroleManagerListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses which binding the mapper creates for view, and the cast relies on that
    // id matching this layout.
    return (ItemMessageBindroleManagerListBinding)bind(component, view, R.layout.item_message_bindrole_manager_list);
  }
}
