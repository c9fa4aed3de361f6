/*
 * Keeps a Banner in step with a TopicRecommendMainViewModel's item binding, topic list and
 * bannerHeight value. Two observable slots are used: slot 0 watches the ObservableList, and slot 1
 * watches bannerHeight as LiveData. Their changes set bits 0x1 and 0x2, a new model sets 0x4, and
 * invalidateAll sets 0x8. executeBindings snapshots and clears these bits, then refreshes the
 * banner once if any bit is set.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.ui.base.customview.banner.BannerViewAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.Indicator;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemTopicRecommendMainLayoutBindingImpl extends ItemTopicRecommendMainLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemTopicRecommendMainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is collected: the banner is the root itself, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTopicRecommendMainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for topicList and 1 for bannerHeight.
        super(bindingComponent, root, 2
            , (Banner) bindings[0]
            );
        // The banner is also the root, so its binding tag is cleared before setRootTag attaches
        // this binding to it.
        this.bannerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, and the 0xf mask in executeBindings includes
                // it.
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
        // Variable id 7 is the only one accepted; any other id returns false.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.TopicRecommendMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.TopicRecommendMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a replaced model reference, which re-reads all three model fields on
            // the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopicList((ObservableList<MultiItemViewModel>) object, fieldId);
            // Slot 1 holds the bannerHeight event, which is registered as LiveData in
            // executeBindings.
            case 1 :
                return onChangeViewModelBannerHeight((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopicList(ObservableList<MultiItemViewModel> ViewModelTopicList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBannerHeight(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> ViewModelBannerHeight, int fieldId) {
        switch (fieldId) {
            // Any fieldId 0 notice for bannerHeight sets bit 0x2; other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBannerHeightGetValue = 0;
        java.lang.Integer viewModelBannerHeightValue = null;
        com.obbezo.sqwy.ui.main.viewmodel.TopicRecommendMainViewModel viewModel = mViewModel;
        ObservableList<MultiItemViewModel> viewModelTopicList = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> viewModelBannerHeight = null;
        ItemBinding viewModelItemBinding = null;

        // Mask 0xf covers all four bits, so a change to the height alone still re-reads and pushes
        // the list and item binding too.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.topicList
                    viewModelTopicList = viewModel.topicList;
                    // read viewModel.bannerHeight
                    viewModelBannerHeight = viewModel.bannerHeight;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(0, viewModelTopicList);
                // LiveData changes reach slot 1 only after a lifecycle owner has been set on this
                // binding; without one the value is read only during passes triggered by other
                // changes.
                updateLiveDataRegistration(1, viewModelBannerHeight);


                // If the model or bannerHeight is null, or it holds a null value, safeUnbox turns
                // the missing Integer into 0, and height 0 is then passed to the banner.
                if (viewModelBannerHeight != null) {
                    // read viewModel.bannerHeight.getValue()
                    viewModelBannerHeightValue = viewModelBannerHeight.getValue();
                }


                // unbox viewModel.bannerHeight.getValue()
                viewModelBannerHeightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBannerHeightValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // Passes no indicator, the fixed value 0, and the unboxed height; for example, a
                // bannerHeight holding 300 arrives as the last argument, 300.
                BannerViewAdapter.refreshCustomBanner(this.bannerRoot, viewModelItemBinding, viewModelTopicList, (Indicator) null, 0, viewModelBannerHeightGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topicList
        flag 1 (0x2L): viewModel.bannerHeight
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
