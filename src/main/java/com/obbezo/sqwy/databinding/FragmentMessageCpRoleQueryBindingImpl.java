/*
 * Connects the views of the CP role query screen to a MessageCPRoleQueryViewModel and an optional
 * RecyclerView adapter. Setters and observable callbacks set bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears the mask under a lock, reads only the members whose
 * bits are set, re-registers observers and updates the views. Bits 0-2 track listStateMessage,
 * observableList and listState, bit 3 the adapter, bit 4 the viewModel and bit 5 a full
 * invalidation. listState switches the screen between the state layout and the role list, and a
 * spinner receives the game list, the bound role's game and a selection command.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;

import java.util.List;

import me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMessageCpRoleQueryBindingImpl extends FragmentMessageCpRoleQueryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the nav layout is reached by id, and it fills slot 7 of the 8-slot bindings array;
        // slots 0-6 hold the views that take part in data binding.
        sViewsWithIds.put(R.id.layout_message_bind_role_nav, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;

    public FragmentMessageCpRoleQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 8 slots. The private constructor below casts slots 2, 3, 4 and 7
        // into the superclass fields and slots 0, 1, 5 and 6 into private ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMessageCpRoleQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots: 0 for listStateMessage, 1 for observableList and 2 for
        // listState, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Spinner) bindings[2]
            );
        this.layoutMessageState.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.rvMessageQueryRoleList.setTag(null);
        this.spinnerMessageGameList.setTag(null);
        setRootTag(root);
        // Forces a first pass that reads every member and installs the layout manager, even though
        // no viewModel is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 alone is enough because every mask in executeBindings includes 0x20, and
                // assigning it also drops the all-ones starting value.
                mDirtyFlags = 0x20L;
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
        // An unknown variableId returns false and changes nothing, and a value of the wrong type
        // for id 2 or 5 throws ClassCastException at the cast.
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MessageCPRoleQueryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Bit 3 appears only in the 0x3a mask, so a new adapter redoes just the RecyclerView
        // adapter binding.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MessageCPRoleQueryViewModel ViewModel) {
        // Bit 4 is in every data mask, so replacing or clearing the viewModel rebinds every
        // data-driven view, including the spinner, and moves the observers to the new object's
        // members.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true lets the base class schedule a rebind, while an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListStateMessage((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelListState((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListStateMessage(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelListStateMessage, int fieldId) {
        // Only fieldId 0, the whole-value change, marks a bit in each of these three handlers; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListState(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> ViewModelListState, int fieldId) {
        // A listState change sets bit 2, which reaches only the 0x34 mask, so only the two
        // visibility updates run.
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
            // Taking and zeroing the mask in one locked step lets a change that arrives mid-pass
            // set a fresh bit for the next pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        com.obbezo.sqwy.ui.main.viewmodel.MessageCPRoleQueryViewModel viewModel = mViewModel;
        List<IKeyAndValue> viewModelGameItemList = null;
        java.lang.String viewModelListStateMessageGetValue = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        androidx.databinding.ObservableList viewModelObservableList = null;
        com.obbezo.sqwy.entity.RoleBindInfo viewModelRoleBindInfo = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReqOnClickCommand = null;
        java.lang.String roleBindInfoGame = null;
        int viewModelListStateGetValueInt0ViewVISIBLEViewGONE = 0;
        int viewModelListStateGetValueInt0ViewGONEViewVISIBLE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand<IKeyAndValue> viewModelOnGameItemSelectorCommand = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> viewModelListState = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelListStateMessage = null;
        java.lang.Integer viewModelListStateGetValue = null;
        boolean viewModelListStateGetValueInt0 = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            // gameItemList, roleBindInfo and the commands are plain reads that are not observed,
            // so later changes to them reach the views only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.backOnClickCommand
                        viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                        // read viewModel.onGameItemSelectorCommand
                        viewModelOnGameItemSelectorCommand = viewModel.onGameItemSelectorCommand;
                        // read viewModel.gameItemList
                        viewModelGameItemList = viewModel.gameItemList;
                        // read viewModel.roleBindInfo
                        viewModelRoleBindInfo = viewModel.roleBindInfo;
                        // read viewModel.reqOnClickCommand
                        viewModelReqOnClickCommand = viewModel.reqOnClickCommand;
                    }
                    // A null viewModel or a null roleBindInfo leaves roleBindInfoGame null for the
                    // spinner.
                    if (viewModelRoleBindInfo != null) {
                        // read viewModel.roleBindInfo.game
                        roleBindInfoGame = viewModelRoleBindInfo.getGame();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.listStateMessage
                        viewModelListStateMessage = viewModel.listStateMessage;
                    }
                    // Moves observer slot 0 to the current LiveData, or to nothing when the
                    // viewModel is null, in which case the text becomes null.
                    updateLiveDataRegistration(0, viewModelListStateMessage);


                    if (viewModelListStateMessage != null) {
                        // read viewModel.listStateMessage.getValue()
                        viewModelListStateMessageGetValue = viewModelListStateMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x3aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Uses updateRegistration rather than the LiveData variant, since
                    // observableList is an ObservableList.
                    updateRegistration(1, viewModelObservableList);
            }
            // safeUnbox maps a null value to 0, and the two visibilities are opposites. A value of
            // 0 or null gives the state layout GONE and the list VISIBLE, while a value of 2 gives
            // the state layout VISIBLE and the list GONE.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.listState
                        viewModelListState = viewModel.listState;
                    }
                    updateLiveDataRegistration(2, viewModelListState);


                    if (viewModelListState != null) {
                        // read viewModel.listState.getValue()
                        viewModelListStateGetValue = viewModelListState.getValue();
                    }


                    // read viewModel.listState.getValue() == 0
                    viewModelListStateGetValueInt0 = safeUnbox(viewModelListStateGetValue) == 0;

                        // read (viewModel.listState.getValue() == 0) ? (View.VISIBLE) : (View.GONE)
                        viewModelListStateGetValueInt0ViewVISIBLEViewGONE = ((viewModelListStateGetValueInt0) ? (View.VISIBLE) : (View.GONE));
                        // read (viewModel.listState.getValue() == 0) ? (View.GONE) : (View.VISIBLE)
                        viewModelListStateGetValueInt0ViewGONEViewVISIBLE = ((viewModelListStateGetValueInt0) ? (View.GONE) : (View.VISIBLE));
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelListStateGetValueInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelListStateGetValueInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // Both visibilities are written together from one listState read, so exactly one of the
        // state layout and the role list is visible after each pass.
        if ((dirtyFlags & 0x34L) != 0) {

            this.layoutMessageState.setVisibility(viewModelListStateGetValueInt0ViewGONEViewVISIBLE);
            this.rvMessageQueryRoleList.setVisibility(viewModelListStateGetValueInt0ViewVISIBLEViewGONE);
        }
        // With a null viewModel, the back and request views get null commands, and the spinner
        // gets a null list, a null game and a null selection command.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelReqOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.spinner.ViewAdapter.onItemSelectedCommand(this.spinnerMessageGameList, viewModelGameItemList, roleBindInfoGame, 0, 0, viewModelOnGameItemSelectorCommand);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelListStateMessageGetValue);
        }
        // Bit 5 comes only from invalidateAll, so the linear layout manager is set on the first
        // pass and on later full invalidations, not on data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory layoutManagerFactory = null;

            layoutManagerFactory = me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear();


            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvMessageQueryRoleList, layoutManagerFactory );
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // The RecyclerView gets the viewModel's item binding and list plus the separately set
            // adapter, which stays null until setAdapter is called with a value.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvMessageQueryRoleList, viewModelItemBinding, viewModelObservableList, adapter, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listStateMessage
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.listState
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): (viewModel.listState.getValue() == 0) ? (View.GONE) : (View.VISIBLE)
        flag 7 (0x80L): (viewModel.listState.getValue() == 0) ? (View.GONE) : (View.VISIBLE)
        flag 8 (0x100L): (viewModel.listState.getValue() == 0) ? (View.VISIBLE) : (View.GONE)
        flag 9 (0x200L): (viewModel.listState.getValue() == 0) ? (View.VISIBLE) : (View.GONE)
    flag mapping end*/
}
