/*
 * Gives typed access to the agreement dialog's exit and confirm buttons, its title text and its
 * AgreementView description, all filled by the subclass constructor from the views mapBindings
 * located. Instances come from the inflate or bind factories, which resolve dialog_agreement
 * through the data binding runtime. An AgreementViewModel can then be attached with setViewModel.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.base.customview.AgreementView;
import com.obbezo.sqwy.ui.main.dialog.AgreementViewModel;

public abstract class DialogAgreementBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final AgreementView textAgreementDesc;

  @NonNull
  public final TextView textAgreementTitle;

  /**
   * Holds the current model, null until set; getViewModel returns it as stored.
   */
  @Bindable
  protected AgreementViewModel mViewModel;

  protected DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExit, Button btnOk, AgreementView textAgreementDesc, TextView textAgreementTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.btnOk = btnOk;
    this.textAgreementDesc = textAgreementDesc;
    this.textAgreementTitle = textAgreementTitle;
  }

  public abstract void setViewModel(@Nullable AgreementViewModel viewModel);

  @Nullable
  public AgreementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the deprecated overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the root comes back unattached.
    return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, null, false, component);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a dialog_agreement tree. The cast relies on the runtime returning
    // this layout's binding for it.
    return (DialogAgreementBinding)bind(component, view, R.layout.dialog_agreement);
  }
}
