/*
 * Renders a settings item: an icon image whose source comes from the view model's gameInfo and
 * whose corner argument comes from radius. It also drives a delete icon whose visibility follows
 * showDelete and whose click runs deleteOnClickCommand. Changes reach the views in two phases:
 * setViewModel and the three change listeners OR a bit into mDirtyFlags under the lock and request
 * a rebind, then executeBindings snapshots and clears the bits and recomputes only the views those
 * bits affect. gameInfo is watched as LiveData in slot 0, showDelete and radius as observables in
 * slots 1 and 2.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBbsSettingMineBindingImpl extends ItemBbsSettingMineBinding {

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
    private final android.widget.ImageView ivItemBbsSettingMineDeleteIcon;

    public ItemBbsSettingMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: index 0 is the root layout, 1 the icon passed up to the
        // superclass, 2 the delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBbsSettingMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three listener slots match the three cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            );
        // The icon field is assigned by the super constructor, so its tag can only be cleared
        // after that call.
        this.ivItemBbsSettingMineIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivItemBbsSettingMineDeleteIcon = (android.widget.ImageView) bindings[2];
        this.ivItemBbsSettingMineDeleteIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites with 0x10 alone; every mask tested in executeBindings contains 0x10,
                // so all three view updates run.
                mDirtyFlags = 0x10L;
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
        // Only variable id 7 is accepted; other ids return false, and a value of another type
        // fails the cast.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.BBSSettingMineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.BBSSettingMineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new view model; every mask includes it, so the icon, the delete
            // visibility and the delete command are all recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds a LiveData registered through updateLiveDataRegistration, unlike
                // the observable fields in slots 1 and 2.
                return onChangeViewModelGameInfo((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.BbsGameInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelShowDelete((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRadius((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGameInfo(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.BbsGameInfo> ViewModelGameInfo, int fieldId) {
        // Only fieldId 0 marks the item dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDelete(androidx.databinding.ObservableBoolean ViewModelShowDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRadius(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRadius, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking and clearing the bits together means a change that lands mid-pass sets new
            // bits and schedules another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        int viewModelShowDeleteViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelShowDelete = null;
        java.lang.String viewModelBbsIcon = null;
        int viewModelRadiusGet = 0;
        com.obbezo.sqwy.entity.BbsGameInfo viewModelGameInfoValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRadius = null;
        boolean viewModelShowDeleteGet = false;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.BbsGameInfo> viewModelGameInfo = null;
        com.obbezo.sqwy.ui.main.viewmodel.BBSSettingMineViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDeleteOnClickCommand = null;
        java.lang.Integer viewModelRadiusGetJavaLangInteger = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                // Mask 0x1d covers gameInfo, radius, view model and invalidate-all, and the icon
                // needs both values. For example, a radius change sets 0x4: 0x4 & 0x1d is 4, so
                // the image is reset, while 0x4 & 0x1a and 0x4 & 0x18 are 0, so the delete icon is
                // untouched.
                if ((dirtyFlags & 0x1dL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.gameInfo
                                viewModelGameInfo = viewModel.gameInfo;
                                // read viewModel.radius
                                viewModelRadius = viewModel.radius;
                            }
                            // Registering with a null source, as when no view model is set,
                            // removes the listener held for a previous view model.
                            updateLiveDataRegistration(0, viewModelGameInfo);
                            updateRegistration(2, viewModelRadius);
                            // read viewModel.gameInfo.getValue()
                            viewModelGameInfoValue = (viewModelGameInfo != null) ? viewModelGameInfo.getValue() : null;

                                if (viewModelRadius != null) {
                                    // read viewModel.radius.get()
                                    viewModelRadiusGetJavaLangInteger = viewModelRadius.get();
                                }


                        // read safeUnbox(viewModel.radius.get())
                        viewModelRadiusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRadiusGetJavaLangInteger);


                        // read (viewModel.gameInfo.getValue() != null)?viewModel.gameInfo.getValue().getBbsIcon():null
                        viewModelBbsIcon = ((viewModelGameInfoValue) != null) ? (viewModelGameInfoValue.getBbsIcon()) : (null);
                }
            // Mask 0x1a covers showDelete, view model and invalidate-all.
            if((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showDelete
                            viewModelShowDelete = viewModel.showDelete;
                        }
                        updateRegistration(1, viewModelShowDelete);

                        if (viewModelShowDelete != null) {
                            // read viewModel.showDelete.get()
                            viewModelShowDeleteGet = viewModelShowDelete.get();
                        }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelShowDeleteGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                        // read (viewModel.showDelete.get())?View.VISIBLE:View.GONE
                        viewModelShowDeleteViewGONEViewVISIBLE = ((viewModelShowDeleteGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // deleteOnClickCommand is a plain field, so it is re-read only under mask 0x18, that
            // is, for a new view model or a full invalidate.
            if((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.deleteOnClickCommand
                            viewModelDeleteOnClickCommand = viewModel.deleteOnClickCommand;
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1dL) != 0) {
            // Passes the icon string, the bg_img_default_rectangle drawable resource, the unboxed
            // radius and false to the image adapter.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivItemBbsSettingMineIcon, viewModelBbsIcon, com.obbezo.sqwy.R.drawable.bg_img_default_rectangle, viewModelRadiusGet, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.ivItemBbsSettingMineDeleteIcon.setVisibility(viewModelShowDeleteViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Here the delete command fills the first command argument and the second is null, the
            // reverse of the title row's sort click binding.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivItemBbsSettingMineDeleteIcon, viewModelDeleteOnClickCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, (java.lang.Boolean)false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.gameInfo
        0x2L: viewModel.showDelete
        0x4L: viewModel.radius
        0x8L: viewModel
        0x10L: invalidate all
        0x20L: viewModel.showDelete is false
        0x40L: viewModel.showDelete is true
    */
}
