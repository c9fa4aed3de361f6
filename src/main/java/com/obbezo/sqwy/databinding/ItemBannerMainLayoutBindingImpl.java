/*
 * Binds one banner item, a CardView root holding a Banner whose content
 * BannerViewAdapter.refreshCustomBanner fills from the view model's itemBinding, imageList and
 * decorationMargin. setViewModel, invalidateAll and the observable callbacks behind onFieldChange
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the same lock, re-registers the observables and refreshes the banner. Every dirty bit
 * leads to the same full refresh.
 */
package com.obbezo.sqwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBannerMainLayoutBindingImpl extends ItemBannerMainLayoutBinding  {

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
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.youth.banner.Banner mboundView1;

    public ItemBannerMainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped, with index 0 the root card and index 1 the banner, since no
        // includes or id-only views exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBannerMainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 is the number of observable slots, local field 0 for decorationMargin and 1 for
        // imageList.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.youth.banner.Banner) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit, and because executeBindings tests against 0xf it
                // forces every value to be re-read.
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
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.BannerMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.BannerMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 records a view model swap, and notifyPropertyChanged(7) then tells listeners
            // on this binding that the variable changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the decorationMargin SingleLiveEvent, which executeBindings
                // registers as LiveData, and field 1 is the observable imageList.
                return onChangeViewModelDecorationMargin((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelImageList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDecorationMargin(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> ViewModelDecorationMargin, int fieldId) {
        // Only fieldId 0 marks the value dirty and returns true, which makes the base class
        // schedule a rebind; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelImageList, int fieldId) {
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
        // Copying and zeroing the flags inside the lock means changes arriving mid-pass set fresh
        // bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obbezo.sqwy.ui.main.viewmodel.BannerMainViewModel viewModel = mViewModel;
        int viewModelDecorationMarginGetValue = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList viewModelImageList = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> viewModelDecorationMargin = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // With a null model all three values stay null and the margin stays 0. The
                // registrations below then drop listeners on the old model's observables.
                if (viewModel != null) {
                    // read viewModel.decorationMargin
                    viewModelDecorationMargin = viewModel.decorationMargin;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.imageList
                    viewModelImageList = viewModel.imageList;
                }
                updateLiveDataRegistration(0, viewModelDecorationMargin);
                updateRegistration(1, viewModelImageList);


                // safeUnbox turns a missing Integer into 0, so an unset margin reaches the adapter
                // as 0.
                if (viewModelDecorationMargin != null) {
                    // read viewModel.decorationMargin.getValue()
                    viewModelDecorationMarginGetValue = ViewDataBinding.safeUnbox(viewModelDecorationMargin.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // The indicator is passed as null and the last argument as 0 in this layout.
            com.obbezo.sqwy.ui.base.customview.banner.BannerViewAdapter.refreshCustomBanner(this.mboundView1, viewModelItemBinding, viewModelImageList, (com.youth.banner.indicator.Indicator) null, viewModelDecorationMarginGetValue, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.decorationMargin
        flag 1 (0x2L): viewModel.imageList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
