/*
 * Binds LaunchAdViewModel to the launch-ad layout: the ad image URL goes into one ImageView, two
 * click commands go onto a View and a TextView, and the skip label goes into that TextView.
 * Setters and observable-field callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears the flags and re-reads just the groups whose mask
 * matches. updateRegistration keeps listeners on the current view model's adImage and skipLabel
 * fields, so later set calls on those fields flow back in through onFieldChange.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;

public class ActivityLaunchAdBindingImpl extends ActivityLaunchAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The single id-mapped view goes to slot 4; slots 0 to 3 are filled from the binding tags
        // on the root and the three bound views.
        sViewsWithIds.put(R.id.img_ad_stub_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityLaunchAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once into a 5-slot array, and the private constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLaunchAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields can hold listeners: slot 0 for adImage and slot 1 for skipLabel,
        // matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask in executeBindings, so one call rebinds the image, the
                // click commands and the label.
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
        // 7 is the view-model variable id; any other id leaves the binding untouched and returns
        // false.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.LaunchAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.LaunchAdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in every mask, so swapping the view model re-reads all of its properties
            // and re-registers both field listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSkipLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdImage(androidx.databinding.ObservableField<java.lang.String> ViewModelAdImage, int fieldId) {
        // fieldId 0 signals a change to the field's whole value; other property ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkipLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelSkipLabel, int fieldId) {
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
            // Snapshotting and clearing under the lock means a change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAdImageGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSkipOnClickCommand = null;
        java.lang.String viewModelSkipLabelGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAdImgOnClickCommand = null;
        com.obbezo.sqwy.ui.main.viewmodel.LaunchAdViewModel viewModel = mViewModel;

        // Masks: 0xd is adImage, view model and all; 0xc is view model and all; 0xe is skipLabel,
        // view model and all. Example: skipLabel.set alone sets 0x2, so only the 0xe blocks run,
        // and only the TextView's text changes.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelAdImage = null;
                    if (viewModel != null) {
                        // read ViewModel.adImage
                        viewModelAdImage = viewModel.adImage;
                    }
                    // Moves listener slot 0 to the current adImage field and drops any listener
                    // left on a previous field; a null field just unregisters.
                    updateRegistration(0, viewModelAdImage);

                    if (viewModelAdImage != null) {
                        viewModelAdImageGet = viewModelAdImage.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    // The commands are plain fields with no listener, so they are re-read only
                    // when the view model itself is replaced or everything is invalidated.
                    if (viewModel != null) {
                        // read ViewModel.skipOnClickCommand
                        viewModelSkipOnClickCommand = viewModel.skipOnClickCommand;
                        // read ViewModel.adImgOnClickCommand
                        viewModelAdImgOnClickCommand = viewModel.adImgOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelSkipLabel = null;
                    if (viewModel != null) {
                        // read ViewModel.skipLabel
                        viewModelSkipLabel = viewModel.skipLabel;
                    }
                    updateRegistration(1, viewModelSkipLabel);

                    if (viewModelSkipLabel != null) {
                        viewModelSkipLabelGet = viewModelSkipLabel.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // viewModelAdImageGet is still null here when the view model or its adImage field is
            // null, and it is passed on as is.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelAdImageGet, 0, 0, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // mboundView2 gets the ad-image command and mboundView3 the skip command; both are
            // rebound together under the same 0xc mask.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelAdImgOnClickCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelSkipOnClickCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSkipLabelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adImage
        flag 1 (0x2L): viewModel.skipLabel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
