/*
 * Gives typed access to the fragment_message_main layout's TabLayout and ViewPager, plus a slot
 * for a MessageMainViewModel. The static inflate and bind methods all pass
 * R.layout.fragment_message_main to ViewDataBinding and return a concrete subclass. That subclass
 * must implement setViewModel, since this class is abstract. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that
 * take one.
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
import androidx.viewpager.widget.ViewPager;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MessageMainViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMessageMainBinding extends ViewDataBinding {
  /**
   * Both view fields are set once in the constructor, from views the subclass located in the
   * layout.
   */
  @NonNull
  public final TabLayout tabMessageMain;

  @NonNull
  public final ViewPager vpMessageMain;

  /**
   * Null until a view model is set; getViewModel returns it as stored.
   */
  @Bindable
  protected MessageMainViewModel mViewModel;

  protected FragmentMessageMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabMessageMain, ViewPager vpMessageMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabMessageMain = tabMessageMain;
    this.vpMessageMain = vpMessageMain;
  }

  public abstract void setViewModel(@Nullable MessageMainViewModel viewModel);

  @Nullable
  public MessageMainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Root only supplies layout parameters unless attachToRoot is true, in which case the inflated
   * views are also added to it.
   */
  @NonNull
  public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageMainBinding>inflateInternal(inflater, R.layout.fragment_message_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageMainBinding>inflateInternal(inflater, R.layout.fragment_message_main, null, false, component);
  }

  /**
   * The result is cast, so the view must come from fragment_message_main.
   */
  public static FragmentMessageMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageMainBinding)bind(component, view, R.layout.fragment_message_main);
  }
}
