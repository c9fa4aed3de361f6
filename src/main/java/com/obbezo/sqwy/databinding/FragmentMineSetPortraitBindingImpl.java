/*
 * Keeps the portrait-setting screen in sync with a MineSetPortraitViewModel through a bit mask of
 * pending changes. setViewModel, invalidateAll and the onChange handlers only set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * the mask, reads only the view-model members whose bits are set, and re-registers listeners on
 * the observables it reads. It then pushes visibilities, click commands, the portrait image and
 * the grid list adapter onto the views. Bits 0x1 to 0x10 match the five observable slots, 0x20 the
 * view model itself and 0x40 a full refresh.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.BR;
import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MineSetPortraitViewModel;

/**
 * Generated Data Binding Implementation
 *
 * @see FragmentMineSetPortraitBinding
 * @see MineSetPortraitViewModel
 */
public class FragmentMineSetPortraitBindingImpl extends FragmentMineSetPortraitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression; layout_set_portrait_nav lands at index 6 of the
     * bindings array, which the constructor casts to the nav RelativeLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_set_portrait_nav, 6);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FragmentMineSetPortraitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a 7-slot array: tagged views at indexes 0
        // to 5 and the id-only nav layout at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMineSetPortraitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange;
        // index 5 is the empty view, 1 the back image, 4 the RecyclerView.
        super(bindingComponent, root, 5
            , (com.obbezo.sqwy.ui.base.customview.EmptyView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the binding tags set on the views during inflation now that each view is held in
        // a field.
        this.evMineListEmpty.setTag(null);
        this.ivSetPortraitNavBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvMinePortrait.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so all views are filled even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough because every branch mask in
                // executeBindings (0x60, 0x64, 0x68, 0x69, 0x72) includes it, and 0x40 is the only
                // bit that installs the grid layout manager.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one written after the last executeBindings took the mask,
            // means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the same id setViewModel passes to notifyPropertyChanged; any other id is ignored
        // and reported back as false.
        if (7 == variableId) {
            setViewModel((MineSetPortraitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MineSetPortraitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 marks the view model reference itself, so the next pass rereads every
            // member, but unlike invalidateAll it does not reapply the layout manager.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isLoadComplete, 1
        // currentPortrait, 2 observableList, 3 isDataEmpty, 4 unCacheEnable; returning true makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadComplete((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPortrait((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDataEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelUnCacheEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadComplete(androidx.databinding.ObservableBoolean ViewModelIsLoadComplete, int fieldId) {
        // Only whole-object notifications (BR._all) mark the bit; a change reported for a specific
        // property id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPortrait(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentPortrait, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDataEmpty(androidx.databinding.ObservableBoolean ViewModelIsDataEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnCacheEnable(androidx.databinding.ObservableBoolean ViewModelUnCacheEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the mask and clears it in one locked step, so a change arriving while views
            // are updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineSetPortraitViewModel viewModel = mViewModel;
        boolean viewModelIsLoadCompleteGet = false;
        boolean viewModelIsDataEmptyGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoadComplete = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnEmptyViewRefresh = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPortrait = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCommitOnClickCommand = null;
        java.lang.String viewModelCurrentPortraitGet = null;
        int viewModelIsLoadCompleteViewModelIsDataEmptyViewGONEViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsDataEmpty = null;
        boolean viewModelUnCacheEnableGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelUnCacheEnable = null;
        int viewModelIsDataEmptyViewVISIBLEViewGONE = 0;
        int viewModelIsDataEmptyViewGONEViewVISIBLE = 0;

        // 0x7f covers all seven input bits; the bits 0x80 to 0x1000 set below live only in this
        // local copy and record which side of each condition was taken.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The three commands are plain fields, not observables, so they are reread only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onEmptyViewRefresh
                        viewModelOnEmptyViewRefresh = viewModel.onEmptyViewRefresh;
                        // read viewModel.backOnClickCommand
                        viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                        // read viewModel.commitOnClickCommand
                        viewModelCommitOnClickCommand = viewModel.commitOnClickCommand;
                    }
            }
            // 0x69 is view model, full refresh, isDataEmpty and isLoadComplete: the combined
            // visibility depends on both booleans, so a change in either recomputes it.
            if ((dirtyFlags & 0x69L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadComplete
                        viewModelIsLoadComplete = viewModel.isLoadComplete;
                    }
                    // Moves the slot 0 listener to the current observable, dropping any listener
                    // on a previous view model's field; a null value just removes the
                    // registration.
                    updateRegistration(0, viewModelIsLoadComplete);


                    if (viewModelIsLoadComplete != null) {
                        // read viewModel.isLoadComplete.get()
                        viewModelIsLoadCompleteGet = viewModelIsLoadComplete.get();
                    }
                // Bit 0x100 means loading has completed and gates the second read of isDataEmpty
                // below; 0x80 records the false case.
                if((dirtyFlags & 0x69L) != 0) {
                    if(viewModelIsLoadCompleteGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // The item binding and list go to the adapter together, so both are reread when either
            // the list slot or the view model changes.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(2, viewModelObservableList);
            }
            // currentPortrait and unCacheEnable feed the same setImageUri call, so a change in
            // either (0x2 or 0x10) rereads both.
            if ((dirtyFlags & 0x72L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPortrait
                        viewModelCurrentPortrait = viewModel.currentPortrait;
                        // read viewModel.unCacheEnable
                        viewModelUnCacheEnable = viewModel.unCacheEnable;
                    }
                    updateRegistration(1, viewModelCurrentPortrait);
                    updateRegistration(4, viewModelUnCacheEnable);


                    if (viewModelCurrentPortrait != null) {
                        // read viewModel.currentPortrait.get()
                        viewModelCurrentPortraitGet = viewModelCurrentPortrait.get();
                    }
                    if (viewModelUnCacheEnable != null) {
                        // read viewModel.unCacheEnable.get()
                        viewModelUnCacheEnableGet = viewModelUnCacheEnable.get();
                    }
            }
            // A null view model or null field leaves viewModelIsDataEmptyGet false, which hides
            // the empty view.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDataEmpty
                        viewModelIsDataEmpty = viewModel.isDataEmpty;
                    }
                    updateRegistration(3, viewModelIsDataEmpty);


                    if (viewModelIsDataEmpty != null) {
                        // read viewModel.isDataEmpty.get()
                        viewModelIsDataEmptyGet = viewModelIsDataEmpty.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsDataEmptyGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Runs only when isLoadComplete was true in this pass; 0x1000 and 0x800 record the
                // isDataEmpty outcome for that case.
                if((dirtyFlags & 0x100L) != 0) {
                    if(viewModelIsDataEmptyGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isDataEmpty.get() ? View.VISIBLE : View.GONE
                    viewModelIsDataEmptyViewVISIBLEViewGONE = ((viewModelIsDataEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // isDataEmpty is only needed for the list views once loading has completed
        if ((dirtyFlags & 0x100L) != 0) {

                // Rereads and re-registers isDataEmpty even when the 0x68 block was skipped: if
                // isLoadComplete alone turns true, dirtyFlags is 0x1, so only this block supplies
                // the value for the inverse visibility below.
                if (viewModel != null) {
                    // read viewModel.isDataEmpty
                    viewModelIsDataEmpty = viewModel.isDataEmpty;
                }
                updateRegistration(3, viewModelIsDataEmpty);


                if (viewModelIsDataEmpty != null) {
                    // read viewModel.isDataEmpty.get()
                    viewModelIsDataEmptyGet = viewModelIsDataEmpty.get();
                }
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelIsDataEmptyGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(viewModelIsDataEmptyGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.isDataEmpty.get() ? View.GONE : View.VISIBLE
                viewModelIsDataEmptyViewGONEViewVISIBLE = ((viewModelIsDataEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: isLoadComplete true and isDataEmpty false give VISIBLE; isLoadComplete false
        // gives GONE whatever isDataEmpty is, so the unset inverse value is never used then.
        if ((dirtyFlags & 0x69L) != 0) {

                // read viewModel.isLoadComplete.get() ? (viewModel.isDataEmpty.get() ? View.GONE : View.VISIBLE) : View.GONE
                viewModelIsLoadCompleteViewModelIsDataEmptyViewGONEViewVISIBLEViewGONE = ((viewModelIsLoadCompleteGet) ? (viewModelIsDataEmptyViewGONEViewVISIBLE) : (android.view.View.GONE));
        }
        // The empty view is the inverse of the list: visible exactly when isDataEmpty is true,
        // regardless of isLoadComplete.
        if ((dirtyFlags & 0x68L) != 0) {

            this.evMineListEmpty.setVisibility(viewModelIsDataEmptyViewVISIBLEViewGONE);
        }
        // The empty view's refresh listener, the back arrow and the commit TextView (mboundView2)
        // get their commands here; with a null view model all three receive null.
        if ((dirtyFlags & 0x60L) != 0) {

            com.obbezo.sqwy.ui.base.customview.EVViewAdapter.onRefreshListener(this.evMineListEmpty, viewModelOnEmptyViewRefresh);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSetPortraitNavBack, viewModelBackOnClickCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, (java.lang.Boolean)false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelCommitOnClickCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, (java.lang.Boolean)false);
        }
        // The commit text, the portrait image and the list share one visibility, so they appear
        // together only after a load that produced data.
        if ((dirtyFlags & 0x69L) != 0) {

            this.mboundView2.setVisibility(viewModelIsLoadCompleteViewModelIsDataEmptyViewGONEViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelIsLoadCompleteViewModelIsDataEmptyViewGONEViewVISIBLEViewGONE);
            this.rvMinePortrait.setVisibility(viewModelIsLoadCompleteViewModelIsDataEmptyViewGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            // Passes the portrait string and the unCacheEnable flag with two zero arguments; a
            // null view model gives a null string and false.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView3, viewModelCurrentPortraitGet, 0, 0, viewModelUnCacheEnableGet);
        }
        // Applied only on full invalidation, so replacing the view model keeps the existing
        // grid(4) layout manager.
        if ((dirtyFlags & 0x40L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvMinePortrait, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The remaining adapter, item-id, view-holder-factory and differ-config arguments are
            // passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvMinePortrait, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.MultiItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super me.goldze.mvvmhabit.base.MultiItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<me.goldze.mvvmhabit.base.MultiItemViewModel>)null);
        }
    }

}
