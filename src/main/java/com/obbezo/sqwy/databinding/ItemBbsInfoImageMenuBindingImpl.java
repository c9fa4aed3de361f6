/*
 * Keeps one image-menu list item in step with its BBSInfoListImageRecycleMenuViewModel using a bit
 * mask of dirty flags. setViewModel and changes to the view model's four ObservableFields (radius,
 * textGravity, imageHeight, bbsFlowDetail) only set bits and request a rebind. executeBindings
 * later takes and clears the mask, reads only the values whose bits are set, and applies them to
 * the image view, the root layout's click command and the title text view. Bit 0x10 marks a new
 * view model and bit 0x20 marks a full refresh. Every apply mask contains both bits, so either one
 * redraws every view.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemBbsInfoImageMenuBindingImpl extends ItemBbsInfoImageMenuBinding  {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views that are
     * found by id instead of by binding tag.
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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Title TextView at binding index 2; its text, gravity and visibility come from the view
     * model.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemBbsInfoImageMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 3 views, indexed 0 for the root, 1 for
        // the image and 2 for the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBbsInfoImageMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 4 reserves one listener slot for each observable field: 0 radius, 1
        // text gravity, 2 image height, 3 flow detail.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            );
        // Once mapBindings has located the views, the layout's binding tags on them are cleared.
        this.ivBbsFlowImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than OR-ing it in, because that single bit already passes
                // every apply mask. For example, 0x20 & 0x34 is nonzero, so the image height is
                // applied.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether it comes from a field, the view model or a full refresh, means
            // the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted, and it is cast to the image-menu view model; a different
        // object type throws ClassCastException. Any other id returns false so the caller knows
        // the value was not taken.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.BBSInfoListImageRecycleMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.BBSInfoListImageRecycleMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every apply mask, so a new view model, or null, rereads and
            // re-registers all four fields.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property observers of this binding under the same id 7 used in setVariable.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // maps a slot back to its field's dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRadius((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTextGravity((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelImageHeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelBbsFlowDetail((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.BbsFlowDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRadius(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRadius, int fieldId) {
        // fieldId 0 is a change to the whole ObservableField, as set() reports. Any other id is
        // not treated as dirty, and false tells the caller nothing changed.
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
    private boolean onChangeViewModelTextGravity(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTextGravity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelImageHeight(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImageHeight, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBbsFlowDetail(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.BbsFlowDetail> ViewModelBbsFlowDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelRadiusGet = null;
        java.lang.Integer viewModelTextGravityGet = null;
        java.lang.Integer viewModelImageHeightGet = null;
        java.lang.String viewModelBbsFlowDetailTitle = null;
        java.lang.String viewModelBbsFlowDetailImage = null;
        int viewModelRadiusGetSafeUnbox = 0;
        com.obbezo.sqwy.ui.main.viewmodel.BBSInfoListImageRecycleMenuViewModel viewModel = mViewModel;
        boolean viewModelBbsFlowDetailTitleIsEmpty = false;
        BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRadius = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextGravity = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelImageHeight = null;
        androidx.databinding.ObservableField<com.obbezo.sqwy.entity.BbsFlowDetail> viewModelBbsFlowDetail = null;
        com.obbezo.sqwy.entity.BbsFlowDetail viewModelBbsFlowDetailGet = null;
        int viewModelTextGravityGetSafeUnbox = 0;
        int viewModelBbsFlowDetailTitleViewGONEViewVISIBLE = 0;
        int viewModelImageHeightGetSafeUnbox = 0;

        // 0x3f covers all six flag bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x39 is radius, flow detail, view model or full refresh, which are the inputs of the
            // image load. If only radius changed (mask 0x1), this block runs but the 0x38 title
            // block below does not.
            if ((dirtyFlags & 0x39L) != 0) {


                if ((dirtyFlags & 0x39L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.radius
                            viewModelRadius = viewModel.radius;
                            // read viewModel.bbsFlowDetail
                            viewModelBbsFlowDetail = viewModel.bbsFlowDetail;
                        }
                        // Re-points slots 0 and 3 at the current view model's fields; passing null
                        // removes the old listener, so fields of a replaced view model stop
                        // marking this item dirty.
                        updateRegistration(0, viewModelRadius);
                        updateRegistration(3, viewModelBbsFlowDetail);


                        if (viewModelRadius != null) {
                            // read viewModel.radius.get()
                            viewModelRadiusGet = viewModelRadius.get();
                        }
                        if (viewModelBbsFlowDetail != null) {
                            // read viewModel.bbsFlowDetail.get()
                            viewModelBbsFlowDetailGet = viewModelBbsFlowDetail.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.radius.get())
                        viewModelRadiusGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRadiusGet);


                        // With no flow detail the image address stays null and is passed on that
                        // way to setImageUri.
                        if (viewModelBbsFlowDetailGet != null) {
                            // read viewModel.bbsFlowDetail.get().image
                            viewModelBbsFlowDetailImage = viewModelBbsFlowDetailGet.getImage();
                        }

                        if ((dirtyFlags & 0x38L) != 0) {
                                if (viewModelBbsFlowDetailGet != null) {
                                    // read viewModel.bbsFlowDetail.get().title
                                    viewModelBbsFlowDetailTitle = viewModelBbsFlowDetailGet.getTitle();
                                }


                                // read TextUtils.isEmpty(viewModel.bbsFlowDetail.get().title)
                                viewModelBbsFlowDetailTitleIsEmpty = android.text.TextUtils.isEmpty(viewModelBbsFlowDetailTitle);
                            if((dirtyFlags & 0x38L) != 0) {
                                if(viewModelBbsFlowDetailTitleIsEmpty) {
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                }
                            }


                            // read TextUtils.isEmpty(viewModel.bbsFlowDetail.get().title) ? View.GONE : View.VISIBLE
                            viewModelBbsFlowDetailTitleViewGONEViewVISIBLE = ((viewModelBbsFlowDetailTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        }
                }
                }

            // 0x32 is text gravity, view model or full refresh; gravity has its own slot 1, so
            // changing it alone leaves the image and title untouched.
            if ((dirtyFlags & 0x32L) != 0) {


                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.textGravity
                            viewModelTextGravity = viewModel.textGravity;
                        }
                        updateRegistration(1, viewModelTextGravity);


                        if (viewModelTextGravity != null) {
                            // read viewModel.textGravity.get()
                            viewModelTextGravityGet = viewModelTextGravity.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textGravity.get())
                        viewModelTextGravityGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextGravityGet);
                }
                }

            // itemClick is a plain field with no observable slot, so it is reread only when the
            // view model is replaced or everything is refreshed (0x30).
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }

            // 0x34 is image height, view model or full refresh; the height field listens on slot
            // 2.
            if ((dirtyFlags & 0x34L) != 0) {


                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.imageHeight
                            viewModelImageHeight = viewModel.imageHeight;
                        }
                        updateRegistration(2, viewModelImageHeight);


                        if (viewModelImageHeight != null) {
                            // read viewModel.imageHeight.get()
                            viewModelImageHeightGet = viewModelImageHeight.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imageHeight.get())
                        viewModelImageHeightGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageHeightGet);
                }
                }
        }
        // Each view is written only under the same mask that read its value, so a value computed
        // above is never applied with a stale default of 0 or null.
        if ((dirtyFlags & 0x34L) != 0) {

            // A null height has already been unboxed to 0 before it reaches setLayoutHeight.
            ViewAdapter.setLayoutHeight(this.ivBbsFlowImage, viewModelImageHeightGetSafeUnbox);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Hands over the image address, the default rectangle drawable id and the unboxed
            // radius together, so a change in either radius or detail reloads the image.
            ViewAdapter.setImageUri(this.ivBbsFlowImage, viewModelBbsFlowDetailImage, R.drawable.bg_img_default_rectangle, viewModelRadiusGetSafeUnbox, false);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null view model passes a null command to onClickCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, null, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView2.setGravity(viewModelTextGravityGetSafeUnbox);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Text and visibility share the 0x38 mask, so a title update and its show-or-hide
            // choice are always applied together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBbsFlowDetailTitle);
            this.mboundView2.setVisibility(viewModelBbsFlowDetailTitleViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.radius
        flag 1 (0x2L): viewModel.textGravity
        flag 2 (0x4L): viewModel.imageHeight
        flag 3 (0x8L): viewModel.bbsFlowDetail
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(viewModel.bbsFlowDetail.get().title) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(viewModel.bbsFlowDetail.get().title) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
