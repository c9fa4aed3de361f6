/*
 * Fills a query-role list row from a MessageRecycleQueryRoleItemViewModel. The game icon, role
 * name, game name and server name come from its observed gameInfo field, and its itemClick command
 * is bound to the whole row. mDirtyFlags uses 0x1 for gameInfo, 0x2 for the view model and 0x4 for
 * a full refresh. setViewModel and the change callback only set bits and request a rebind;
 * executeBindings applies the matching updates.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMessageQueryRoleListBindingImpl extends ItemMessageQueryRoleListBinding {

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
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMessageQueryRoleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 tagged views into slots 0 to 4; there are no includes and no
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMessageQueryRoleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot, gameInfo, matching the single onFieldChange case.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view is found through its tag; the tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the row is filled before any change event.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x7 and 0x6, so the click command and every view are
                // refreshed on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means a pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 matches the id sent in notifyPropertyChanged; other ids return false and set nothing.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MessageRecycleQueryRoleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MessageRecycleQueryRoleItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both 0x7 and 0x6, so a new view model refreshes the click command as
            // well as the game fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the gameInfo registration; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGameInfo((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.GameInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGameInfo(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.GameInfo> ViewModelGameInfo, int fieldId) {
        // Only BR._all sets the bit; other field ids return false and schedule nothing.
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    // 0x1 lies in 0x7 but not in 0x6, so a gameInfo change redraws the icon and
                    // texts but leaves the click command as it was.
                    mDirtyFlags |= 0x1L;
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
            // The bits are copied and cleared under the lock so changes made during the pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGameInfoServerName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelGameInfoRoleName = null;
        com.obbezo.sqwy.entity.GameInfo viewModelGameInfoGet = null;
        java.lang.String viewModelGameInfoGameName = null;
        androidx.databinding.ObservableField<com.obbezo.sqwy.entity.GameInfo> viewModelGameInfo = null;
        java.lang.String viewModelGameInfoIcon = null;
        com.obbezo.sqwy.ui.main.viewmodel.MessageRecycleQueryRoleItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // itemClick is read only when the view model or full-refresh bit is set, and is not
            // observed, so changing it later needs setViewModel or invalidateAll.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }

                // gameInfo needs no inner mask test here: the outer mask 0x7 covers every bit, so
                // it is reread on any pass.
                if (viewModel != null) {
                    // read viewModel.gameInfo
                    viewModelGameInfo = viewModel.gameInfo;
                }
                // Registering on each pass follows the current view model's gameInfo; the slot
                // gets null when there is no view model.
                updateRegistration(0, viewModelGameInfo);


                if (viewModelGameInfo != null) {
                    // read viewModel.gameInfo.get()
                    viewModelGameInfoGet = viewModelGameInfo.get();
                }


                // A null gameInfo value leaves all four strings null, so the icon adapter and the
                // three text views receive null.
                if (viewModelGameInfoGet != null) {
                    // read viewModel.gameInfo.get().serverName
                    viewModelGameInfoServerName = viewModelGameInfoGet.getServerName();
                    // read viewModel.gameInfo.get().roleName
                    viewModelGameInfoRoleName = viewModelGameInfoGet.getRoleName();
                    // read viewModel.gameInfo.get().gameName
                    viewModelGameInfoGameName = viewModelGameInfoGet.getGameName();
                    // read viewModel.gameInfo.get().icon
                    viewModelGameInfoIcon = viewModelGameInfoGet.getIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The icon uses the bg_img_default placeholder and a fixed radius of 0, unlike the
            // topic row, which takes its radius from an observed value.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelGameInfoIcon, com.obbezo.sqwy.R.drawable.bg_img_default, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGameInfoRoleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGameInfoGameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGameInfoServerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gameInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
