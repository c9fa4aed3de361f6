/*
 * Abstract binding for the layout_background_change_view layout, holding one
 * BackgroundChangeViewModel and offering static inflate and bind factories. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that
 * accept it. Those call into ViewDataBinding with this layout to create the concrete binding.
 * setViewModel is abstract; the implementing class stores the value in mViewModel and schedules a
 * rebind.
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
import com.obbezo.sqwy.ui.main.viewmodel.BackgroundChangeViewModel;

public abstract class LayoutBackgroundChangeViewBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called. A null model renders with the unselected border, the gray
   * color, no icon URL and no name.
   */
  @Bindable
  protected BackgroundChangeViewModel mViewModel;

  protected LayoutBackgroundChangeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BackgroundChangeViewModel viewModel);

  @Nullable
  public BackgroundChangeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutBackgroundChangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBackgroundChangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_background_change_view under root. It is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutBackgroundChangeViewBinding>inflateInternal(inflater, R.layout.layout_background_change_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBackgroundChangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBackgroundChangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout is inflated detached, so its root layout parameters are
    // dropped.
    return ViewDataBinding.<LayoutBackgroundChangeViewBinding>inflateInternal(inflater, R.layout.layout_background_change_view, null, false, component);
  }

  @NonNull
  public static LayoutBackgroundChangeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBackgroundChangeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for a view already inflated from this layout, without inflating again.
    return (LayoutBackgroundChangeViewBinding)bind(component, view, R.layout.layout_background_change_view);
  }
}
