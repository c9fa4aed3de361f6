/*
 * Renders one selectable game tile from a BackgroundChangeViewModel. The LinearLayout root gets a
 * border drawable, the ImageView gets the game icon and the TextView gets the game name and text
 * color. bbsGameInfo, isSelect and radius are registered in slots 0, 1 and 2, and their handlers
 * set dirty bits 0x1, 0x2 and 0x4. setViewModel sets 0x8 and invalidateAll sets 0x10.
 * executeBindings reads the bits and rebinds only the views whose inputs changed. Selection drives
 * the border and text color, info plus radius drive the icon, and info alone drives the name.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutBackgroundChangeViewBindingImpl extends LayoutBackgroundChangeViewBinding {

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

    public LayoutBackgroundChangeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root LinearLayout, 1 is the ImageView and 2 is
        // the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBackgroundChangeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is bbsGameInfo, 1 is isSelect and 2 is radius. They must match
        // the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3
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
                // Bit 0x10 lies inside every mask used later (0x1f, 0x1d, 0x1a, 0x19), so all
                // three views are bound.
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
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.BackgroundChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.BackgroundChangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 also lies inside 0x1d, 0x1a and 0x19, so a new view model re-registers every
            // slot and rebinds all views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBbsGameInfo((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.BbsGameInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRadius((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBbsGameInfo(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.BbsGameInfo> ViewModelBbsGameInfo, int fieldId) {
        // Only whole-object notifications, which ObservableField.set sends, mark the info bit.
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelect(androidx.databinding.ObservableBoolean ViewModelIsSelect, int fieldId) {
        // ObservableBoolean.set reports as BR._all, so toggling selection sets bit 0x2 and reaches
        // only the 0x1a branch.
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRadius(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRadius, int fieldId) {
        // A radius change sets 0x4, which is inside 0x1d but not 0x19, so the icon reloads while
        // the name is not re-read.
        if (fieldId == com.obbezo.sqwy.BR._all) {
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
            // The flags are copied and reset under the lock so changes arriving during binding
            // trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelRadiusGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRadius = null;
        androidx.databinding.ObservableBoolean viewModelIsSelect = null;
        java.lang.String viewModelBbsGameInfoBbsIcon = null;
        boolean viewModelIsSelectGet = false;
        int viewModelIsSelectMboundView2AndroidColorTextColorChampagneGoldMboundView2AndroidColorTextColorGray = 0;
        java.lang.String viewModelBbsGameInfoGameName = null;
        androidx.databinding.ObservableField<com.obbezo.sqwy.entity.BbsGameInfo> viewModelBbsGameInfo = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRadiusGet = 0;
        com.obbezo.sqwy.entity.BbsGameInfo viewModelBbsGameInfoGet = null;
        android.graphics.drawable.Drawable viewModelIsSelectMboundView0AndroidDrawableBgBtnRoundRectangleStrokeChampagneMboundView0AndroidDrawableBgRoundRectangleStrokeTransparent = null;
        com.obbezo.sqwy.ui.main.viewmodel.BackgroundChangeViewModel viewModel = mViewModel;

        // 0x1f is the union of the five input bits; if none is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d covers info, radius, view model and invalidate. If only isSelect changed,
            // dirtyFlags is 0x2 and 0x2 & 0x1d is 0, so icon and name are skipped.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bbsGameInfo
                        viewModelBbsGameInfo = viewModel.bbsGameInfo;
                        // read viewModel.radius
                        viewModelRadius = viewModel.radius;
                    }
                    // Both slots are registered together here, while isSelect is registered
                    // separately in the 0x1a branch.
                    updateRegistration(0, viewModelBbsGameInfo);
                    updateRegistration(2, viewModelRadius);


                    if (viewModelBbsGameInfo != null) {
                        // read viewModel.bbsGameInfo.get()
                        viewModelBbsGameInfoGet = viewModelBbsGameInfo.get();
                    }
                    if (viewModelRadius != null) {
                        // read viewModel.radius.get()
                        viewModelRadiusGet = viewModelRadius.get();
                    }


                    // A null info value leaves the icon URL and the name null.
                    if (viewModelBbsGameInfoGet != null) {
                        // read viewModel.bbsGameInfo.get().bbsIcon
                        viewModelBbsGameInfoBbsIcon = viewModelBbsGameInfoGet.getBbsIcon();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.radius.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRadiusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRadiusGet);
                // 0x19 leaves out the radius bit 0x4 and the isSelect bit 0x2, so the name is
                // re-read only for info, view model or invalidate changes.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModelBbsGameInfoGet != null) {
                            // read viewModel.bbsGameInfo.get().gameName
                            viewModelBbsGameInfoGameName = viewModelBbsGameInfoGet.getGameName();
                        }
                }
            }
            // 0x1a covers isSelect, view model and invalidate. Info and radius changes do not
            // touch the border or the color.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelect
                        viewModelIsSelect = viewModel.isSelect;
                    }
                    updateRegistration(1, viewModelIsSelect);


                    // With a null view model or field, viewModelIsSelectGet stays false, which
                    // selects the transparent border and the gray text.
                    if (viewModelIsSelect != null) {
                        // read viewModel.isSelect.get()
                        viewModelIsSelectGet = viewModelIsSelect.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsSelectGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isSelect.get() ? @drawable/bg_btn_round_rectangle_stroke_champagne : @drawable/bg_round_rectangle_stroke_transparent
                    viewModelIsSelectMboundView0AndroidDrawableBgBtnRoundRectangleStrokeChampagneMboundView0AndroidDrawableBgRoundRectangleStrokeTransparent = ((viewModelIsSelectGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), com.obbezo.sqwy.R.drawable.bg_btn_round_rectangle_stroke_champagne)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), com.obbezo.sqwy.R.drawable.bg_round_rectangle_stroke_transparent)));
                    // read viewModel.isSelect.get() ? @color/textColor_champagne_gold : @color/textColor_gray
                    viewModelIsSelectMboundView2AndroidColorTextColorChampagneGoldMboundView2AndroidColorTextColorGray = ((viewModelIsSelectGet) ? (getColorFromResource(mboundView2, com.obbezo.sqwy.R.color.textColor_champagne_gold)) : (getColorFromResource(mboundView2, com.obbezo.sqwy.R.color.textColor_gray)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Border and text color depend only on isSelect, so they share the 0x1a check.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelIsSelectMboundView0AndroidDrawableBgBtnRoundRectangleStrokeChampagneMboundView0AndroidDrawableBgRoundRectangleStrokeTransparent);
            this.mboundView2.setTextColor(viewModelIsSelectMboundView2AndroidColorTextColorChampagneGoldMboundView2AndroidColorTextColorGray);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The icon is refreshed when the check passes, using the bbsIcon URL, the
            // bg_img_default_rectangle drawable id, the unboxed radius and false.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelBbsGameInfoBbsIcon, com.obbezo.sqwy.R.drawable.bg_img_default_rectangle, androidxDatabindingViewDataBindingSafeUnboxViewModelRadiusGet, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: a radius-only change gives dirtyFlags 0x4, and 0x4 & 0x19 is 0, so the text
            // is left as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBbsGameInfoGameName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bbsGameInfo
        flag 1 (0x2L): viewModel.isSelect
        flag 2 (0x4L): viewModel.radius
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isSelect.get() ? @drawable/bg_btn_round_rectangle_stroke_champagne : @drawable/bg_round_rectangle_stroke_transparent
        flag 6 (0x40L): viewModel.isSelect.get() ? @drawable/bg_btn_round_rectangle_stroke_champagne : @drawable/bg_round_rectangle_stroke_transparent 
        flag 7 (0x80L): viewModel.isSelect.get() ? @color/textColor_champagne_gold : @color/textColor_gray
        flag 8 (0x100L): viewModel.isSelect.get() ? @color/textColor_champagne_gold : @color/textColor_gray 
    flag mapping end*/
}
