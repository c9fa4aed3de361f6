/*
 * Binds the portrait pendant list screen to a PortraitPendantInfoViewModel. The view model's
 * observable list and item binding feed a RecyclerView laid out as a three-column grid, and an
 * empty view shows instead when the list has no items. Changes reach executeBindings through
 * mDirtyFlags: setViewModel sets 0x2, a change in the registered list sets 0x1, and invalidateAll
 * sets 0x4. Any of these bits makes the list, adapter and visibilities refresh together.
 */
package com.obbezo.sqwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMinePortraitPendantInfoBindingImpl extends FragmentMinePortraitPendantInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views; all three views are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final com.obbezo.sqwy.ui.base.customview.EmptyView mboundView2;

    public FragmentMinePortraitPendantInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 RecyclerView, 2 empty view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMinePortraitPendantInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observable list registered in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (com.obbezo.sqwy.ui.base.customview.EmptyView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvMinePortraitPendent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides passing mask 0x7, bit 0x4 is the only bit that installs the grid layout
                // manager.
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
        // Accepts only variable id 7; other ids return false, and a wrong type for id 7 throws
        // ClassCastException on the cast.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.PortraitPendantInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.PortraitPendantInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the observable list; the unchecked cast relies on that registration.
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        // Field id 0 covers any list change, so adding or removing items sets bit 0x1 and triggers
        // a refresh.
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
            // Bits are taken and cleared under the lock, so changes arriving during the refresh
            // survive to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelObservableList = null;
        int viewModelObservableListSizeInt0 = 0;
        boolean viewModelObservableListSizeInt0M1 = false;
        int viewModelObservableListSizeInt0M1Int8Int0 = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelItemBinding = null;
        com.obbezo.sqwy.ui.main.viewmodel.PortraitPendantInfoViewModel viewModel = mViewModel;
        int viewModelObservableListSizeInt0M1Int81 = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }


                    // Moves the list listener to the current list, dropping the old one when the
                    // view model or its list is replaced; passing null only unregisters.
                    updateRegistration(0, viewModelObservableList);


                    // read ViewModel.observableList.size()
                    viewModelObservableListSizeInt0 = viewModelObservableList != null ? viewModelObservableList.size() : 0;


                    // read ViewModel.observableList.size() > 0
                    viewModelObservableListSizeInt0M1 = viewModelObservableListSizeInt0 > 0;
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelObservableListSizeInt0M1) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewModel.observableList.size() > 0 ? 8 : 0
                    viewModelObservableListSizeInt0M1Int8Int0 = ((viewModelObservableListSizeInt0M1) ? (8) : (0));
                    // read ViewModel.observableList.size() > 0 ? 0 : 8
                    viewModelObservableListSizeInt0M1Int81 = ((viewModelObservableListSizeInt0M1) ? (0) : (8));
            }
        }
        // Example: a list with 3 items gives size > 0, so the empty view gets 8 (GONE) and the
        // RecyclerView gets 0 (VISIBLE). With a null view model or an empty list the values swap
        // and the empty view shows.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(viewModelObservableListSizeInt0M1Int8Int0);
            this.rvMinePortraitPendent.setVisibility(viewModelObservableListSizeInt0M1Int81);
            // The adapter is reset on every list, view model or full change; the optional adapter,
            // item ids, view holder factory and diff config arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvMinePortraitPendent, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        // Only invalidateAll sets 0x4, so the three-column grid manager is installed on the first
        // bind and after explicit invalidation, not when the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvMinePortraitPendent, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): ViewModel.observableList.size() > 0 is false
        flag 4 (0x10L): ViewModel.observableList.size() > 0 is true
        flag 5 (0x20L): ViewModel.observableList.size() > 0 is false
        flag 6 (0x40L): ViewModel.observableList.size() > 0 is true
    flag mapping end*/
}
