/*
 * Binds one account row to a HelperAccountListItemViewModel: a title, a game name, and three click
 * targets (the whole row, an edit icon and a delete icon). Setting the view model, or any change
 * to its observable childAccount, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and refreshes only the views those bits cover.
 * The title shows the account's remark, or the account string when the remark is null or empty.
 * The click commands are re-read only when the view model itself is replaced or everything is
 * invalidated.
 */
package com.obbezo.sqwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemHelperAccountListBindingImpl extends ItemHelperAccountListBinding {

    /**
     * Both lookup tables are null, so mapBindings finds every one of the five views by its binding
     * tag rather than through an included layout or a view ID.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView gameNameText;
    @NonNull
    private final android.widget.ImageView editButton;
    @NonNull
    private final android.widget.ImageView deleteButton;

    /**
     * Maps the inflated tree into a five-slot array and hands it to the private constructor.
     */
    public ItemHelperAccountListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHelperAccountListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding listens to; its only slot, 0, is the
        // view model's childAccount field.
        super(bindingComponent, root, 1
            );
        // Slots 0 to 4 hold the row, title, game name, edit icon and delete icon; clearing each
        // tag removes the marker that mapBindings used to find the view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.gameNameText = (android.widget.TextView) bindings[2];
        this.gameNameText.setTag(null);
        this.editButton = (android.widget.ImageView) bindings[3];
        this.editButton.setTag(null);
        this.deleteButton = (android.widget.ImageView) bindings[4];
        this.deleteButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the invalidate bit, so the first pass
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the 0x7 and the 0x6 masks in executeBindings, so this
                // one bit forces every text and every click command to be bound again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id this layout accepts; any other id leaves the binding untouched
        // and returns false, telling the caller it was not applied. A value of the wrong class
        // makes the cast throw ClassCastException.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.HelperAccountListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.HelperAccountListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 drives both the command reads and the childAccount read, since a new view
            // model can carry different commands and a different observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, through updateRegistration(0, ...) in
        // executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChildAccount((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.ChildAccount>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChildAccount(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.ChildAccount> ViewModelChildAccount, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports; only that marks
        // childAccount dirty with bit 0x1 and returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringAccount = null;
        com.obbezo.sqwy.ui.main.viewmodel.HelperAccountListItemViewModel viewModel = mViewModel;
        java.lang.String childAccountRemark = null;
        java.lang.String showName = null;
        androidx.databinding.ObservableField<com.obbezo.sqwy.entity.ChildAccount> viewModelChildAccount = null;
        com.obbezo.sqwy.entity.ChildAccount childAccountGet = null;
        boolean isRemarkEmpty = false;
        java.lang.String childAccountGameName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEditAccountClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDelAccountClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Commands are fields of the view model itself, so a change to childAccount alone
            // (flags 0x1) skips this block and leaves the click listeners as they were.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.editAccountClick
                    viewModelEditAccountClick = viewModel.editAccountClick;
                    // read viewModel.delAccountClick
                    viewModelDelAccountClick = viewModel.delAccountClick;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
            }


                if (viewModel != null) {
                    // read viewModel.childAccount
                    viewModelChildAccount = viewModel.childAccount;
                }
            // Moves the listener to the current childAccount observable; with a null view model
            // the null argument drops the listener on the previous one.
            updateRegistration(0, viewModelChildAccount);


            if (viewModelChildAccount != null) {
                // read viewModel.childAccount.get()
                childAccountGet = viewModelChildAccount.get();
            }


            // With no account value, remark and game name stay null, and both text views are
            // cleared.
            if (childAccountGet != null) {
                // read viewModel.childAccount.get().remark
                childAccountRemark = childAccountGet.getRemark();
                // read viewModel.childAccount.get().gameName
                childAccountGameName = childAccountGet.getGameName();
            }


            // read android.text.TextUtils.isEmpty(viewModel.childAccount.get().remark)
            isRemarkEmpty = android.text.TextUtils.isEmpty(childAccountRemark);
            if((dirtyFlags & 0x7L) != 0) {
                // These bits only record, on the local copy, which side of the title choice
                // applies.
                if(isRemarkEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {


            // The account string is read only when it will be shown, and only when an account
            // value exists.
            if(isRemarkEmpty && childAccountGet != null) {
                    // read viewModel.childAccount.get().account
                    stringAccount = childAccountGet.getAccount();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read (isRemarkEmpty) ? (viewModel.childAccount.get().account) : (viewModel.childAccount.get().remark)
                showName = ((isRemarkEmpty) ? (stringAccount) : (childAccountRemark));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each command goes to its own view: the delete icon, the edit icon, and the whole row
            // for item clicks; a null view model gives all three null commands.
            ViewAdapter.onClickCommand(this.deleteButton, viewModelDelAccountClick, (me.goldze.mvvmhabit.binding.command.BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.editButton, viewModelEditAccountClick, (me.goldze.mvvmhabit.binding.command.BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.rootLayout, viewModelItemClick, (me.goldze.mvvmhabit.binding.command.BindingCommand) null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both texts are rewritten whenever any of bits 0x1, 0x2 or 0x4 is set, even when only
            // the view model was replaced.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, showName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNameText, childAccountGameName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.childAccount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): android.text.TextUtils.isEmpty(viewModel.childAccount.get().remark) is false
        flag 4 (0x10L): android.text.TextUtils.isEmpty(viewModel.childAccount.get().remark) is true
    flag mapping end*/
}
