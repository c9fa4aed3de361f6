/*
 * Connects a fragment layout to its account-manager view model and keeps the views in step with
 * it. The constructor maps the inflated view tree into an array by index, stores the views and
 * schedules a full binding pass. Setting the view model, a change to its noneState event or a
 * change to its observable list each sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of those bits and updates only the views whose bits are
 * set: click commands, the visibility of the list and empty layouts, and the RecyclerView adapter.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;

public class FragmentHelperAccountManagerBindingImpl extends FragmentHelperAccountManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The nav layout has no binding expression of its own, so it is registered here by id to
        // get slot 7 in the bindings array, which the constructor then hands to the superclass.
        sViewsWithIds.put(R.id.layout_message_bind_role_nav, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.Button btnAddAccount;
    @NonNull
    private final android.widget.Button btnRegAccount;

    public FragmentHelperAccountManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 8 slots: slots 0 to 6 come from tagged
        // views and slot 7 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHelperAccountManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Slot 0 is noneState and slot 1 is
        // observableList, matching the cases in onFieldChange and the registration calls in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.ivMessageBindRoleRecommendNavBack.setTag(null);
        this.layoutHelperAccountList.setTag(null);
        this.layoutHelperAccountNone.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnAddAccount = (android.widget.Button) bindings[5];
        this.btnAddAccount.setTag(null);
        this.btnRegAccount = (android.widget.Button) bindings[6];
        this.btnRegAccount.setTag(null);
        this.rvHelperAccountList.setTag(null);
        // The root is tagged first, then everything is invalidated so the first pass binds every
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones field initial value with 0x8 alone. 0x8 ANDed with
                // each mask used in executeBindings (0xf, 0xd, 0xe, 0xc, 0x8) is nonzero, so the
                // first pass runs every block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set means a pass is pending, for example after setViewModel and before
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 7, so the caller can tell the variable was not
        // applied to this binding.
        boolean variableSet = true;
        // 7: id of the viewModel variable
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.HelperAccountMangerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.HelperAccountMangerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is nonzero against 0xc, 0xd and 0xe, so every view that depends on the view
            // model refreshes. It is zero against 0x8, so the layout manager is not set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration.
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoneState((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoneState(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelNoneState, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // Bit 0x2 selects only the blocks masked with 0xe, so a list change rebinds the
            // adapter without touching the visibility settings or the click handlers.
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
        // The flags are copied and cleared under the lock. Changes that arrive while views are
        // being updated then set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNoneStateViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelNoneStateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNoneStateGetValue = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddAccountOnClickCommand = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegAccountOnClickCommand = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> viewModelNoneState = null;
        com.obbezo.sqwy.ui.main.viewmodel.HelperAccountMangerViewModel viewModel = mViewModel;
        int viewModelNoneStateViewGONEViewVISIBLE1 = 0;

        // 0xf covers all four flags. With a null view model, the three commands stay null and are
        // bound as null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    // read viewModel.addAccountOnClickCommand
                    viewModelAddAccountOnClickCommand = viewModel.addAccountOnClickCommand;
                    // read viewModel.regAccountOnClickCommand
                    viewModelRegAccountOnClickCommand = viewModel.regAccountOnClickCommand;
                }
            // 0xd means noneState, the view model, or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.noneState
                        viewModelNoneState = viewModel.noneState;
                    }
                    // Registration happens on every pass, so when the view model is swapped or
                    // cleared, slot 0 follows the new event or drops the old one.
                    updateLiveDataRegistration(0, viewModelNoneState);


                    if (viewModelNoneState != null) {
                        // read viewModel.noneState.getValue()
                        viewModelNoneStateGetValue = viewModelNoneState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noneState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNoneStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoneStateGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelNoneStateGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noneState.getValue()) ? View.VISIBLE : View.GONE
                    viewModelNoneStateViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNoneStateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noneState.getValue()) ? View.GONE : View.VISIBLE
                    viewModelNoneStateViewGONEViewVISIBLE1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNoneStateGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe means the list, the view model, or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Registering slot 1 makes changes to the list contents call
                    // onChangeViewModelObservableList, which triggers a rebind of the adapter.
                    updateRegistration(1, viewModelObservableList);
            }
        }
        // Only a view model change or a full invalidation (0xc) re-wires the click handlers.
        // noneState and list changes leave them alone.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivMessageBindRoleRecommendNavBack, viewModelBackOnClickCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand) null, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnAddAccount, viewModelAddAccountOnClickCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand) null, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnRegAccount, viewModelRegAccountOnClickCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand) null, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.layoutHelperAccountList.setVisibility(viewModelNoneStateViewGONEViewVISIBLE1);
            this.layoutHelperAccountNone.setVisibility(viewModelNoneStateViewVISIBLEViewGONE);
        }
        // This runs only on the 0x8 bit, which only invalidateAll sets, so the linear layout
        // manager is not set again on a view model swap.
        if ((dirtyFlags & 0x8L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvHelperAccountList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter is rebound with the current item binding and list whenever either one
            // may have changed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvHelperAccountList, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<me.goldze.mvvmhabit.base.MultiItemViewModel>) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noneState
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
