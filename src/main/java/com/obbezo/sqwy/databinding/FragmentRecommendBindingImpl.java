/*
 * Binds a screen's three game sections (recently played, recommended, hot) to a RecommendViewModel
 * and keeps each section's visibility and RecyclerView adapter in step with its observable list.
 * Setting the view model or a list change notification raises a bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits and refreshes only the sections whose
 * bits are set. Bits 0x1, 0x2 and 0x4 mark the recently, recommended and hot lists. Bit 0x8 marks
 * a new view model and bit 0x10 a full invalidation. Layout managers and dividers are applied only
 * when bit 0x10 is set.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MainGameHotRecycleMenuViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.MainGameRecommendRecycleMenuViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentRecommendBindingImpl extends FragmentRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expressions, so they are given fixed slots 7 and 8 in
        // the bindings array; the constructor passes those slots on as the scroll view and the
        // text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_recommend_main, 7);
        sViewsWithIds.put(R.id.text_recently_play, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public FragmentRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots (0 to 8); mapBindings walks the root hierarchy and fills each slot
        // from the view tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used with updateRegistration: 0 for the recently
        // list, 1 for recommended, 2 for hot.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.obbezo.sqwy.ui.main.widget.NestedScrollingView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the layout tags that were used to find each view during mapping.
        this.llGameRecentlyTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rvGameHotList.setTag(null);
        this.rvGameRecentlyList.setTag(null);
        this.rvGameRecommendList.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first executeBindings pass finds no null
        // view references.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed in; 0x10 falls inside every section mask and
                // also the layout-manager check, so any earlier pending bits are covered anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the view model variable id; for any other id the method returns false to report
        // that this layout has no such variable.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.RecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.RecommendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in all three section masks (0x19, 0x1a, 0x1c), so a new view model
            // refreshes every list but not the layout managers, which need 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; any slot other than 0, 1 or
        // 2 returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableRecentlyGameList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableRecommendGameList((androidx.databinding.ObservableList<com.obbezo.sqwy.ui.main.viewmodel.MainGameRecommendRecycleMenuViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableHotGameList((androidx.databinding.ObservableList<com.obbezo.sqwy.ui.main.viewmodel.MainGameHotRecycleMenuViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableRecentlyGameList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservableRecentlyGameList, int fieldId) {
        // Only a whole-object change notification (BR._all) marks the section dirty; any other
        // field id returns false and requests no rebind.
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableRecommendGameList(androidx.databinding.ObservableList<com.obbezo.sqwy.ui.main.viewmodel.MainGameRecommendRecycleMenuViewModel> ViewModelObservableRecommendGameList, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableHotGameList(androidx.databinding.ObservableList<com.obbezo.sqwy.ui.main.viewmodel.MainGameHotRecycleMenuViewModel> ViewModelObservableHotGameList, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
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
            // The bits are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelObservableRecentlyGameListListSizeViewVISIBLEViewGONE = 0;
        int viewModelObservableRecommendGameListListSizeViewVISIBLEViewGONE = 0;
        int viewModelObservableHotGameListListSizeViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelObservableRecentlyGameList = null;
        ItemBinding<MainGameHotRecycleMenuViewModel> viewModelItemHotBinding = null;
        com.obbezo.sqwy.ui.main.viewmodel.RecommendViewModel viewModel = mViewModel;
        ItemBinding<MultiItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.obbezo.sqwy.ui.main.viewmodel.MainGameHotRecycleMenuViewModel> viewModelObservableHotGameList = null;
        int viewModelObservableRecentlyGameListListSize = 0;
        ItemBinding<MainGameRecommendRecycleMenuViewModel> viewModelItemRecommendBinding = null;
        int viewModelObservableRecommendGameListListSize = 0;
        androidx.databinding.ObservableList<com.obbezo.sqwy.ui.main.viewmodel.MainGameRecommendRecycleMenuViewModel> viewModelObservableRecommendGameList = null;
        int viewModelObservableHotGameListListSize = 0;

        // 0x1f covers all five request bits; with none set, no values are read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = recently list changed (0x1) | new view model (0x8) | full invalidate (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel != null
                    boolean viewModelNonNull = (viewModel) != (null);
                // With a null view model the list and item binding stay null, so the section ends
                // up GONE with an empty adapter.
                if (viewModelNonNull) {




                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelObservableRecentlyGameList = viewModel.observableRecentlyGameList;
                }

                // Moves slot 0's listener onto the current list and drops it from any earlier
                // list; a null list leaves the slot unregistered.
                updateRegistration(0, viewModelObservableRecentlyGameList);

                // Example: a list of 3 items gives size 3, which is VISIBLE; an empty or null list
                // gives 0, which is GONE.
                viewModelObservableRecentlyGameListListSize = viewModelObservableRecentlyGameList != null ? viewModelObservableRecentlyGameList.size() : 0;

                if ((viewModelObservableRecentlyGameListListSize)  > 0) {

                    if ((dirtyFlags & 0x19L) != 0) {
                            // read viewModel.observableRecentlyGameList.listSize > 0 ? View.VISIBLE : View.GONE
                        dirtyFlags |= 0x400L;
                    }
                } else {
                        // read viewModel.observableRecentlyGameList.listSize > 0 ? View.VISIBLE : View.GONE
                    dirtyFlags |= 0x200L;
                }



                    // read viewModel.observableRecentlyGameList.listSize > 0 ? View.VISIBLE : View.GONE
                viewModelObservableRecentlyGameListListSizeViewVISIBLEViewGONE = ((viewModelObservableRecentlyGameListListSize) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x1a = recommended list changed (0x2) | new view model (0x8) | full invalidate
            // (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null
                    boolean viewModelNonNull = (viewModel) != (null);
                if (viewModelNonNull) {


                    viewModelObservableRecommendGameList = viewModel.observableRecommendGameList;
                    viewModelItemRecommendBinding = viewModel.itemRecommendBinding;
                }

                updateRegistration(1, viewModelObservableRecommendGameList);

                viewModelObservableRecommendGameListListSize = viewModelObservableRecommendGameList != null ? viewModelObservableRecommendGameList.size() : 0;

                if ((viewModelObservableRecommendGameListListSize)  > 0) {

                    if ((dirtyFlags & 0x1aL) != 0) {
                            // read viewModel.observableRecommendGameList.listSize > 0 ? View.VISIBLE : View.GONE
                        dirtyFlags |= 0x100L;
                    }
                } else {
                        // read viewModel.observableRecommendGameList.listSize > 0 ? View.VISIBLE : View.GONE
                    dirtyFlags |= 0x80L;
                }



                    // read viewModel.observableRecommendGameList.listSize > 0 ? View.VISIBLE : View.GONE
                viewModelObservableRecommendGameListListSizeViewVISIBLEViewGONE = ((viewModelObservableRecommendGameListListSize) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x1c = hot list changed (0x4) | new view model (0x8) | full invalidate (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel != null
                    boolean viewModelNonNull = (viewModel) != (null);
                if (viewModelNonNull) {



                    viewModelItemHotBinding = viewModel.itemHotBinding;
                    viewModelObservableHotGameList = viewModel.observableHotGameList;
                }

                updateRegistration(2, viewModelObservableHotGameList);

                viewModelObservableHotGameListListSize = viewModelObservableHotGameList != null ? viewModelObservableHotGameList.size() : 0;

                if ((viewModelObservableHotGameListListSize)  > 0) {

                    if ((dirtyFlags & 0x1cL) != 0) {
                            // read viewModel.observableHotGameList.listSize > 0 ? View.VISIBLE : View.GONE
                        dirtyFlags |= 0x40L;
                    }
                } else {
                        // read viewModel.observableHotGameList.listSize > 0 ? View.VISIBLE : View.GONE
                    dirtyFlags |= 0x20L;
                }



                    // read viewModel.observableHotGameList.listSize > 0 ? View.VISIBLE : View.GONE
                viewModelObservableHotGameListListSizeViewVISIBLEViewGONE = ((viewModelObservableHotGameListListSize) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The title and the list share one visibility value, so the heading hides whenever the
            // recently list is empty.
            this.llGameRecentlyTitle.setVisibility(viewModelObservableRecentlyGameListListSizeViewVISIBLEViewGONE);
            this.rvGameRecentlyList.setVisibility(viewModelObservableRecentlyGameListListSizeViewVISIBLEViewGONE);
            // The adapter is set again on every dirty pass, with null item binding and items when
            // there is no view model.
            BindingRecyclerViewAdapters.setAdapter(this.rvGameRecentlyList, viewModelItemBinding, viewModelObservableRecentlyGameList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView3 is the container of the recommended section; it hides together with its
            // list.
            this.mboundView3.setVisibility(viewModelObservableRecommendGameListListSizeViewVISIBLEViewGONE);
            this.rvGameRecommendList.setVisibility(viewModelObservableRecommendGameListListSizeViewVISIBLEViewGONE);
            BindingRecyclerViewAdapters.setAdapter(this.rvGameRecommendList, viewModelItemRecommendBinding, viewModelObservableRecommendGameList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView5 is the container of the hot section and follows the hot list's size.
            this.mboundView5.setVisibility(viewModelObservableHotGameListListSizeViewVISIBLEViewGONE);
            this.rvGameHotList.setVisibility(viewModelObservableHotGameListListSizeViewVISIBLEViewGONE);
            BindingRecyclerViewAdapters.setAdapter(this.rvGameHotList, viewModelItemHotBinding, viewModelObservableHotGameList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        // Runs only on a full invalidation, as set by the constructor, not on list or view model
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // Orientation 1 is vertical and 0 is horizontal, matching the RecyclerView constants;
            // the layouts are not reversed.
            ViewAdapter.setLayoutManager(this.rvGameHotList, LayoutManagers.linear(1, ViewDataBinding.safeUnbox(Boolean.FALSE)));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvGameHotList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
            ViewAdapter.setLayoutManager(this.rvGameRecentlyList, LayoutManagers.linear(0, ViewDataBinding.safeUnbox(Boolean.FALSE)));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvGameRecentlyList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
            ViewAdapter.setLayoutManager(this.rvGameRecommendList, LayoutManagers.linear(1, ViewDataBinding.safeUnbox(Boolean.FALSE)));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvGameRecommendList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
