/*
 * Binds one banner item, a single ImageView, to a BannerImageViewModel. It loads the image of the
 * current bbsFlowDetail with the view model's corner radius and wires the item click command. A
 * change to either LiveData, or to the view model reference, sets a bit in mDirtyFlags and
 * schedules a rebind. executeBindings takes those bits under the lock and rewrites the image; it
 * rewires the click command only when the reference changed or everything was invalidated.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Bit layout of mDirtyFlags: 0x1 bbsFlowDetail, 0x2 roundRadius, 0x4 the viewModel variable, 0x8 a
 * full invalidation.
 */
public class ItemBannerImageLayoutBindingImpl extends ItemBannerImageLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no ids and no includes; the only view is the root ImageView in slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;

    public ItemBannerImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemBannerImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields: local id 0 is bbsFlowDetail and 1 is roundRadius.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 lies inside both masks, 0xf and 0xc, used in executeBindings, so the next pass
     * writes both the image and the click command.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones initial value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 7 is accepted and cast to BannerImageViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.BannerImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both masks, so a new view model reloads the image and rewires the click.
     */
    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.BannerImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Local ids 0 and 1 match the registration order in executeBindings. Only a BR._all change
     * sets a bit, and true asks the base class for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBbsFlowDetail((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.BbsFlowDetail>) object, fieldId);
            case 1 :
                return onChangeViewModelRoundRadius((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBbsFlowDetail(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.BbsFlowDetail> ViewModelBbsFlowDetail, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoundRadius(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> ViewModelRoundRadius, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change made during this pass triggers
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.BbsFlowDetail> viewModelBbsFlowDetail = null;
        com.obbezo.sqwy.ui.main.viewmodel.BannerImageViewModel viewModel = mViewModel;
        int viewModelRoundRadiusGetValue = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        com.obbezo.sqwy.entity.BbsFlowDetail viewModelBbsFlowDetailGetValue = null;
        java.lang.Integer viewModelRoundRadiusGetValue1 = null;
        java.lang.String viewModelBbsFlowDetailGetValueImage = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> viewModelRoundRadius = null;

        // Both LiveData values are read together under 0xf, so a change to either reloads the
        // image with the current URL and radius.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.bbsFlowDetail
                    viewModelBbsFlowDetail = viewModel.bbsFlowDetail;
                    // read viewModel.roundRadius
                    viewModelRoundRadius = viewModel.roundRadius;
                }
                // Registration repeats on every pass, so the observers follow the LiveData of the
                // current view model; a null view model passes null.
                updateLiveDataRegistration(0, viewModelBbsFlowDetail);
                updateLiveDataRegistration(1, viewModelRoundRadius);


                if (viewModelBbsFlowDetail != null) {
                    // read viewModel.bbsFlowDetail.getValue()
                    viewModelBbsFlowDetailGetValue = viewModelBbsFlowDetail.getValue();
                }
                if (viewModelRoundRadius != null) {
                    // read viewModel.roundRadius.getValue()
                    viewModelRoundRadiusGetValue1 = viewModelRoundRadius.getValue();
                }


                // With no detail value, the image URL stays null; with no radius value, safeUnbox
                // below gives 0.
                if (viewModelBbsFlowDetailGetValue != null) {
                    // read viewModel.bbsFlowDetail.getValue().getImage()
                    viewModelBbsFlowDetailGetValueImage = viewModelBbsFlowDetailGetValue.getImage();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.roundRadius.getValue())
                viewModelRoundRadiusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRoundRadiusGetValue1);
                // itemClick depends only on the reference, so it is read only for bits 0x4 or 0x8;
                // a change of 0x1 or 0x2 alone neither reads nor writes it.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemClick
                            viewModelItemClick = viewModel.itemClick;
                        }
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Passes the image URL, bg_img_default_rectangle as the default drawable, and the
            // unboxed radius.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView0, viewModelBbsFlowDetailGetValueImage, com.obbezo.sqwy.R.drawable.bg_img_default_rectangle, viewModelRoundRadiusGetValue, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
