/*
 * Exposes the pay screen layout, R.layout.activity_pay, as a typed binding with its one WebView
 * and a bindable PayViewModel slot. The inflate overloads build the view tree, and the bind
 * overloads wrap a view that already exists. Every path ends in ViewDataBinding.inflateInternal or
 * bind with that same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel, which decides
 * how a new view model is stored in mViewModel.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.PayViewModel;

public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final WebView payWebview;

  @Bindable
  protected PayViewModel mViewModel;

  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView payWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payWebview = payWebview;
  }

  /**
   * Left abstract so the concrete subclass decides whether storing a view model marks bindings
   * dirty; getViewModel only reads mViewModel back.
   */
  public abstract void setViewModel(@Nullable PayViewModel viewModel);

  @Nullable
  public PayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
