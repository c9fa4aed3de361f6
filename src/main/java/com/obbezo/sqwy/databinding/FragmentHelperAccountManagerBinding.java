/*
 * Declares the views with ids and the bindable view model of the helper account manager layout,
 * plus static inflate and bind entry points. The overloads without a component delegate to the
 * deprecated ones, passing DataBindingUtil.getDefaultComponent(). The inflate without a parent
 * inflates with a null root and attachToRoot false. bind wraps an already inflated view. A
 * subclass implements setViewModel; getViewModel returns mViewModel, which is null until that is
 * called.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.HelperAccountMangerViewModel;

public abstract class FragmentHelperAccountManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMessageBindRoleRecommendNavBack;

  @NonNull
  public final LinearLayout layoutHelperAccountList;

  @NonNull
  public final LinearLayout layoutHelperAccountNone;

  @NonNull
  public final RelativeLayout layoutMessageBindRoleNav;

  @NonNull
  public final RecyclerView rvHelperAccountList;

  @Bindable
  protected HelperAccountMangerViewModel mViewModel;

  protected FragmentHelperAccountManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMessageBindRoleRecommendNavBack,
      LinearLayout layoutHelperAccountList, LinearLayout layoutHelperAccountNone,
      RelativeLayout layoutMessageBindRoleNav, RecyclerView rvHelperAccountList) {
    // The local field count tells the base class how many observables this layout can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessageBindRoleRecommendNavBack = ivMessageBindRoleRecommendNavBack;
    this.layoutHelperAccountList = layoutHelperAccountList;
    this.layoutHelperAccountNone = layoutHelperAccountNone;
    this.layoutMessageBindRoleNav = layoutMessageBindRoleNav;
    this.rvHelperAccountList = rvHelperAccountList;
  }

  public abstract void setViewModel(@Nullable HelperAccountMangerViewModel viewModel);

  @Nullable
  public HelperAccountMangerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHelperAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelperAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_helper_account_manager and casts the binding to this type. It is
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentHelperAccountManagerBinding>inflateInternal(inflater, R.layout.fragment_helper_account_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelperAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelperAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHelperAccountManagerBinding>inflateInternal(inflater, R.layout.fragment_helper_account_manager, null, false, component);
  }

  public static FragmentHelperAccountManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelperAccountManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_helper_account_manager.
    return (FragmentHelperAccountManagerBinding)bind(component, view, R.layout.fragment_helper_account_manager);
  }
}
