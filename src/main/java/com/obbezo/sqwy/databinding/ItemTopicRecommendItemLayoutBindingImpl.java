package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTopicRecommendItemLayoutBindingImpl extends ItemTopicRecommendItemLayoutBinding {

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
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTopicRecommendItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTopicRecommendItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.TopicRecommendItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.TopicRecommendItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBbsFlowDetail((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.BbsFlowDetail>) object, fieldId);
            case 1 :
                return onChangeViewModelIconRadius((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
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
    private boolean onChangeViewModelIconRadius(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIconRadius, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.BbsFlowDetail> viewModelBbsFlowDetail = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelBbsFlowDetailGetValueImage = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIconRadius = null;
        java.lang.Integer viewModelIconRadiusGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIconRadiusGet = 0;
        com.obbezo.sqwy.entity.BbsFlowDetail viewModelBbsFlowDetailGetValue = null;
        java.lang.String viewModelBbsFlowDetailGetValueTitle = null;
        com.obbezo.sqwy.ui.main.viewmodel.TopicRecommendItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bbsFlowDetail
                        viewModelBbsFlowDetail = viewModel.bbsFlowDetail;
                        // read viewModel.iconRadius
                        viewModelIconRadius = viewModel.iconRadius;
                    }
                    updateLiveDataRegistration(0, viewModelBbsFlowDetail);
                    updateRegistration(1, viewModelIconRadius);


                    if (viewModelBbsFlowDetail != null) {
                        // read viewModel.bbsFlowDetail.getValue()
                        viewModelBbsFlowDetailGetValue = viewModelBbsFlowDetail.getValue();
                    }
                    if (viewModelIconRadius != null) {
                        // read viewModel.iconRadius.get()
                        viewModelIconRadiusGet = viewModelIconRadius.get();
                    }


                    if (viewModelBbsFlowDetailGetValue != null) {
                        // read viewModel.bbsFlowDetail.getValue().image
                        viewModelBbsFlowDetailGetValueImage = viewModelBbsFlowDetailGetValue.getImage();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.iconRadius.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIconRadiusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIconRadiusGet);
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModelBbsFlowDetailGetValue != null) {
                            // read viewModel.bbsFlowDetail.getValue().title
                            viewModelBbsFlowDetailGetValueTitle = viewModelBbsFlowDetailGetValue.getTitle();
                        }
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelBbsFlowDetailGetValueImage, com.obbezo.sqwy.R.drawable.bg_img_default_rectangle, androidxDatabindingViewDataBindingSafeUnboxViewModelIconRadiusGet, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBbsFlowDetailGetValueTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bbsFlowDetail
        flag 1 (0x2L): viewModel.iconRadius
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
