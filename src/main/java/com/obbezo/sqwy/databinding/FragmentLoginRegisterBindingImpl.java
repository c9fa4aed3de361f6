/*
 * Binds the login/register form to a LoginRegisterViewModel: an account EditText, a password
 * EditText with a show/hide image, an agreement CheckBox, a back image and the register button.
 * When one of the view model's three observable fields changes, onFieldChange sets a bit in
 * mDirtyFlags and a rebind follows. executeBindings then reads only the parts those bits cover and
 * pushes them to the views. In the other direction, text watchers attached on a full pass copy
 * edits in the two EditTexts back into viewModel.account and viewModel.pwd. The register button's
 * background and enabled state come from whether both texts are non-empty.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.LoginRegisterViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentLoginRegisterBindingImpl extends FragmentLoginRegisterBinding {

    /**
     * Both tables are null, so there are no included layouts and mapBindings locates all seven
     * views through their binding tags rather than by view id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final CheckBox mboundView5;
    @NonNull
    private final Button mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener etRegisterPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the password field back into viewModel.pwd
            String text = TextViewBindingAdapter.getTextString(etRegisterPassword);
            LoginRegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPwd = viewModel.pwd;
                if (viewModelPwd != null) {
                    viewModelPwd.set(text);
                }
            }
        }
    };
    /**
     * Same round trip for the account EditText (slot 2) into viewModel.account, which returns as
     * dirty bit 0x1.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the account field back into viewModel.account
            String text = TextViewBindingAdapter.getTextString(mboundView2);
            LoginRegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAccount = viewModel.account;
                if (viewModelAccount != null) {
                    viewModelAccount.set(text);
                }
            }
        }
    };

    public FragmentLoginRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a seven-slot array by view index; the private
        // constructor then takes each view out of its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots tracked: 0 account, 1 isCheckAgreement, 2 pwd,
        // the same ids used by updateRegistration and switched on in onFieldChange. Slots 3 and 4
        // are the password EditText and its show/hide image, held by the base class.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.etRegisterPassword.setTag(null);
        this.ivRegisterPasswordShow.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then schedules the first
        // pass, replacing the all-ones starting value of mDirtyFlags with just 0x10.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 alone gives a complete pass because every mask tested in executeBindings (0x1f, 0x18,
     * 0x1d, 0x1a, 0x1c, 0x10, 0x19) contains it. It is also the only bit that attaches the two
     * text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCheckAgreement((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckAgreement(androidx.databinding.ObservableBoolean ViewModelIsCheckAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPwdGet = null;
        java.lang.String viewModelAccountGet = null;
        com.obbezo.sqwy.ui.main.viewmodel.LoginRegisterViewModel viewModel = mViewModel;
        BindingCommand backOnClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelIsCheckAgreement = null;
        boolean viewModelAccountGetIsEmptyViewModelPwdGetIsEmptyBoolean1 = false;
        BindingCommand passwordShowSwitchOnClickCommand = null;
        android.graphics.drawable.Drawable viewModelAccountGetIsEmptyViewModelPwdGetIsEmptyBoolean1MboundView6AndroidDrawableBgBtnRoundRectangleChampagneMboundView6AndroidDrawableBgBtnRoundRectangleGray = null;
        boolean viewModelAccountGetIsEmptyBoolean1 = false;
        boolean viewModelIsCheckAgreementGet = false;
        BindingCommand registerOnClickCommand = null;
        boolean viewModelAccountGetIsEmpty = false;
        boolean viewModelPwdGetIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPwd = null;
        boolean viewModelPwdGetIsEmptyBoolean1 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        BindingCommand agreementCheckedCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                // read viewModel
                viewModel = mViewModel;
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnClickCommand
                        backOnClickCommand = viewModel.backOnClickCommand;
                        // read viewModel.passwordShowSwitchOnClickCommand
                        passwordShowSwitchOnClickCommand = viewModel.passwordShowSwitchOnClickCommand;
                        // read viewModel.agreementCheckedCommand
                        agreementCheckedCommand = viewModel.agreementCheckedCommand;
                        // read viewModel.registerOnClickCommand
                        registerOnClickCommand = viewModel.registerOnClickCommand;
                    }
            }
            // 0x1d covers account, pwd, viewModel and full invalidate, so the account is re-read
            // even when only the password changed: the button state needs both texts.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.account;
                    }
                    updateRegistration(0, viewModelAccount);


                    if (viewModelAccount != null) {
                        // read viewModel.account.get()
                        viewModelAccountGet = viewModelAccount.get();
                    }


                    // read !TextUtils.isEmpty(viewModel.account.get())
                    viewModelAccountGetIsEmptyBoolean1 = !android.text.TextUtils.isEmpty(viewModelAccountGet);
                // Bit 0x40 marks a non-empty account and 0x20 an empty one; only 0x40 opens the
                // password check below, which makes the combined test short-circuit.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(viewModelAccountGetIsEmptyBoolean1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read !TextUtils.isEmpty(viewModel.account.get()) ? true : false
                    viewModelAccountGetIsEmpty = viewModelAccountGetIsEmptyBoolean1;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCheckAgreement
                        viewModelIsCheckAgreement = viewModel.isCheckAgreement;
                    }
                    updateRegistration(1, viewModelIsCheckAgreement);


                    if (viewModelIsCheckAgreement != null) {
                        // read viewModel.isCheckAgreement.get()
                        viewModelIsCheckAgreementGet = viewModelIsCheckAgreement.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwd
                        viewModelPwd = viewModel.pwd;
                    }
                    updateRegistration(2, viewModelPwd);


                    if (viewModelPwd != null) {
                        // read viewModel.pwd.get()
                        viewModelPwdGet = viewModelPwd.get();
                    }
            }
        }
        // The password is read again here because the 0x1c block may have been skipped. If only
        // the account changed, dirtyFlags is 0x1 and 0x1 & 0x1c is 0, yet the button still needs
        // the password.
        if ((dirtyFlags & 0x40L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pwd
                    viewModelPwd = viewModel.pwd;
                }
                updateRegistration(2, viewModelPwd);


                if (viewModelPwd != null) {
                    // read viewModel.pwd.get()
                    viewModelPwdGet = viewModelPwd.get();
                }


                // read !TextUtils.isEmpty(viewModel.pwd.get())
                viewModelPwdGetIsEmptyBoolean1 = !android.text.TextUtils.isEmpty(viewModelPwdGet);
        }
        // Traced cases: account "a" with pwd "" gives false, so the button is gray and disabled.
        // Account "" skips the password check, which stays false, with the same result. Account
        // "a" with pwd "1" gives champagne and enabled. The agreement checkbox plays no part here.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read !TextUtils.isEmpty(viewModel.account.get()) ? true : false & !TextUtils.isEmpty(viewModel.pwd.get())
                viewModelAccountGetIsEmptyViewModelPwdGetIsEmptyBoolean1 = ((viewModelAccountGetIsEmpty) && (viewModelPwdGetIsEmptyBoolean1));
            if((dirtyFlags & 0x1dL) != 0) {
                if(viewModelAccountGetIsEmptyViewModelPwdGetIsEmptyBoolean1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read !TextUtils.isEmpty(viewModel.account.get()) ? true : false & !TextUtils.isEmpty(viewModel.pwd.get()) ? @drawable/bg_btn_round_rectangle_champagne : @drawable/bg_btn_round_rectangle_gray
                viewModelAccountGetIsEmptyViewModelPwdGetIsEmptyBoolean1MboundView6AndroidDrawableBgBtnRoundRectangleChampagneMboundView6AndroidDrawableBgBtnRoundRectangleGray = viewModelAccountGetIsEmptyViewModelPwdGetIsEmptyBoolean1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.bg_btn_round_rectangle_champagne) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.bg_btn_round_rectangle_gray);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegisterPassword, viewModelPwdGet);
        }
        // Watchers are attached only on a full pass (invalidateAll), not on each field change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegisterPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRegisterPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Runs when the view model is replaced or on a full pass, binding the back image, password
        // toggle, checkbox and register button to the model's commands.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRegisterPasswordShow, passwordShowSwitchOnClickCommand, (BindingCommand)null, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, backOnClickCommand, (BindingCommand)null, false);
            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.mboundView5, agreementCheckedCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, registerOnClickCommand, (BindingCommand)null, false);
        }
        // Account text is pushed on 0x19, not 0x1d, so a password-only change (0x4) leaves the
        // account EditText as it is.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelIsCheckAgreementGet);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, viewModelAccountGetIsEmptyViewModelPwdGetIsEmptyBoolean1MboundView6AndroidDrawableBgBtnRoundRectangleChampagneMboundView6AndroidDrawableBgBtnRoundRectangleGray);
            // Enabled uses the same boolean as the background, so the button accepts clicks only
            // while both texts are non-empty.
            this.mboundView6.setEnabled(viewModelAccountGetIsEmptyViewModelPwdGetIsEmptyBoolean1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.account
        flag 1 (0x2L): viewModel.isCheckAgreement
        flag 2 (0x4L): viewModel.pwd
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !TextUtils.isEmpty(viewModel.account.get()) is false
        flag 6 (0x40L): !TextUtils.isEmpty(viewModel.account.get()) is true
        flag 7 (0x80L): register button uses @drawable/bg_btn_round_rectangle_gray
        flag 8 (0x100L): register button uses @drawable/bg_btn_round_rectangle_champagne
    flag mapping end*/
}
