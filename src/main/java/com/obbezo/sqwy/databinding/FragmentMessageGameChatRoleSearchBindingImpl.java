/*
 * Binds the role-search screen to its view model: mapBindings finds four tagged views, and
 * executeBindings copies view-model state onto the empty view, the result RecyclerView and the
 * game Spinner. A message LiveData, the item ObservableList and a listState LiveData are observed
 * as local fields 0 to 2. Their changes, a new view model and invalidateAll each set one bit of
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under a lock and
 * runs only the steps whose masks hit a set bit. listState picks between the result list and the
 * empty view.
 */
package com.obbezo.sqwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMessageGameChatRoleSearchBindingImpl extends FragmentMessageGameChatRoleSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id alone: all four slots mapBindings fills hold views with
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.obbezo.sqwy.ui.base.customview.EmptyView mboundView3;

    public FragmentMessageGameChatRoleSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four-slot array holds the root layout (0), the spinner (1), the RecyclerView (2) and
        // the empty view (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMessageGameChatRoleSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Spinner) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.obbezo.sqwy.ui.base.customview.EmptyView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvMessageChatRoleSearch.setTag(null);
        this.spinnerMessageGameList.setTag(null);
        setRootTag(root);
        // Forces a first pass that sets every view; the all-ones initializer of mDirtyFlags has
        // already run and is overwritten here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set: since every mask below contains it, one rebind redoes all
                // steps, and the layout-manager step runs on nothing else.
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
        // 7 is the viewModel variable's id; other ids return false without change.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MessageGameChatRoleSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MessageGameChatRoleSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 triggers every step except the layout manager, so swapping in a new or null view
            // model rebinds the spinner, adapter and empty view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the first argument of the registration calls in executeBindings; an
        // unknown id returns false, so no rebind is scheduled.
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
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        // Only whole-value notifications (fieldId 0) set 0x2; returning true is what makes the
        // base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListState(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> ViewModelListState, int fieldId) {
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
        // Clearing inside the lock lets a change that arrives during this pass set fresh bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the empty view is shown while listState != 0
        int viewModelListStateEmptyViewVisibility = 0;
        java.util.List<me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue> viewModelGameItemList = null;
        // the result list is shown while listState == 0
        int viewModelListStateListVisibility = 0;
        java.lang.String viewModelRoleBindInfoGetGame = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue> viewModelOnGameItemSelectorCommand = null;
        androidx.databinding.ObservableList viewModelObservableList = null;
        java.lang.String viewModelListStateMessageGetValue = null;
        com.obbezo.sqwy.ui.main.viewmodel.MessageGameChatRoleSearchViewModel viewModel = mViewModel;
        com.obbezo.sqwy.entity.RoleBindInfo viewModelRoleBindInfo = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelListStateMessage = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> viewModelListState = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.listStateMessage
                        viewModelListStateMessage = viewModel.listStateMessage;
                    }
                    // Field 0 ties this LiveData to onFieldChange case 0; when the view model is
                    // null, registering null drops the earlier observer.
                    updateLiveDataRegistration(0, viewModelListStateMessage);

                    // read viewModel.listStateMessage.getValue()
                    viewModelListStateMessageGetValue = (viewModelListStateMessage != null) ? viewModelListStateMessage.getValue() : null;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Because the list is registered, each insert, removal or change in it sets
                    // 0x2 and reruns setAdapter below.
                    updateRegistration(1, viewModelObservableList);
                }
                // The game list, the selection command and roleBindInfo are not registered, so
                // changes to them on the same view model show up only after setViewModel or
                // invalidateAll.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onGameItemSelectorCommand
                        viewModelOnGameItemSelectorCommand = viewModel.onGameItemSelectorCommand;
                        // read viewModel.gameItemList
                        viewModelGameItemList = viewModel.gameItemList;
                        // read viewModel.roleBindInfo
                        viewModelRoleBindInfo = viewModel.roleBindInfo;
                    }

                    // A null roleBindInfo leaves the selected game null.
                    if (viewModelRoleBindInfo != null) {
                        // read viewModel.roleBindInfo.game
                        viewModelRoleBindInfoGetGame = viewModelRoleBindInfo.getGame();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.listState
                        viewModelListState = viewModel.listState;
                    }
                    updateLiveDataRegistration(2, viewModelListState);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listState.getValue())
                    int viewModelListStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListState != null ? viewModelListState.getValue() : null);
                    boolean viewModelListStateGetValueZero = viewModelListStateGetValue == 0;
                    boolean viewModelListStateGetValueNonZero = viewModelListStateGetValue != 0;
                    // These bits are set on the local copy only and are gone once this method
                    // returns.
                    if(viewModelListStateGetValueZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelListStateGetValueNonZero) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // For example, listState 1 gives list GONE and empty view VISIBLE, and 0 gives
                    // the reverse, so exactly one of them is shown.
                    viewModelListStateListVisibility = viewModelListStateGetValueZero ? View.VISIBLE : View.GONE;
                    viewModelListStateEmptyViewVisibility = viewModelListStateGetValueNonZero ? View.VISIBLE : View.GONE;
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView3.setVisibility(viewModelListStateEmptyViewVisibility);
            this.rvMessageChatRoleSearch.setVisibility(viewModelListStateListVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs on mask 0x19, so the empty view's message follows the LiveData even while the
            // view is hidden.
            this.mboundView3.setMessage(viewModelListStateMessageGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on a full refresh, so the layout manager survives view-model swaps.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvMessageChatRoleSearch, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With a null view model the item binding and list passed here are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvMessageChatRoleSearch, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs on mask 0x18 only, with the game list, the game from roleBindInfo and the
            // selector command read above.
            me.goldze.mvvmhabit.binding.viewadapter.spinner.ViewAdapter.onItemSelectedCommand(this.spinnerMessageGameList, viewModelGameItemList, viewModelRoleBindInfoGetGame, 0, 0, viewModelOnGameItemSelectorCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
