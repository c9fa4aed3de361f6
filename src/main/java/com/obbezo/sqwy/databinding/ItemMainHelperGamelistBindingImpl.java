/*
 * Binds one helper game-list row to a MainHelperRecycleGameListItemViewModel. The icon and
 * description come from the gameInfo LiveData, the name from the gameName ObservableField, and the
 * row click from itemClick. Setters and change callbacks only set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings takes and clears those bits and updates just
 * the views tied to them, and onFieldChange maps slot 0 (gameInfo) and slot 1 (gameName) back to
 * their bits.
 */
package com.obbezo.sqwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbezo.sqwy.R;

public class ItemMainHelperGamelistBindingImpl extends ItemMainHelperGamelistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_helper_game_go has an id but no bound value, so it is found by id and placed at index
        // 4. The constructor hands index 4 to the ivHelperGameGo field, and executeBindings never
        // touches it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_helper_game_go, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMainHelperGamelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: indexes 0 to 3 come from tagged views and index 4 from the id
        // lookup above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMainHelperGamelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.ivHelperGameIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit contained in every mask of executeBindings, so
                // the first pass, started from the constructor, updates every bound view.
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
        // Only id 7 reaches setViewModel; any other id returns false.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MainHelperRecycleGameListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MainHelperRecycleGameListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 stands for the view model object; masks 0xc, 0xd and 0xe all include it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 carries a SingleLiveEvent because gameInfo is registered through
                // updateLiveDataRegistration rather than as an ObservableField.
                return onChangeViewModelGameInfo((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.GameInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGameInfo(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.GameInfo> ViewModelGameInfo, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and leaves the flags as they
        // were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameName(androidx.databinding.ObservableField<java.lang.String> ViewModelGameName, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obbezo.sqwy.ui.main.viewmodel.MainHelperRecycleGameListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelGameInfoValueIcon = null;
        java.lang.String viewModelGameInfoValueGameDesc = null;
        com.obbezo.sqwy.entity.GameInfo viewModelGameInfoValue = null;
        java.lang.String viewModelGameNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.GameInfo> viewModelGameInfo = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after setViewModel the flags are 0x4, and 0x4 & 0xd, 0x4 & 0xe and 0x4 &
            // 0xc are all nonzero, so the icon, description, name and click are all re-read. A
            // gameName change alone gives 0x2, which only 0xe matches.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.gameInfo
                        viewModelGameInfo = viewModel.gameInfo;
                    }
                    // LiveData changes reach onFieldChange only when the binding has a lifecycle
                    // owner; the current value is still read here on every pass.
                    updateLiveDataRegistration(0, viewModelGameInfo);


                    if (viewModelGameInfo != null) {
                        // read viewModel.gameInfo.getValue()
                        viewModelGameInfoValue = viewModelGameInfo.getValue();
                    }


                    if (viewModelGameInfoValue != null) {
                        // read viewModel.gameInfo.getValue().GameDesc
                        viewModelGameInfoValueGameDesc = viewModelGameInfoValue.getGameDesc();
                        // read viewModel.gameInfo.getValue().Icon
                        viewModelGameInfoValueIcon = viewModelGameInfoValue.getIcon();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.gameName
                        viewModelGameName = viewModel.gameName;
                    }
                    updateRegistration(1, viewModelGameName);


                    if (viewModelGameName != null) {
                        // read viewModel.gameName.get()
                        viewModelGameNameGet = viewModelGameName.get();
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
        if ((dirtyFlags & 0xdL) != 0) {

            // The icon and description share mask 0xd because both come from the same gameInfo
            // value; a null value sends null to both views.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHelperGameIcon, viewModelGameInfoValueIcon, R.drawable.bg_img_default_rectangle, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGameInfoValueGameDesc);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The whole row takes the item click command, and a null view model passes null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The name goes to mboundView2 and the description to mboundView3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGameNameGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gameInfo
        flag 1 (0x2L): viewModel.gameName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
