/*
 * Declares the typed binding for the launch-ad screen. It exposes the ad title ImageView and holds
 * a nullable LaunchAdViewModel, which a concrete subclass pushes into the views through
 * setViewModel. The static inflate overloads inflate R.layout.activity_launch_ad and create the
 * binding in one step. bind attaches a binding to a view that was already inflated from that
 * layout. The shorter overloads pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.LaunchAdViewModel;

public abstract class ActivityLaunchAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdStubTitle;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel; it stays null until
   * a view model is set.
   */
  @Bindable
  protected LaunchAdViewModel mViewModel;

  protected ActivityLaunchAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAdStubTitle) {
    // _localFieldCount sizes the base class's table of observable-field listeners; the launch-ad
    // implementation passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdStubTitle = imgAdStubTitle;
  }

  public abstract void setViewModel(@Nullable LaunchAdViewModel viewModel);

  @Nullable
  public LaunchAdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLaunchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding created for the inflated root.
    return ViewDataBinding.<ActivityLaunchAdBinding>inflateInternal(inflater, R.layout.activity_launch_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaunchAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is returned detached, and the
    // caller adds it to a parent.
    return ViewDataBinding.<ActivityLaunchAdBinding>inflateInternal(inflater, R.layout.activity_launch_ad, null, false, component);
  }

  @NonNull
  public static ActivityLaunchAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast; view is expected to be
    // a root inflated from activity_launch_ad.
    return (ActivityLaunchAdBinding)bind(component, view, R.layout.activity_launch_ad);
  }
}
