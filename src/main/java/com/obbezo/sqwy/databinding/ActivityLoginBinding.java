/*
 * Declares the view fields and bindable variables for the activity_login layout: eight views held
 * as final fields, plus a login string and a LoginViewModel. A concrete subclass implements the
 * two setters. The static inflate and bind helpers all end in inflateInternal or bind with
 * R.layout.activity_login, using DataBindingUtil's default component when none is given.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPasswordLogin;

  @NonNull
  public final ImageView ivLoginBack;

  @NonNull
  public final ImageView ivLoginTitle;

  @NonNull
  public final ImageView ivSwichPasswrod;

  @NonNull
  public final LinearLayout layoutLoginAccount;

  @NonNull
  public final View viewDivideLine;

  /**
   * Only the field and its getter live here; setStrLogin is abstract, so the subclass decides how
   * a new value is stored and applied.
   */
  @Bindable
  protected String mStrLogin;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields this binding
   * tracks; the views are stored exactly as passed.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etCode, EditText etPasswordLogin, ImageView ivLoginBack,
      ImageView ivLoginTitle, ImageView ivSwichPasswrod, LinearLayout layoutLoginAccount,
      View viewDivideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPasswordLogin = etPasswordLogin;
    this.ivLoginBack = ivLoginBack;
    this.ivLoginTitle = ivLoginTitle;
    this.ivSwichPasswrod = ivSwichPasswrod;
    this.layoutLoginAccount = layoutLoginAccount;
    this.viewDivideLine = viewDivideLine;
  }

  public abstract void setStrLogin(@Nullable String strLogin);

  @Nullable
  public String getStrLogin() {
    return mStrLogin;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when it is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit binding component; the non-deprecated overloads
    // delegate here with the default component.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // For a view already inflated from activity_login, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
