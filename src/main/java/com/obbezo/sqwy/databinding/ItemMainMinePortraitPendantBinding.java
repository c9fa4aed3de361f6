/*
 * Base binding type for the portrait pendant item layout. It exposes the llPendantRoot
 * LinearLayout and holds the bound PortraitPendantItemViewModel. Its inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.item_main_mine_portrait_pendant, and its bind
 * overloads reach ViewDataBinding.bind with the same layout. When the caller gives no component,
 * DataBindingUtil's default component is used. The concrete subclass supplies setViewModel and the
 * code that updates the views.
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
import com.obbezo.sqwy.ui.main.viewmodel.PortraitPendantItemViewModel;

public abstract class ItemMainMinePortraitPendantBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass finds at binding index 1.
   */
  @NonNull
  public final LinearLayout llPendantRoot;

  /**
   * Written by the subclass's setViewModel. It is null until a view model is set.
   */
  @Bindable
  protected PortraitPendantItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass will register for change callbacks.
   */
  protected ItemMainMinePortraitPendantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPendantRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPendantRoot = llPendantRoot;
  }

  public abstract void setViewModel(@Nullable PortraitPendantItemViewModel viewModel);

  @Nullable
  public PortraitPendantItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMainMinePortraitPendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's choice of parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainMinePortraitPendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainMinePortraitPendantBinding>inflateInternal(inflater, R.layout.item_main_mine_portrait_pendant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainMinePortraitPendantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainMinePortraitPendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view has no parent, so the caller
    // must add it to a container.
    return ViewDataBinding.<ItemMainMinePortraitPendantBinding>inflateInternal(inflater, R.layout.item_main_mine_portrait_pendant, null, false, component);
  }

  public static ItemMainMinePortraitPendantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainMinePortraitPendantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ItemMainMinePortraitPendantBinding)bind(component, view, R.layout.item_main_mine_portrait_pendant);
  }
}
