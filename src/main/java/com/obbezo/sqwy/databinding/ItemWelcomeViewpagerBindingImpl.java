/*
 * Shows the bitmap held by a WelcomeViewPagerItemViewModel in the ImageView of a FrameLayout root.
 * bitmapSoftReference is an ObservableField of SoftReference<Bitmap>. executeBindings registers it
 * as local field 0, so a set() on it reaches onFieldChange, which marks flag 0x1 for the next
 * pass. setViewModel sets 0x2 and invalidateAll sets 0x4. Any of the three makes executeBindings
 * unwrap the field, then the reference, and pass the bitmap to setImageBitmap. If any step in that
 * chain is missing, null is passed instead.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWelcomeViewpagerBindingImpl extends ItemWelcomeViewpagerBinding {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemWelcomeViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root FrameLayout and index 1 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWelcomeViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for bitmapSoftReference.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x7 mask, forcing the whole chain to be re-read.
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
        // A non-matching object for id 7 fails the cast with ClassCastException. Any other id
        // returns false.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.WelcomeViewPagerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.WelcomeViewPagerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 also passes the 0x7 mask, so a new view model re-registers slot 0 on its own
            // field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBitmapSoftReference((androidx.databinding.ObservableField<java.lang.ref.SoftReference<android.graphics.Bitmap>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBitmapSoftReference(androidx.databinding.ObservableField<java.lang.ref.SoftReference<android.graphics.Bitmap>> ViewModelBitmapSoftReference, int fieldId) {
        // ObservableField.set reports through notifyChange, which arrives here as BR._all. Other
        // ids do not dirty the binding.
        if (fieldId == com.obbezo.sqwy.BR._all) {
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
            // Taking and clearing the flags under the lock keeps changes made during binding for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.ref.SoftReference<android.graphics.Bitmap> viewModelBitmapSoftReferenceGet = null;
        androidx.databinding.ObservableField<java.lang.ref.SoftReference<android.graphics.Bitmap>> viewModelBitmapSoftReference = null;
        android.graphics.Bitmap viewModelBitmapSoftReferenceGetGet = null;
        com.obbezo.sqwy.ui.main.viewmodel.WelcomeViewPagerItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bitmapSoftReference
                    viewModelBitmapSoftReference = viewModel.bitmapSoftReference;
                }
                // Moves the listener onto the current field object, or drops it when that object
                // is null, so a replaced view model's field no longer rebinds this view.
                updateRegistration(0, viewModelBitmapSoftReference);


                if (viewModelBitmapSoftReference != null) {
                    // read viewModel.bitmapSoftReference.get()
                    viewModelBitmapSoftReferenceGet = viewModelBitmapSoftReference.get();
                }


                // The garbage collector may have cleared the SoftReference. In that case get()
                // returns null and the image is set to null.
                if (viewModelBitmapSoftReferenceGet != null) {
                    // read viewModel.bitmapSoftReference.get().get()
                    viewModelBitmapSoftReferenceGetGet = viewModelBitmapSoftReferenceGet.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setImageBitmap(viewModelBitmapSoftReferenceGetGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bitmapSoftReference
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
