/*
 * Declares the binding type for the login-register layout. It exposes the password field and the
 * show-password image, holds the bindable LoginRegisterViewModel, and offers static factories that
 * inflate that layout or bind an existing view to it. A concrete subclass supplies setViewModel
 * and the binding logic. The overloads without a component argument delegate to the ones that take
 * a component, passing DataBindingUtil's default.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.ui.main.viewmodel.LoginRegisterViewModel;

public abstract class FragmentLoginRegisterBinding extends ViewDataBinding {
    @NonNull
    public final EditText etRegisterPassword;
    @NonNull
    public final ImageView ivRegisterPasswordShow;
    /**
     * Read back by getViewModel; only a subclass's setViewModel assigns it here.
     */
    @Bindable
    protected LoginRegisterViewModel mViewModel;

    protected FragmentLoginRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etRegisterPassword
        , ImageView ivRegisterPasswordShow
        ) {
        // The local field count tells the base class how many observable listener slots the
        // concrete binding uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.etRegisterPassword = etRegisterPassword;
        this.ivRegisterPasswordShow = ivRegisterPasswordShow;
    }
    public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);
    @Nullable
    public LoginRegisterViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed fragment_login_register layout and returns the
        // matching binding, attaching to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentLoginRegisterBinding>inflateInternal(inflater, com.obbezo.sqwy.R.layout.fragment_login_register, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so layout parameters from a parent are not
        // applied.
        return ViewDataBinding.<FragmentLoginRegisterBinding>inflateInternal(inflater, com.obbezo.sqwy.R.layout.fragment_login_register, null, false, component);
    }
    public static FragmentLoginRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLoginRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_login_register.
        return (FragmentLoginRegisterBinding)bind(component, view, com.obbezo.sqwy.R.layout.fragment_login_register);
    }
}
