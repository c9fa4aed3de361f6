/*
 * Typed view binding for the item_message_main_list layout. It exposes the LinearLayout
 * layoutMessageMainListItemRole and holds one bindable MessageMainListItemViewModel, whose setter
 * a concrete subclass implements. The static inflate and bind factories hand this layout's
 * resource id to ViewDataBinding's helpers and cast the returned binding. Overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent().
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MessageMainListItemViewModel;

public abstract class ItemMessageMainListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMessageMainListItemRole;

  @Bindable
  protected MessageMainListItemViewModel mViewModel;

  /**
   * The LinearLayout is supplied by the subclass from the inflated hierarchy, and _localFieldCount
   * is the number of observable slots it tracks.
   */
  protected ItemMessageMainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMessageMainListItemRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMessageMainListItemRole = layoutMessageMainListItemRole;
  }

  public abstract void setViewModel(@Nullable MessageMainListItemViewModel viewModel);

  @Nullable
  public MessageMainListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMessageMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMessageMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageMainListBinding>inflateInternal(inflater, R.layout.item_message_main_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageMainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMessageMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageMainListBinding>inflateInternal(inflater, R.layout.item_message_main_list, null, false, component);
  }

  @NonNull
  public static ItemMessageMainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMessageMainListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the layout id tells ViewDataBinding which binding to build,
    // and the result is cast to this type.
    return (ItemMessageMainListBinding)bind(component, view, R.layout.item_message_main_list);
  }
}
