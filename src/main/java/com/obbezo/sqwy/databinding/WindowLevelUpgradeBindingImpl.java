/*
 * Binds the level upgrade window to a LevelUpgradeWindowViewModel, filling an icon ImageView, an
 * HTML-rendered message TextView and a source TextView from three observable fields. Changes to
 * the view model, or to community, levelIcon or levelMessage, each set their own bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits and uses three
 * masks, so each view is touched only when its own field, the view model or a full invalidation is
 * dirty. The close ImageView is located by id and carries no binding.
 */
package com.obbezo.sqwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbezo.sqwy.R;

public class WindowLevelUpgradeBindingImpl extends WindowLevelUpgradeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the close icon is found by id, taking slot 4. The icon, message and source views
        // come from binding tags as slots 1 to 3, and the root is slot 0.
        sViewsWithIds.put(R.id.iv_level_close, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WindowLevelUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WindowLevelUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match registration slots 0 to 2, for community, levelIcon and
        // levelMessage.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivLevelIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLevelMessage.setTag(null);
        this.tvLevelSource.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 is part of all three masks (0x19, 0x1a, 0x1c), so on its own it forces
                // every view to update.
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
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.LevelUpgradeWindowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.LevelUpgradeWindowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in all three masks, so swapping the view model rereads every field and
            // re-registers listeners on the new observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration, and it decides which
        // typed handler runs; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommunity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLevelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelLevelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommunity(androidx.databinding.ObservableField<java.lang.String> ViewModelCommunity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelLevelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelLevelMessage, int fieldId) {
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommunityGet = null;
        com.obbezo.sqwy.ui.main.viewmodel.LevelUpgradeWindowViewModel viewModel = mViewModel;
        java.lang.String viewModelLevelMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommunity = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelLevelIcon = null;
        java.lang.CharSequence tvLevelSourceGetTvLevelSource = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLevelMessage = null;
        android.graphics.drawable.Drawable viewModelLevelIconGet = null;
        android.text.Spanned viewModelLevelMessageHtml = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                // Fields are read whenever any bit is set, but each one is registered and read
                // only inside its own mask below.
                if (viewModel != null) {
                    // read viewModel.community
                    viewModelCommunity = viewModel.community;
                    // read viewModel.levelIcon
                    viewModelLevelIcon = viewModel.levelIcon;
                    // read viewModel.levelMessage
                    viewModelLevelMessage = viewModel.levelMessage;
                }
            // Example: a community change alone gives dirtyFlags 0x1. Since 0x1 & 0x19 is nonzero,
            // the source text is rebuilt. Since 0x1 & 0x1a and 0x1 & 0x1c are both zero, the icon
            // and message views are left as they are.
            if ((dirtyFlags & 0x19L) != 0) {


                updateRegistration(0, viewModelCommunity);


                if (viewModelCommunity != null) {
                    // read viewModel.community.get()
                    viewModelCommunityGet = viewModelCommunity.get();
                }


                // The community value, possibly null, is the only format argument of the
                // level_upgrade_source string.
                tvLevelSourceGetTvLevelSource = (tvLevelSource.getResources().getString(R.string.level_upgrade_source, viewModelCommunityGet));
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                updateRegistration(1, viewModelLevelIcon);


                if (viewModelLevelIcon != null) {
                    // read viewModel.levelIcon.get()
                    viewModelLevelIconGet = viewModelLevelIcon.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                updateRegistration(2, viewModelLevelMessage);


                if (viewModelLevelMessage != null) {
                    // read viewModel.levelMessage.get()
                    viewModelLevelMessageGet = viewModelLevelMessage.get();
                }

                // The message is parsed as HTML, so markup in levelMessage shows as styled text
                // rather than literally.
                viewModelLevelMessageHtml = android.text.Html.fromHtml(viewModelLevelMessageGet);
            }
        }
        // Views are written only after all values are computed, using the same masks as the
        // compute steps, so a value is applied only in a pass that produced it.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLevelIcon, viewModelLevelIconGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelMessage, viewModelLevelMessageHtml);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.tvLevelSource.setText(tvLevelSourceGetTvLevelSource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.community
        flag 1 (0x2L): viewModel.levelIcon
        flag 2 (0x4L): viewModel.levelMessage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
