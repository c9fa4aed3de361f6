/*
 * Connects a MineListViewModel to the mine list layout. Each observed value and the view model
 * itself own one bit in mDirtyFlags. setViewModel, onFieldChange and invalidateAll only set bits
 * and request a rebind. executeBindings then takes and clears the mask under the lock, rereads
 * just the values whose bits are set, re-registers their listeners, and pushes texts, visibility,
 * click and refresh commands and the RecyclerView adapter into the views. Each group mask also
 * contains the view model bit 0x80 and the full-rebind bit 0x100, so replacing the view model or
 * invalidating refreshes every view.
 */
package com.obbezo.sqwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.BR;
import com.obbezo.sqwy.ui.main.viewmodel.MineListViewModel;

/**
 * Concrete binding for the mine list layout; the views that have ids are fields of the parent
 * class, while the three views that have none are kept here.
 */
public class FragmentMineListBindingImpl extends FragmentMineListBinding {

    /**
     * No included layouts, so mapBindings finds every view through its binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located only by id; all eight entries in the bindings array come from tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the page title (field slot 2, bit 0x4).
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the title button name, runs the title button command on click, and is hidden while the
     * data is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    // Bit mask of bindings that still need to be applied
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an array of 8 views ordered by tag: 0 root LinearLayout, 1 nav layout, 2
     * back image, 3 title text, 4 title button text, 5 refresh layout, 6 RecyclerView, 7 empty
     * view.
     */
    public FragmentMineListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMineListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observed field slots, matching ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (com.obbezo.sqwy.ui.base.customview.EmptyView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Clears the tags that were used to find the views during mapping.
        this.evMineListEmpty.setTag(null);
        this.ivMineListBack.setTag(null);
        this.layoutMineListNav.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvMineList.setTag(null);
        this.srlMineListRoot.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Schedules the first pass, which binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against observer callbacks that may run on other threads;
        // executeBindings reads and clears the mask under the same lock.
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 is part of every group mask and so
                // already covers any pending bits; it is also the only bit that installs the
                // layout manager.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a listener after the last pass, means a pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the viewModel variable, the same id sent by notifyPropertyChanged in
        // setViewModel; a value of another type fails the cast with a ClassCastException.
        if (7 == variableId) {
            setViewModel((MineListViewModel) variable);
        }
        else {
            // Any other id is reported as not handled, and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineListViewModel ViewModel) {
        // A null view model is accepted; the next pass then binds default values such as null text
        // and false flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every group mask, so a new view model makes the next pass reread all
            // fields and move all listeners to its objects.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and slot n maps to bit 1 << n; for example, slot 4 (isDataEmpty) sets
        // 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleButtonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDataEmptyMessage((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPageTitle((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelItemList((androidx.databinding.ObservableList) object, fieldId);
            case 4 :
                return onChangeViewModelIsDataEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowTitle((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDataEmptyButtonContent((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        // A slot number outside 0 to 6 returns false, so no rebind is requested.
        return false;
    }
    /**
     * A whole-value change sets bit 0x1, which rebinds only the title button text; returning true
     * lets the base class schedule the pass, while any other field id is ignored.
     */
    private boolean onChangeViewModelTitleButtonName(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleButtonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 rebinds only the message of the empty view.
     */
    private boolean onChangeViewModelDataEmptyMessage(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelDataEmptyMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 rebinds only the page title text.
     */
    private boolean onChangeViewModelPageTitle(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelPageTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass set the adapter on the RecyclerView again with the current item
     * binding and list.
     */
    private boolean onChangeViewModelItemList(androidx.databinding.ObservableList ViewModelItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 updates the visibility of the empty view, the title button and the refresh layout
     * together.
     */
    private boolean onChangeViewModelIsDataEmpty(androidx.databinding.ObservableBoolean ViewModelIsDataEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 updates the visibility of the nav layout.
     */
    private boolean onChangeViewModelShowTitle(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelShowTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 updates the action text of the empty view.
     */
    private boolean onChangeViewModelDataEmptyButtonContent(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelDataEmptyButtonContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets a new bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleButtonNameGet = null;
        // A local copy keeps the view model fixed for the whole pass even if setViewModel runs
        // meanwhile.
        com.obbezo.sqwy.ui.main.viewmodel.MineListViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelDataEmptyMessage = null;
        java.lang.String viewModelDataEmptyMessageGetValue = null;
        int viewModelIsDataEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleButtonName = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTitleButtonOnClickCommand = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelPageTitle = null;
        java.lang.String viewModelPageTitleGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelOnLoadMoreCallBack = null;
        androidx.databinding.ObservableBoolean viewModelIsDataEmpty = null;
        boolean viewModelIsDataEmptyBoolean = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        androidx.databinding.ObservableList viewModelItemList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelOnRefreshCallBack = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnEmptyViewRefresh = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelDataEmptyButtonContent = null;
        java.lang.String viewModelDataEmptyButtonContentGetValue = null;
        int viewModelIsDataEmptyViewGONEViewVISIBLE = 0;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> viewModelShowTitle = null;
        java.lang.Boolean viewModelShowTitleGetValue = null;
        boolean viewModelShowTitleGetValueBoolean = false;
        int viewModelShowTitleGetValueViewVISIBLEViewGONE = 0;

        // 0x1ff spans bits 0 to 8: any field slot, the view model or a full invalidate.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is field bit 0x1 plus the view model bit 0x80 plus the full bit 0x100; each
            // later mask pairs its own field bit with the same two bits.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleButtonName
                        viewModelTitleButtonName = viewModel.getTitleButtonName();
                    }
                    // Passing null drops slot 0's listener, and passing a new object moves it
                    // there, so the next change calls onFieldChange with slot 0.
                    updateRegistration(0, viewModelTitleButtonName);


                    if (viewModelTitleButtonName != null) {
                        // read viewModel.titleButtonName.get()
                        viewModelTitleButtonNameGet = viewModelTitleButtonName.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataEmptyMessage
                        viewModelDataEmptyMessage = viewModel.getDataEmptyMessage();
                    }
                    // LiveData values are observed through the binding's lifecycle owner, so they
                    // update only while one is set on this binding.
                    updateLiveDataRegistration(1, viewModelDataEmptyMessage);


                    if (viewModelDataEmptyMessage != null) {
                        // read viewModel.dataEmptyMessage.getValue()
                        viewModelDataEmptyMessageGetValue = viewModelDataEmptyMessage.getValue();
                    }
            }
            // The commands have no bit of their own, so they are reread only for a new view model
            // or a full invalidate.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleButtonOnClickCommand
                        viewModelTitleButtonOnClickCommand = viewModel.getTitleButtonOnClickCommand();
                        // read viewModel.onLoadMoreCallBack
                        viewModelOnLoadMoreCallBack = viewModel.getOnLoadMoreCallBack();
                        // read viewModel.backOnClickCommand
                        viewModelBackOnClickCommand = viewModel.getBackOnClickCommand();
                        // read viewModel.onRefreshCallBack
                        viewModelOnRefreshCallBack = viewModel.getOnRefreshCallBack();
                        // read viewModel.onEmptyViewRefresh
                        viewModelOnEmptyViewRefresh = viewModel.getOnEmptyViewRefresh();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageTitle
                        viewModelPageTitle = viewModel.getPageTitle();
                    }
                    updateLiveDataRegistration(2, viewModelPageTitle);


                    if (viewModelPageTitle != null) {
                        // read viewModel.pageTitle.getValue()
                        viewModelPageTitleGetValue = viewModelPageTitle.getValue();
                    }
            }
            // The item binding is read together with the list but is not observed; only the list
            // is registered, in slot 3.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.itemList
                        viewModelItemList = viewModel.getItemList();
                    }
                    // Registering the ObservableList means a later change to it sets bit 0x8 and
                    // the adapter is set again.
                    updateRegistration(3, viewModelItemList);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isDataEmpty
                            viewModelIsDataEmpty = viewModel.isDataEmpty();
                        }
                        updateRegistration(4, viewModelIsDataEmpty);


                        // A null ObservableBoolean leaves the flag false, so the list and title
                        // button are shown and the empty view is hidden.
                        if (viewModelIsDataEmpty != null) {
                            // read viewModel.isDataEmpty.get()
                            viewModelIsDataEmptyBoolean = viewModelIsDataEmpty.get();
                        }
                    if((dirtyFlags & 0x190L) != 0) {
                        if(viewModelIsDataEmptyBoolean) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read viewModel.isDataEmpty.get() ? View.GONE : View.VISIBLE
                        viewModelIsDataEmptyViewGONEViewVISIBLE = ((viewModelIsDataEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.isDataEmpty.get() ? View.VISIBLE : View.GONE
                        viewModelIsDataEmptyViewVISIBLEViewGONE = ((viewModelIsDataEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showTitle
                            viewModelShowTitle = viewModel.getShowTitle();
                        }
                        updateLiveDataRegistration(5, viewModelShowTitle);


                        // A null LiveData or a null value reaches safeUnbox as null, which yields
                        // false and hence View.GONE for the nav layout.
                        if (viewModelShowTitle != null) {
                            // read viewModel.showTitle.getValue()
                            viewModelShowTitleGetValue = viewModelShowTitle.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTitle.getValue())
                        viewModelShowTitleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTitleGetValue);
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(viewModelShowTitleGetValueBoolean) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTitle.getValue()) ? View.VISIBLE : View.GONE
                        viewModelShowTitleGetValueViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTitleGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The button text of the empty view is read from LiveData slot 6.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataEmptyButtonContent
                        viewModelDataEmptyButtonContent = viewModel.getDataEmptyButtonContent();
                    }
                    updateLiveDataRegistration(6, viewModelDataEmptyButtonContent);


                    if (viewModelDataEmptyButtonContent != null) {
                        // read viewModel.dataEmptyButtonContent.getValue()
                        viewModelDataEmptyButtonContentGetValue = viewModelDataEmptyButtonContent.getValue();
                    }
            }
        }
        // When isDataEmpty is true, the empty view is VISIBLE and the title button and refresh
        // layout are GONE; when it is false, the reverse holds.
        if ((dirtyFlags & 0x190L) != 0) {

            this.evMineListEmpty.setVisibility(viewModelIsDataEmptyViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsDataEmptyViewGONEViewVISIBLE);
            this.srlMineListRoot.setVisibility(viewModelIsDataEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.evMineListEmpty.setActionContent(viewModelDataEmptyButtonContentGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.evMineListEmpty.setMessage(viewModelDataEmptyMessageGetValue);
        }
        // Click, refresh and load-more commands are attached only when the view model is new or on
        // a full rebind, matching the reads above.
        if ((dirtyFlags & 0x180L) != 0) {

            com.obbezo.sqwy.ui.base.customview.EVViewAdapter.onRefreshListener(this.evMineListEmpty, viewModelOnEmptyViewRefresh);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivMineListBack, viewModelBackOnClickCommand, null, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelTitleButtonOnClickCommand, null, false);
            com.obbezo.sqwy.ui.base.customview.SRLViewAdapter.onLoadMoreCallBack(this.srlMineListRoot, viewModelOnLoadMoreCallBack);
            com.obbezo.sqwy.ui.base.customview.SRLViewAdapter.onRefreshCallBack(this.srlMineListRoot, viewModelOnRefreshCallBack);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.layoutMineListNav.setVisibility(viewModelShowTitleGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The text adapter leaves the TextView untouched when the new text matches the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPageTitleGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTitleButtonNameGet);
        }
        // Only the full bit 0x100 sets the layout manager, so it is installed on the first pass or
        // after invalidateAll, not when the view model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvMineList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        // The adapter is set whenever the list slot fires, the view model changes or a full rebind
        // runs.
        if ((dirtyFlags & 0x188L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvMineList, viewModelItemBinding, viewModelItemList, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleButtonName
        flag 1 (0x2L): viewModel.dataEmptyMessage
        flag 2 (0x4L): viewModel.pageTitle
        flag 3 (0x8L): viewModel.itemList
        flag 4 (0x10L): viewModel.isDataEmpty
        flag 5 (0x20L): viewModel.showTitle
        flag 6 (0x40L): viewModel.dataEmptyButtonContent
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.showTitle.getValue()? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.showTitle.getValue()? View.VISIBLE : View.GONE
        flags 11-14 (0x800L-0x4000L): viewModel.isDataEmpty.get() visibility branches
    flag mapping end*/
}
