/*
 * Binds the helper account registration screen. Five view model commands are linked to clicks and
 * to a checkbox, and the account and password ObservableFields are linked to two EditTexts in both
 * directions. Setting the view model, or a change to either observed field, sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings then reads only the inputs whose bits are set
 * and updates only the matching views. Text the user types flows back through two
 * InverseBindingListeners into the same fields, which marks that field dirty for the next pass.
 * The text watchers themselves are attached only on the invalidate-all pass.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obbezo.sqwy.ui.main.viewmodel.HelperChildAccountRegisterViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter;

public class FragmentHelperAccountRegisterBindingImpl extends FragmentHelperAccountRegisterBinding {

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
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView7;
    // writes edited password text back to viewModel.pwd
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String; if there is no view model, or its pwd
            // field is null, the edit stays only in the view.
            String text = TextViewBindingAdapter.getTextString(etPassword);
            HelperChildAccountRegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPwd = viewModel.pwd;
                if (viewModelPwd != null) {
                    viewModelPwd.set(text);
                }
            }
        }
    };
    // writes edited account text back to viewModel.account
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mboundView2 is the account EditText, held only privately; a null view model or a
            // null account field drops the edit.
            String text = TextViewBindingAdapter.getTextString(mboundView2);
            HelperChildAccountRegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAccount = viewModel.account;
                if (viewModelAccount != null) {
                    viewModelAccount.set(text);
                }
            }
        }
    };

    public FragmentHelperAccountRegisterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps eight views by index, as the casts below show: 0 the root, 1 the image bound to
        // backOnClickCommand, 2 the account field, 3 the password field, 4 the checkbox, 5 and 6
        // the agreement texts, and 7 the button bound to registerOnClickCommand.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHelperAccountRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for viewModel.pwd and 1 for viewModel.account.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.cbRegAgreement.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.tvLoginAgreementLink.setTag(null);
        this.tvRegAgreement.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, so the first pass installs the text watchers and, since every
        // data mask includes 0x8, also reads all view model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only id 5, the id setViewModel announces, is accepted; any other id returns false, and a
        // value of another type makes the cast throw.
        if (5 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.HelperChildAccountRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HelperChildAccountRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three data masks, so a new view model re-reads the commands, the
            // password and the account together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls in executeBindings; an unknown
                // slot returns false and schedules nothing.
                return onChangeViewModelPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelPwd, int fieldId) {
        // Only the whole-value change, field id 0, marks the password dirty; returning true lets
        // the base class request the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        // Same rule as for the password, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a change that lands while binding runs sets new bits
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPwdGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        java.lang.String viewModelAccountGet = null;
        com.obbezo.sqwy.ui.main.viewmodel.HelperChildAccountRegisterViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAgreementCheckedCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegisterOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAgreementSelectedOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAgreementLinkOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPwd = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc means the view model bit or the invalidate-all bit; the commands are plain
            // fields, so a password or account change alone skips re-reading them.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    // read viewModel.agreementCheckedCommand
                    viewModelAgreementCheckedCommand = viewModel.agreementCheckedCommand;
                    // read viewModel.registerOnClickCommand
                    viewModelRegisterOnClickCommand = viewModel.registerOnClickCommand;
                    // read viewModel.agreementSelectedOnClickCommand
                    viewModelAgreementSelectedOnClickCommand = viewModel.agreementSelectedOnClickCommand;
                    // read viewModel.agreementLinkOnClickCommand
                    viewModelAgreementLinkOnClickCommand = viewModel.agreementLinkOnClickCommand;
                }
            }
            // Example: typing in the account field sets only 0x2; 0x2 & 0xd is zero, so this
            // password block is skipped while the 0xe block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwd
                        viewModelPwd = viewModel.pwd;
                    }
                    // Registers slot 0 on the current pwd field, or clears it when the view model
                    // or the field is null, so later set calls reach onFieldChange.
                    updateRegistration(0, viewModelPwd);


                    if (viewModelPwd != null) {
                        // read viewModel.pwd.get()
                        viewModelPwdGet = viewModelPwd.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.account;
                    }
                    // Same as slot 0, but for the account field in slot 1.
                    updateRegistration(1, viewModelAccount);


                    if (viewModelAccount != null) {
                        // read viewModel.account.get()
                        viewModelAccountGet = viewModelAccount.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no view model, null commands are passed for all five views.
            ViewAdapter.setCheckedChanged(this.cbRegAgreement, viewModelAgreementCheckedCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelRegisterOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginAgreementLink, viewModelAgreementLinkOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRegAgreement, viewModelAgreementSelectedOnClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on a password or view model change; a null pwd field or a null value passes
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPwdGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // These watchers carry only the inverse listeners and are installed once, on the
            // invalidate-all pass; data-only passes leave them in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Pushes the account text into mboundView2, which the second inverse listener reads
            // back on edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAccountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pwd
        flag 1 (0x2L): viewModel.account
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
