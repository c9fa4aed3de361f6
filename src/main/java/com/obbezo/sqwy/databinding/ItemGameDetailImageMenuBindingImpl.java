/*
 * Binds one image tile to a MainGameDetailRecycleMenuViewModel. The image view loads the view
 * model's image string with its radius value and forwards taps to imageClickCommand.
 * observableFieldImage and radius are observed in slots 0 and 1. Their changes, a new view model
 * or invalidateAll only set bits in mDirtyFlags. executeBindings takes and clears those bits,
 * reloads the image on any bit, and rebinds the click only when the view model is replaced or
 * everything is invalidated.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGameDetailImageMenuBindingImpl extends ItemGameDetailImageMenuBinding {

    /**
     * Both null: there are no included layouts and no id-only views, so both views are found
     * through binding tags.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemGameDetailImageMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 2 tagged views: slot 0 is the root layout and slot 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGameDetailImageMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single bit 0x8, which both masks in
        // executeBindings contain, so the first pass binds image and click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are overwritten, not kept, since 0x8 already selects every update.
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
        // Only variable id 7 is handled; other ids return false with no change.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MainGameDetailRecycleMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MainGameDetailRecycleMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model and lies inside both the 0xf image mask and the 0xc click
            // mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is observableFieldImage and slot 1 is radius, matching the updateRegistration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableFieldImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRadius((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableFieldImage(androidx.databinding.ObservableField<java.lang.String> ViewModelObservableFieldImage, int fieldId) {
        // Only a whole-value change (id 0) marks the bit and returns true so a rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRadius(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRadius, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 for radius falls under the 0xf image mask, so a radius change reloads
                    // the image too.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelObservableFieldImage = null;
        java.lang.String viewModelObservableFieldImageGet = null;
        com.obbezo.sqwy.ui.main.viewmodel.MainGameDetailRecycleMenuViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRadius = null;
        java.lang.Integer viewModelRadiusGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelImageClickCommand = null;
        int viewModelRadiusGetUnboxed = 0;

        synchronized(this) {
            // Snapshot and reset happen under the lock so a change arriving mid-bind is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Image and radius are read together whenever any bit is set, so a change to either one
        // reloads the image with both current values.
        if ((dirtyFlags & 0xfL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.observableFieldImage
                        viewModelObservableFieldImage = viewModel.observableFieldImage;
                        // read ViewModel.radius
                        viewModelRadius = viewModel.radius;
                    }
                    // Both registrations are refreshed each pass, moving listeners to the current
                    // view model's fields and dropping them when the view model is null.
                    updateRegistration(0, viewModelObservableFieldImage);
                    updateRegistration(1, viewModelRadius);


                    if (viewModelObservableFieldImage != null) {
                        // read ViewModel.observableFieldImage.get()
                        viewModelObservableFieldImageGet = viewModelObservableFieldImage.get();
                    }


                    // A null radius field or a null stored Integer leaves viewModelRadiusGet null,
                    // which the unboxing step below turns into 0 instead of throwing.
                    if (viewModelRadius != null) {
                        // read ViewModel.radius.get()
                        viewModelRadiusGet = viewModelRadius.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.radius.get())
                    viewModelRadiusGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRadiusGet);
            // 0xc = view model 0x4 + invalidate 0x8, so an image or radius change alone (0x1 or
            // 0x2) does not reread the click command.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.imageClickCommand
                        viewModelImageClickCommand = viewModel.imageClickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: with an image string set and radius holding 8, that string and 8 are
            // passed; with no view model, null and 0 are passed.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelObservableFieldImageGet, 0, viewModelRadiusGetUnboxed, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The click is bound on the image view, not on the root layout.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelImageClickCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, (boolean)false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.observableFieldImage
        flag 1 (0x2L): ViewModel.radius
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
