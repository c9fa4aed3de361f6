/*
 * Exposes four views of the fragment_helper_account_register layout, the agreement checkbox, the
 * password field and two agreement text views, plus one bindable view model. Inflate and bind
 * resolve the layout id through ViewDataBinding and return the concrete subclass, which implements
 * setViewModel; getViewModel reads the protected field that setViewModel fills.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.HelperChildAccountRegisterViewModel;

public abstract class FragmentHelperAccountRegisterBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox cbRegAgreement;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final TextView tvLoginAgreementLink;

    @NonNull
    public final TextView tvRegAgreement;

    /**
     * Null until setViewModel runs; while it is null, the subclass's two-way text listeners write
     * nothing back.
     */
    @Bindable
    protected HelperChildAccountRegisterViewModel mViewModel;

    /**
     * The views arrive already found and are only stored here; the local field count sizes the
     * observable slots the base class tracks.
     */
    protected FragmentHelperAccountRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatCheckBox cbRegAgreement, EditText etPassword, TextView tvLoginAgreementLink,
        TextView tvRegAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbRegAgreement = cbRegAgreement;
        this.etPassword = etPassword;
        this.tvLoginAgreementLink = tvLoginAgreementLink;
        this.tvRegAgreement = tvRegAgreement;
    }

    public abstract void setViewModel(@Nullable HelperChildAccountRegisterViewModel viewModel);

    @Nullable
    public HelperChildAccountRegisterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Supplies the default DataBindingComponent; root provides layout params and, when
     * attachToRoot is true, also becomes the parent.
     */
    @NonNull
    public static FragmentHelperAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHelperAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentHelperAccountRegisterBinding>inflateInternal(inflater, R.layout.fragment_helper_account_register, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent and therefore no parent-supplied layout params.
     */
    @NonNull
    public static FragmentHelperAccountRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHelperAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentHelperAccountRegisterBinding>inflateInternal(inflater, R.layout.fragment_helper_account_register, null, false, component);
    }

    /**
     * Binds an existing view tree; the cast in the overload below relies on that tree having been
     * inflated from this layout.
     */
    public static FragmentHelperAccountRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHelperAccountRegisterBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentHelperAccountRegisterBinding)bind(component, view, R.layout.fragment_helper_account_register);
    }
}
