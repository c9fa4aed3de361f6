/*
 * Declares the typed binding for the welcome layout. It exposes the root RelativeLayout as
 * layoutWelcome and holds two bindable variables, a WelcomeViewPagerBindingAdapter and a
 * WelcomeViewModel, which concrete subclasses set through the abstract setters. The static inflate
 * overloads create a binding from R.layout.activity_launch_welcome, and bind wraps a view already
 * inflated from it. The overloads without a component delegate to the deprecated ones using
 * DataBindingUtil's default component.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.WelcomeViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.WelcomeViewPagerBindingAdapter;

public abstract class ActivityLaunchWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutWelcome;

  /**
   * Both variables start null and are written only by the subclass setters; the getters return
   * them unchanged.
   */
  @Bindable
  protected WelcomeViewPagerBindingAdapter mAdapter;

  @Bindable
  protected WelcomeViewModel mViewModel;

  protected ActivityLaunchWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    // layoutWelcome is the view the implementation takes from binding slot 0, the layout's root.
    this.layoutWelcome = layoutWelcome;
  }

  public abstract void setAdapter(@Nullable WelcomeViewPagerBindingAdapter adapter);

  @Nullable
  public WelcomeViewPagerBindingAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);

  @Nullable
  public WelcomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLaunchWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches the view only when attachToRoot is true.
    return ViewDataBinding.<ActivityLaunchWelcomeBinding>inflateInternal(inflater, R.layout.activity_launch_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaunchWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated view detached for the caller to
    // place.
    return ViewDataBinding.<ActivityLaunchWelcomeBinding>inflateInternal(inflater, R.layout.activity_launch_welcome, null, false, component);
  }

  @NonNull
  public static ActivityLaunchWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic base result; view should be the root of an activity_launch_welcome
    // inflation.
    return (ActivityLaunchWelcomeBinding)bind(component, view, R.layout.activity_launch_welcome);
  }
}
