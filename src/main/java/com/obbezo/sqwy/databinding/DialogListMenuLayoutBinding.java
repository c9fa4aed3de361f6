/*
 * Typed binding for the dialog_list_menu_layout layout. It exposes the layout's RecyclerView,
 * holds the view model that the concrete subclass pushes into the views, and offers static inflate
 * and bind entry points. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which hand the layout id to the shared ViewDataBinding
 * helpers.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.ListMenuDialogViewModel;

public abstract class DialogListMenuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvListMenuHeadTypeList;

  /**
   * Assigned only by the subclass's setViewModel; getViewModel returns whatever was last assigned,
   * or null before any call.
   */
  @Bindable
  protected ListMenuDialogViewModel mViewModel;

  protected DialogListMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvListMenuHeadTypeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvListMenuHeadTypeList = rvListMenuHeadTypeList;
  }

  /**
   * The concrete binding implements this and also marks the view model dirty and schedules a
   * rebind, so plain field assignment is not enough.
   */
  public abstract void setViewModel(@Nullable ListMenuDialogViewModel viewModel);

  @Nullable
  public ListMenuDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogListMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogListMenuLayoutBinding>inflateInternal(inflater, R.layout.dialog_list_menu_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated root comes back detached.
    return ViewDataBinding.<DialogListMenuLayoutBinding>inflateInternal(inflater, R.layout.dialog_list_menu_layout, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from dialog_list_menu_layout instead of inflating a
   * new one.
   */
  public static DialogListMenuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogListMenuLayoutBinding)bind(component, view, R.layout.dialog_list_menu_layout);
  }
}
