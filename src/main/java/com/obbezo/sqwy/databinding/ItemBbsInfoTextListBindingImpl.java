/*
 * Keeps one text list item in step with its BBSInfoListTextRecycleMenuViewModel. The view model's
 * bbsFlowDetail is a SingleLiveEvent observed as LiveData, and changes to it or to the view model
 * set dirty bits and request a rebind. executeBindings takes and clears the bits, then writes the
 * detail's title and tag into two text views and the item click command onto the root layout. Bit
 * 0x2 marks a new view model and bit 0x4 a full refresh, and both bits are part of every apply
 * mask.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemBbsInfoTextListBindingImpl extends ItemBbsInfoTextListBinding  {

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
    /**
     * Title TextView at binding index 2; it shows the detail's title.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemBbsInfoTextListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 views, indexed 0 for the root, 1 for the top tag text and 2 for the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBbsInfoTextListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 reserves a single listener slot, slot 0, for the bbsFlowDetail
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBbsItemTop.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every view even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own passes both apply masks, 0x7 and 0x6, so every view is rewritten.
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
        // Id 7 is the only variable accepted; other ids return false, and a wrong object type
        // throws ClassCastException on the cast.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.BBSInfoListTextRecycleMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.BBSInfoListTextRecycleMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears in both masks, so a new view model refreshes the click command and
            // both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the one registered by updateLiveDataRegistration, so a change in the observed
        // detail lands here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBbsFlowDetail((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.BbsFlowDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBbsFlowDetail(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.BbsFlowDetail> ViewModelBbsFlowDetail, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole value, marks the detail dirty; any other id
            // returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock lets a change made during this pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBbsFlowDetailTag = null;
        java.lang.String viewModelBbsFlowDetailTitle = null;
        com.obbezo.sqwy.ui.main.viewmodel.BBSInfoListTextRecycleMenuViewModel viewModel = mViewModel;
        com.obbezo.sqwy.entity.BbsFlowDetail viewModelBbsFlowDetailGetValue = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.BbsFlowDetail> viewModelBbsFlowDetail = null;
        BindingCommand viewModelItemClick = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 is view model or full refresh; itemClick is not observable, so a detail change
            // (0x1) alone never reads it again.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            // 0x7 also covers a detail change. For example, a new value posted to bbsFlowDetail
            // sets 0x1, which rewrites both texts but leaves the click command alone.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bbsFlowDetail
                        viewModelBbsFlowDetail = viewModel.bbsFlowDetail;
                    }
                    // Switches the LiveData observation to the current view model's detail, or
                    // drops it on null. Changes reach this binding only while a lifecycle owner is
                    // set on it.
                    updateLiveDataRegistration(0, viewModelBbsFlowDetail);


                    if (viewModelBbsFlowDetail != null) {
                        // read viewModel.bbsFlowDetail.getValue()
                        viewModelBbsFlowDetailGetValue = viewModelBbsFlowDetail.getValue();
                    }


                    // A null detail leaves both the title and the tag null, and they are passed to
                    // setText that way.
                    if (viewModelBbsFlowDetailGetValue != null) {
                        // read viewModel.bbsFlowDetail.getValue().tag
                        viewModelBbsFlowDetailTag = viewModelBbsFlowDetailGetValue.getTag();
                        // read viewModel.bbsFlowDetail.getValue().title
                        viewModelBbsFlowDetailTitle = viewModelBbsFlowDetailGetValue.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model gives onClickCommand a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The title and tag share one mask, so they always change together from the same
            // detail value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBbsFlowDetailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBbsItemTop, viewModelBbsFlowDetailTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bbsFlowDetail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
