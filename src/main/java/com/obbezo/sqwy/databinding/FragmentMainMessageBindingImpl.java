/*
 * Binds the main message fragment's views to a MainMessageViewModel and two adapters. Change
 * callbacks and setters each set one bit in mDirtyFlags and request a rebind. executeBindings then
 * takes those bits and refreshes only the views whose inputs changed: texts, visibilities, click
 * commands and the RecyclerView adapter. Each observed field is registered under a local id from 0
 * to 6, and onFieldChange maps that id back to its bit. Three inverse listeners copy edited text
 * from three TextViews back into view-model ObservableFields. The constructor must map views,
 * clear their tags, set the root tag and only then call invalidateAll, so the first pass sees
 * every view.
 */
package com.obbezo.sqwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;

public class FragmentMainMessageBindingImpl extends FragmentMainMessageBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to fixed slots in the bindings array;
     * every other slot is found by mapBindings through the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 12 is the view the constructor casts to FrameLayout.
        sViewsWithIds.put(R.id.layout_message_main_top_status, 12);
        // Slot 13 is the view the constructor casts to RelativeLayout.
        sViewsWithIds.put(R.id.layout_message_main_list_nav, 13);
        // Slot 14 is the view the constructor casts to LinearLayout.
        sViewsWithIds.put(R.id.layout_message_head_channel_info, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * bindings[11]; executeBindings gives it the view model's bindingOnClickCommand.
     */
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of mboundView3 once executeBindings has attached it as a text
        // watcher in the 0x400 pass. It copies the view's current text into viewModel.roleName and
        // does nothing if the view model or the field is null. The set() makes the field notify,
        // so onChangeViewModelRoleName sets bit 0x10 and a rebind writes roleName back into the
        // same view.
        @Override
        public void onChange() {
            // Inverse of viewModel.roleName.get()
            //         is viewModel.roleName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.roleName != null
            boolean viewModelRoleNameJavaLangObjectNull = false;
            // viewModel.roleName
            androidx.databinding.ObservableField<java.lang.String> viewModelRoleName = null;
            // viewModel
            com.obbezo.sqwy.ui.main.viewmodel.MainMessageViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // Read from the local snapshot, so the null check and the write both use one
                // object even if setViewModel swaps mViewModel meanwhile.
                viewModelRoleName = viewModel.roleName;

                viewModelRoleNameJavaLangObjectNull = (viewModelRoleName) != (null);
                if (viewModelRoleNameJavaLangObjectNull) {

                    // A null or empty text is passed through unchanged; no trimming or validation
                    // happens here.
                    viewModelRoleName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip as the roleName listener, for mboundView4 and
        // viewModel.gameAndServerInfo; the write-back sets bit 0x40.
        @Override
        public void onChange() {
            // Inverse of viewModel.gameAndServerInfo.get()
            //         is viewModel.gameAndServerInfo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.gameAndServerInfo != null
            boolean viewModelGameAndServerInfoJavaLangObjectNull = false;
            // viewModel.gameAndServerInfo
            androidx.databinding.ObservableField<java.lang.String> viewModelGameAndServerInfo = null;
            // viewModel
            com.obbezo.sqwy.ui.main.viewmodel.MainMessageViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelGameAndServerInfo = viewModel.gameAndServerInfo;

                viewModelGameAndServerInfoJavaLangObjectNull = (viewModelGameAndServerInfo) != (null);
                if (viewModelGameAndServerInfoJavaLangObjectNull) {

                    viewModelGameAndServerInfo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for mboundView5 and viewModel.selectedChannelName, with bit 0x2.
        // mboundView5 also carries changeChannelsOnClickCommand, so it both reports edits and
        // handles clicks.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedChannelName.get()
            //         is viewModel.selectedChannelName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedChannelName != null
            boolean viewModelSelectedChannelNameJavaLangObjectNull = false;
            // viewModel
            com.obbezo.sqwy.ui.main.viewmodel.MainMessageViewModel viewModel = mViewModel;
            // viewModel.selectedChannelName
            androidx.databinding.ObservableField<java.lang.String> viewModelSelectedChannelName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSelectedChannelName = viewModel.selectedChannelName;

                viewModelSelectedChannelNameJavaLangObjectNull = (viewModelSelectedChannelName) != (null);
                if (viewModelSelectedChannelNameJavaLangObjectNull) {

                    // After this set, executeBindings' 0x602 section re-reads the field and calls
                    // setText on mboundView5 with the value just typed.
                    viewModelSelectedChannelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an array of 15 slots (indexes 0 to 14), using
     * layout tags and sViewsWithIds; a slot for a view it cannot find stays null.
     */
    public FragmentMainMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. The casts below must match the view types at those indexes in the
     * layout, or construction fails with ClassCastException.
     */
    private FragmentMainMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields tracked, local ids 0 to 6, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Clearing the tags that mapBindings used to find each bound view leaves them free for
        // other uses.
        this.ivMessageMainHeadMoreChannels.setTag(null);
        this.layoutMessageMainList.setTag(null);
        this.layoutMessageNoneTips.setTag(null);
        this.layoutMessageState.setTag(null);
        // Slot 0 is the root LinearLayout itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvMessageMainList.setTag(null);
        // Attaches this binding to the root view so later bind or lookup calls on that view find
        // this instance.
        setRootTag(root);
        // Called last, after every field is assigned, because the rebind it schedules touches all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, which is enough because every mask tested in
                // executeBindings (0x720, 0x77f, 0x601 through 0x640, 0x600, 0x400) contains
                // 0x400. One pass therefore redoes everything, and attaching the text watchers
                // depends on this bit alone. It also overwrites the field's all-ones start value
                // during construction.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, whether from a setter, a field change or invalidateAll, means
        // executeBindings still has work to do.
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
            setChannelAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MainMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind, unlike the other two
     * setters.
     */
    public void setChannelAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter ChannelAdapter) {
        this.mChannelAdapter = ChannelAdapter;
    }
    /**
     * Bit 0x100 appears only in the 0x720 and 0x77f masks, so a new adapter re-runs just the
     * RecyclerView section. notifyPropertyChanged(2) tells listeners of the bindable adapter
     * property, and requestRebind schedules executeBindings.
     */
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in every mask, so a new view model, or null, makes the next pass re-read every
     * field. That pass also moves each observable registration from the old objects to the new
     * ones.
     */
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MainMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListStateMessage((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedChannelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelListState((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsBindingRole((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelRoleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelObservableMsgList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelGameAndServerInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit table: 0x1 listStateMessage, 0x2 selectedChannelName, 0x4 listState, 0x8 isBindingRole,
     * 0x10 roleName, 0x20 observableMsgList, 0x40 gameAndServerInfo. Each handler reacts only to a
     * whole-object change (BR._all), which is also the id an ObservableField's set() reports.
     */
    private boolean onChangeViewModelListStateMessage(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelListStateMessage, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedChannelName(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedChannelName, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListState(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> ViewModelListState, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBindingRole(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBindingRole, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoleName(androidx.databinding.ObservableField<java.lang.String> ViewModelRoleName, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x20 re-runs the adapter section, which passes the same list and item binding to
     * setAdapter again.
     */
    private boolean onChangeViewModelObservableMsgList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservableMsgList, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameAndServerInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelGameAndServerInfo, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapterJavaLangObjectNull = null;
        com.obbezo.sqwy.ui.main.viewmodel.MainMessageViewModel viewModel = mViewModel;
        java.lang.String viewModelListStateMessageGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedChannelName = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelListStateMessage = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemMsgListBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoleName = null;
        int viewModelListStateGetValue = 0;
        boolean viewModelListStateGetValueIsZero = false;
        boolean viewModelListStateGetValueIsNotZero = false;
        int rvMessageMainListAndroidVisibility = 0;
        int layoutMessageStateAndroidVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsBindingRole = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> viewModelListState = null;
        int layoutMessageMainListAndroidVisibilityViewGONEViewVISIBLE = 0;
        boolean isBindingRole = false;
        int layoutMessageNoneTipsAndroidVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameAndServerInfo = null;
        java.lang.String viewModelSelectedChannelNameGet = null;
        java.lang.String viewModelGameAndServerInfoGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBindingOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangeChannelsOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangeRoleOnClickCommand = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelObservableMsgList = null;
        java.lang.String viewModelRoleNameGet = null;

        // 0x720 combines the view model (0x200), the adapter (0x100), the message list (0x20) and
        // the initial pass (0x400).
        if ((dirtyFlags & 0x720L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemMsgListBinding
                    viewModelItemMsgListBinding = viewModel.itemMsgListBinding;
                    // read viewModel.observableMsgList
                    viewModelObservableMsgList = viewModel.observableMsgList;
                }
                // Registering null when the view model is absent drops any listener on a previous
                // list. Slot 5 links later list changes to bit 0x20.
                updateRegistration(5, viewModelObservableMsgList);

                // Taken only in this branch; it is used only under the same 0x720 mask below.
                adapterJavaLangObjectNull = mAdapter;
        }
        // 0x77f covers every field bit 0x1 to 0x40 plus 0x100, 0x200 and 0x400, so this block runs
        // whenever anything observed changed.
        if ((dirtyFlags & 0x77fL) != 0) {

                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.listStateMessage
                            viewModelListStateMessage = viewModel.listStateMessage;
                        }
                        // The LiveData registration uses slot 0, so new values reach
                        // onChangeViewModelListStateMessage and set bit 0x1.
                        updateLiveDataRegistration(0, viewModelListStateMessage);

                        if (viewModelListStateMessage != null) {
                            // read viewModel.listStateMessage.getValue()
                            viewModelListStateMessageGetValue = viewModelListStateMessage.getValue();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedChannelName
                            viewModelSelectedChannelName = viewModel.selectedChannelName;
                        }
                        updateRegistration(1, viewModelSelectedChannelName);

                        if (viewModelSelectedChannelName != null) {
                            // read viewModel.selectedChannelName.get()
                            viewModelSelectedChannelNameGet = viewModelSelectedChannelName.get();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.listState
                            viewModelListState = viewModel.listState;
                        }
                        updateLiveDataRegistration(2, viewModelListState);

                        // read safeUnbox(viewModel.listState.getValue())
                        viewModelListStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListState != null ? viewModelListState.getValue() : null);

                    // read (safeUnbox(viewModel.listState.getValue())) == (0x0)
                    viewModelListStateGetValueIsZero = (viewModelListStateGetValue) == (0x0);
                    // read (safeUnbox(viewModel.listState.getValue())) != (0x0)
                    viewModelListStateGetValueIsNotZero = (viewModelListStateGetValue) != (0x0);
                    if((dirtyFlags & 0x604L) != 0) {
                        if(viewModelListStateGetValueIsZero) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x604L) != 0) {
                        if(viewModelListStateGetValueIsNotZero) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // read ((viewModel.listState.getValue()) == (0x0)) ? (View.VISIBLE) : (View.GONE)
                    rvMessageMainListAndroidVisibility = ((viewModelListStateGetValueIsZero) ? (View.VISIBLE) : (View.GONE));
                    // read ((viewModel.listState.getValue()) != (0x0)) ? (View.VISIBLE) : (View.GONE)
                    layoutMessageStateAndroidVisibility = ((viewModelListStateGetValueIsNotZero) ? (View.VISIBLE) : (View.GONE));
                }
                // The three commands are plain fields with no observer, so they are re-read only
                // when the view model changes or on the initial pass (0x600).
                if ((dirtyFlags & 0x600L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bindingOnClickCommand
                            viewModelBindingOnClickCommand = viewModel.bindingOnClickCommand;
                            // read viewModel.changeChannelsOnClickCommand
                            viewModelChangeChannelsOnClickCommand = viewModel.changeChannelsOnClickCommand;
                            // read viewModel.changeRoleOnClickCommand
                            viewModelChangeRoleOnClickCommand = viewModel.changeRoleOnClickCommand;
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.roleName
                            viewModelRoleName = viewModel.roleName;
                        }
                        // Slot 4 is the registration onChangeViewModelRoleName answers, including
                        // for writes made by mboundView3's inverse listener.
                        updateRegistration(4, viewModelRoleName);

                        if (viewModelRoleName != null) {
                            // read viewModel.roleName.get()
                            viewModelRoleNameGet = viewModelRoleName.get();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isBindingRole
                            viewModelIsBindingRole = viewModel.isBindingRole;
                        }
                        updateRegistration(3, viewModelIsBindingRole);

                        // read safeUnbox(viewModel.isBindingRole.get())
                        isBindingRole = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBindingRole != null ? viewModelIsBindingRole.get() : null);
                    if((dirtyFlags & 0x608L) != 0) {
                        if(isBindingRole) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    // read viewModel.isBindingRole.get() ? View.VISIBLE : View.GONE
                    layoutMessageMainListAndroidVisibilityViewGONEViewVISIBLE = ((isBindingRole) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.isBindingRole.get() ? View.GONE : View.VISIBLE
                    layoutMessageNoneTipsAndroidVisibilityViewVISIBLEViewGONE = ((isBindingRole) ? (View.GONE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.gameAndServerInfo
                            viewModelGameAndServerInfo = viewModel.gameAndServerInfo;
                        }
                        // Slot 6 links gameAndServerInfo changes to bit 0x40.
                        updateRegistration(6, viewModelGameAndServerInfo);

                        if (viewModelGameAndServerInfo != null) {
                            // read viewModel.gameAndServerInfo.get()
                            viewModelGameAndServerInfoGet = viewModelGameAndServerInfo.get();
                        }
                }
        }
        // ivMessageMainHeadMoreChannels and mboundView5 get the same changeChannelsOnClickCommand.
        // With no view model all four commands are null.
        if ((dirtyFlags & 0x600L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivMessageMainHeadMoreChannels, viewModelChangeChannelsOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelBindingOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelChangeRoleOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelChangeChannelsOnClickCommand, false);
        }
        // The two layouts are always set to opposite visibilities from the single isBindingRole
        // value.
        if ((dirtyFlags & 0x608L) != 0) {

            this.layoutMessageMainList.setVisibility(layoutMessageMainListAndroidVisibilityViewGONEViewVISIBLE);
            this.layoutMessageNoneTips.setVisibility(layoutMessageNoneTipsAndroidVisibilityViewVISIBLEViewGONE);
        }
        // Applied only when listState, the view model or the initial pass changed, using values
        // computed under the same 0x604 mask.
        if ((dirtyFlags & 0x604L) != 0) {

            this.layoutMessageState.setVisibility(layoutMessageStateAndroidVisibility);
            this.rvMessageMainList.setVisibility(rvMessageMainListAndroidVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRoleNameGet);
        }
        // The listeners are fixed fields, so they are attached once on the initial pass; later
        // passes only update the text.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGameAndServerInfoGet);
        }
        // Runs after the watcher attachment above in the same pass.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSelectedChannelNameGet);
        }
        // mboundView9 shows listStateMessage's current value, which is null when the view model or
        // the LiveData is absent.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelListStateMessageGetValue);
        }
        // Passes the item binding, the list and mAdapter to the RecyclerView adapter setter, with
        // no item ids, view-holder factory or diff config.
        if ((dirtyFlags & 0x720L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvMessageMainList, viewModelItemMsgListBinding, viewModelObservableMsgList, adapterJavaLangObjectNull, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
