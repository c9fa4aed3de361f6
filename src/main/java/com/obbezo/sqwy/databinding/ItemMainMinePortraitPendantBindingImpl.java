/*
 * Binds the pendant item layout to a PortraitPendantItemViewModel. The root RelativeLayout
 * forwards clicks to itemClick. llPendantRoot gets a champagne or transparent stroke background
 * depending on isSelected. The PortraitPendantView, TextView and ImageView show the pendant's
 * image, its name, and an indicator that is hidden when isHave equals 1. Changes are recorded as
 * bits in mDirtyFlags by invalidateAll, setViewModel and onFieldChange. executeBindings copies and
 * clears those bits, then recomputes only the groups whose masks match. Here slot 0 is isSelected
 * and slot 1 is portraitPendantInfo, and onFieldChange follows that order.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;

public class ItemMainMinePortraitPendantBindingImpl extends ItemMainMinePortraitPendantBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view is reached through its binding index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final android.widget.RelativeLayout mboundView0;
    /**
     * Custom view that receives the pendant image URL through setPendantUrl.
     */
    private final com.obbezo.sqwy.ui.base.customview.PortraitPendantView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.ImageView mboundView4;

    public ItemMainMinePortraitPendantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views are collected at indexes 0 to 4. Index 1 is passed to the superclass as
        // llPendantRoot, and the rest are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMainMinePortraitPendantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observable slots: slot 0 for isSelected and slot 1 for
        // portraitPendantInfo.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[1]
                );
        // The tag is cleared on every bound view after lookup, including the one the superclass
        // now holds.
        this.llPendantRoot.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.obbezo.sqwy.ui.base.customview.PortraitPendantView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Ensures the first pass sets the background, text, image and visibility even with no view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) matches masks 0xd, 0xe and 0xc, so every view is rebound on the
                // next pass.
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
        // Id 7 selects viewModel. Any other id is reported as not handled.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.PortraitPendantItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.PortraitPendantItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is in all three masks, so a new view model refreshes the background,
            // the pendant details and the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the registration slots in executeBindings: 0 is isSelected and 1 is
        // portraitPendantInfo.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPortraitPendantInfo((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.PendantInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    // Flag 0 (0x1) matches mask 0xd only, so a selection change just swaps the
                    // background drawable.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPortraitPendantInfo(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.PendantInfo> ViewModelPortraitPendantInfo, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    // Flag 1 (0x2) matches mask 0xe only, so new pendant info refreshes the image,
                    // name and isHave visibility without touching the background.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so changes made during binding set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPortraitPendantInfoGetName = null;
        java.lang.String viewModelPortraitPendantInfoGetImgPic = null;
        int boolVMIsSelectedAndroidEmy1 = 0;
        android.graphics.drawable.Drawable llPendantRootAndroidDra = null;
        com.obbezo.sqwy.ui.main.viewmodel.PortraitPendantItemViewModel viewModel = mViewModel;
        com.obbezo.sqwy.entity.PendantInfo viewModelPortraitPendantInfoGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        int intVMPortraitPendantInfoGetIsHave = 0;
        boolean viewModelPortraitPendantInfoIsHaveInt1 = false;
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;
        boolean viewModelIsSelectedGet = false;
        androidx.databinding.ObservableField<com.obbezo.sqwy.entity.PendantInfo> viewModelPortraitPendantInfo = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd covers isSelected (flag 0), the view model (flag 2) and a full invalidate
            // (flag 3).
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected;
                }
                // Registering even a null observable drops the listener on the previous view
                // model's isSelected.
                updateRegistration(0, viewModelIsSelected);

                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected.get()
                    viewModelIsSelectedGet = viewModelIsSelected.get();
                }
            // The selection value picks between two stroke drawables loaded with llPendantRoot's
            // context. true gives the champagne stroke, while false, or a null view model or
            // field, gives the transparent one.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsSelectedGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.isSelected.get() ? R.drawable.bg_round_rectangle_stroke_champagne : R.drawable.bg_round_rectangle_stroke_transparent
                llPendantRootAndroidDra = androidx.appcompat.content.res.AppCompatResources.getDrawable(llPendantRoot.getContext(), viewModelIsSelectedGet ? R.drawable.bg_round_rectangle_stroke_champagne : R.drawable.bg_round_rectangle_stroke_transparent);
            }
            // Mask 0xe covers pendant info (flag 1), the view model (flag 2) and a full invalidate
            // (flag 3).
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.portraitPendantInfo
                    viewModelPortraitPendantInfo = viewModel.portraitPendantInfo;
                }
                // Slot 1 must stay in step with case 1 of onFieldChange.
                updateRegistration(1, viewModelPortraitPendantInfo);

                if (viewModelPortraitPendantInfo != null) {
                        // read viewModel.portraitPendantInfo.get()
                        viewModelPortraitPendantInfoGet = viewModelPortraitPendantInfo.get();
                }


                // With null PendantInfo, the image URL and name stay null and isHave stays 0.
                if (viewModelPortraitPendantInfoGet != null) {
                    // read viewModel.portraitPendantInfo.get().imgPic
                    viewModelPortraitPendantInfoGetImgPic = viewModelPortraitPendantInfoGet.getImgPic();
                    // read viewModel.portraitPendantInfo.get().isHave
                    intVMPortraitPendantInfoGetIsHave = viewModelPortraitPendantInfoGet.getIsHave();
                    // read viewModel.portraitPendantInfo.get().name
                    viewModelPortraitPendantInfoGetName = viewModelPortraitPendantInfoGet.getName();
                }


            // read viewModel.portraitPendantInfo.get().isHave == 1
            viewModelPortraitPendantInfoIsHaveInt1 = (intVMPortraitPendantInfoGetIsHave) == (1);
            // Only isHave equal to 1 hides the ImageView (GONE). Any other value shows it, for
            // example 0 (also the default when info is null) or 2 gives VISIBLE.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelPortraitPendantInfoIsHaveInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (viewModel.portraitPendantInfo.get().isHave == 1) ? View.GONE : View.VISIBLE
                boolVMIsSelectedAndroidEmy1 = (viewModelPortraitPendantInfoIsHaveInt1) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // The click command is not observable, so it is refreshed only on a new view model or a
        // full invalidate. For example, 0x1 & 0xc = 0.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }


                // read ViewAdapter.onClickCommand(mboundView0, viewModel.itemClick, null, false)
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, null, false);
        }
        // Uses the same mask that computed the drawable, so the background set here is never left
        // over from an earlier pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llPendantRoot, llPendantRootAndroidDra);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The PortraitPendantView receives the image URL, which may be null when no info is
            // present.
            this.mboundView2.setPendantUrl(viewModelPortraitPendantInfoGetImgPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPortraitPendantInfoGetName);
            // The visibility computed from isHave in this pass.
            this.mboundView4.setVisibility(boolVMIsSelectedAndroidEmy1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelected
        flag 1 (0x2L): viewModel.portraitPendantInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.portraitPendantInfo.get().isHave == 1 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.portraitPendantInfo.get().isHave == 1 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.isSelected.get() ? R.drawable.bg_round_rectangle_stroke_champagne : R.drawable.bg_round_rectangle_stroke_transparent
        flag 7 (0x80L): viewModel.isSelected.get() ? R.drawable.bg_round_rectangle_stroke_champagne : R.drawable.bg_round_rectangle_stroke_transparent
    flag mapping end*/
}
