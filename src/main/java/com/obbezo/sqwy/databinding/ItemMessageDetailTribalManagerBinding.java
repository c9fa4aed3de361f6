/*
 * Typed view binding for the item_message_detail_tribal_manager layout. It exposes an arrow
 * ImageView and a divider View, and holds a bindable BindingRecyclerViewAdapter and a
 * MessageDetailItemViewModel whose setters a concrete subclass implements. The static inflate and
 * bind factories give ViewDataBinding this layout's resource id and cast the binding it returns to
 * this type. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
import com.obbezo.sqwy.ui.main.viewmodel.MessageDetailItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItemMessageDetailTribalManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View viewDivideLine;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected MessageDetailItemViewModel mViewModel;

  /**
   * The arrow and divider views are passed in by the subclass, which finds them by resource id;
   * _localFieldCount is its number of observable slots.
   */
  protected ItemMessageDetailTribalManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, View viewDivideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.viewDivideLine = viewDivideLine;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  public abstract void setViewModel(@Nullable MessageDetailItemViewModel viewModel);

  @Nullable
  public MessageDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    // Returns the stored adapter, null until setAdapter receives one.
    return mAdapter;
  }

  @NonNull
  public static ItemMessageDetailTribalManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMessageDetailTribalManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageDetailTribalManagerBinding>inflateInternal(inflater, R.layout.item_message_detail_tribal_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageDetailTribalManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root view comes back detached and
    // the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMessageDetailTribalManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageDetailTribalManagerBinding>inflateInternal(inflater, R.layout.item_message_detail_tribal_manager, null, false, component);
  }

  @NonNull
  public static ItemMessageDetailTribalManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMessageDetailTribalManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view rather than inflating one; the layout id selects the binding
    // ViewDataBinding creates, and the result is cast to this type.
    return (ItemMessageDetailTribalManagerBinding)bind(component, view, R.layout.item_message_detail_tribal_manager);
  }
}
