/*
 * Binds a single text row of a list dialog to a ListDialogItemViewModel: the text comes from the
 * observable itemInfo field, and a click on the same text view runs the view model's itemClick
 * command. Bit 0x1 marks itemInfo, 0x2 the view model and 0x4 full invalidation. executeBindings
 * consumes them, rewriting the text for any of the three bits and the click command only for 0x2
 * or 0x4.
 */
package com.obbezo.sqwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemListDialogBindingImpl extends ItemListDialogBinding {

    /**
     * No included layouts or ID lookups; the one view is found by its binding tag.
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
    private final android.widget.TextView titleText;

    public ItemListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is tracked: itemInfo, as local field 0.
        super(bindingComponent, root, 1
            );
        // Slot 0 is the only mapped view, and it carries both the text and the click.
        this.titleText = (android.widget.TextView) bindings[0];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks, 0x7 and 0x6, so it refreshes the text and the click
                // command.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted; other ids return false and change nothing.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.ListDialogItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.ListDialogItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 rebinds both the itemInfo listener and the command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelItemInfo, int fieldId) {
        // Only the whole-value change, field id 0, marks itemInfo dirty with bit 0x1.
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
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock keeps changes made during this pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemInfoGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        com.obbezo.sqwy.ui.main.viewmodel.ListDialogItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemInfo = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemInfo
                    viewModelItemInfo = viewModel.itemInfo;
                    // The command is re-read only when the view model was replaced or everything
                    // was invalidated. Example: after itemInfo.set alone the flags are 0x1, so the
                    // text updates and the click listener stays as it was.
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
                }
                // Moves the listener to the current itemInfo; with a null view model the null
                // argument drops the old listener.
                updateRegistration(0, viewModelItemInfo);


                if (viewModelItemInfo != null) {
                    // read viewModel.itemInfo.get()
                    viewModelItemInfoGet = viewModelItemInfo.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or an unset itemInfo leaves null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelItemInfoGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The item click is bound to the same text view that shows the text; a null view model
            // passes a null command.
            ViewAdapter.onClickCommand(this.titleText, viewModelItemClick, (me.goldze.mvvmhabit.binding.command.BindingCommand) null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
