/*
 * Binds the main helper fragment layout to a MainHelperViewModel, whose empty message, item list
 * and empty flag drive an empty view, a pull-to-refresh layout and a RecyclerView. Every change (a
 * new view model, or an event from one of the three observed fields) ORs a bit into mDirtyFlags
 * under the instance lock and asks for a rebind. executeBindings later takes and clears those bits
 * and reruns only the blocks whose mask they hit. The constructor must end with invalidateAll so
 * the first pass reads every value, and each observer registration is renewed whenever its value
 * is read again.
 */
package com.obbezo.sqwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.base.customview.EVViewAdapter;
import com.obbezo.sqwy.ui.base.customview.SRLViewAdapter;

public class FragmentMainHelperBindingImpl extends FragmentMainHelperBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array for views that carry no binding
        // expression; the top bar lands in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_helper_top_bar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainHelperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots: 0 is the root LinearLayout, 1 the refresh layout,
        // 2 the RecyclerView, 3 the empty view and 4 the top bar, as the casts below rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMainHelperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of locally observed fields, matching localFieldIds 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.obbezo.sqwy.ui.base.customview.EmptyView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.evHelperGameDataEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvHelperGameList.setTag(null);
        this.srlHelperGameListRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with flag 4 alone; 0x10 falls inside every
                // mask tested in executeBindings (0x19, 0x18, 0x1a, 0x1c, 0x10), so one pass
                // re-reads everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value the field starts with, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id this binding accepts, the same id setViewModel notifies; any
        // other id returns false so the caller knows the variable was not taken.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MainHelperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MainHelperViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) hits the masks 0x19, 0x18, 0x1a and 0x1c but not 0x10, so replacing the
            // view model redoes values, commands and adapter while the layout manager set earlier
            // stays.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument passed to updateLiveDataRegistration or
        // updateRegistration in executeBindings; an unknown id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyMessage((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.obbezo.sqwy.ui.main.viewmodel.MainHelperRecycleGameListItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDataEmpty((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessage(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelEmptyMessage, int fieldId) {
        // Only fieldId 0 marks flag 0 dirty; returning true tells the base class a rebind is
        // needed, while false leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.obbezo.sqwy.ui.main.viewmodel.MainHelperRecycleGameListItemViewModel> ViewModelObservableList, int fieldId) {
        // Same rule for the list: a fieldId 0 event sets flag 1 (0x2), which reaches the adapter
        // block through mask 0x1a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDataEmpty(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelIsDataEmpty, int fieldId) {
        // A fieldId 0 event sets flag 2 (0x4), which reaches only the visibility block through
        // mask 0x1c.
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
            // Copy and clear under the lock, so a change that arrives during this pass sets fresh
            // bits for the next pass instead of being wiped out afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsDataEmptyViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsDataEmptyViewVISIBLEViewGONE = 0;
        java.lang.String viewModelEmptyMessageGetValue = null;
        androidx.databinding.ObservableList<com.obbezo.sqwy.ui.main.viewmodel.MainHelperRecycleGameListItemViewModel> viewModelObservableList = null;
        com.obbezo.sqwy.ui.main.viewmodel.MainHelperViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCallBackOnEmptyViewRefresh = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.obbezo.sqwy.ui.main.viewmodel.MainHelperRecycleGameListItemViewModel> viewModelItemBinding = null;
        java.lang.Boolean viewModelIsDataEmptyGetValue = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> viewModelIsDataEmpty = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCallBack = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelEmptyMessage = null;

        // 0x1f covers flags 0 to 4, the only ones that require reading from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flag 0, flag 3 or flag 4: the message changed, the view model was replaced,
            // or everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel.emptyMessage
                        viewModelEmptyMessage = null;
                if (viewModel != null) {
                        // read viewModel.emptyMessage
                        viewModelEmptyMessage = viewModel.emptyMessage;
                }
                // Registration runs even when the value is null, so an event source from an
                // earlier view model stops triggering this binding.
                updateLiveDataRegistration(0, viewModelEmptyMessage);

                if (viewModelEmptyMessage != null) {
                        // read viewModel.emptyMessage.getValue()
                        viewModelEmptyMessageGetValue = viewModelEmptyMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                        // read viewModel.onEmptyViewRefresh
                        viewModelOnRefreshCallBackOnEmptyViewRefresh = viewModel.onEmptyViewRefresh;
                        // read viewModel.onRefreshCallBack
                        viewModelOnRefreshCallBack = viewModel.onRefreshCallBack;
                }
            }
            // 0x1a covers flags 1, 3 and 4; item binding and list are read together so the adapter
            // always gets a matching pair.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                }
                // Observing the list routes its content changes to onChangeViewModelObservableList
                // under local field 1.
                updateRegistration(1, viewModelObservableList);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                        // read viewModel.isDataEmpty
                        viewModelIsDataEmpty = viewModel.isDataEmpty;
                }
                // Renews the observer for the empty flag under local field 2, again accepting
                // null.
                updateLiveDataRegistration(2, viewModelIsDataEmpty);

                if (viewModelIsDataEmpty != null) {
                        // read viewModel.isDataEmpty.getValue()
                        viewModelIsDataEmptyGetValue = viewModelIsDataEmpty.getValue();
                }


                if ((dirtyFlags & 0x1cL) != 0) {
                    // safeUnbox turns a null Boolean into false, so a missing view model or unset
                    // value shows the list rather than the empty view.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDataEmptyGetValue)) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDataEmptyGetValue) ? android.view.View.GONE : android.view.View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsDataEmptyViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDataEmptyGetValue)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDataEmptyGetValue) ? android.view.View.VISIBLE : android.view.View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsDataEmptyViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDataEmptyGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The two visibilities always oppose: with isDataEmpty true the empty view gets VISIBLE
        // and the refresh layout GONE; with false or null the reverse.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.evHelperGameDataEmpty.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDataEmptyViewVISIBLEViewGONE);
            this.srlHelperGameListRoot.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDataEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The message is null when the view model, the event or its value is null.
            this.evHelperGameDataEmpty.setMessage(viewModelEmptyMessageGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both refresh commands are rebound together whenever the view model changes; a null
            // view model passes null commands to both adapters.
            EVViewAdapter.onRefreshListener(this.evHelperGameDataEmpty, viewModelOnRefreshCallBackOnEmptyViewRefresh);
            SRLViewAdapter.onRefreshCallBack(this.srlHelperGameListRoot, viewModelOnRefreshCallBack);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidation (0x10), so a later setViewModel does not replace
            // the linear layout manager.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvHelperGameList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Reapplies the adapter when the list reports a change or the view model is replaced,
            // passing null for the optional adapter, item ids, view holder factory and differ
            // config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvHelperGameList, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyMessage
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.isDataEmpty
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDataEmpty.getValue()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDataEmpty.getValue()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDataEmpty.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDataEmpty.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
