/*
 * Binds one history row to a MineHistoryItemViewModel. It shows the entry's subject, time and
 * forum name, toggles three views on the model's isExist value, and sends row clicks to the
 * model's itemClick command. Setting the model, or a change in isExist or historyInfo, ORs a bit
 * into mDirtyFlags and requests a rebind; executeBindings then refreshes only the views tied to
 * those bits. isExist is watched as live data under local field id 0 and historyInfo as an
 * observable field under id 1, the ids that onFieldChange switches on.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMineHistoryListBindingImpl extends ItemMineHistoryListBinding {

    /**
     * There are no included layouts and no id-only views, so the six-slot array from mapBindings
     * holds every view this class uses.
     */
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
    /**
     * Their roles in executeBindings: mboundView1 shows the subject and is visible only when
     * isExist is true, mboundView2 is visible only when it is false, and mboundView3 follows
     * mboundView1. mboundView4 shows the time and mboundView5 the forum name.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemMineHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMineHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields, ids 0 and 1, match the registrations in executeBindings.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x10, the bit that every mask in executeBindings includes, replacing any partial bits
     * with one full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MineHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MineHistoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsExist((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHistoryInfo((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.HistoryInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsExist(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelIsExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryInfo(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.HistoryInfo> ViewModelHistoryInfo, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // view writes sets new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelIsExistViewVISIBLEViewGone = 0;
        boolean ViewModelIsExistValue = false;
        com.obbezo.sqwy.ui.main.viewmodel.MineHistoryItemViewModel viewModel = mViewModel;
        int ViewModelIsExistViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<com.obbezo.sqwy.entity.HistoryInfo> viewModelHistoryInfo = null;
        com.obbezo.sqwy.entity.HistoryInfo viewModelHistoryInfoGet = null;
        java.lang.String viewModelHistoryInfoTime = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> viewModelIsExist = null;
        java.lang.String viewModelHistoryInfoSubject = null;
        java.lang.String viewModelHistoryInfoForumName = null;
        java.lang.Boolean viewModelIsExistGetValue = null;

        // 0x19 covers isExist plus the model and full-refresh bits, 0x1a covers historyInfo
        // likewise, and 0x18 covers only the model or a full refresh. A historyInfo change alone
        // (0x2) therefore rewrites the three texts but leaves visibility and the click command
        // untouched.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isExist
                    viewModelIsExist = viewModel.isExist;
                }
                updateLiveDataRegistration(0, viewModelIsExist);


                if (viewModelIsExist != null) {
                    // read viewModel.isExist.getValue()
                    viewModelIsExistGetValue = viewModelIsExist.getValue();
                }

                // safeUnbox maps a null Boolean to false. Worked case: true gives VISIBLE to
                // mboundView1 and mboundView3 and GONE to mboundView2, while false or a null value
                // gives the reverse.
                ViewModelIsExistValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExistGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(ViewModelIsExistValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read ViewModelIsExist.getValue() ? View.VISIBLE : View.GONE
                ViewModelIsExistViewVISIBLEViewGone = ((ViewModelIsExistValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewModelIsExist.getValue() ? View.GONE : View.VISIBLE
                ViewModelIsExistViewGONEViewVISIBLE = ((ViewModelIsExistValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.historyInfo
                    viewModelHistoryInfo = viewModel.historyInfo;
                }
                // Each such pass re-registers id 1 against the current model's historyInfo field.
                updateRegistration(1, viewModelHistoryInfo);


                if (viewModelHistoryInfo != null) {
                    // read viewModel.historyInfo.get()
                    viewModelHistoryInfoGet = viewModelHistoryInfo.get();
                }


                // With no entry, subject, forum name and time stay null and are passed to the
                // three text views as null.
                if (viewModelHistoryInfoGet != null) {
                    // read viewModel.historyInfo.get().subject
                    viewModelHistoryInfoSubject = viewModelHistoryInfoGet.getSubject();
                    // read viewModel.historyInfo.get().forumName
                    viewModelHistoryInfoForumName = viewModelHistoryInfoGet.getForumName();
                    // read viewModel.historyInfo.get().time
                    viewModelHistoryInfoTime = viewModelHistoryInfoGet.getTime();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {


                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemClick
                            viewModelItemClick = viewModel.itemClick;
                        }
                }
        }
        // mboundView3 shares the subject's visibility value, so it appears and disappears together
        // with mboundView1.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setVisibility(ViewModelIsExistViewVISIBLEViewGone);
            this.mboundView2.setVisibility(ViewModelIsExistViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(ViewModelIsExistViewVISIBLEViewGone);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The whole row runs itemClick, and with no model the command is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, null, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelHistoryInfoSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelHistoryInfoTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelHistoryInfoForumName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
