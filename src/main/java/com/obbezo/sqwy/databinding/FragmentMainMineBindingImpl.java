/*
 * Binds a MainMineViewModel to a fragment layout of 37 mapped views, covering texts, visibilities,
 * a portrait view, click commands and a RecyclerView list. Changes arrive in three ways:
 * setViewModel, a change to one of the 15 observed view model fields, or invalidateAll. Each of
 * these ORs a bit into mDirtyFlags under synchronized(this) and requests a rebind. executeBindings
 * later takes a snapshot of the mask and clears it, re-registers each observable under its slot
 * number, reads the current values and writes only the views whose bits are set. The constructor
 * has to finish mapping views and clearing their tags before its own invalidateAll call schedules
 * the first full pass.
 */
package com.obbezo.sqwy.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.entity.MallInfo;
import com.obbezo.sqwy.entity.ShopCoinInfo;
import com.obbezo.sqwy.ui.main.viewmodel.MainMineViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.DiffLayoutManager;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.IDiffCallback;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentMainMineBindingImpl extends FragmentMainMineBinding  {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, so mapBindings puts them into fixed
     * slots of the bindings array after the 33 tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four image views fill slots 33 to 36, and the superclass constructor receives them
        // in the order 35, 33, 36, 34.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_my_favorite, 33);
        sViewsWithIds.put(R.id.iv_view_history, 34);
        sViewsWithIds.put(R.id.iv_feedback, 35);
        sViewsWithIds.put(R.id.iv_setting, 36);
    }
    /**
     * Each mboundViewN holds the view from slot N of the array built by mapBindings. Slot 22 has
     * no field here because the superclass keeps it as rvMyBbsItem, and slots 33 to 36 are the
     * id-only image views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Gets its text from the community id and its visibility from the login state, so two separate
     * dirty masks write to it.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Custom view that takes a portrait resource id, a portrait url and a pendant url, each
     * written under its own dirty mask.
     */
    @NonNull
    private final com.obbezo.sqwy.ui.base.customview.PortraitPendantView mboundView2;
    /**
     * Shown only when the user is logged in and the bbs list is non-empty; this is the only view
     * that depends on two observables at once.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    /**
     * Gets its visibility from the login state, but its text is chosen from the mall info score.
     */
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.RelativeLayout mboundView29;
    /**
     * Shows the user tag drawable and is hidden whenever that drawable is null.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView30;
    @NonNull
    private final android.widget.RelativeLayout mboundView31;
    @NonNull
    private final android.widget.RelativeLayout mboundView32;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Together with mboundView6, this view has the opposite visibility to the other
     * login-dependent views, so it shows only when the user is logged out.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public FragmentMainMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills 37 slots: tagged bound views at 0 to 32
        // and the id-only views from sViewsWithIds at 33 to 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentMainMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed here is the number of local observable slots, 0 to 14. It must match the
        // cases in onFieldChange and the slot numbers used by the registration calls in
        // executeBindings.
        super(bindingComponent, root, 15
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds views through the binding tags set on them in the layout. Clearing
        // each tag afterwards leaves the view's tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.obbezo.sqwy.ui.base.customview.PortraitPendantView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.RelativeLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.RelativeLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.RelativeLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.RelativeLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvMyBbsItem.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Bit 16 is raised so the first pass computes and writes every view, since nothing has
        // been bound yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, including the all-ones initial
                // value. This loses nothing, because every guard in executeBindings that tests the
                // low 17 bits also includes bit 16.
                mDirtyFlags = 0x10000L;
        }
        // Schedules a later pass of executeBindings rather than binding immediately, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a pass is still pending. The lock is needed because change
            // callbacks may set bits from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the only variable this layout accepts. Any other id returns false,
        // which tells the caller the variable does not belong to this binding.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MainMineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MainMineViewModel ViewModel) {
        // The reference is stored outside the lock, but executeBindings reads it into a local only
        // once per pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 15 is part of every guard mask in executeBindings. A new view model therefore
            // re-registers all 15 observables against its own fields, and a null model unregisters
            // them.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies property listeners of this binding that variable 7 changed, before the rebind
        // is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateRegistration or
        // updateLiveDataRegistration, and slot n is recorded as bit 1<<n. Case 7 here is the shop
        // coin slot and has no link to variable id 7 in setVariable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMallInfo((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.MallInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelCommunityId((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserPendantUrl((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserTag((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelUserPortraitUrl((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShopCoinInfo((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.ShopCoinInfo>) object, fieldId);
            case 8 :
                return onChangeViewModelFollowCount((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelFansHasUnreadMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelFansCount((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPraiseCount((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelUserPortraitId((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelFollowHasUnreadMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelMineBbsList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        // An unknown slot returns false, so the base class does not request a rebind for it.
        return false;
    }
    private boolean onChangeViewModelMallInfo(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.MallInfo> ViewModelMallInfo, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what LiveData observers and
        // ObservableField.set report. Any other field id is ignored and returns false. Returning
        // true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommunityId(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelCommunityId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPendantUrl(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelUserPendantUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserTag(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<android.graphics.drawable.Drawable> ViewModelUserTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPortraitUrl(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelUserPortraitUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 belongs to both the 0x18040 mask, for the plain login visibilities,
                    // and the 0x1c040 mask, for the combined list visibility.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopCoinInfo(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.ShopCoinInfo> ViewModelShopCoinInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowCount(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelFollowCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFansHasUnreadMessage(androidx.databinding.ObservableBoolean ViewModelFansHasUnreadMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFansCount(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelFansCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPraiseCount(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelPraiseCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPortraitId(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> ViewModelUserPortraitId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1000 is tested only by the 0x19000 mask, which drives the portrait
                    // resource of mboundView2.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowHasUnreadMessage(androidx.databinding.ObservableBoolean ViewModelFollowHasUnreadMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2000 is tested only by the 0x1a000 mask, which drives the visibility
                    // of mboundView17.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMineBbsList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelMineBbsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4000 belongs to the 0x1c000 mask, which re-sends the list to the
                    // adapter, and the 0x1c040 mask, which recomputes mboundView20's visibility.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and causes another pass, instead of being wiped out when this
        // one finishes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // From this point the derived bits above 0x10000 are ORed only into the local copy.
            // They steer later steps of this pass and never reach mDirtyFlags.
            mDirtyFlags = 0;
        }
        // The field is read once, so a concurrent setViewModel cannot swap the model partway
        // through a pass.
        MainMineViewModel viewModel = mViewModel;
        BindingCommand followOnClickCommand = null;
        BindingCommand fansOnClickCommand = null;
        BindingCommand modifyOnClickCommand = null;
        BindingCommand obtainShopCoinOnClickCommand = null;
        BindingCommand personalPageOnClickCommand = null;
        BindingCommand settingOnClickCommand = null;
        BindingCommand praiseOnClickCommand = null;
        BindingCommand feedbackOnClickCommand = null;
        BindingCommand mallOnClickCommand = null;
        BindingCommand viewHistoryOnClickCommand = null;
        BindingCommand myFavoriteOnClickCommand = null;
        BindingCommand loginOnClickCommand = null;
        BindingCommand moreOnClickCommand = null;
        BindingCommand portraitOnClickCommand = null;
        // These defaults survive only for blocks whose bits are clear. The view writes below use
        // the same masks, so a default value is never written to a view.
        int viewModelMallInfoStatusViewVISIBLEViewGONE = 0;
        boolean viewModelMallInfoScoreIsZero = false;
        int viewModelMallInfoGetScore = 0;
        String viewModelCommunityIdGetValueCommunity_id = null;
        String viewModelUserNameGetValue = null;
        String viewModelUserPendantUrlGetValue = null;
        Drawable viewModelUserTagGetValue = null;
        int viewModelUserTagViewGONEViewVISIBLE = 0;
        String viewModelUserPortraitUrlGetValue = null;
        boolean viewModelIsLoginGetValue = false;
        int viewModelIsLoginGetValueViewGONEViewVISIBLE = 0;
        int viewModelIsLoginViewVISIBLEViewGONE = 0;
        IDiffCallback viewModelDiffCallback = null;
        ItemBinding viewModelMineBbsItemBinding = null;
        ObservableList viewModelMineBbsList = null;
        String viewModelShopCoinInfoGetValueInfoPoint = null;
        String viewModelFollowCountGetValue = null;
        int viewModelFansHasUnreadMessageViewVISIBLEViewGONE = 0;
        String viewModelFansCountGetValue = null;
        String viewModelPraiseCountGetValue = null;
        int viewModelUserPortraitIdGetValue = 0;
        int viewModelFollowHasUnreadMessageViewVISIBLEViewGONE = 0;

        // Covers all 15 field bits plus bit 15 for the view model and bit 16 for a full rebind.
        // When none of these is set, every compute block below is skipped.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // Runs when mall info, the view model or everything changed. A null model, a null
            // LiveData or a null value all leave status 0 and score 0.
            if ((dirtyFlags & 0x18001L) != 0) {
                SingleLiveEvent<MallInfo> viewModelMallInfo = null;
                MallInfo viewModelMallInfoGetValue = null;
                int viewModelMallInfoGetStatus = 0;
                if (viewModel != null) {
                    viewModelMallInfo = viewModel.mallInfo;
                }
                // Binds slot 0 to this LiveData and replaces any earlier one. Passing null drops
                // the registration, so a missing view model stops the observing.
                updateLiveDataRegistration(0, viewModelMallInfo);

                if (viewModelMallInfo != null) {
                    viewModelMallInfoGetValue = viewModelMallInfo.getValue();
                }

                if (viewModelMallInfoGetValue != null) {
                    viewModelMallInfoGetStatus = viewModelMallInfoGetValue.getStatus();
                    viewModelMallInfoGetScore = viewModelMallInfoGetValue.getScore();
                }

                // For example, status 1 makes mboundView23 VISIBLE, while status 2, or no mall
                // info at all, makes it GONE.
                boolean viewModelMallInfoStatusIsOne = viewModelMallInfoGetStatus == 1;
                viewModelMallInfoScoreIsZero = viewModelMallInfoGetScore == 0;
                if(viewModelMallInfoStatusIsOne) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                // A non-zero score sets bit 0x8000000, which later builds the text that shows the
                // score. A zero score sets 0x10000000, and the completed-tasks text replaces the
                // score text.
                if(viewModelMallInfoScoreIsZero) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }

                // mallInfo.getValue().getStatus() == 1 ? View.VISIBLE : View.GONE
                viewModelMallInfoStatusViewVISIBLEViewGONE = ((viewModelMallInfoStatusIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // These commands are plain fields and are not observed, so they are read only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18000L) != 0) {
                if (viewModel != null) {
                    modifyOnClickCommand = viewModel.modifyOnClickCommand;
                    mallOnClickCommand = viewModel.mallOnClickCommand;
                    moreOnClickCommand = viewModel.moreOnClickCommand;
                    fansOnClickCommand = viewModel.fansOnClickCommand;
                    followOnClickCommand = viewModel.followOnClickCommand;
                    myFavoriteOnClickCommand = viewModel.myFavoriteOnClickCommand;
                    personalPageOnClickCommand = viewModel.personalPageOnClickCommand;
                    loginOnClickCommand = viewModel.loginOnClickCommand;
                    portraitOnClickCommand = viewModel.portraitOnClickCommand;
                    settingOnClickCommand = viewModel.settingOnClickCommand;
                    praiseOnClickCommand = viewModel.praiseOnClickCommand;
                    feedbackOnClickCommand = viewModel.feedbackOnClickCommand;
                    viewHistoryOnClickCommand = viewModel.viewHistoryOnClickCommand;
                    obtainShopCoinOnClickCommand = viewModel.obtainShopCoinOnClickCommand;
                }
            }
            // The community id value becomes the single format argument of a string resource,
            // loaded through mboundView10's resources.
            if ((dirtyFlags & 0x18002L) != 0) {
                SingleLiveEvent<String> viewModelCommunityId = null;
                String viewModelCommunityIdGetValue = null;
                if (viewModel != null) {
                    viewModelCommunityId = viewModel.communityId;
                }
                updateLiveDataRegistration(1, viewModelCommunityId);

                if (viewModelCommunityId != null) {
                    viewModelCommunityIdGetValue = viewModelCommunityId.getValue();
                }

                // @string/community_id
                viewModelCommunityIdGetValueCommunity_id = mboundView10.getResources().getString(R.string.community_id, viewModelCommunityIdGetValue);
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                SingleLiveEvent<String> viewModelUserName = null;
                if (viewModel != null) {
                    viewModelUserName = viewModel.userName;
                }
                updateLiveDataRegistration(2, viewModelUserName);

                if (viewModelUserName != null) {
                    viewModelUserNameGetValue = viewModelUserName.getValue();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                SingleLiveEvent<String> viewModelUserPendantUrl = null;
                if (viewModel != null) {
                    viewModelUserPendantUrl = viewModel.userPendantUrl;
                }
                updateLiveDataRegistration(3, viewModelUserPendantUrl);

                if (viewModelUserPendantUrl != null) {
                    viewModelUserPendantUrlGetValue = viewModelUserPendantUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                SingleLiveEvent<Drawable> viewModelUserTag = null;
                if (viewModel != null) {
                    viewModelUserTag = viewModel.userTag;
                }
                updateLiveDataRegistration(4, viewModelUserTag);

                if (viewModelUserTag != null) {
                    viewModelUserTagGetValue = viewModelUserTag.getValue();
                }

                // A null drawable sets mboundView3 to GONE, and any drawable makes it VISIBLE.
                boolean viewModelUserTagGetValueIsNull = (viewModelUserTagGetValue) == (null);
                if(viewModelUserTagGetValueIsNull) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }

                // userTag.getValue() == null ? View.GONE : View.VISIBLE
                viewModelUserTagViewGONEViewVISIBLE = ((viewModelUserTagGetValueIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                SingleLiveEvent<String> viewModelUserPortraitUrl = null;
                if (viewModel != null) {
                    viewModelUserPortraitUrl = viewModel.userPortraitUrl;
                }
                updateLiveDataRegistration(5, viewModelUserPortraitUrl);

                if (viewModelUserPortraitUrl != null) {
                    viewModelUserPortraitUrlGetValue = viewModelUserPortraitUrl.getValue();
                }
            }
            // The mask includes the list bit 0x4000 because the combined visibility of
            // mboundView20 needs the login value even when only the list changed. For example, a
            // list-only change reaches here while the inner 0x18040 checks stay false.
            if ((dirtyFlags & 0x1c040L) != 0) {
                ObservableField<Boolean> viewModelIsLogin = null;
                if (viewModel != null) {
                    viewModelIsLogin = viewModel.isLogin;
                }
                updateRegistration(6, viewModelIsLogin);

                // safeUnbox turns a missing model, field or value into false, so each of these
                // cases is treated as logged out.
                viewModelIsLoginGetValue = ViewDataBinding.safeUnbox(viewModelIsLogin != null ? viewModelIsLogin.get() : null);
                // The plain login visibilities are rebuilt only for changes to login, the view
                // model or everything. A change to the list alone does not touch them.
                if((dirtyFlags & 0x18040L) != 0) {
                    if(viewModelIsLoginGetValue) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                // When logged in, this sets 0x40000000, the only bit that lets the list size be
                // read further down.
                if((dirtyFlags & 0x1c040L) != 0) {
                    if(viewModelIsLoginGetValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x18040L) != 0) {
                    // When logged in, mboundView5 and mboundView6 get GONE and the other login
                    // views get VISIBLE. Both results swap when the user is logged out.
                    viewModelIsLoginGetValueViewGONEViewVISIBLE = ((viewModelIsLoginGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelIsLoginViewVISIBLEViewGONE = ((viewModelIsLoginGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // A change to the view model, to everything or to the list re-registers slot 14 and
            // re-reads the item binding, diff callback and list for the adapter.
            if ((dirtyFlags & 0x1c000L) != 0) {
                if (viewModel != null) {
                    viewModelDiffCallback = viewModel.diffCallback;
                    viewModelMineBbsItemBinding = viewModel.mineBbsItemBinding;
                    viewModelMineBbsList = viewModel.mineBbsList;
                }
                updateRegistration(14, viewModelMineBbsList);
            }
            // The value is read through a chain of null checks, from LiveData to value to info to
            // point. Any null link leaves the point null, and null is then written as
            // mboundView25's text.
            if ((dirtyFlags & 0x18080L) != 0) {
                SingleLiveEvent<ShopCoinInfo> viewModelShopCoinInfo = null;
                ShopCoinInfo viewModelShopCoinInfoGetValue = null;
                ShopCoinInfo.Info viewModelShopCoinInfoGetValueInfo = null;
                if (viewModel != null) {
                    viewModelShopCoinInfo = viewModel.shopCoinInfo;
                }
                updateLiveDataRegistration(7, viewModelShopCoinInfo);

                if (viewModelShopCoinInfo != null) {
                    viewModelShopCoinInfoGetValue = viewModelShopCoinInfo.getValue();
                }

                if (viewModelShopCoinInfoGetValue != null) {
                    viewModelShopCoinInfoGetValueInfo = viewModelShopCoinInfoGetValue.getInfo();
                }

                if (viewModelShopCoinInfoGetValueInfo != null) {
                    viewModelShopCoinInfoGetValueInfoPoint = viewModelShopCoinInfoGetValueInfo.getPoint();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                SingleLiveEvent<String> viewModelFollowCount = null;
                if (viewModel != null) {
                    viewModelFollowCount = viewModel.followCount;
                }
                updateLiveDataRegistration(8, viewModelFollowCount);

                if (viewModelFollowCount != null) {
                    viewModelFollowCountGetValue = viewModelFollowCount.getValue();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableBoolean viewModelFansHasUnreadMessage = null;
                boolean viewModelFansHasUnreadMessageGet = false;
                if (viewModel != null) {
                    viewModelFansHasUnreadMessage = viewModel.fansHasUnreadMessage;
                }
                updateRegistration(9, viewModelFansHasUnreadMessage);

                if (viewModelFansHasUnreadMessage != null) {
                    viewModelFansHasUnreadMessageGet = viewModelFansHasUnreadMessage.get();
                }
                // For example, true gives VISIBLE and false gives GONE for mboundView14. A null
                // model falls through to false and gives GONE.
                if(viewModelFansHasUnreadMessageGet) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }

                // fansHasUnreadMessage.get() ? View.VISIBLE : View.GONE
                viewModelFansHasUnreadMessageViewVISIBLEViewGONE = ((viewModelFansHasUnreadMessageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                SingleLiveEvent<String> viewModelFansCount = null;
                if (viewModel != null) {
                    viewModelFansCount = viewModel.fansCount;
                }
                updateLiveDataRegistration(10, viewModelFansCount);

                if (viewModelFansCount != null) {
                    viewModelFansCountGetValue = viewModelFansCount.getValue();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                SingleLiveEvent<String> viewModelPraiseCount = null;
                if (viewModel != null) {
                    viewModelPraiseCount = viewModel.praiseCount;
                }
                updateLiveDataRegistration(11, viewModelPraiseCount);

                if (viewModelPraiseCount != null) {
                    viewModelPraiseCountGetValue = viewModelPraiseCount.getValue();
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                SingleLiveEvent<Integer> viewModelUserPortraitId = null;
                if (viewModel != null) {
                    viewModelUserPortraitId = viewModel.userPortraitId;
                }
                updateLiveDataRegistration(12, viewModelUserPortraitId);

                // A missing id unboxes to 0, and that 0 is still passed to setPortraitResource.
                viewModelUserPortraitIdGetValue = ViewDataBinding.safeUnbox(viewModelUserPortraitId != null ? viewModelUserPortraitId.getValue() : null);
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                ObservableBoolean viewModelFollowHasUnreadMessage = null;
                boolean viewModelFollowHasUnreadMessageGet = false;
                if (viewModel != null) {
                    viewModelFollowHasUnreadMessage = viewModel.followHasUnreadMessage;
                }
                updateRegistration(13, viewModelFollowHasUnreadMessage);

                if (viewModelFollowHasUnreadMessage != null) {
                    viewModelFollowHasUnreadMessageGet = viewModelFollowHasUnreadMessage.get();
                }
                if(viewModelFollowHasUnreadMessageGet) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }

                // followHasUnreadMessage.get() ? View.VISIBLE : View.GONE
                viewModelFollowHasUnreadMessageViewVISIBLEViewGONE = ((viewModelFollowHasUnreadMessageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        String viewModelMallInfoScoreText = null;
        // Bit 0x8000000 is set only when the mall block ran and found a non-zero score. For
        // example, score 50 is formatted into the receive-count string as an Integer.
        if ((dirtyFlags & 0x8000000L) != 0) {
            viewModelMallInfoScoreText = mboundView27.getResources().getString(R.string.shop_coin_number_to_receive, Integer.valueOf(viewModelMallInfoGetScore));
        }
        boolean viewModelMineBbsListNotEmpty = false;
        // Bit 0x40000000 is set only when the login block ran with the user logged in. In every
        // other case viewModelMineBbsListNotEmpty stays false.
        if ((dirtyFlags & 0x40000000L) != 0) {
            // the list is only read here when the user is logged in
            if (viewModel != null) {
                viewModelMineBbsList = viewModel.mineBbsList;
            }
            updateRegistration(14, viewModelMineBbsList);
            // A null list counts as size 0, so it yields false just like an empty list. For
            // example, 3 items give true.
            viewModelMineBbsListNotEmpty = (viewModelMineBbsList != null ? viewModelMineBbsList.size() : 0) > 0;
        }
        // A zero score overrides the formatted text with the completed-tasks string. The else
        // branch's null is never written, because the setText below uses this same mask.
        if ((dirtyFlags & 0x18001L) != 0) {
            if (viewModelMallInfoScoreIsZero) {
                viewModelMallInfoScoreText = mboundView27.getResources().getString(R.string.tasks_has_completed);
            }
        }
        else {
            viewModelMallInfoScoreText = null;
        }
        int viewModelIsLoginAndMineBbsListNotEmptyViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x1c040L) != 0) {
            // For example, logged in with a list of 2 items shows mboundView20. Logged out hides
            // it regardless of the list size, because the size is never read in that case.
            boolean showMineBbs = viewModelIsLoginGetValue && viewModelMineBbsListNotEmpty;
            if (showMineBbs) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            viewModelIsLoginAndMineBbsListNotEmptyViewVISIBLEViewGONE = ((showMineBbs) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x19000L) != 0) {
                // The resource id is passed as read, including 0 when no id is available.
                this.mboundView2.setPortraitResource(viewModelUserPortraitIdGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
                // mboundView10, 11, 24, 27, 4 and 7 are shown only when logged in, and mboundView5
                // and 6 only when logged out.
                this.mboundView10.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
                this.mboundView11.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
                this.mboundView24.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
                this.mboundView27.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
                this.mboundView4.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
                this.mboundView5.setVisibility(viewModelIsLoginGetValueViewGONEViewVISIBLE);
                this.mboundView6.setVisibility(viewModelIsLoginGetValueViewGONEViewVISIBLE);
                this.mboundView7.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
                this.mboundView2.setPendantUrl(viewModelUserPendantUrlGetValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
                this.mboundView2.setPortraitUrl(viewModelUserPortraitUrlGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelUserTagGetValue);
                this.mboundView3.setVisibility(viewModelUserTagViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
                this.mboundView23.setVisibility(viewModelMallInfoStatusViewVISIBLEViewGONE);
                // Written together with mboundView23's visibility, because both come from the same
                // mall info snapshot.
                TextViewBindingAdapter.setText(this.mboundView27, viewModelMallInfoScoreText);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
                // Uses TextViewBindingAdapter.setText, like the other adapter text calls here,
                // while mboundView10 below uses a direct setText.
                TextViewBindingAdapter.setText(this.mboundView25, viewModelShopCoinInfoGetValueInfoPoint);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView8, viewModelUserNameGetValue);
        }
        if ((dirtyFlags & 0x1c040L) != 0) {
                this.mboundView20.setVisibility(viewModelIsLoginAndMineBbsListNotEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
                // The formatted community id string is written here, while mboundView10's
                // visibility is written in the login block above.
                this.mboundView10.setText(viewModelCommunityIdGetValueCommunity_id);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView13, viewModelFansCountGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
                this.mboundView14.setVisibility(viewModelFansHasUnreadMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView16, viewModelFollowCountGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
                this.mboundView17.setVisibility(viewModelFollowHasUnreadMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView19, viewModelPraiseCountGetValue);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
                // The same null is passed as the second command for every view below, so each view
                // binds only its first command.
                BindingCommand noCommand = (BindingCommand) null;
                // Each clickable view gets its command from the view model. When the view model is
                // null, every command is null.
                ViewAdapter.onClickCommand(this.mboundView1, portraitOnClickCommand, noCommand, false);
                ViewAdapter.onClickCommand(this.mboundView12, fansOnClickCommand, noCommand, false);
                ViewAdapter.onClickCommand(this.mboundView15, followOnClickCommand, noCommand, false);
                ViewAdapter.onClickCommand(this.mboundView18, praiseOnClickCommand, noCommand, false);
                ViewAdapter.onClickCommand(this.mboundView21, moreOnClickCommand, noCommand, false);
                ViewAdapter.onClickCommand(this.mboundView26, obtainShopCoinOnClickCommand, noCommand, false);
                ViewAdapter.onClickCommand(this.mboundView28, mallOnClickCommand, noCommand, false);
                ViewAdapter.onClickCommand(this.mboundView29, myFavoriteOnClickCommand, noCommand, false);
                ViewAdapter.onClickCommand(this.mboundView30, viewHistoryOnClickCommand, noCommand, false);
                ViewAdapter.onClickCommand(this.mboundView31, feedbackOnClickCommand, noCommand, false);
                ViewAdapter.onClickCommand(this.mboundView32, settingOnClickCommand, noCommand, false);
                ViewAdapter.onClickCommand(this.mboundView4, personalPageOnClickCommand, noCommand, false);
                ViewAdapter.onClickCommand(this.mboundView5, loginOnClickCommand, noCommand, false);
                ViewAdapter.onClickCommand(this.mboundView9, modifyOnClickCommand, noCommand, false);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
                // Hands rvMyBbsItem the item binding, the observed list, the diff callback, and a
                // layout manager built by DiffLayoutManager.linear with arguments 0 and false.
                com.obbezo.sqwy.ui.base.customview.ViewAdapter.setAdapterInfo(this.rvMyBbsItem, viewModelMineBbsItemBinding, viewModelMineBbsList, viewModelDiffCallback, DiffLayoutManager.linear(0, ViewDataBinding.safeUnbox(false)));
        }
    }
    // dirty flag: bits 0-14 observed view model fields, bit 15 viewModel, bit 16 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
