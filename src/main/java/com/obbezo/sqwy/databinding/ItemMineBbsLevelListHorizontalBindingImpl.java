/*
 * Fills the horizontal BBS level item from a MineBbsItemViewModel. The level name and formatted
 * level text go into two text views, and the level icon is loaded into an image view with a corner
 * radius. The row's click runs the view model's command. Two observed sources feed it:
 * bbsLevelInfo in slot 0 and the radius live data in slot 1, whose callbacks set flags 0x1 and
 * 0x2. setViewModel sets 0x4 and invalidateAll sets 0x8, and executeBindings uses masks so that
 * each view changes only when one of its inputs did.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.BR;
import com.obbezo.sqwy.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemMineBbsLevelListHorizontalBindingImpl extends ItemMineBbsLevelListHorizontalBinding {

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
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMineBbsLevelListHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views by index: root layout 0, image 1, name text 2, level text 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMineBbsLevelListHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for bbsLevelInfo and 1 for radius.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with a full bind so every view is filled before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask used in executeBindings (0xf, 0xd, 0xc), so all
                // views refresh.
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
        // Any id other than the viewModel one is rejected with false.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MineBbsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MineBbsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of all three masks, so a new view model rebinds the texts, the image and
            // the click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBbsLevelInfo((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.BbsLevelInfo>) object, fieldId);
            case 1 :
                // Slot 1 holds live data, so its changes arrive only while the binding has a
                // lifecycle owner set.
                return onChangeViewModelRadius((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBbsLevelInfo(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.BbsLevelInfo> ViewModelBbsLevelInfo, int fieldId) {
        // Only whole-object notifications mark bbsLevelInfo dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRadius(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> ViewModelRadius, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The radius bit feeds only the image block, whose 0xf mask includes 0x2.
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
            // Snapshot and clear under the lock, so a change made during binding is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obbezo.sqwy.ui.main.viewmodel.MineBbsItemViewModel viewModel = mViewModel;
        java.lang.String viewModelBbsLevelInfoBbsIcon = null;
        java.lang.String viewModelBbsLevelInfoGetLevel = null;
        BindingCommand viewModelItemClick = null;
        java.lang.String viewModelBbsLevelInfoGetName = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRadiusGet = 0;
        java.lang.String mboundView3AndroidStringBbsLevelViewModelBbsLevelInfoGetLevel = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> viewModelRadius = null;
        java.lang.Integer viewModelRadiusGet = null;
        androidx.databinding.ObservableField<com.obbezo.sqwy.entity.BbsLevelInfo> viewModelBbsLevelInfo = null;
        com.obbezo.sqwy.entity.BbsLevelInfo viewModelBbsLevelInfoGet = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // With no view model both sources stay null, so the registrations below drop any
                // old listeners and the texts and icon are cleared.
                if (viewModel != null) {
                    // read viewModel.bbsLevelInfo
                    viewModelBbsLevelInfo = viewModel.bbsLevelInfo;
                    // read viewModel.radius
                    viewModelRadius = viewModel.radius;
                }
                updateRegistration(0, viewModelBbsLevelInfo);
                // Live data needs its own registration call; each source stays in its own slot so
                // it can mark its own bit.
                updateLiveDataRegistration(1, viewModelRadius);


                if (viewModelBbsLevelInfo != null) {
                    // read viewModel.bbsLevelInfo.get()
                    viewModelBbsLevelInfoGet = viewModelBbsLevelInfo.get();
                }
                if (viewModelRadius != null) {
                    // read viewModel.radius.getValue()
                    viewModelRadiusGet = viewModelRadius.getValue();
                }


                if (viewModelBbsLevelInfoGet != null) {
                    // read viewModel.bbsLevelInfo.get().level
                    viewModelBbsLevelInfoGetLevel = viewModelBbsLevelInfoGet.getLevel();
                    // read viewModel.bbsLevelInfo.get().name
                    viewModelBbsLevelInfoGetName = viewModelBbsLevelInfoGet.getName();
                }
            // Mask 0xd leaves out the radius bit, so a change to radius alone skips formatting the
            // level string.
            if((dirtyFlags & 0xdL) != 0) {

                    // read @string/bbs_level
                    mboundView3AndroidStringBbsLevelViewModelBbsLevelInfoGetLevel = mboundView3.getResources().getString(R.string.bbs_level, viewModelBbsLevelInfoGetLevel);
            }


                if (viewModelBbsLevelInfoGet != null) {
                    // read viewModel.bbsLevelInfo.get().bbsIcon
                    viewModelBbsLevelInfoBbsIcon = viewModelBbsLevelInfoGet.getBbsIcon();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.radius.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRadiusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRadiusGet);
        }
        // The click command is re-read only for a new view model or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
                // read viewModel.itemClick
                viewModelItemClick = viewModel.itemClick;
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBbsLevelInfoGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringBbsLevelViewModelBbsLevelInfoGetLevel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, null, false);
        }
        // The image uses both the icon string and the radius, so it takes the full mask and
        // reloads when either source changes.
        if ((dirtyFlags & 0xfL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelBbsLevelInfoBbsIcon, 0, androidxDatabindingViewDataBindingSafeUnboxViewModelRadiusGet, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bbsLevelInfo
        flag 1 (0x2L): viewModel.radius
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null flag
    */
}
