/*
 * Declares the binding for the message-type item layout of a list menu dialog; it holds only the
 * ListMenuMsgTypeItemViewModel slot. Subclasses supply setViewModel, while the static methods
 * inflate the layout or bind an existing view, and the overloads without a component pass
 * DataBindingUtil's default.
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
import com.obbezo.sqwy.ui.main.viewmodel.ListMenuMsgTypeItemViewModel;

public abstract class ItemListMenuDialogMsgTypeBinding extends ViewDataBinding {

  /**
   * Returned unchanged by getViewModel; it stays null until a subclass stores a value.
   */
  @Bindable
  protected ListMenuMsgTypeItemViewModel mViewModel;

  /**
   * The count sizes the base class's table of observed fields.
   */
  protected ItemListMenuDialogMsgTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Lets callers set the model through this type without knowing the concrete binding class.
   */
  public abstract void setViewModel(@Nullable ListMenuMsgTypeItemViewModel viewModel);

  @Nullable
  public ListMenuMsgTypeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListMenuDialogMsgTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListMenuDialogMsgTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the root is returned unattached, though parent still supplies its
    // layout parameters.
    return ViewDataBinding.<ItemListMenuDialogMsgTypeBinding>inflateInternal(inflater, R.layout.item_list_menu_dialog_msg_type, parent, attachToParent, component);
  }

  @NonNull
  public static ItemListMenuDialogMsgTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListMenuDialogMsgTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no layout parameters from a parent.
    return ViewDataBinding.<ItemListMenuDialogMsgTypeBinding>inflateInternal(inflater, R.layout.item_list_menu_dialog_msg_type, null, false, component);
  }

  public static ItemListMenuDialogMsgTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMenuDialogMsgTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already hold this layout; the cast narrows the general result.
    return (ItemListMenuDialogMsgTypeBinding)bind(component, view, R.layout.item_list_menu_dialog_msg_type);
  }
}
