/*
 * Binds the topic list layout to a TopicInfoListViewModel: it switches between an empty-state view
 * and a refresh layout, and feeds the item list to the RecyclerView. Setting the view model raises
 * bit 0x8 in mDirtyFlags. A change to the watched isDataEmpty flag raises 0x1, a change to the
 * item list raises 0x2, and invalidateAll sets 0x10. executeBindings reads and clears these bits,
 * then updates only the affected group: visibility, refresh and load-more commands, or the list
 * adapter. The refresh commands are read again only when the view model is replaced or a full
 * invalidation occurs.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.IDiffCallback;

public class FragmentTopicInfoListBindingImpl extends FragmentTopicInfoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every view is found through its tag and none needs an extra id
        // mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTopicInfoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots (0 to 3): root FrameLayout, empty view, refresh layout, RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTopicInfoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 watches isDataEmpty, 1 watches the item list.
        super(bindingComponent, root, 2
            , (com.obbezo.sqwy.ui.base.customview.EmptyView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.evMineListEmpty.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTopicList.setTag(null);
        this.srlTopicListRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask checked in executeBindings, so every group is
                // rebound.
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
        // 4 is the layout manager variable id and 7 the view model id; any other id returns false.
        if (4 == variableId) {
            setLayoutManager((me.goldze.mvvmhabit.binding.viewadapter.recyclerview.DiffLayoutManager) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.TopicInfoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayoutManager(@Nullable me.goldze.mvvmhabit.binding.viewadapter.recyclerview.DiffLayoutManager LayoutManager) {
        // Only stores the value; no dirty bit is set and no rebind is requested here.
        this.mLayoutManager = LayoutManager;
    }
    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.TopicInfoListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in all three group masks (0x18, 0x1a, 0x19), so a new view model refreshes
            // commands, list and visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDataEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAllItemList((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDataEmpty(androidx.databinding.ObservableBoolean ViewModelIsDataEmpty, int fieldId) {
        // Only a whole-object notification marks the empty flag dirty; other field ids return
        // false.
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllItemList(androidx.databinding.ObservableList ViewModelAllItemList, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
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
        me.goldze.mvvmhabit.binding.command.BindingCommand<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelOnLoadMoreCallBack = null;
        int viewModelIsDataEmptyViewVISIBLEViewGONE = 0;
        int viewModelIsDataEmptyViewGONEViewVISIBLE = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so changes that arrive during
            // binding raise new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelItemBinding = null;
        ObservableList viewModelAllItemList = null;
        IDiffCallback viewModelDiffCallback = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelOnEmptyViewRefresh = null;
        com.obbezo.sqwy.ui.main.viewmodel.TopicInfoListViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelOnRefreshCallBack = null;
        androidx.databinding.ObservableBoolean viewModelIsDataEmpty = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is set only by a new view model or a full invalidate; a change to isDataEmpty
            // or to the list does not re-read the commands.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read viewModel != null
                    boolean viewModelNonNull = (viewModel) != (null);
                if (viewModelNonNull) {



                    viewModelOnEmptyViewRefresh = viewModel.getOnEmptyViewRefresh();
                    viewModelOnLoadMoreCallBack = viewModel.getOnLoadMoreCallBack();
                    viewModelOnRefreshCallBack = viewModel.getOnRefreshCallBack();
                }

            }
            // 0x1a = item list changed (0x2) | new view model | full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null
                    boolean viewModelNonNull = (viewModel) != (null);
                if (viewModelNonNull) {




                    viewModelItemBinding = viewModel.getItemBinding();
                    viewModelAllItemList = viewModel.getAllItemList();
                    viewModelDiffCallback = viewModel.getDiffCallback();
                }

                // Moves slot 1's listener onto the current list; a null list leaves the slot
                // unregistered.
                updateRegistration(1, viewModelAllItemList);
            }
            // 0x19 = empty flag changed (0x1) | new view model | full invalidate.
            if ((dirtyFlags & 0x19L) != 0) {



                    // read viewModel != null
                    boolean viewModelNonNull = (viewModel) != (null);
                if (viewModelNonNull) {


                    viewModelIsDataEmpty = viewModel.isDataEmpty();
                }

                updateRegistration(0, viewModelIsDataEmpty);


                    // read viewModel.isDataEmpty.get()
                    boolean viewModelIsDataEmptyGet1 = false;
                // A null view model or null flag reads as false, which shows the refresh layout
                // and hides the empty view.
                if (viewModelIsDataEmpty != null) {


                    viewModelIsDataEmptyGet1 = viewModelIsDataEmpty.get();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsDataEmptyGet1) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isDataEmpty.get() ? View.VISIBLE : View.GONE
                    viewModelIsDataEmptyViewVISIBLEViewGONE = ((viewModelIsDataEmptyGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isDataEmpty.get() ? View.GONE : View.VISIBLE
                    viewModelIsDataEmptyViewGONEViewVISIBLE = ((viewModelIsDataEmptyGet1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The two views always take opposite visibility, so exactly one of them shows.
            this.evMineListEmpty.setVisibility(viewModelIsDataEmptyViewVISIBLEViewGONE);
            this.srlTopicListRoot.setVisibility(viewModelIsDataEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The commands are passed even when null, which happens when there is no view model.
            com.obbezo.sqwy.ui.base.customview.EVViewAdapter.onRefreshListener(this.evMineListEmpty, viewModelOnEmptyViewRefresh);
            com.obbezo.sqwy.ui.base.customview.SRLViewAdapter.onLoadMoreCallBack(this.srlTopicListRoot, viewModelOnLoadMoreCallBack);
            com.obbezo.sqwy.ui.base.customview.SRLViewAdapter.onRefreshCallBack(this.srlTopicListRoot, viewModelOnRefreshCallBack);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A new DiffLayoutManager.linear() is passed on each pass of this block, along with
            // the item binding, list and diff callback read from the view model.
            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setAdapterInfo(this.rvTopicList, (me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.Object>) viewModelItemBinding, (androidx.databinding.ObservableList<java.lang.Object>) viewModelAllItemList, (me.goldze.mvvmhabit.binding.viewadapter.recyclerview.IDiffCallback<java.lang.Object>) viewModelDiffCallback, (me.goldze.mvvmhabit.binding.viewadapter.recyclerview.DiffLayoutManager) me.goldze.mvvmhabit.binding.viewadapter.recyclerview.DiffLayoutManager.linear());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
