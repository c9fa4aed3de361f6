/*
 * Declares the views and bindable variable for the activity_main layout: a FrameLayout, five
 * LottieTabView tabs and two LinearLayouts, plus one MainViewModel. The subclass supplies
 * setViewModel. The static helpers inflate or bind R.layout.activity_main, passing
 * DataBindingUtil's default component when the caller gives none.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.base.customview.LottieTabView;
import com.obbezo.sqwy.ui.main.viewmodel.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LottieTabView homeMainTabBbs;

  @NonNull
  public final LottieTabView homeMainTabFind;

  @NonNull
  public final LottieTabView homeMainTabHelper;

  @NonNull
  public final LottieTabView homeMainTabMessage;

  @NonNull
  public final LottieTabView homeMainTabMine;

  @NonNull
  public final LinearLayout llHomeRoot;

  @NonNull
  public final LinearLayout llTabMainRoot;

  /**
   * Returned by getViewModel; writing it is left to the subclass's setViewModel.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The field order in this constructor must match the order in which the subclass passes the
   * views, because arguments of the same type, such as the five tabs, are told apart only by
   * position.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LottieTabView homeMainTabBbs, LottieTabView homeMainTabFind,
      LottieTabView homeMainTabHelper, LottieTabView homeMainTabMessage,
      LottieTabView homeMainTabMine, LinearLayout llHomeRoot, LinearLayout llTabMainRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.homeMainTabBbs = homeMainTabBbs;
    this.homeMainTabFind = homeMainTabFind;
    this.homeMainTabHelper = homeMainTabHelper;
    this.homeMainTabMessage = homeMainTabMessage;
    this.homeMainTabMine = homeMainTabMine;
    this.llHomeRoot = llHomeRoot;
    this.llTabMainRoot = llTabMainRoot;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; if root is null, nothing is
   * attached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component overload, now deprecated; the other inflate overloads reach it, or its
    // twin below, with the default component.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied and the caller attaches
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding for activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
