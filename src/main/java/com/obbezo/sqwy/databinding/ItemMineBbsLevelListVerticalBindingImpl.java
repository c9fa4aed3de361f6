/*
 * Binds one row of a vertical level list to a MineBbsLevelItemViewModel. The row's image view
 * shows the level icon with a corner radius, two text views show the level name and a formatted
 * level string, and the root layout sends clicks to the view model's itemClick command. Changes to
 * bbsLevelInfo or radius, and calls to setViewModel or invalidateAll, only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes just the views whose masks they match. Every access to mDirtyFlags synchronizes on
 * this, so observer writes and the snapshot in executeBindings do not interleave.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;

public class ItemMineBbsLevelListVerticalBindingImpl extends ItemMineBbsLevelListVerticalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_helper_game_go has no binding expression, so its view is found by id and put into
        // slot 4 of the bindings array; slots 0 to 3 come from the layout's binding tags.
        sViewsWithIds.put(R.id.iv_helper_game_go, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMineBbsLevelListVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 5 views, which the private
        // constructor then casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMineBbsLevelListVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding can register: slot 0 for bbsLevelInfo
        // and slot 1 for radius, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags that were used to find each view during mapping are cleared once the view has
        // been captured.
        this.ivHelperGameIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first invalidateAll sets bit 0x8, which falls inside every mask in executeBindings,
        // so the first pass fills every view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone already matches the masks 0xf,
                // 0xd and 0xc and so rebinds every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that executeBindings has not yet cleared counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MineBbsLevelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MineBbsLevelItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in all three masks (0xf, 0xd, 0xc), so a new view model refreshes the
            // image, both texts and the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings; returning true tells the base class that
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBbsLevelInfo((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.BbsLevelInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelRadius((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBbsLevelInfo(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.BbsLevelInfo> callbackField, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other property id reported by the field is ignored and
        // returns false.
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
    private boolean onChangeViewModelRadius(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> callbackField, int fieldId) {
        // Same rule as for bbsLevelInfo, but it sets bit 0x2 for radius.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock before any view is touched, so a change arriving
        // during the update sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obbezo.sqwy.ui.main.viewmodel.MineBbsLevelItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.obbezo.sqwy.entity.BbsLevelInfo> viewModelBbsLevelInfo = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemClick = null;
        java.lang.String viewModelBbsLevelInfoGetName = null;
        java.lang.String bbsIcon = null;
        com.obbezo.sqwy.entity.BbsLevelInfo viewModelBbsLevelInfoGet = null;
        java.lang.String viewModelBbsLevelInfoGetLevel = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> viewModelRadius = null;
        java.lang.Integer viewModelRadiusGetValue = null;
        int viewModelRadiusGetValueSafeUnbox = 0;
        java.lang.String viewModelBbsLevelInfoGetNameViewModelBbsLevelInfoGetLevelMboundView3ResourcesGetString = null;

        // 0xf covers every bit, so both observed members are re-read and re-registered on any
        // change; a null view model leaves both slots pointing at null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.bbsLevelInfo
                    viewModelBbsLevelInfo = viewModel.bbsLevelInfo;
                    // read viewModel.radius
                    viewModelRadius = viewModel.radius;
                }
                updateRegistration(0, viewModelBbsLevelInfo);
                updateLiveDataRegistration(1, viewModelRadius);


                if (viewModelBbsLevelInfo != null) {
                    // read viewModel.bbsLevelInfo.get()
                    viewModelBbsLevelInfoGet = viewModelBbsLevelInfo.get();
                }
                if (viewModelRadius != null) {
                    // read viewModel.radius.getValue()
                    viewModelRadiusGetValue = viewModelRadius.getValue();
                }


                // 0xd is 0x1|0x4|0x8, so the texts only change with bbsLevelInfo, the view model
                // or a full invalidate. For example, a radius-only change gives 0x2 & 0xd = 0 and
                // skips this block.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModelBbsLevelInfoGet != null) {
                            // read viewModel.bbsLevelInfo.get().getLevel()
                            viewModelBbsLevelInfoGetLevel = viewModelBbsLevelInfoGet.getLevel();
                            // read viewModel.bbsLevelInfo.get().getName()
                            viewModelBbsLevelInfoGetName = viewModelBbsLevelInfoGet.getName();
                        }


                        // read @string/bbs_level(viewModel.bbsLevelInfo.get().getLevel())
                        viewModelBbsLevelInfoGetNameViewModelBbsLevelInfoGetLevelMboundView3ResourcesGetString = mboundView3.getResources().getString(R.string.bbs_level, viewModelBbsLevelInfoGetLevel);
                }
            // bbsIcon is read outside the 0xd test because the image is also rebound on
            // radius-only passes.
            if (viewModelBbsLevelInfoGet != null) {
                // read viewModel.bbsLevelInfo.get().getBbsIcon()
                bbsIcon = viewModelBbsLevelInfoGet.getBbsIcon();
            }


                // read safeUnbox(viewModel.radius.getValue())
                viewModelRadiusGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelRadiusGetValue);

                // 0xc is 0x4|0x8: the click command is a plain field, so it is only re-read when
                // the view model is replaced or on a full invalidate.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemClick
                            itemClick = viewModel.itemClick;
                        }
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The image is reloaded on any dirty bit, using bbsIcon, the default rectangle
            // drawable and the unboxed radius. For example, a radius-only pass (0x2) still matches
            // 0xf.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHelperGameIcon, bbsIcon, R.drawable.bg_img_default_rectangle, viewModelRadiusGetValueSafeUnbox, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemClick, (me.goldze.mvvmhabit.binding.command.BindingCommand) null, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both texts share mask 0xd with their reads above, so they never show values from
            // different passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBbsLevelInfoGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBbsLevelInfoGetNameViewModelBbsLevelInfoGetLevelMboundView3ResourcesGetString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bbsLevelInfo
        flag 1 (0x2L): viewModel.radius
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
