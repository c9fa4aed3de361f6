/*
 * Binding for fragment_viewpager that records what changed in a 64-bit dirty mask and pushes
 * values into the ViewPager when bindings execute. Both setters and the items-list listener OR
 * bits into mDirtyFlags under the instance lock. executeBindings snapshots and clears the mask,
 * then reads the view model's items, item binding, page titles and page-selected command. It
 * re-registers the items list as observed field 0 and hands everything to the collection adapter
 * helper and the page-listener helper. Bit 0x8 is the initial full-refresh bit set by
 * invalidateAll.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.viewpager.adapter.ViewPagerBindingAdapter;
import com.obbezo.sqwy.ui.viewpager.vm.ViewPagerViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentViewpagerBindingImpl extends FragmentViewpagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the tab strip is looked up by id, into slot 2. The root (slot 0) and pager (slot 1) are
    // found by the tags the constructor later clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabs, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a 3-element array indexed by those slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is registered: the view model's items list, as id 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags were only needed to locate the views during mapBindings, so they are nulled
    // afterwards.
    this.mboundView0.setTag(null);
    this.viewPager.setTag(null);
    // Stores this binding on the root view so it can later be retrieved from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x8 alone is enough because both blocks in executeBindings test
        // masks (0xf and 0xc) that contain it.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind is pending, including 0x8 left from construction.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 1 and 7 match the ones the two setters pass to notifyPropertyChanged. A value of the
    // wrong type throws ClassCastException at the cast, and an unknown id returns false.
    if (1 == variableId) {
      setAdapter((com.obbezo.sqwy.ui.viewpager.adapter.ViewPagerBindingAdapter) variable);
    }
    else if (7 == variableId) {
      setViewModel((com.obbezo.sqwy.ui.viewpager.vm.ViewPagerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable ViewPagerBindingAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x2 is inside 0xf but not 0xc, so a new adapter re-sets the pager adapter without
      // touching the page listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable ViewPagerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 falls in both 0xf and 0xc, so a new view model redoes both the adapter and the
      // page-selected listener.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the items list registered in executeBindings; changes to any other field id
        // are ignored.
        return onChangeViewModelItems((androidx.databinding.ObservableList<com.obbezo.sqwy.ui.viewpager.vm.ViewPagerItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.obbezo.sqwy.ui.viewpager.vm.ViewPagerItemViewModel> ViewModelItems, int fieldId) {
    // List changes arrive with fieldId 0. Setting 0x1 re-runs the 0xf block, and returning true
    // asks ViewDataBinding to schedule a rebind.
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
      // Snapshot-and-clear under the lock, so changes arriving while views update set fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obbezo.sqwy.ui.viewpager.adapter.ViewPagerBindingAdapter adapter = mAdapter;
    ItemBinding viewModelItemBinding = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand onPageSelectedCommand = null;
    com.obbezo.sqwy.ui.viewpager.vm.ViewPagerViewModel viewModel = mViewModel;
    androidx.databinding.ObservableList<com.obbezo.sqwy.ui.viewpager.vm.ViewPagerItemViewModel> viewModelItems = null;
    BindingViewPagerAdapter.PageTitles viewModelPageTitles = null;

    if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
        // Runs on every pass so listening follows the current view model's list. A null list drops
        // the registration.
        updateRegistration(0, viewModelItems);


        // Only 0x4 or 0x8 reach this block. An items-only change (0x1) leaves the command null,
        // but its use below is skipped for the same mask.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onPageSelectedCommand
                    onPageSelectedCommand = viewModel.onPageSelectedCommand;
                }
        }
                // Read on any dirty bit. For example, dirty = 0x1 re-reads itemBinding and
                // pageTitles along with the items.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.pageTitles
                    viewModelPageTitles = viewModel.pageTitles;
                }
    }
    if ((dirtyFlags & 0xfL) != 0) {
            // With a null view model, the item binding, items and titles passed here are all null.
            BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelItems, adapter, viewModelPageTitles);
    }
    if ((dirtyFlags & 0xcL) != 0) {
            // Only the page-selected slot is filled; the scrolled and state-changed slots get
            // null.
            ViewAdapter.onScrollChangeCommand(this.viewPager, (BindingCommand) null, onPageSelectedCommand, (BindingCommand) null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
