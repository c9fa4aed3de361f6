/*
 * Binds a list-menu item's view model to a row made of a LinearLayout and one TextView. The text
 * shows the name of an IdNameInfo held in an observable field, the background comes from an
 * observable Drawable field, and a click runs the view model's itemClick command. Setting the view
 * model, or a change in either observed field, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the object lock and re-reads and applies
 * only the values whose masks match. invalidateAll sets the one bit that every mask contains, so
 * the first pass after construction refreshes everything.
 */
package com.obbezo.sqwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.BR;

public class ItemListMenuDialogMsgTypeBindingImpl extends ItemListMenuDialogMsgTypeBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views with ids, so
     * views are reached only through their binding tags, which the constructor then clears with
     * setTag(null).
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemListMenuDialogMsgTypeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: bindings[0] is the LinearLayout root and bindings[1] is the
        // TextView that gets the text, background and click.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListMenuDialogMsgTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: slot 0 holds viewModel.textBgColor and slot 1 holds
        // viewModel.menuInfoList, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the views are stored, so the first binding pass can write to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x8 is inside the 0xc, 0xd and 0xe masks, so the next
            // pass re-reads the click command, the background and the text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed. This layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the same id setViewModel passes to notifyPropertyChanged. Other ids return
        // false, telling the caller this layout has no such variable.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.ListMenuMsgTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.ListMenuMsgTypeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in all three masks, so a new or null view model refreshes every bound
            // value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextBgColor((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelMenuInfoList((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.IdNameInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextBgColor(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelTextBgColor, int fieldId) {
        // Only a BR._all notification marks the background dirty. A notification for any other
        // property id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenuInfoList(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.IdNameInfo> ViewModelMenuInfoList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obbezo.sqwy.ui.main.viewmodel.ListMenuMsgTypeItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.obbezo.sqwy.entity.IdNameInfo> viewModelMenuInfoList = null;
        java.lang.String viewModelMenuInfoListName = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelTextBgColor = null;
        android.graphics.drawable.Drawable viewModelTextBgColorGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        com.obbezo.sqwy.entity.IdNameInfo viewModelMenuInfoListGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
                }
                // Mask 0xd covers the background bit, the view model bit and the invalidate bit.
                // For example, if only textBgColor changed, the flags are 0x1: 0x1 & 0xd is
                // non-zero, but 0x1 & 0xe and 0x1 & 0xc are zero, so only the background is
                // reapplied.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textBgColor
                            viewModelTextBgColor = viewModel.textBgColor;
                        }
                        // Registration runs even when the field is null, so the slot always tracks
                        // the current view model's field and drops the listener on an old one.
                        updateRegistration(0, viewModelTextBgColor);


                        if (viewModelTextBgColor != null) {
                            // read viewModel.textBgColor.get()
                            viewModelTextBgColorGet = viewModelTextBgColor.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.menuInfoList
                            viewModelMenuInfoList = viewModel.menuInfoList;
                        }
                        updateRegistration(1, viewModelMenuInfoList);


                        // A null field, a null value or a null name all leave the text null, and
                        // setText is then called with null.
                        if (viewModelMenuInfoList != null) {
                            // read viewModel.menuInfoList.get()
                            viewModelMenuInfoListGet = viewModelMenuInfoList.get();
                        }


                        if (viewModelMenuInfoListGet != null) {
                            // read viewModel.menuInfoList.get().getName()
                            viewModelMenuInfoListName = viewModelMenuInfoListGet.getName();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null Drawable reaches setBackground when the view model or its field is absent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelTextBgColorGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMenuInfoListName);
        }
        // Reapplied only under 0xc, so a change in textBgColor or menuInfoList alone never touches
        // the click handler.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelItemClick, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textBgColor
        flag 1 (0x2L): viewModel.menuInfoList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
