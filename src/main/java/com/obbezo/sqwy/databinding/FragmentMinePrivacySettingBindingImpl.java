/*
 * Ties the privacy-settings screen's back icon and two check boxes to a
 * MainMinePrivacySettingViewModel. The check states come from two SingleLiveEvent<Boolean> fields
 * observed as LiveData, while three BindingCommand fields are attached as listeners. setViewModel,
 * invalidateAll and the LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and updates only the views each mask covers.
 */
package com.obbezo.sqwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMinePrivacySettingBindingImpl extends FragmentMinePrivacySettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here is found by its binding tag, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;

    public FragmentMinePrivacySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 back icon, 2 and 3 check boxes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMinePrivacySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields for the two LiveData registrations, slots 0 and 1.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8, which lies in masks 0xc, 0xd and 0xe, so all
                // three views and all commands refresh.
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
        // Only id 7 is handled; other ids return false, and a wrong type for id 7 fails the cast.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MainMinePrivacySettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MainMinePrivacySettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every mask, so a new or null view model rereads everything.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is isCommentChecked and slot 1 is isBbsChecked, matching the
            // updateLiveDataRegistration calls; slot 0 ends up driving mboundView3 and slot 1
            // mboundView2.
            case 0 :
                return onChangeViewModelIsCommentChecked((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBbsChecked((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCommentChecked(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelIsCommentChecked, int fieldId) {
        // Only field id 0 counts as a change; it sets the bit and returns true to request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBbsChecked(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelIsBbsChecked, int fieldId) {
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
            // Taking and clearing the bits under the lock keeps any bits set during the refresh
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model or event, these stay null or false, so both boxes are unchecked
        // and the listeners are bound to null commands.
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> viewModelIsCommentChecked = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> viewModelIsBbsChecked = null;
        boolean viewModelIsCommentCheckedGetValue = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBbsOnCheckedChangeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCommentOnCheckedChangeCommand = null;
        boolean viewModelIsBbsCheckedGetValue = false;
        com.obbezo.sqwy.ui.main.viewmodel.MainMinePrivacySettingViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Commands are plain fields and are reread only on mask 0xc (view model set or full
            // invalidate), never on a check value change.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bbsOnCheckedChangeCommand
                        viewModelBbsOnCheckedChangeCommand = viewModel.bbsOnCheckedChangeCommand;
                        // read viewModel.backOnClickCommand
                        viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                        // read viewModel.commentOnCheckedChangeCommand
                        viewModelCommentOnCheckedChangeCommand = viewModel.commentOnCheckedChangeCommand;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCommentChecked
                        viewModelIsCommentChecked = viewModel.isCommentChecked;
                    }


                    // Moves the LiveData observer to the current event object, dropping any
                    // previous one when the view model changes.
                    updateLiveDataRegistration(0, viewModelIsCommentChecked);


                    // safeUnbox turns a null Boolean into false, so an event that has no value yet
                    // leaves the box unchecked.
                    if (viewModelIsCommentChecked != null) {
                        // read viewModel.isCommentChecked.getValue()
                        viewModelIsCommentCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCommentChecked.getValue());
                    }
            }
            // Example: isBbsChecked changes, so dirtyFlags is 0x2; only this block and the 0xe
            // setChecked on mboundView2 run.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBbsChecked
                        viewModelIsBbsChecked = viewModel.isBbsChecked;
                    }


                    updateLiveDataRegistration(1, viewModelIsBbsChecked);


                    if (viewModelIsBbsChecked != null) {
                        // read viewModel.isBbsChecked.getValue()
                        viewModelIsBbsCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBbsChecked.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, null, false);
            // mboundView2 pairs with the bbs command and isBbsChecked, and mboundView3 with the
            // comment ones; both the listener and the checked state must use the same pairing.
            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.mboundView2, viewModelBbsOnCheckedChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.mboundView3, viewModelCommentOnCheckedChangeCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelIsBbsCheckedGetValue);
        }
        // Mask 0xd covers the comment flag, the view model and a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelIsCommentCheckedGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCommentChecked
        flag 1 (0x2L): viewModel.isBbsChecked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
