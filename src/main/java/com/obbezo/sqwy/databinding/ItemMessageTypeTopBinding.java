/*
 * Gives typed access to a list-item layout that shows a message type's icon, name and count, bound
 * to a MessageTypeTopItemViewModel. The static inflate and bind methods all resolve to the
 * item_message_type_top layout. They return the concrete subclass that the data binding runtime
 * creates for that layout. Callers then pass the view model to setViewModel, which the subclass
 * implements so it can mark its flags and schedule a rebind.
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
import com.obbezo.sqwy.ui.main.viewmodel.MessageTypeTopItemViewModel;

public abstract class ItemMessageTypeTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMessageTopIcon;

  /**
   * Current view model; it stays null until setViewModel is called, and getViewModel returns it as
   * is.
   */
  @Bindable
  protected MessageTypeTopItemViewModel mViewModel;

  protected ItemMessageTypeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMessageTopIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessageTopIcon = ivMessageTopIcon;
  }

  public abstract void setViewModel(@Nullable MessageTypeTopItemViewModel viewModel);

  @Nullable
  public MessageTypeTopItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMessageTypeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageTypeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageTypeTopBinding>inflateInternal(inflater, R.layout.item_message_type_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageTypeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageTypeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller is responsible for adding the root
    // view.
    return ViewDataBinding.<ItemMessageTypeTopBinding>inflateInternal(inflater, R.layout.item_message_type_top, null, false, component);
  }

  public static ItemMessageTypeTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageTypeTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_message_type_top and casts the result to this type.
    return (ItemMessageTypeTopBinding)bind(component, view, R.layout.item_message_type_top);
  }
}
