/*
 * Binds a LoginUserPopDialogViewModel to the account list. The view model's
 * observableLoginUserList and itemLoginUserListBinding feed the RecyclerView adapter. mDirtyFlags
 * records what changed: 0x1 when the registered list reports a whole change, 0x2 when a view model
 * is set, and 0x4 on full invalidation. executeBindings reads and clears those bits under the
 * lock, then refreshes the adapter for any bit. Animator and layout-manager setup run only when
 * 0x4 is set, which the constructor's invalidateAll guarantees on the first pass.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.BR;

public class DialogLoginUsersListBindingImpl extends DialogLoginUsersListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogLoginUsersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views: the LinearLayout root at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogLoginUsersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 matches the single observable slot, slot 0, that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Removes the tags used to find views during mapping, which are no longer needed once the
        // fields hold the views.
        this.lvAccountList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value so that only the full-invalidation bit
                // remains pending.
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
        // Only id 7 is recognised; any other id returns false without touching the view model.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.LoginUserPopDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.LoginUserPopDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners with id 7, matching the id that setVariable routes here.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the list registered in executeBindings, so any other slot returns
                // false.
                return onChangeViewModelObservableLoginUserList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableLoginUserList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservableLoginUserList, int fieldId) {
        // Only BR._all counts as a change; other field ids leave the flags alone and return false.
        if (fieldId == BR._all) {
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
        // Taking a snapshot and zeroing under the lock keeps changes that arrive during binding
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obbezo.sqwy.ui.main.viewmodel.LoginUserPopDialogViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelObservableLoginUserList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemLoginUserListBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves both the list and the item binding null; they are still
                // registered and handed to the adapter.
                if (viewModel != null) {
                    // read viewModel.observableLoginUserList
                    viewModelObservableLoginUserList = viewModel.observableLoginUserList;
                    // read viewModel.itemLoginUserListBinding
                    viewModelItemLoginUserListBinding = viewModel.itemLoginUserListBinding;
                }
                // Registering the current list in slot 0 detaches the listener from any list bound
                // earlier.
                updateRegistration(0, viewModelObservableLoginUserList);
        }
        // For example, a later setViewModel leaves dirtyFlags at 0x2, which skips this block, so
        // the animator and layout manager are set only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            // Passing a null animator turns off RecyclerView item animations for the account list.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.lvAccountList, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.lvAccountList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, so a list change, a new view model, or a full
            // invalidation each rebinds the adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.lvAccountList, viewModelItemLoginUserListBinding, viewModelObservableLoginUserList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableLoginUserList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
