/*
 * Declares the binding for fragment_personal_set_sign. It has no view fields of its own and
 * carries only a PersonalSetSignViewModel. Its inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id. FragmentPersonalSetSignBindingImpl
 * supplies setViewModel and the view updates.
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
import com.obbezo.sqwy.ui.main.viewmodel.PersonalSetSignViewModel;

public abstract class FragmentPersonalSetSignBinding extends ViewDataBinding {
  @Bindable
  protected PersonalSetSignViewModel mViewModel;

  /**
   * No views are taken here. _localFieldCount goes straight to ViewDataBinding, and the concrete
   * class passes 1 for its single observed LiveData.
   */
  protected FragmentPersonalSetSignBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PersonalSetSignViewModel viewModel);

  @Nullable
  public PersonalSetSignViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component overload. root gives layout parameters and, if attachToRoot is true,
   * receives the inflated view.
   */
  @NonNull
  public static FragmentPersonalSetSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalSetSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalSetSignBinding>inflateInternal(inflater, R.layout.fragment_personal_set_sign, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentPersonalSetSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalSetSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalSetSignBinding>inflateInternal(inflater, R.layout.fragment_personal_set_sign, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_personal_set_sign.
   */
  @NonNull
  public static FragmentPersonalSetSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalSetSignBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPersonalSetSignBinding)bind(component, view, R.layout.fragment_personal_set_sign);
  }
}
