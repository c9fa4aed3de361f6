/*
 * Renders a title row from a view model: a title text, a sort label, and a sort container whose
 * visibility and click command follow the view model. setViewModel and the observable-field
 * listeners only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits in one step, re-reads just the view-model
 * members the bits cover, re-registers the two observable fields in slots 0 and 1, and writes the
 * results to the views. Views are mapped and cached in the constructor before invalidateAll
 * schedules the first full bind.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBbsInfoTitleListBindingImpl extends ItemBbsInfoTitleListBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemBbsInfoTitleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for four tagged views and returns them in an array indexed 0
        // to 3, which the private constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBbsInfoTitleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two listener slots, used as slot 0 for sortType and slot 1 for title in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so the pass sees only 0x8, which every mask
                // in executeBindings contains, and all views are refreshed.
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
        // Only variable id 7 is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.BBSInfoListTitleRecycleMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.BBSInfoListTitleRecycleMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model, so the next pass re-reads every member and moves the
            // field registrations onto the new object's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSortType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSortType(androidx.databinding.ObservableField<java.lang.String> ViewModelSortType, int fieldId) {
        // Only fieldId 0 counts as a change of the field's value; other ids return false and mark
        // nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSortTypeGet = null;
        java.lang.String viewModelTitleGet = null;
        com.obbezo.sqwy.ui.main.viewmodel.BBSInfoListTitleRecycleMenuViewModel viewModel = mViewModel;
        boolean viewModelIsShowSort = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSortType = null;
        int viewModelIsShowSortViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShowBbsSortDialogOnClickCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is sortType, view model or invalidate-all. For example, a title change
            // alone sets 0x2: 0x2 & 0xd is 0 so this block is skipped, while 0x2 & 0xe is 2 so
            // only the title is re-read and set.
            if((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.sortType
                    viewModelSortType = viewModel.sortType;
                }
                // Registering even when the field is null drops any listener still held on a
                // previous view model's field.
                updateRegistration(0, viewModelSortType);
                if (viewModelSortType != null) {
                    // read viewModel.sortType.get()
                    viewModelSortTypeGet = viewModelSortType.get();
                }
            }
            // isShowSort is a plain method, not an observable, so it is re-read only when the view
            // model is replaced or everything is invalidated.
            if((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showBbsSortDialogOnClickCommand
                    viewModelShowBbsSortDialogOnClickCommand = viewModel.showBbsSortDialogOnClickCommand;
                    // read viewModel.isShowSort
                    viewModelIsShowSort = viewModel.isShowSort();
                }
                if(viewModelIsShowSort) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                    // read (viewModel.isShowSort)?View.VISIBLE:View.GONE
                    viewModelIsShowSortViewGONEViewVISIBLE = ((viewModelIsShowSort) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);
                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // With a null view model or field the title string stays null and is passed to setText
            // as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setVisibility(viewModelIsShowSortViewGONEViewVISIBLE);
            // The sort-dialog command goes in the second command argument with the first left
            // null; with no view model both are null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, viewModelShowBbsSortDialogOnClickCommand, (java.lang.Boolean)false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSortTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.sortType
        0x2L: viewModel.title
        0x4L: viewModel
        0x8L: invalidate all
        0x10L: viewModel.isShowSort is false
        0x20L: viewModel.isShowSort is true
    */
}
