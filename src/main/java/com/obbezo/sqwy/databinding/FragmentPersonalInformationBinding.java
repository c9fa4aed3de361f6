/*
 * Declares the abstract binding for the fragment_personal_information layout. It exposes five
 * views that have ids as public final fields: the navigation row, three title TextViews and the
 * sign arrow ImageView. It also holds the bindable PersonalInformationViewModel and offers inflate
 * and bind factories. The overloads that take no component add DataBindingUtil's default component
 * and delegate to the deprecated ones, which inflate or bind
 * R.layout.fragment_personal_information. A subclass implements setViewModel, which must store
 * mViewModel and request a rebind.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.PersonalInformationViewModel;

public abstract class FragmentPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSignGoto;

  @NonNull
  public final RelativeLayout layoutMessageBindRoleNav;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvNicknameTitle;

  @NonNull
  public final TextView tvSignTitle;

  /**
   * Null until setViewModel runs. The subclass reads it on every executeBindings pass.
   */
  @Bindable
  protected PersonalInformationViewModel mViewModel;

  /**
   * The subclass passes these views in after picking them out of the mapped bindings array. Each
   * is assigned once and never changes afterwards.
   */
  protected FragmentPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSignGoto, RelativeLayout layoutMessageBindRoleNav,
      TextView tvGenderTitle, TextView tvNicknameTitle, TextView tvSignTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSignGoto = ivSignGoto;
    this.layoutMessageBindRoleNav = layoutMessageBindRoleNav;
    this.tvGenderTitle = tvGenderTitle;
    this.tvNicknameTitle = tvNicknameTitle;
    this.tvSignTitle = tvSignTitle;
  }

  public abstract void setViewModel(@Nullable PersonalInformationViewModel viewModel);

  @Nullable
  public PersonalInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_personal_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<FragmentPersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_personal_information, null, false, component);
  }

  @NonNull
  public static FragmentPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for this layout id on a view that is already inflated.
    return (FragmentPersonalInformationBinding)bind(component, view, R.layout.fragment_personal_information);
  }
}
