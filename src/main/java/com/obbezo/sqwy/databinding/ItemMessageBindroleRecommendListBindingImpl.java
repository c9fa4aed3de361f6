/*
 * Binds a role-recommendation row to a MessageRecycleBindRoleRecommendItemViewModel. A single
 * observable, gameInfo, drives four views: the icon via setImageUri with
 * R.drawable.bg_img_default_rectangle, the role name, a caption joining game and server names, and
 * an ImageView visible only while isBinding is true. The root RelativeLayout forwards clicks to
 * itemClick. With one observed slot, the flags are 0x1 for gameInfo, 0x2 for a new view model and
 * 0x4 for a full invalidate. executeBindings takes a copy of them under the lock and clears them
 * before it updates the views.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;

public class ItemMessageBindroleRecommendListBindingImpl extends ItemMessageBindroleRecommendListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Views from binding indexes 0, 2, 3 and 4. Index 1 is the superclass's ivRoleGameIcon.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.ImageView mboundView4;

    public ItemMessageBindroleRecommendListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views are collected, and each cast in the private constructor must match the
        // view type at its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMessageBindroleRecommendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the number of observable slots, used only by gameInfo in slot 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                );
        this.ivRoleGameIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) matches both masks 0x7 and 0x6, so every view and the click command
                // are rebound.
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
        // Id 7 is viewModel. Other ids return false and leave the binding unchanged.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MessageRecycleBindRoleRecommendItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MessageRecycleBindRoleRecommendItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) is in both masks, so a new view model refreshes the row data and the
            // click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other localFieldId returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGameInfo((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.GameInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGameInfo(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.GameInfo> ViewModelGameInfo, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    // Flag 0 (0x1) matches mask 0x7 but not 0x6 (0x1 & 0x6 = 0), so data changes
                    // refresh the row without rebinding the click command.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps changes that arrive mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameInfoGetRoleName = null;
        java.lang.String gameInfoGetIcon = null;
        androidx.databinding.ObservableField<com.obbezo.sqwy.entity.GameInfo> viewModelGameInfo = null;
        int boolVMGameInfoGetIsBindingAndroidEm = 0;
        java.lang.String viewModelGameInfoGetGameNameGetServerNameString = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        com.obbezo.sqwy.ui.main.viewmodel.MessageRecycleBindRoleRecommendItemViewModel viewModel = mViewModel;
        boolean gameInfoIsBinding = false;
        com.obbezo.sqwy.entity.GameInfo gameInfoGet = null;
        java.lang.String gameInfoGetServerName = null;
        java.lang.String gameInfoGetGameName = null;

        // Any of the three flags triggers a full read of gameInfo, because all four data views
        // depend on it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.gameInfo
                    viewModelGameInfo = viewModel.gameInfo;
                }
                // Re-pointed on every data pass, so a new or null view model stops listening to
                // the old gameInfo observable.
                updateRegistration(0, viewModelGameInfo);


                if (viewModelGameInfo != null) {
                    // read viewModel.gameInfo.get()
                    gameInfoGet = viewModelGameInfo.get();
                }


                // If GameInfo is null, all strings stay null and isBinding stays false.
                if (gameInfoGet != null) {
                    // read viewModel.gameInfo.get().roleName
                    gameInfoGetRoleName = gameInfoGet.getRoleName();
                    // read viewModel.gameInfo.get().icon
                    gameInfoGetIcon = gameInfoGet.getIcon();
                    // read viewModel.gameInfo.get().isBinding
                    gameInfoIsBinding = gameInfoGet.isBinding();
                    // read viewModel.gameInfo.get().serverName
                    gameInfoGetServerName = gameInfoGet.getServerName();
                    // read viewModel.gameInfo.get().gameName
                    gameInfoGetGameName = gameInfoGet.getGameName();
                }
            // The caption is built next by string concatenation. For example, gameName "Alpha" and
            // serverName "S2" give "Alpha  ※  S2", while null names become the text "null".
            // isBinding true gives VISIBLE, and false gives GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(gameInfoIsBinding) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (viewModel.gameInfo.get().gameName) + ("  ※  ")
                viewModelGameInfoGetGameNameGetServerNameString = (gameInfoGetGameName) + ("  ※  ");
                // read (viewModel.gameInfo.get().gameName) + ("  ※  ") + (viewModel.gameInfo.get().serverName)
                viewModelGameInfoGetGameNameGetServerNameString = (viewModelGameInfoGetGameNameGetServerNameString) + (gameInfoGetServerName);

            // read viewModel.gameInfo.get().isBinding ? View.VISIBLE : View.GONE
            boolVMGameInfoGetIsBindingAndroidEm = gameInfoIsBinding ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // itemClick is not observed, so it is rebound only on flags 1 or 2, for example 0x2 & 0x6
        // = 0x2.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }


                // read ViewAdapter.onClickCommand(mboundView0, viewModel.itemClick, null, false)
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, null, false);
        }
        // Same mask as the compute step, so all four values written here come from this pass.
        if ((dirtyFlags & 0x7L) != 0) {

            // Loads the icon URL into the superclass's icon view and passes the default rectangle
            // drawable along with it.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivRoleGameIcon, gameInfoGetIcon, R.drawable.bg_img_default_rectangle, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gameInfoGetRoleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGameInfoGetGameNameGetServerNameString);
            // Visibility follows isBinding: VISIBLE when true, and GONE when false or when data is
            // missing.
            this.mboundView4.setVisibility(boolVMGameInfoGetIsBindingAndroidEm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gameInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.gameInfo.get().isBinding ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.gameInfo.get().isBinding ? View.VISIBLE : View.GONE
    flag mapping end*/
}
