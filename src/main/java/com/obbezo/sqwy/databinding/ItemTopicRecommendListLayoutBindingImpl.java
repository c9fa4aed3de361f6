/*
 * Keeps the topic recycler view's layout manager and adapter in step with a
 * TopicRecommendListViewModel. Each change is recorded as a bit in mDirtyFlags under this object's
 * lock: 0x1 for a change inside topicList, 0x2 for a new viewModel, and 0x4 for a full
 * invalidation. executeBindings takes and clears all bits in one step and then pushes itemBinding
 * and topicList into the adapter. The list is watched through observable slot 0, so list changes
 * come back through onFieldChange and schedule another pass.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemTopicRecommendListLayoutBindingImpl extends ItemTopicRecommendListLayoutBinding {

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

    public ItemTopicRecommendListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views from root: index 0 is the root LinearLayout and index 1
        // is the recycler view; with both lookup tables null, views are found only by their
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTopicRecommendListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and only slot 0, for topicList, is used.
        super(bindingComponent, root, 1
            , (com.obbezo.sqwy.ui.base.customview.CustomRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.rvTopicRecommendList.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and schedules the first binding pass, so the layout manager gets installed
        // even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 falls inside every mask in executeBindings, so
                // any bits it replaces still lead to a full pass.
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
        // 7 is the variable id this binding accepts for viewModel; any other id returns false and
        // changes nothing.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.TopicRecommendListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.TopicRecommendListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads the model fields and resets the adapter, but it skips the layout
            // manager, which only bit 0x4 installs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopicList((ObservableList<MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopicList(ObservableList<MultiItemViewModel> ViewModelTopicList, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the notice that the list changed in some way; any other id returns
            // false and schedules no pass.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under one lock, so a change that arrives while binding is
        // running sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obbezo.sqwy.ui.main.viewmodel.TopicRecommendListViewModel viewModel = mViewModel;
        ItemBinding viewModelItemBinding = null;
        ObservableList<MultiItemViewModel> viewModelTopicList = null;

        // Mask 0x7 covers all three bits. With a null viewModel both locals stay null, so the
        // adapter is given a null list and item binding.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.topicList
                    viewModelTopicList = viewModel.topicList;
                }
                // Moves observable slot 0 to the current list: the old list stops being watched,
                // and a null list leaves the slot empty.
                updateRegistration(0, viewModelTopicList);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Runs only on a full invalidation, such as the one in the constructor. It
                // installs a grid with a span count of 2, 1 passed as the orientation and false
                // for reverse.
                ViewAdapter.setLayoutManager(this.rvTopicRecommendList, LayoutManagers.grid(2, 1, false));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Only itemBinding and the list are supplied; the adapter, item ids, view holder
                // factory and differ config are passed as null.
                BindingRecyclerViewAdapters.setAdapter(this.rvTopicRecommendList, viewModelItemBinding, viewModelTopicList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topicList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
