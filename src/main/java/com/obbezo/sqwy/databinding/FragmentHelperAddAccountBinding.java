/*
 * Declares the abstract binding for the add-account layout: five views handed in by a subclass
 * constructor, plus a bindable view model. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with fragment_helper_add_account. The bind overloads end in
 * ViewDataBinding.bind with the same layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.HelperAddAccountViewModel;

public abstract class FragmentHelperAddAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText editHelperAddAccountPwd;

  @NonNull
  public final EditText editHelperAddAccountRemark;

  @NonNull
  public final EditText editHelperAddAccountUsername;

  @NonNull
  public final RelativeLayout layoutHelperAddAccountNav;

  @NonNull
  public final Spinner spinnerHelperGameList;

  /**
   * This is assigned only by the subclass's setViewModel, so getViewModel returns null until that
   * has been called.
   */
  @Bindable
  protected HelperAddAccountViewModel mViewModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observed fields the subclass
   * will register.
   */
  protected FragmentHelperAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editHelperAddAccountPwd, EditText editHelperAddAccountRemark,
      EditText editHelperAddAccountUsername, RelativeLayout layoutHelperAddAccountNav,
      Spinner spinnerHelperGameList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editHelperAddAccountPwd = editHelperAddAccountPwd;
    this.editHelperAddAccountRemark = editHelperAddAccountRemark;
    this.editHelperAddAccountUsername = editHelperAddAccountUsername;
    this.layoutHelperAddAccountNav = layoutHelperAddAccountNav;
    this.spinnerHelperGameList = spinnerHelperGameList;
  }

  /**
   * Each concrete binding implements this, storing the model and scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable HelperAddAccountViewModel viewModel);

  @Nullable
  public HelperAddAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHelperAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHelperAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns it cast to this type. root and attachToRoot behave as they
    // do in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentHelperAddAccountBinding>inflateInternal(inflater, R.layout.fragment_helper_add_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelperAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHelperAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view comes back unattached.
    return ViewDataBinding.<FragmentHelperAddAccountBinding>inflateInternal(inflater, R.layout.fragment_helper_add_account, null, false, component);
  }

  public static FragmentHelperAddAccountBinding bind(@NonNull View view) {
    // This is for a view that is already inflated from this layout; it supplies the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHelperAddAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (FragmentHelperAddAccountBinding)bind(component, view, R.layout.fragment_helper_add_account);
  }
}
