/*
 * Binds a login screen's views to a LoginViewModel and keeps them in sync in both directions. Ten
 * observable fields of the view model are registered under local ids 0 to 9. A change reaches
 * onFieldChange, which sets the matching bit in mDirtyFlags and lets the binding schedule
 * executeBindings. executeBindings takes and clears those bits under the lock, reads only the
 * fields whose bits are set, and derives visibilities, colours, texts and the login button's
 * enabled state before pushing them into the views. Text typed into the four EditTexts flows back
 * through inverse listeners that write into the view model's fields, which marks those fields
 * dirty again.
 */
package com.obbezo.sqwy.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.login.LoginViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Dirty bit layout: 0x1 to 0x200 stand for the observables registered under local ids 0 to 9,
 * 0x800 for the viewModel variable, and 0x1000 for a full rebind. Higher bits only ever appear in
 * executeBindings' local copy, where they record which side of each condition was taken so that
 * later steps compute only what that side needs.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to nest.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no binding expressions; they go into slots 23 to 25 of
        // the 26-slot bindings array, so the base class can expose them without executeBindings
        // touching them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_login_title, 23);
        sViewsWithIds.put(R.id.layout_login_account, 24);
        sViewsWithIds.put(R.id.view_divide_line, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each view below is held only so executeBindings can reach it. The constructor fills each one
     * from the bindings array, and none is reassigned afterwards.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.CheckBox mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.EditText mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text watcher installed on etAccount in executeBindings sees a change. It
        // reads the EditText's current text and stores it into viewModel.userName, which in turn
        // sets dirty bit 0x1 through onFieldChange.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obbezo.sqwy.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel.userName
            androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;

            // mViewModel is copied to a local first, so a concurrent setViewModel cannot swap it
            // between the null check and the write. If no model is set yet, or the model has no
            // userName field, the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {

                    // Writing the field triggers a rebind that calls setText on etAccount with the
                    // same string. The text adapter compares before setting, so this does not loop
                    // back into this listener.
                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the account listener for etCode: typed text is stored into viewModel.verifyCode,
        // which sets bit 0x20. Because 0x20 is part of the 0x1ba1 mask, entering a code can enable
        // the login button.
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel
            com.obbezo.sqwy.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel.verifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;

            // With no view model, or a null verifyCode field, the input is ignored rather than
            // throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVerifyCode = viewModel.verifyCode;

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {

                    viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordLoginandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etPasswordLogin's text into viewModel.password, which sets bit 0x100. That bit
        // re-evaluates the account login path in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPasswordLogin);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.obbezo.sqwy.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // Same null guards as the other listeners: nothing is written unless both the model
            // and its password field exist.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Feeds the phone EditText back into viewModel.phoneNum. Bit 0x200 then re-evaluates both
        // the code button (mask 0x1a10) and the login button (mask 0x1ba1).
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            //         is viewModel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel
            com.obbezo.sqwy.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNum
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;

            // Both null checks must pass before the phone text is stored, so input made before a
            // view model is attached is lost.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneNum = viewModel.phoneNum;

                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {

                    viewModelPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and returns a 26-slot array. Tagged views fill slots 0
     * to 22, and the three views with ids fill slots 23 to 25.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so that the array returned by mapBindings can be handed to both the superclass
        // and the field assignments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 tells the base class how many local observable ids (0 to 9) to reserve for
        // updateRegistration. The remaining arguments become the named view fields of the
        // superclass.
        super(bindingComponent, root, 10
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[25]
            );
        // Clears the layout tags that mapBindings used to locate each view, so the tags are free
        // again once the views are held directly.
        this.etAccount.setTag(null);
        this.etCode.setTag(null);
        this.etPasswordLogin.setTag(null);
        this.ivLoginBack.setTag(null);
        this.ivSwichPasswrod.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.CheckBox) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.Button) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        // Marks the root view with this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // The constructor ends by requesting a full bind, so every view is filled once a view
        // model is set or the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: only bit 0x1000 remains, and because every executeBindings mask
        // includes it, that single bit forces every step to run.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Runs outside the lock; it only schedules a later executeBindings pass and does not bind
        // synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including ones left from field changes not yet bound, counts as pending
        // work.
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
        if (5 == variableId) {
            setStrLogin((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStrLogin(@Nullable java.lang.String StrLogin) {
        this.mStrLogin = StrLogin;
    }
    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that variable 7 changed, before the rebind is queued.
        notifyPropertyChanged(7);
        // Calls the superclass version directly; the rebind then re-registers all ten observables
        // against the new model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasMoreLoginUser((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelForceLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsCheckAgreement((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelVerifyCodeValidPeriod((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelClearBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelIsPhoneLoginModel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id for a change to the observable as a whole, sets bit 0x1. Any other
     * id returns false, so no rebind follows.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * hasMoreLoginUser is LiveData rather than an Observable; it reaches this handler through
     * updateLiveDataRegistration. Its bit 0x2 affects only the account-list icon's visibility.
     */
    private boolean onChangeViewModelHasMoreLoginUser(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelHasMoreLoginUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the back icon: with forceLogin true the icon is hidden with GONE,
     * otherwise it is shown.
     */
    private boolean onChangeViewModelForceLogin(androidx.databinding.ObservableBoolean ViewModelForceLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the agreement checkbox's checked state.
     */
    private boolean onChangeViewModelIsCheckAgreement(androidx.databinding.ObservableBoolean ViewModelIsCheckAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches the code button's text through mask 0x1810, and its colour and clickability
     * through mask 0x1a10.
     */
    private boolean onChangeViewModelVerifyCodeValidPeriod(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVerifyCodeValidPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes etCode's text and takes part in the login-button mask 0x1ba1, because a
     * phone login needs a non-empty code.
     */
    private boolean onChangeViewModelVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 copies the integer from clearBtnVisibility straight into the clear icon's
     * setVisibility. The field must therefore hold View.VISIBLE, INVISIBLE or GONE.
     */
    private boolean onChangeViewModelClearBtnVisibility(androidx.databinding.ObservableInt ViewModelClearBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 switches between phone and account mode. It drives eight view properties under mask
     * 0x1880 and the login button under 0x1ba1.
     */
    private boolean onChangeViewModelIsPhoneLoginModel(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPhoneLoginModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes the password text and re-checks the account login path.
     */
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 affects the phone EditText text, the code button state and the login button, since
     * it appears in masks 0x1a00, 0x1a10 and 0x1ba1.
     */
    private boolean onChangeViewModelPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so changes that arrive during this
        // pass land in mDirtyFlags and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass sees a single view model even if setViewModel
        // runs concurrently.
        LoginViewModel viewModel = mViewModel;
        Integer viewModelVerifyCodeValidPeriodGet = null;
        boolean viewModelIsPhoneLoginModelGet = false;
        boolean viewModelIsCheckAgreementGet = false;
        int hasMoreLoginUserVisibility = 0;
        int viewModelClearBtnVisibilityGet = 0;
        int mboundView4Visibility = 0;
        int mboundView8Visibility = 0;
        int mboundView3TextColor = 0;
        boolean verifyCodeCounting = false;
        int mboundView6TextColor = 0;
        int mboundView7Visibility = 0;
        int ivLoginBackVisibility = 0;
        boolean verifyCodeExpired = false;
        boolean notPhoneLoginModelTextType = false;
        int mboundView13Visibility = 0;
        BindingCommand showAccountListDialogOnClickCommand = null;
        BindingCommand forgetPwdOnClickCommand = null;
        BindingCommand backOnClickCommand = null;
        BindingCommand passwordShowSwitchOnClickCommand = null;
        BindingCommand<String> onPasswordTextChangeCommand = null;
        BindingCommand clearUserNameOnClickCommand = null;
        BindingCommand<Boolean> onFocusChangeCommand = null;
        BindingCommand getVerifyCodeOnClickCommand = null;
        BindingCommand phoneCleanOnClickCommand = null;
        BindingCommand regAccountOnClickCommand = null;
        BindingCommand loginOnClickCommand = null;
        BindingCommand agreementCheckedCommand = null;
        BindingCommand switchLoginOnClickCommand = null;
        ObservableField<String> viewModelPhoneNum = null;
        String viewModelPhoneNumGet = null;
        ObservableField<String> viewModelVerifyCode = null;
        String viewModelVerifyCodeGet = null;
        ObservableField<String> viewModelUserName = null;
        String viewModelUserNameGet = null;
        ObservableField<String> viewModelPassword = null;
        String viewModelPasswordGet = null;

        // 0x1bff covers ids 0 to 9 plus the model and full-rebind bits; if none of them is set,
        // the whole read phase is skipped.
        if ((dirtyFlags & 0x1bffL) != 0) {
                // Commands are fetched only when the model changed or a full rebind was asked for.
                // A plain field change leaves them null, but they are applied only under the same
                // 0x1800 mask, so null commands never overwrite live listeners.
                if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                        onPasswordTextChangeCommand = viewModel.onPasswordTextChangeCommand;
                        showAccountListDialogOnClickCommand = viewModel.showAccountListDialogOnClickCommand;
                        onFocusChangeCommand = viewModel.onFocusChangeCommand;
                        phoneCleanOnClickCommand = viewModel.phoneCleanOnClickCommand;
                        loginOnClickCommand = viewModel.loginOnClickCommand;
                        getVerifyCodeOnClickCommand = viewModel.getVerifyCodeOnClickCommand;
                        backOnClickCommand = viewModel.backOnClickCommand;
                        agreementCheckedCommand = viewModel.agreementCheckedCommand;
                        regAccountOnClickCommand = viewModel.regAccountOnClickCommand;
                        forgetPwdOnClickCommand = viewModel.forgetPwdOnClickCommand;
                        switchLoginOnClickCommand = viewModel.switchLoginOnClickCommand;
                        passwordShowSwitchOnClickCommand = viewModel.passwordShowSwitchOnClickCommand;
                        clearUserNameOnClickCommand = viewModel.clearUserNameOnClickCommand;
                }
                if ((dirtyFlags & 0x1801L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.userName;
                        }
                        // Registering on every pass keeps local id 0 attached to the current
                        // model's userName, so after setViewModel the old model's field no longer
                        // reaches this binding.
                        updateRegistration(0, viewModelUserName);

                        if (viewModelUserName != null) {
                            // read viewModel.userName.get()
                            viewModelUserNameGet = viewModelUserName.get();
                        }
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                        SingleLiveEvent<Boolean> viewModelHasMoreLoginUser = null;
                        if (viewModel != null) {
                            // read viewModel.hasMoreLoginUser
                            viewModelHasMoreLoginUser = viewModel.hasMoreLoginUser;
                        }
                        // LiveData is observed through a separate registration. In data binding
                        // such updates are delivered only once a lifecycle owner has been set on
                        // the binding.
                        updateLiveDataRegistration(1, viewModelHasMoreLoginUser);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasMoreLoginUser.getValue())
                        boolean viewModelHasMoreLoginUserGetValue = ViewDataBinding.safeUnbox(viewModelHasMoreLoginUser != null ? viewModelHasMoreLoginUser.getValue() : null);
                        // Records which branch was taken. These bits live only in the local copy
                        // and play no further part in this pass.
                        if((dirtyFlags & 0x1802L) != 0) {
                            if(viewModelHasMoreLoginUserGetValue) {
                                    dirtyFlags |= 0x40000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000L;
                            }
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasMoreLoginUser.getValue()) ? View.VISIBLE : View.GONE
                        hasMoreLoginUserVisibility = ((viewModelHasMoreLoginUserGetValue) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                        ObservableBoolean viewModelForceLogin = null;
                        boolean viewModelForceLoginGet = false;
                        if (viewModel != null) {
                            // read viewModel.forceLogin
                            viewModelForceLogin = viewModel.forceLogin;
                        }
                        updateRegistration(2, viewModelForceLogin);

                        if (viewModelForceLogin != null) {
                            // read viewModel.forceLogin.get()
                            viewModelForceLoginGet = viewModelForceLogin.get();
                        }
                        if((dirtyFlags & 0x1804L) != 0) {
                            if(viewModelForceLoginGet) {
                                    dirtyFlags |= 0x10000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000000L;
                            }
                        }

                        // read viewModel.forceLogin.get() ? View.GONE : View.VISIBLE
                        ivLoginBackVisibility = ((viewModelForceLoginGet) ? (View.GONE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0x1808L) != 0) {
                        ObservableBoolean viewModelIsCheckAgreement = null;
                        if (viewModel != null) {
                            // read viewModel.isCheckAgreement
                            viewModelIsCheckAgreement = viewModel.isCheckAgreement;
                        }
                        updateRegistration(3, viewModelIsCheckAgreement);

                        if (viewModelIsCheckAgreement != null) {
                            // read viewModel.isCheckAgreement.get()
                            viewModelIsCheckAgreementGet = viewModelIsCheckAgreement.get();
                        }
                }
                if ((dirtyFlags & 0x1a10L) != 0) {
                        ObservableField<Integer> viewModelVerifyCodeValidPeriod = null;
                        if (viewModel != null) {
                            // read viewModel.verifyCodeValidPeriod
                            viewModelVerifyCodeValidPeriod = viewModel.verifyCodeValidPeriod;
                        }
                        updateRegistration(4, viewModelVerifyCodeValidPeriod);

                        if (viewModelVerifyCodeValidPeriod != null) {
                            // read viewModel.verifyCodeValidPeriod.get()
                            viewModelVerifyCodeValidPeriodGet = viewModelVerifyCodeValidPeriod.get();
                        }
                        // A null period unboxes to 0, which counts as not counting down and
                        // expired.
                        int verifyCodeValidPeriod = ViewDataBinding.safeUnbox(viewModelVerifyCodeValidPeriodGet);
                        // Counting is computed only for the text mask 0x1810; a phoneNum-only
                        // change (0x200) reaches the enclosing block but does not need it.
                        if ((dirtyFlags & 0x1810L) != 0) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.verifyCodeValidPeriod.get()) > 0
                            verifyCodeCounting = verifyCodeValidPeriod > 0;
                            if((dirtyFlags & 0x1810L) != 0) {
                                if(verifyCodeCounting) {
                                        // Bit 0x1000000000 makes the countdown text below be
                                        // built. For example, a period of 30 formats the
                                        // valid-period string with 30.
                                        dirtyFlags |= 0x1000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x800000000L;
                                }
                            }
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.verifyCodeValidPeriod.get()) < 1
                        verifyCodeExpired = verifyCodeValidPeriod < 1;
                        if((dirtyFlags & 0x1a10L) != 0) {
                            if(verifyCodeExpired) {
                                    // When expired, bits 0x4000 and 0x1000000 request a read of
                                    // phoneNum below, because an idle button's colour and
                                    // clickability depend on whether a number has been typed.
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                                    // When counting, the phone number is not needed for the
                                    // button: it stays unclickable and gold regardless of input.
                                    dirtyFlags |= 0x800000L;
                            }
                        }
                }
                if ((dirtyFlags & 0x1820L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.verifyCode
                            viewModelVerifyCode = viewModel.verifyCode;
                        }
                        updateRegistration(5, viewModelVerifyCode);

                        if (viewModelVerifyCode != null) {
                            // read viewModel.verifyCode.get()
                            viewModelVerifyCodeGet = viewModelVerifyCode.get();
                        }
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                        ObservableInt viewModelClearBtnVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.clearBtnVisibility
                            viewModelClearBtnVisibility = viewModel.clearBtnVisibility;
                        }
                        updateRegistration(6, viewModelClearBtnVisibility);

                        if (viewModelClearBtnVisibility != null) {
                            // read viewModel.clearBtnVisibility.get()
                            viewModelClearBtnVisibilityGet = viewModelClearBtnVisibility.get();
                        }
                }
                // Mask 0x1ba1 reads the mode whenever anything the login button depends on changes
                // (userName, verifyCode, password, phoneNum or the mode itself), because the mode
                // picks which inputs decide readiness.
                if ((dirtyFlags & 0x1ba1L) != 0) {
                        ObservableField<Boolean> viewModelIsPhoneLoginModel = null;
                        if (viewModel != null) {
                            // read viewModel.isPhoneLoginModel
                            viewModelIsPhoneLoginModel = viewModel.isPhoneLoginModel;
                        }
                        updateRegistration(7, viewModelIsPhoneLoginModel);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPhoneLoginModel.get())
                        viewModelIsPhoneLoginModelGet = ViewDataBinding.safeUnbox(viewModelIsPhoneLoginModel != null ? viewModelIsPhoneLoginModel.get() : null);
                        // These branch bits record the mode for the view-property step; none of
                        // them is tested again in this pass.
                        if((dirtyFlags & 0x1880L) != 0) {
                            if(viewModelIsPhoneLoginModelGet) {
                                    dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x100000L;
                                    dirtyFlags |= 0x400000L;
                                    dirtyFlags |= 0x100000000L;
                                    dirtyFlags |= 0x400000000L;
                                    dirtyFlags |= 0x4000000000L;
                                    dirtyFlags |= 0x1000000000000L;
                                    dirtyFlags |= 0x10000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x80000L;
                                    dirtyFlags |= 0x200000L;
                                    dirtyFlags |= 0x80000000L;
                                    dirtyFlags |= 0x200000000L;
                                    dirtyFlags |= 0x2000000000L;
                                    dirtyFlags |= 0x800000000000L;
                                    dirtyFlags |= 0x8000000000000L;
                            }
                        }
                        // Bit 0x4000000 (phone mode) joins the phoneNum read below; account mode
                        // skips that read.
                        if((dirtyFlags & 0x1ba1L) != 0) {
                            if(viewModelIsPhoneLoginModelGet) {
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }
                        }
                        if ((dirtyFlags & 0x1880L) != 0) {
                            // Phone mode shows the phone area (mboundView8) and hides the account
                            // area (mboundView13); account mode does the reverse.
                            mboundView13Visibility = viewModelIsPhoneLoginModelGet ? View.GONE : View.VISIBLE;
                            mboundView8Visibility = viewModelIsPhoneLoginModelGet ? View.VISIBLE : View.GONE;
                            // The two mode labels swap colours: in phone mode mboundView3 is black
                            // and mboundView6 gray, and the other way round in account mode.
                            mboundView6TextColor = getColorFromResource(mboundView6, viewModelIsPhoneLoginModelGet ? R.color.textColor_gray : R.color.textColor_black);
                            mboundView3TextColor = viewModelIsPhoneLoginModelGet ? getColorFromResource(mboundView3, R.color.textColor_black) : getColorFromResource(mboundView3, R.color.textColor_gray);
                            notPhoneLoginModelTextType = !viewModelIsPhoneLoginModelGet;
                            // INVISIBLE rather than GONE keeps the space for the hidden indicator,
                            // so switching modes does not shift the layout.
                            mboundView7Visibility = viewModelIsPhoneLoginModelGet ? View.INVISIBLE : View.VISIBLE;
                            mboundView4Visibility = viewModelIsPhoneLoginModelGet ? View.VISIBLE : View.INVISIBLE;
                        }
                }
                if ((dirtyFlags & 0x1900L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.password;
                        }
                        updateRegistration(8, viewModelPassword);

                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
                }
                if ((dirtyFlags & 0x1a00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneNum
                            viewModelPhoneNum = viewModel.phoneNum;
                        }
                        updateRegistration(9, viewModelPhoneNum);

                        if (viewModelPhoneNum != null) {
                            // read viewModel.phoneNum.get()
                            viewModelPhoneNumGet = viewModelPhoneNum.get();
                        }
                }
        }

        String mboundView12Text = null;
        // Set only when the period is above 0. For example, 45 formats the valid-period string
        // with the Integer 45, so the button shows the remaining countdown.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            mboundView12Text = mboundView12.getResources().getString(R.string.login_identify_code_valid_period, viewModelVerifyCodeValidPeriodGet);
        }
        boolean phoneNumEmpty = false;
        boolean phoneNumNotEmpty = false;
        // phoneNum is re-read here because the first phase may have skipped it. It is needed when
        // the code button is idle (0x4000 or 0x1000000) or when phone mode must check for a number
        // (0x4000000).
        if ((dirtyFlags & 0x5004000L) != 0) {

            if (viewModel != null) {
                // read viewModel.phoneNum
                viewModelPhoneNum = viewModel.phoneNum;
            }
            updateRegistration(9, viewModelPhoneNum);

            if (viewModelPhoneNum != null) {
                // read viewModel.phoneNum.get()
                viewModelPhoneNumGet = viewModelPhoneNum.get();
            }

            // read TextUtils.isEmpty(viewModel.phoneNum.get())
            phoneNumEmpty = TextUtils.isEmpty(viewModelPhoneNumGet);
            // phoneNumNotEmpty is only computed on the two branches that use it; otherwise it
            // keeps its default of false.
            if ((dirtyFlags & 0x5000000L) != 0) {
                phoneNumNotEmpty = !phoneNumEmpty;
            }
        }
        int verifyCodeBtnTextColor = 0;
        boolean verifyCodeBtnClickable = false;
        if ((dirtyFlags & 0x1a10L) != 0) {
            // the code button is greyed out only when it is idle and no phone number is entered
            boolean verifyCodeBtnGreyed = verifyCodeExpired && phoneNumEmpty;
            // Clickable only when idle and a number is present. For example, period 0 with an
            // empty number gives false and light gray text; period 20 gives false with gold text.
            verifyCodeBtnClickable = verifyCodeExpired ? phoneNumNotEmpty : false;
            if((dirtyFlags & 0x1a10L) != 0) {
                if(verifyCodeBtnGreyed) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // The gold colour covers both the counting state and the idle-with-number state; only
            // idle with no number is light gray.
            verifyCodeBtnTextColor = verifyCodeBtnGreyed ? getColorFromResource(mboundView12, R.color.textColor_gray_light) : getColorFromResource(mboundView12, R.color.textColor_champagne_gold);
        }
        boolean phoneLoginWithPhoneNum = false;
        if ((dirtyFlags & 0x1ba1L) != 0) {
            // The first half of the phone login test. It is false in account mode and when no
            // number has been entered.
            phoneLoginWithPhoneNum = viewModelIsPhoneLoginModelGet && phoneNumNotEmpty;
            if((dirtyFlags & 0x1ba1L) != 0) {
                if(phoneLoginWithPhoneNum) {
                        // Bit 0x40000000000 allows the verifyCode read below, so the code is only
                        // looked at once mode and number already pass.
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
        }
        // When counting, the text from the countdown step is kept; otherwise it is replaced by the
        // obtain-code string. Outside mask 0x1810 the value is cleared, and it is not applied in
        // that case.
        if ((dirtyFlags & 0x1810L) != 0) {
            if (!verifyCodeCounting) {
                mboundView12Text = mboundView12.getResources().getString(R.string.login_identify_code_obtain);
            }
        } else {
            mboundView12Text = null;
        }
        boolean verifyCodeNotEmpty = false;
        // Reads verifyCode only for phone mode with a number present; a null field or value counts
        // as empty.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.verifyCode
                viewModelVerifyCode = viewModel.verifyCode;
            }
            updateRegistration(5, viewModelVerifyCode);
            if (viewModelVerifyCode != null) {
                // read viewModel.verifyCode.get()
                viewModelVerifyCodeGet = viewModelVerifyCode.get();
            }
            verifyCodeNotEmpty = !TextUtils.isEmpty(viewModelVerifyCodeGet);
        }
        boolean phoneLoginReady = false;
        if ((dirtyFlags & 0x1ba1L) != 0) {
            // Phone login is ready only when all three hold: phone mode, a non-empty number and a
            // non-empty code.
            phoneLoginReady = phoneLoginWithPhoneNum && verifyCodeNotEmpty;
            if((dirtyFlags & 0x1ba1L) != 0) {
                if(phoneLoginReady) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        // Bit 0x80000000000 opens the account path, which is evaluated only when
                        // the phone path failed.
                        dirtyFlags |= 0x80000000000L;
                }
            }
        }
        boolean notPhoneLoginModel = false;
        if ((dirtyFlags & 0x80000000000L) != 0) {
            // In phone mode this is false, so userName and password are never read for a failed
            // phone login.
            notPhoneLoginModel = !viewModelIsPhoneLoginModelGet;
            if((dirtyFlags & 0x80000000000L) != 0) {
                if(notPhoneLoginModel) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
        }
        boolean userNameNotEmpty = false;
        // userName is read only when account mode is active, via bit 0x4000000000000.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.userName
                viewModelUserName = viewModel.userName;
            }
            updateRegistration(0, viewModelUserName);
            if (viewModelUserName != null) {
                // read viewModel.userName.get()
                viewModelUserNameGet = viewModelUserName.get();
            }
            userNameNotEmpty = !TextUtils.isEmpty(viewModelUserNameGet);
        }
        boolean accountLoginWithUserName = false;
        if ((dirtyFlags & 0x80000000000L) != 0) {
            // Both conditions must hold before the password is considered; bit 0x10000 then
            // requests the password read.
            accountLoginWithUserName = notPhoneLoginModel && userNameNotEmpty;
            if((dirtyFlags & 0x80000000000L) != 0) {
                if(accountLoginWithUserName) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        boolean passwordNotEmpty = false;
        // A null password field or value leaves passwordNotEmpty false, so the button stays
        // disabled.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                // read viewModel.password
                viewModelPassword = viewModel.password;
            }
            updateRegistration(8, viewModelPassword);
            if (viewModelPassword != null) {
                // read viewModel.password.get()
                viewModelPasswordGet = viewModelPassword.get();
            }
            passwordNotEmpty = !TextUtils.isEmpty(viewModelPasswordGet);
        }
        // The flag check keeps this false whenever the phone path already succeeded, so the
        // account inputs cannot matter then.
        boolean accountLoginReady = (dirtyFlags & 0x80000000000L) != 0 && accountLoginWithUserName && passwordNotEmpty;
        boolean loginEnabled = false;
        Drawable loginBackground = null;
        if ((dirtyFlags & 0x1ba1L) != 0) {
            // For example, in phone mode with a number and an empty code, phoneLoginReady is false
            // and the account path fails on mode, so the result is false with a gray background.
            // Typing a code sets bit 0x20 through etCode's listener, this pass runs again and the
            // button turns champagne.
            loginEnabled = phoneLoginReady || accountLoginReady;
            if((dirtyFlags & 0x1ba1L) != 0) {
                if(loginEnabled) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            // The background drawable is resolved on each pass that touches the login inputs,
            // using the button's own context.
            loginBackground = AppCompatResources.getDrawable(mboundView20.getContext(), loginEnabled ? R.drawable.bg_btn_round_rectangle_champagne : R.drawable.bg_btn_round_rectangle_gray);
        }

            if ((dirtyFlags & 0x1801L) != 0) {
                    // Runs under userName's bit or a model/full rebind. The text adapter skips the
                    // call when the displayed text already matches, so this does not disturb the
                    // cursor while the user types.
                    TextViewBindingAdapter.setText(this.etAccount, viewModelUserNameGet);
                }
        // All commands and listeners are attached only when the model changed or on a full rebind.
        // switchLoginOnClickCommand is shared by four views, so tapping any of them toggles the
        // mode.
        if ((dirtyFlags & 0x1800L) != 0) {
                    // Always null; it is passed as the second command argument to every
                    // onClickCommand call below.
                    BindingCommand noCommand = null;
                    ViewAdapter.onFocusChangeCommand(this.etAccount, onFocusChangeCommand);
                    // The password EditText also gets a text-change command from the model, in
                    // addition to the inverse watcher installed below.
                    me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etPasswordLogin, onPasswordTextChangeCommand);
                    ViewAdapter.onClickCommand(this.ivLoginBack, backOnClickCommand, noCommand, false);
                    ViewAdapter.onClickCommand(this.ivSwichPasswrod, passwordShowSwitchOnClickCommand, noCommand, false);
                    ViewAdapter.onClickCommand(this.mboundView10, phoneCleanOnClickCommand, noCommand, false);
                    ViewAdapter.onClickCommand(this.mboundView12, getVerifyCodeOnClickCommand, noCommand, false);
                    ViewAdapter.onClickCommand(this.mboundView15, clearUserNameOnClickCommand, noCommand, false);
                    ViewAdapter.onClickCommand(this.mboundView16, showAccountListDialogOnClickCommand, noCommand, false);
                    me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.mboundView19, agreementCheckedCommand);
                    ViewAdapter.onClickCommand(this.mboundView2, switchLoginOnClickCommand, noCommand, false);
                    ViewAdapter.onClickCommand(this.mboundView20, loginOnClickCommand, noCommand, false);
                    ViewAdapter.onClickCommand(this.mboundView21, regAccountOnClickCommand, noCommand, false);
                    ViewAdapter.onClickCommand(this.mboundView22, forgetPwdOnClickCommand, noCommand, false);
                    ViewAdapter.onClickCommand(this.mboundView3, switchLoginOnClickCommand, noCommand, false);
                    ViewAdapter.onClickCommand(this.mboundView5, switchLoginOnClickCommand, noCommand, false);
                    ViewAdapter.onClickCommand(this.mboundView6, switchLoginOnClickCommand, noCommand, false);
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                    // The four inverse watchers are installed only on the full-rebind bit. Each
                    // listener reads mViewModel when it fires, so a later model swap needs no
                    // reinstall.
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordLogin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordLoginandroidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
                }
            if ((dirtyFlags & 0x1820L) != 0) {
                    // Pushes the model's verifyCode into etCode under bit 0x20 or a model change.
                    TextViewBindingAdapter.setText(this.etCode, viewModelVerifyCodeGet);
                }
            if ((dirtyFlags & 0x1900L) != 0) {
                    // The password text follows bit 0x100 or a model change.
                    TextViewBindingAdapter.setText(this.etPasswordLogin, viewModelPasswordGet);
                }
            if ((dirtyFlags & 0x1804L) != 0) {
                    // Applies the forceLogin-derived visibility computed in the first phase.
                    this.ivLoginBack.setVisibility(ivLoginBackVisibility);
                }
            if ((dirtyFlags & 0x1a10L) != 0) {
                    // Colour and clickability share mask 0x1a10 because both depend on the
                    // countdown and the phone number.
                    this.mboundView12.setClickable(verifyCodeBtnClickable);
                    this.mboundView12.setTextColor(verifyCodeBtnTextColor);
                }
            if ((dirtyFlags & 0x1810L) != 0) {
                    // Applies either the countdown text or the obtain-code text chosen above.
                    TextViewBindingAdapter.setText(this.mboundView12, mboundView12Text);
                }
            if ((dirtyFlags & 0x1880L) != 0) {
                    // All eight mode-dependent properties are applied together, so the two modes
                    // never show a mixed state.
                    this.mboundView13.setVisibility(mboundView13Visibility);
                    this.mboundView3.setTextColor(mboundView3TextColor);
                    ViewAdapter.setTextType(this.mboundView3, viewModelIsPhoneLoginModelGet);
                    this.mboundView4.setVisibility(mboundView4Visibility);
                    this.mboundView6.setTextColor(mboundView6TextColor);
                    ViewAdapter.setTextType(this.mboundView6, notPhoneLoginModelTextType);
                    this.mboundView7.setVisibility(mboundView7Visibility);
                    this.mboundView8.setVisibility(mboundView8Visibility);
                }
            if ((dirtyFlags & 0x1840L) != 0) {
                    // The clear icon uses whatever integer the model holds; no mapping happens
                    // here.
                    this.mboundView15.setVisibility(viewModelClearBtnVisibilityGet);
                }
            if ((dirtyFlags & 0x1802L) != 0) {
                    // Shown only when hasMoreLoginUser holds true; a missing value hides it.
                    this.mboundView16.setVisibility(hasMoreLoginUserVisibility);
                }
            if ((dirtyFlags & 0x1808L) != 0) {
                    // Applies isCheckAgreement to the checkbox; the adapter leaves the box alone
                    // if it already has that state.
                    CompoundButtonBindingAdapter.setChecked(this.mboundView19, viewModelIsCheckAgreementGet);
                }
            if ((dirtyFlags & 0x1ba1L) != 0) {
                    // Background and enabled state are set together, so a gray button is never
                    // clickable and a champagne one always is.
                    ViewBindingAdapter.setBackground(this.mboundView20, loginBackground);
                    this.mboundView20.setEnabled(loginEnabled);
                }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    // Writes the phone number back into the phone EditText. As with the other
                    // texts, an unchanged value does not retrigger the inverse listener.
                    TextViewBindingAdapter.setText(this.mboundView9, viewModelPhoneNumGet);
                }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
