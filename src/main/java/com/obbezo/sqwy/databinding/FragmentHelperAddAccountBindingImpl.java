/*
 * Keeps the add/edit sub-account screen in sync with a HelperAddAccountViewModel in both
 * directions. Setting the view model, invalidating, or a change in one of its three observed
 * LiveData fields (editModel, childAccount, userPwd) sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then reads only the view-model parts those bits select and pushes them
 * into the views. The three inverse listeners carry typed text back into the view model. The click
 * and spinner commands are wired from the view model's command fields.
 */
package com.obbezo.sqwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbezo.sqwy.R;

public class FragmentHelperAddAccountBindingImpl extends FragmentHelperAddAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The nav layout has no binding expressions, so it is found by its view id and stored at
        // index 8 of the bindings array rather than being located through a binding tag.
        sViewsWithIds.put(R.id.layout_helper_add_account_nav, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editHelperAddAccountPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on every text change in the password field, after the watcher installed in
        // executeBindings is attached, and copies the text into viewModel.userPwd.
        @Override
        public void onChange() {
            // Inverse of viewModel.userPwd.getValue()
            //         is viewModel.userPwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editHelperAddAccountPwd);
            // localize variables for thread safety
            // viewModel.userPwd
            me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelUserPwd = null;
            // viewModel
            com.obbezo.sqwy.ui.main.viewmodel.HelperAddAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userPwd != null
            boolean viewModelUserPwdJavaLangObjectNull = false;



            // Each link of viewModel.userPwd is checked for null, and a null anywhere drops the
            // typed text without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserPwd = viewModel.userPwd;

                viewModelUserPwdJavaLangObjectNull = (viewModelUserPwd) != (null);
                if (viewModelUserPwdJavaLangObjectNull) {




                    // setValue notifies this binding's own observer, which sets bit 0x4 and
                    // schedules a rebind that writes the same string back into the password field.
                    viewModelUserPwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editHelperAddAccountRemarkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the remark field's text into the current ChildAccount held by
        // viewModel.childAccount, skipping the write if the view model, the LiveData or its value
        // is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.childAccount.remark
            //         is viewModel.childAccount.remark = ((java.lang.String) (callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editHelperAddAccountRemark);
            // localize variables for thread safety
            // viewModel
            com.obbezo.sqwy.ui.main.viewmodel.HelperAddAccountViewModel viewModel = mViewModel;
            // viewModel.childAccount.getValue()
            com.obbezo.sqwy.entity.ChildAccount viewModelChildAccountGetValue = null;
            // viewModel.childAccount.getValue() != null
            boolean viewModelChildAccountGetValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.childAccount != null
            boolean viewModelChildAccountJavaLangObjectNull = false;
            // viewModel.childAccount
            me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.ChildAccount> viewModelChildAccount = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelChildAccount = viewModel.childAccount;

                viewModelChildAccountJavaLangObjectNull = (viewModelChildAccount) != (null);
                if (viewModelChildAccountJavaLangObjectNull) {




                    viewModelChildAccountGetValue = viewModelChildAccount.getValue();

                    viewModelChildAccountGetValueJavaLangObjectNull = (viewModelChildAccountGetValue) != (null);
                    if (viewModelChildAccountGetValueJavaLangObjectNull) {




                        // The ChildAccount is changed in place without calling setValue, so no
                        // LiveData notification and no rebind follow from typing in this field.
                        viewModelChildAccountGetValue.setRemark(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editHelperAddAccountUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the remark listener, but writes the username field's text into
        // ChildAccount.account.
        @Override
        public void onChange() {
            // Inverse of viewModel.childAccount.account
            //         is viewModel.childAccount.account = ((java.lang.String) (callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editHelperAddAccountUsername);
            // localize variables for thread safety
            // viewModel
            com.obbezo.sqwy.ui.main.viewmodel.HelperAddAccountViewModel viewModel = mViewModel;
            // viewModel.childAccount.getValue()
            com.obbezo.sqwy.entity.ChildAccount viewModelChildAccountGetValue = null;
            // viewModel.childAccount.getValue() != null
            boolean viewModelChildAccountGetValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.childAccount != null
            boolean viewModelChildAccountJavaLangObjectNull = false;
            // viewModel.childAccount
            me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.ChildAccount> viewModelChildAccount = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelChildAccount = viewModel.childAccount;

                viewModelChildAccountJavaLangObjectNull = (viewModelChildAccount) != (null);
                if (viewModelChildAccountJavaLangObjectNull) {




                    viewModelChildAccountGetValue = viewModelChildAccount.getValue();

                    viewModelChildAccountGetValueJavaLangObjectNull = (viewModelChildAccountGetValue) != (null);
                    if (viewModelChildAccountGetValueJavaLangObjectNull) {




                        // In-place mutation as in the remark listener, so typing here does not
                        // trigger a rebind either.
                        viewModelChildAccountGetValue.setAccount(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Bit map: 0x1 editModel, 0x2 childAccount, 0x4 userPwd, 0x8 the viewModel variable, 0x10 full
     * invalidation; 0x20/0x40 only mark which editModel branch was taken. The -1 start value is
     * replaced by 0x10 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = -1L;

    public FragmentHelperAddAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 9 views into the bindings array, indexed as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHelperAddAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields match registration slots 0, 1 and 2 used for editModel, childAccount
        // and userPwd; indices 4, 6, 3, 8 and 5 are the password, remark, username, nav layout and
        // spinner views.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Spinner) bindings[5]
            );
        // Clearing the tags removes the binding markers used to locate the views, leaving the tags
        // free for other use.
        this.editHelperAddAccountPwd.setTag(null);
        this.editHelperAddAccountRemark.setTag(null);
        this.editHelperAddAccountUsername.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.spinnerHelperGameList.setTag(null);
        setRootTag(root);
        // Ends construction by requesting a full first bind, which is also the only time the text
        // watchers are installed unless invalidateAll is called again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already pending are replaced by the single
                // full-invalidation bit, which every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id this binding accepts for its view model, the same id setViewModel reports
        // through notifyPropertyChanged; any other id returns false so the caller knows it was not
        // handled.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.HelperAddAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.HelperAddAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every selective mask except the watcher block, so a new view
            // model refreshes all bound values and commands but does not reinstall the text
            // watchers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; returning true marks the
        // binding dirty and triggers a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditModel((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelChildAccount((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.ChildAccount>) object, fieldId);
            case 2 :
                return onChangeViewModelUserPwd((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditModel(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelEditModel, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildAccount(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.ChildAccount> ViewModelChildAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPwd(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelUserPwd, int fieldId) {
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
        // The flags are copied and cleared under the lock so changes arriving while views are
        // updated set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChildAccountAccount = null;
        java.lang.String viewModelChildAccountGameName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditModelGetValue = false;
        java.lang.String viewModelEditModelTitle = null;
        java.lang.String viewModelChildAccountRemark = null;
        com.obbezo.sqwy.ui.main.viewmodel.HelperAddAccountViewModel viewModel = mViewModel;
        java.util.List<me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue> viewModelGameItemList = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditModelGetValue1 = false;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> viewModelEditModel = null;
        java.lang.String viewModelUserPwdGetValue1 = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.ChildAccount> viewModelChildAccount = null;
        com.obbezo.sqwy.entity.ChildAccount viewModelChildAccountGetValue = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelUserPwd = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConformOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue> viewModelOnGameItemSelectorCommand = null;

        // 0x1f covers every input bit, so nothing is read from the view model when only the branch
        // bits could be set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Commands are plain fields, not LiveData, so they are re-read only when the view
            // model itself changes or on full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    // read viewModel.conformOnClickCommand
                    viewModelConformOnClickCommand = viewModel.conformOnClickCommand;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.editModel
                    viewModelEditModel = viewModel.editModel;
                }
                // Registering slot 0 starts observing the new editModel and stops observing the
                // previous one; a null view model unregisters it.
                updateLiveDataRegistration(0, viewModelEditModel);


                // read viewModel.editModel.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelEditModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditModel != null ? viewModelEditModel.getValue() : null);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editModel.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEditModelGetValue1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelEditModelGetValue;

                // read (!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editModel.getValue())) ? 0x40L : 0x20L
                dirtyFlags |= (androidxDatabindingViewDataBindingSafeUnboxViewModelEditModelGetValue1) ? 0x40L : 0x20L;


                // add mode shows the "add" title, edit mode the "edit" title
                viewModelEditModelTitle = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEditModelGetValue1) ? ("\u6dfb\u52a0\u5c0f\u53f7") : ("\u7f16\u8f91\u5c0f\u53f7"));
            }
            // The spinner command, item list and childAccount are read together because the
            // spinner binding below needs all three plus the game name.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onGameItemSelectorCommand
                    viewModelOnGameItemSelectorCommand = viewModel.onGameItemSelectorCommand;
                    // read viewModel.gameItemList
                    viewModelGameItemList = viewModel.gameItemList;
                    // read viewModel.childAccount
                    viewModelChildAccount = viewModel.childAccount;
                }
                // Observing slot 1 means a setValue on childAccount later sets bit 0x2 and re-runs
                // only this block and its view updates.
                updateLiveDataRegistration(1, viewModelChildAccount);


                if (viewModelChildAccount != null) {
                    // read viewModel.childAccount.getValue()
                    viewModelChildAccountGetValue = viewModelChildAccount.getValue();
                }


                // When the ChildAccount value is null, account, remark and game name stay null, so
                // the username and remark fields are cleared on the next bind.
                if (viewModelChildAccountGetValue != null) {
                    // read viewModel.childAccount.account
                    viewModelChildAccountAccount = viewModelChildAccountGetValue.getAccount();
                    // read viewModel.childAccount.remark
                    viewModelChildAccountRemark = viewModelChildAccountGetValue.getRemark();
                    // read viewModel.childAccount.gameName
                    viewModelChildAccountGameName = viewModelChildAccountGetValue.getGameName();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userPwd
                    viewModelUserPwd = viewModel.userPwd;
                }
                // Observing slot 2 is what turns each password setValue, including those from the
                // password listener, into a rebind.
                updateLiveDataRegistration(2, viewModelUserPwd);


                if (viewModelUserPwd != null) {
                    // read viewModel.userPwd.getValue()
                    viewModelUserPwdGetValue1 = viewModelUserPwd.getValue();
                }
            }
        }

        // Example: a userPwd change sets only 0x4, and 0x4 & 0x19 is 0, so the title and enabled
        // state are left alone while the 0x1c block rewrites the password.
        if ((dirtyFlags & 0x19L) != 0) {

            // Enabled only when editModel's unboxed value is false; safeUnbox turns a null value
            // into false, so a missing editModel leaves both fields editable.
            this.editHelperAddAccountPwd.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEditModelGetValue1);
            this.editHelperAddAccountUsername.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEditModelGetValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEditModelTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editHelperAddAccountPwd, viewModelUserPwdGetValue1);
        }
        // Only the full-invalidation bit installs the watchers, so they are attached once per
        // invalidateAll, not on every view model swap.
        if ((dirtyFlags & 0x10L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editHelperAddAccountPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editHelperAddAccountPwdandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editHelperAddAccountRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editHelperAddAccountRemarkandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editHelperAddAccountUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editHelperAddAccountUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editHelperAddAccountRemark, viewModelChildAccountRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editHelperAddAccountUsername, viewModelChildAccountAccount);
            // The game name is passed as the value to select among gameItemList, and selections
            // are reported through onGameItemSelectorCommand.
            me.goldze.mvvmhabit.binding.viewadapter.spinner.ViewAdapter.onItemSelectedCommand(this.spinnerHelperGameList, viewModelGameItemList, viewModelChildAccountGameName, 0, 0, viewModelOnGameItemSelectorCommand);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, false);
            // The back image and the confirm button each get their command with no second command;
            // a null command from a null view model is passed through as is.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelConformOnClickCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, false);
        }
    }
}
