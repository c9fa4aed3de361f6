/*
 * Abstract binding for the item_list_text_window layout that holds an ItemListTextViewModel and
 * offers static inflate and bind factories. The overloads without a component pass
 * DataBindingUtil's default component to the matching overload that takes one. Those overloads
 * call ViewDataBinding.inflateInternal with the layout id, and bind casts what
 * ViewDataBinding.bind returns. setViewModel stays abstract, so the subclass decides which views a
 * new view model marks for refresh.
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
import com.obbezo.sqwy.ui.main.viewmodel.ItemListTextViewModel;

public abstract class ItemListTextWindowBinding extends ViewDataBinding {
  /**
   * Read through getViewModel. It is written only by the subclass's setViewModel, which also sends
   * the change notification.
   */
  @Bindable
  protected ItemListTextViewModel mViewModel;

  protected ItemListTextWindowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemListTextViewModel viewModel);

  @Nullable
  public ItemListTextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListTextWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTextWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListTextWindowBinding>inflateInternal(inflater, R.layout.item_list_text_window, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListTextWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTextWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<ItemListTextWindowBinding>inflateInternal(inflater, R.layout.item_list_text_window, null, false, component);
  }

  public static ItemListTextWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListTextWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from item_list_text_window.
    return (ItemListTextWindowBinding)bind(component, view, R.layout.item_list_text_window);
  }
}
