/*
 * Binds one recommend row. It fills an image view from the model's game info icon with a corner
 * radius, fills a text view with the game name, and gives another text view the model's add
 * command. Two model fields are watched: gameInfo as LiveData in slot 0 and radius as an
 * ObservableField in slot 1. Their changes, a new model and invalidateAll each set one bit of
 * mDirtyFlags. executeBindings reads and clears those bits together and refreshes only the views
 * whose mask overlaps them.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBbsSettingRecommendBindingImpl extends ItemBbsSettingRecommendBinding {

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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemBbsSettingRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped. Index 1, the icon image, goes to the superclass constructor; the
        // other three are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBbsSettingRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        this.ivBbsSettingRecommendIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones starting value is narrowed to 0x8, the full-rebind bit. It lies
                // inside the 0xf, 0xd and 0xc masks, so the first pass sets the icon, the name and
                // the add command.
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
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.BBSSettingRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.BBSSettingRecommendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new model and, like 0x8, lies inside every mask in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds a LiveData, which only reports changes once the binding has a
                // lifecycle owner.
                return onChangeViewModelGameInfo((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.BbsGameInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelRadius((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGameInfo(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.BbsGameInfo> ViewModelGameInfo, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    // Example: a new gameInfo value sets 0x1. 0x1 & 0xd is 1, so both the icon and
                    // the name are rebound, while 0x1 & 0xc is 0 and the add command stays.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRadius(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRadius, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    // Example: a radius change sets 0x2. 0x2 & 0xf is 2, so setImageUri runs
                    // again, but 0x2 & 0xd and 0x2 & 0xc are both 0, so the name and the command
                    // are untouched.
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
            dirtyFlags = mDirtyFlags;
            // Copy and reset happen under the lock, so changes that arrive during the pass raise
            // fresh bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGameInfoGetValueBbsIcon = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.BbsGameInfo> viewModelGameInfo = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRadius = null;
        java.lang.Integer viewModelRadiusGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRadiusGet = 0;
        java.lang.String viewModelGameInfoGetValueGameName = null;
        com.obbezo.sqwy.entity.BbsGameInfo viewModelGameInfoGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddOnClickCommand = null;
        com.obbezo.sqwy.ui.main.viewmodel.BBSSettingRecommendViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameInfo
                        viewModelGameInfo = viewModel.gameInfo;
                        // read viewModel.radius
                        viewModelRadius = viewModel.radius;
                    }
                    // LiveData and ObservableField use different registration calls. Each call
                    // re-points its slot at the model's current object, and null clears the slot.
                    updateLiveDataRegistration(0, viewModelGameInfo);
                    updateRegistration(1, viewModelRadius);


                    if (viewModelGameInfo != null) {
                        // read viewModel.gameInfo.getValue()
                        viewModelGameInfoGetValue = viewModelGameInfo.getValue();
                    }
                    // A null model or field leaves viewModelRadiusGet null, and safeUnbox then
                    // turns it into 0, so the image is loaded with radius 0.
                    if (viewModelRadius != null) {
                        // read viewModel.radius.get()
                        viewModelRadiusGet = viewModelRadius.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.radius.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRadiusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRadiusGet);
                    if (viewModelGameInfoGetValue != null) {
                        // read viewModel.gameInfo.getValue().bbsIcon
                        viewModelGameInfoGetValueBbsIcon = viewModelGameInfoGetValue.getBbsIcon();
                    }
                // The game name is read only when a bit in 0xd is set (game info, model or full
                // rebind), which matches the guard on its setText.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModelGameInfoGetValue != null) {
                            // read viewModel.gameInfo.getValue().gameName
                            viewModelGameInfoGetValueGameName = viewModelGameInfoGetValue.getGameName();
                        }
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addOnClickCommand
                        viewModelAddOnClickCommand = viewModel.addOnClickCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on any dirty bit. It passes the icon string (null when the model, gameInfo or
            // its value is null), R.drawable.bg_img_default_rectangle and the unboxed radius.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivBbsSettingRecommendIcon, viewModelGameInfoGetValueBbsIcon, com.obbezo.sqwy.R.drawable.bg_img_default_rectangle, androidxDatabindingViewDataBindingSafeUnboxViewModelRadiusGet, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGameInfoGetValueGameName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only for 0x4 or 0x8, so neither field change re-attaches the add command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelAddOnClickCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gameInfo
        flag 1 (0x2L): viewModel.radius
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
