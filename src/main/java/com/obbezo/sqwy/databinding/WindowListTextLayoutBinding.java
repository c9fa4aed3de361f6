/*
 * Declares the typed handle for the list text window. Its only exposed view is the RecyclerView
 * rvListText, held together with the ListTextViewModel that the concrete subclass binds. Its
 * inflate and bind overloads all resolve through ViewDataBinding using
 * R.layout.window_list_text_layout. Those without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import com.obbezo.sqwy.ui.main.viewmodel.ListTextViewModel;

public abstract class WindowListTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvListText;

  @Bindable
  protected ListTextViewModel mViewModel;

  protected WindowListTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvListText) {
    super(_bindingComponent, _root, _localFieldCount);
    // rvListText is final and set once here, so it stays the view found at construction for the
    // binding's whole life.
    this.rvListText = rvListText;
  }

  public abstract void setViewModel(@Nullable ListTextViewModel viewModel);

  @Nullable
  public ListTextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WindowListTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowListTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; either way, a non-null root
    // supplies layout parameters.
    return ViewDataBinding.<WindowListTextLayoutBinding>inflateInternal(inflater, R.layout.window_list_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WindowListTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowListTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, giving a detached tree.
    return ViewDataBinding.<WindowListTextLayoutBinding>inflateInternal(inflater, R.layout.window_list_text_layout, null, false, component);
  }

  public static WindowListTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowListTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (WindowListTextLayoutBinding)bind(component, view, R.layout.window_list_text_layout);
  }
}
