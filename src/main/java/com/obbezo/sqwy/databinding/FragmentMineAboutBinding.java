/*
 * Declares the typed binding for the fragment_mine_about layout. It holds the screen's
 * MainMineAboutViewModel and offers static factories that either inflate that layout or attach to
 * a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_mine_about, and uses DataBindingUtil's default component when the caller
 * gives none. The concrete subclass supplies setViewModel and the actual view updates.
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
import com.obbezo.sqwy.ui.main.viewmodel.MainMineAboutViewModel;

public abstract class FragmentMineAboutBinding extends ViewDataBinding {
  /**
   * Last model handed to setViewModel. The subclass reads it on each rebind, and it is null until
   * a model is set.
   */
  @Bindable
  protected MainMineAboutViewModel mViewModel;

  protected FragmentMineAboutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MainMineAboutViewModel viewModel);

  @Nullable
  public MainMineAboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineAboutBinding>inflateInternal(inflater, R.layout.fragment_mine_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached, so the caller must add
    // it to a container.
    return ViewDataBinding.<FragmentMineAboutBinding>inflateInternal(inflater, R.layout.fragment_mine_about, null, false, component);
  }

  @NonNull
  public static FragmentMineAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_mine_about layout, otherwise the cast to this type
    // cannot hold.
    return (FragmentMineAboutBinding)bind(component, view, R.layout.fragment_mine_about);
  }
}
