/*
 * Binds a MessageRecycleBindRoleManagerItemViewModel into a list row: the root handles clicks, and
 * the GameInfo held in the view model's gameInfo LiveData fills the icon, role name, a
 * game-and-server line and the visibility of a second image. gameInfo is observed through LiveData
 * registration in slot 0, so a new value, like a new view model or invalidateAll, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, reads every value
 * from the current GameInfo and applies them under masks 0x7 and 0x6.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMessageBindroleManagerListBindingImpl extends ItemMessageBindroleManagerListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No included layouts and no id-only views, so mapBindings finds views by binding tag alone.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.ImageView mboundView4;

  public ItemMessageBindroleManagerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 5 views by binding tag: 0 the RelativeLayout root, 1 the icon handed to
    // the superclass, 2 and 3 TextViews, 4 an ImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemMessageBindroleManagerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot, used for the gameInfo LiveData.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        );
    // The icon field is already set by the superclass constructor, so its tag can be cleared here
    // with the others.
    this.ivHelperRoleManagerIcon.setTag(null);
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
        // In this class the full-invalidation bit is 0x4, which both masks 0x7 and 0x6 include.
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
    // Only id 5, the id setViewModel reports, is accepted; any other id returns false.
    if (5 == variableId) {
      setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MessageRecycleBindRoleManagerItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MessageRecycleBindRoleManagerItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 is in both masks, so a new view model rebinds all row views and the click command.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // The SingleLiveEvent is registered with updateLiveDataRegistration, so it is observed
            // as LiveData; such registrations deliver changes only once the binding has a
            // lifecycle owner.
            return onChangeViewModelGameInfo((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.GameInfo>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGameInfo(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.GameInfo> ViewModelGameInfo, int fieldId) {
    // Only field id 0 marks gameInfo dirty; other ids return false and request no rebind.
    if (fieldId == 0) {
      synchronized(this) {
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
      // Taking and clearing under the lock keeps bits set by a concurrent setter for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelGameInfoGetServerName = null;
    java.lang.String viewModelGameInfoGetIcon = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
    int viewModelGameInfoBindingViewVISIBLEViewGONE = 0;
    boolean viewModelGameInfoIsBinding = false;
    com.obbezo.sqwy.entity.GameInfo viewModelGameInfoGetValue = null;
    me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.GameInfo> viewModelGameInfo = null;
    com.obbezo.sqwy.ui.main.viewmodel.MessageRecycleBindRoleManagerItemViewModel viewModel = mViewModel;
    java.lang.String viewModelRoleName = null;
    java.lang.String viewModelGameInfoGetGameName = null;
    java.lang.String viewModelGameInfoGameAndServerName = null;

    // 0x7 covers every flag, so any pending change re-reads the GameInfo value.
    if ((dirtyFlags & 0x7L) != 0) {


        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gameInfo
                    viewModelGameInfo = viewModel.gameInfo;
                }
                // Re-registering each pass moves the observer to the current view model's
                // LiveData; a null view model releases slot 0.
                updateLiveDataRegistration(0, viewModelGameInfo);


                if (viewModelGameInfo != null) {
                    // read viewModel.gameInfo.getValue()
                    viewModelGameInfoGetValue = viewModelGameInfo.getValue();
                }


                // With a null view model, LiveData or value, every field below keeps its default:
                // null strings and isBinding false.
                if (viewModelGameInfoGetValue != null) {
                    // read viewModel.gameInfo.getValue().isBinding()
                    viewModelGameInfoIsBinding = viewModelGameInfoGetValue.isBinding();
                    // read viewModel.gameInfo.getValue().getRoleName()
                    viewModelRoleName = viewModelGameInfoGetValue.getRoleName();
                    // read viewModel.gameInfo.getValue().getIcon()
                    viewModelGameInfoGetIcon = viewModelGameInfoGetValue.getIcon();
                    // read viewModel.gameInfo.getValue().getServerName()
                    viewModelGameInfoGetServerName = viewModelGameInfoGetValue.getServerName();
                    // read viewModel.gameInfo.getValue().getGameName()
                    viewModelGameInfoGetGameName = viewModelGameInfoGetValue.getGameName();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGameInfoIsBinding) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.gameInfo.isBinding() ? View.VISIBLE : View.GONE
                viewModelGameInfoBindingViewVISIBLEViewGONE = ((viewModelGameInfoIsBinding) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // game name and server name joined by a reference mark
                viewModelGameInfoGameAndServerName = java.lang.String.format("%s  \u203b  %s", viewModelGameInfoGetGameName, viewModelGameInfoGetServerName);
        }
        // The click command depends only on the view model, so it uses 0x6, the view model bit
        // plus the full-invalidation bit; a gameInfo change alone (0x1) leaves it untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // All four row views are refreshed together because each reads from the same GameInfo
        // value; a null icon string is passed on as null with the bg_img_default resource.
        me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHelperRoleManagerIcon, viewModelGameInfoGetIcon, com.obbezo.sqwy.R.drawable.bg_img_default, 0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRoleName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGameInfoGameAndServerName);
        this.mboundView4.setVisibility(viewModelGameInfoBindingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Under 0x6 a new gameInfo value does not re-attach the click handler.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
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
