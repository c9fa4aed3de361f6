/*
 * Declares the binding for the list dialog item layout, which exposes no views of its own, only a
 * view model slot. Its static methods inflate the layout, with or without a parent, or attach to a
 * view that already holds it; overloads without a component use DataBindingUtil's default.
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
import com.obbezo.sqwy.ui.main.viewmodel.ListDialogItemViewModel;

public abstract class ItemListDialogBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it stays null
   * until set.
   */
  @Bindable
  protected ListDialogItemViewModel mViewModel;

  /**
   * The count tells the base class how many observables the subclass will register.
   */
  protected ItemListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ListDialogItemViewModel viewModel);

  @Nullable
  public ListDialogItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the root is returned unattached, but parent still supplies its
    // layout parameters.
    return ViewDataBinding.<ItemListDialogBinding>inflateInternal(inflater, R.layout.item_list_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static ItemListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemListDialogBinding>inflateInternal(inflater, R.layout.item_list_dialog, null, false, component);
  }

  public static ItemListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already hold this layout; the general result is cast to this type.
    return (ItemListDialogBinding)bind(component, view, R.layout.item_list_dialog);
  }
}
