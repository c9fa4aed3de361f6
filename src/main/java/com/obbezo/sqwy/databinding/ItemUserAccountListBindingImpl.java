/*
 * Binds one account row to a LoginUserListItemViewModel. The text view shows the login account
 * from loginUserInfo, a click on the root runs itemClick, and a click on the delete area runs
 * delOnClickCommand. loginUserInfo is an ObservableField watched in slot 0, and a change to it
 * sets bit 0x1; a new model sets 0x2, and invalidateAll sets 0x4. executeBindings consumes the
 * bits and chooses which views to update by mask.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;

public class ItemUserAccountListBindingImpl extends ItemUserAccountListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the delete icon's id to index 3, so mapBindings finds that view by id; the other
        // three views are found by binding tags at indexes 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDelete, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUserAccountListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 is tvAccount, 2 is layoutDelete and 3 is
        // ivDelete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserAccountListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the views found by tag have their tags cleared; ivDelete is left alone because it
        // was located by id.
        this.layoutDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, which falls inside both masks below, so
                // every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // 7 is the viewModel variable id; any other id returns false.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.LoginUserListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.LoginUserListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes the click commands as well as the account text, because both come
            // from the model reference.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginUserInfo((androidx.databinding.ObservableField<com.obbezo.sqwy.ui.login.LoginUserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginUserInfo(androidx.databinding.ObservableField<com.obbezo.sqwy.ui.login.LoginUserInfo> ViewModelLoginUserInfo, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the field's value was replaced; it sets bit 0x1, and any other id
            // returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLoginUserInfoLoginAccount = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDelOnClickCommand = null;
        com.obbezo.sqwy.ui.main.viewmodel.LoginUserListItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.obbezo.sqwy.ui.login.LoginUserInfo> viewModelLoginUserInfo = null;
        com.obbezo.sqwy.ui.login.LoginUserInfo androidxDatabindingViewDataBindingSafeUnboxViewModelLoginUserInfo = null;

        // Mask 0x7: a new model, a replaced loginUserInfo value, or a full invalidation all
        // re-read the account.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.delOnClickCommand
                    viewModelDelOnClickCommand = viewModel.delOnClickCommand;
                    // read viewModel.loginUserInfo
                    viewModelLoginUserInfo = viewModel.loginUserInfo;
                }
                // Moves slot 0 to the current ObservableField, or clears the slot if the field is
                // null.
                updateRegistration(0, viewModelLoginUserInfo);


                // Each step of the chain is null-checked: a missing model, field or user info
                // leaves the account string null, and the text view is given null.
                if (viewModelLoginUserInfo != null) {
                    // read viewModel.loginUserInfo.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoginUserInfo = viewModelLoginUserInfo.get();
                }


                if (androidxDatabindingViewDataBindingSafeUnboxViewModelLoginUserInfo != null) {
                    // read viewModel.loginUserInfo.get().getLoginAccount()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoginUserInfoLoginAccount = androidxDatabindingViewDataBindingSafeUnboxViewModelLoginUserInfo.getLoginAccount();
                }
        }
        // Mask 0x6 leaves out bit 0x1. For example, a new loginUserInfo value sets dirty bits to
        // 0x1, and 0x1 & 0x6 is 0, so the commands are skipped and only the text changes.
        if ((dirtyFlags & 0x6L) != 0) {

                // The delete area and the root row each get their own command; the second command
                // argument is null and the flag is false for both.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutDelete, viewModelDelOnClickCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Runs under the same 0x7 mask as the read above, so the text always comes from
                // the account value read in this pass.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, androidxDatabindingViewDataBindingSafeUnboxViewModelLoginUserInfoLoginAccount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginUserInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
