/*
 * Binds a fragment's refresh layout and its RecyclerView to a BBSInfoListViewModel. Setting the
 * view model or calling invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and pushes only the affected
 * view-model fields into the views. A change to the watched allItemList comes in through
 * onFieldChange, sets its own bit and causes the adapter to be bound again with the current list.
 * The bits are 0x1 for list content, 0x4 for a replaced view model and 0x8 for a full invalidate.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.ui.base.customview.SRLViewAdapter;
import com.obbezo.sqwy.ui.base.customview.ViewAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.DiffLayoutManager;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.IDiffCallback;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentBbsInfoListBindingImpl extends FragmentBbsInfoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentBbsInfoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 2-slot array, with the
        // SmartRefreshLayout in slot 0 and the RecyclerView in slot 1; the private constructor
        // casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBbsInfoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can listen to; slot 0 is used for
        // the view model's allItemList.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        // Clearing the tags removes the markers data binding used to find these views, so they are
        // not matched again.
        this.rvBbsInfoList.setTag(null);
        this.srlBbsGameListRoot.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate bit so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already passes both the 0xd and 0xc
                // masks in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than 7 or 4, which tells the caller this layout has no
        // such variable.
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.BBSInfoListViewModel) variable);
        }
        else if (4 == variableId) {
            setLayoutManager((me.goldze.mvvmhabit.binding.viewadapter.recyclerview.DiffLayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayoutManager(@Nullable me.goldze.mvvmhabit.binding.viewadapter.recyclerview.DiffLayoutManager LayoutManager) {
        // Only stores the manager; it sets no dirty bit and requests no rebind, so this call alone
        // changes nothing on screen.
        this.mLayoutManager = LayoutManager;
    }
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.BBSInfoListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps bits already pending, and 0x4 makes the next pass re-read every
            // view-model field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the allItemList registered in executeBindings; any other slot is
                // ignored.
                return onChangeViewModelAllItemList((ObservableList<MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllItemList(ObservableList<MultiItemViewModel> ViewModelAllItemList, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the list dirty; other property ids return
        // false.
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
            // Copying and zeroing inside one lock means changes that arrive during this pass set
            // fresh bits and get their own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obbezo.sqwy.ui.main.viewmodel.BBSInfoListViewModel viewModel = mViewModel;
        BindingCommand<RefreshLayout> viewModelOnLoadMoreCallBack = null;
        BindingCommand<RefreshLayout> viewModelOnRefreshCallBack = null;
        ItemBinding viewModelItemBinding = null;
        IDiffCallback viewModelDiffCallback = null;
        ObservableList viewModelAllItemList = null;

        // 0xd covers a list change, a new view model and a full invalidate. For example, a list
        // change alone gives 0x1, which passes here but fails 0xc, so the refresh callbacks keep
        // their earlier binding.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onLoadMoreCallBack
                    viewModelOnLoadMoreCallBack = viewModel.onLoadMoreCallBack;
                    // read viewModel.onRefreshCallBack
                    viewModelOnRefreshCallBack = viewModel.onRefreshCallBack;
                }
            }

                // With a null view model these locals stay null and the adapter is bound with
                // nulls.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.allItemList
                    viewModelAllItemList = viewModel.allItemList;
                    // read viewModel.diffCallback
                    viewModelDiffCallback = viewModel.diffCallback;
                }
            // Points listener slot 0 at the current list, so a replaced list is observed and the
            // old one stops triggering rebinds; a null list clears the slot.
            updateRegistration(0, viewModelAllItemList);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // The layout manager passed here is always a new linear DiffLayoutManager built on
                // the spot.
                ViewAdapter.setAdapterInfo(this.rvBbsInfoList, viewModelItemBinding, viewModelAllItemList, viewModelDiffCallback, DiffLayoutManager.linear());
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The refresh and load-more callbacks are bound again only when the view model itself
            // changed or everything was invalidated.
            SRLViewAdapter.onLoadMoreCallBack(this.srlBbsGameListRoot, viewModelOnLoadMoreCallBack);
            SRLViewAdapter.onRefreshCallBack(this.srlBbsGameListRoot, viewModelOnRefreshCallBack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
