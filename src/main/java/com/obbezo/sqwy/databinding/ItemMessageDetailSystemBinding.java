/*
 * Typed view binding for the item_message_detail_system layout. It exposes the time TextView and
 * holds two bindable variables, a BindingRecyclerViewAdapter and a MessageDetailItemViewModel.
 * Their setters are abstract, so a concrete subclass decides how a new value is stored and when
 * views are rebound. The static inflate and bind factories pass this layout's resource id to
 * ViewDataBinding's helpers and cast the result to this type. Overloads without a component
 * argument fall back to DataBindingUtil.getDefaultComponent().
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MessageDetailItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItemMessageDetailSystemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSystemMessageTime;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected MessageDetailItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the TextView has
   * already been located by the subclass in the inflated hierarchy.
   */
  protected ItemMessageDetailSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSystemMessageTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSystemMessageTime = tvSystemMessageTime;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  public abstract void setViewModel(@Nullable MessageDetailItemViewModel viewModel);

  /**
   * Returns mViewModel as the subclass last stored it, which is null until a view model is set.
   */
  @Nullable
  public MessageDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemMessageDetailSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMessageDetailSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageDetailSystemBinding>inflateInternal(inflater, R.layout.item_message_detail_system, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageDetailSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is inflated detached (null parent, attachToRoot false), so
    // the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMessageDetailSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageDetailSystemBinding>inflateInternal(inflater, R.layout.item_message_detail_system, null, false, component);
  }

  @NonNull
  public static ItemMessageDetailSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMessageDetailSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating a new one; the layout id tells
    // ViewDataBinding which binding to build, and the result is cast to this type.
    return (ItemMessageDetailSystemBinding)bind(component, view, R.layout.item_message_detail_system);
  }
}
