/*
 * Binds one portrait item layout to a MinePortraitItemViewModel. The root FrameLayout forwards
 * clicks to the view model's itemClick command. One ImageView is shown only while isSelected is
 * true, and the other loads the image at the portrait data's URL. Pending work is kept as bits in
 * mDirtyFlags, which setViewModel, invalidateAll and the onFieldChange callbacks set before a
 * rebind is requested. executeBindings then takes a copy of the bits, clears them under the object
 * lock, and updates only the views whose mask matches. The slot numbers given to
 * updateRegistration (0 for portraitData, 1 for isSelected) must match the cases in onFieldChange.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMainMinePortraitBindingImpl extends ItemMainMinePortraitBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings only needs the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id alone; all three bound views come from their binding
     * index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Views at indexes 0, 1 and 2 of the array that mapBindings returns; each cast below must
     * match the view type at that index.
     */
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView2;

    public ItemMainMinePortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the number of bound views mapBindings collects, and it must cover every
        // index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMainMinePortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observable slots, one for portraitData (slot 0) and one for
        // isSelected (slot 1).
        super(bindingComponent, root, 2
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag that mapBindings used to find the view leaves the view's tag free for
        // other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view to this binding so that later bind lookups on the same root find
        // this instance.
        setRootTag(root);
        // Schedules a first full bind, so the views get their default state (selection view GONE,
        // null image URL) even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is inside every mask used by executeBindings (0xd, 0xe and 0xc), so
                // the next pass rebinds all views. For example, 0x8 & 0xd = 0x8, which is
                // non-zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value mDirtyFlags holds before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the viewModel variable, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, which means this layout does not bind
        // that variable.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MinePortraitItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MinePortraitItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) falls in masks 0xd, 0xe and 0xc, so replacing the view model refreshes
            // the image, the selection view and the click command together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and a true result makes the base
        // class schedule a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPortraitData((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.PortraitData>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPortraitData(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.PortraitData> ViewModelPortraitData, int fieldId) {
        // Only a whole-object change (BR._all) is handled. Flag 0 (0x1) matches mask 0xd only, so
        // only the portrait image is rebound.
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    // Flag 1 (0x2) matches mask 0xe only, so only the selection view's visibility
                    // is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them under the lock means a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPortraitDataUrl = null;
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;
        int boolVM2Visibi = 0;
        com.obbezo.sqwy.entity.PortraitData viewModelPortraitDataGet = null;
        com.obbezo.sqwy.ui.main.viewmodel.MinePortraitItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.obbezo.sqwy.entity.PortraitData> viewModelPortraitData = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        boolean viewModelIsSelectedGet = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd covers flags 0, 2 and 3. For example, after only setViewModel the flags are
            // 0x4, and 0x4 & 0xd = 0x4, so the URL is read again.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.portraitData
                    viewModelPortraitData = viewModel.portraitData;
                }
                // Registration runs even when the field is null, so a replaced or null view model
                // stops listening to the old portraitData observable.
                updateRegistration(0, viewModelPortraitData);

                if (viewModelPortraitData != null) {
                    // read viewModel.portraitData.get()
                    viewModelPortraitDataGet = viewModelPortraitData.get();
                }


                // If the view model, its observable or the PortraitData is null, the URL stays
                // null and setImageUri receives null.
                if (viewModelPortraitDataGet != null) {
                    // read viewModel.portraitData.get().url
                    viewModelPortraitDataUrl = viewModelPortraitDataGet.getUrl();
                }
            }
            // Mask 0xe covers flags 1, 2 and 3. The selection branch runs when isSelected changes,
            // when the view model is replaced, or on a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected;
                }
                // Slot 1 must match case 1 in onFieldChange, otherwise isSelected changes would
                // reach the wrong handler.
                updateRegistration(1, viewModelIsSelected);

                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected.get()
                    viewModelIsSelectedGet = viewModelIsSelected.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsSelectedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isSelected.get() ? View.VISIBLE : View.GONE
                boolVM2Visibi = (viewModelIsSelectedGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // itemClick is a plain field, not an observable, so it is rebound only when flag 2 or 3 is
        // set. A selection toggle (0x2 & 0xc = 0) leaves the click binding alone.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }


                // read ViewAdapter.onClickCommand(mboundView0, viewModel.itemClick, null, false)
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, null, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // VISIBLE when isSelected reads true. When it reads false, or when the view model or
            // its field is null, the value stays false and the view is GONE.
            this.mboundView1.setVisibility(boolVM2Visibi);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask that computed the URL, so the value passed here is always fresh
            // from this pass.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewModelPortraitDataUrl, 0, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.portraitData
        flag 1 (0x2L): viewModel.isSelected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isSelected.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isSelected.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
