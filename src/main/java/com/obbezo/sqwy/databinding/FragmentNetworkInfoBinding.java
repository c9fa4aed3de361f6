/*
 * Declares the abstract binding for the fragment_network_info layout. It holds the title row,
 * which is the one view here with an id, and the bindable NetworkInfoViewModel reference, and it
 * offers static inflate and bind factories. The overloads that take no component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those overloads inflate or
 * bind R.layout.fragment_network_info through ViewDataBinding. A subclass implements setViewModel,
 * which must store mViewModel and schedule a rebind.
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
import com.obbezo.sqwy.ui.main.viewmodel.NetworkInfoViewModel;

public abstract class FragmentNetworkInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlNetworkInfoTitle;

  @Bindable
  protected NetworkInfoViewModel mViewModel;

  protected FragmentNetworkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlNetworkInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlNetworkInfoTitle = rlNetworkInfoTitle;
  }

  public abstract void setViewModel(@Nullable NetworkInfoViewModel viewModel);

  @Nullable
  public NetworkInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNetworkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout params and the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetworkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNetworkInfoBinding>inflateInternal(inflater, R.layout.fragment_network_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNetworkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetworkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached and without parent layout params.
    return ViewDataBinding.<FragmentNetworkInfoBinding>inflateInternal(inflater, R.layout.fragment_network_info, null, false, component);
  }

  @NonNull
  public static FragmentNetworkInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetworkInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this layout id on a view that is already inflated.
    return (FragmentNetworkInfoBinding)bind(component, view, R.layout.fragment_network_info);
  }
}
