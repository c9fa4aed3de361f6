/*
 * Binds a MessageTypeViewModel to a screen with a top grid list, a main list inside a
 * SmartRefreshLayout, and an EmptyView. Each source of change owns one bit of mDirtyFlags. The
 * four observables registered under local ids 0 to 3 (messageItemList, dataEmptyMessage,
 * topItemList, isDataEmpty) set 0x1, 0x2, 0x4 and 0x8 through onFieldChange; setViewModel sets
 * 0x10; invalidateAll sets 0x20. executeBindings then takes and clears the flags under the lock,
 * and re-reads and re-applies only the view properties whose masks overlap them.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMessageTypeBindingImpl extends FragmentMessageTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Root LinearLayout from slot 0; it has no public field and is used here only to clear its tag.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts as all ones, so everything counts as pending until the constructor's invalidateAll sets
   * just 0x20.
   */
  private long mDirtyFlags = -1L;

  public FragmentMessageTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five view slots, read by the casts below as: 0 root LinearLayout, 1 rvMessageTypeTop, 2
    // srlMessageTypeRoot, 3 rvMessageTypeList, 4 evMessageTypeEmpty.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentMessageTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of observable slots, matching the local ids 0 to 3 handled in onFieldChange
    // and registered by updateRegistration.
    super(bindingComponent, root, 4
        , (com.obbezo.sqwy.ui.base.customview.EmptyView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        );
    // Clears the tags that mapBindings used to locate each of these views.
    this.evMessageTypeEmpty.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvMessageTypeList.setTag(null);
    this.rvMessageTypeTop.setTag(null);
    this.srlMessageTypeRoot.setTag(null);
    setRootTag(root);
    // Schedules the first pass; with 0x20 set, that pass also installs the layout managers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs. 0x20 alone overlaps every mask in executeBindings (0x30,
        // 0x31, 0x32, 0x34, 0x38 and 0x20), so a full pass follows.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is set, which is between a change and the end of the next
        // executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the generated id of the "viewModel" variable
    if (7 == variableId) {
      setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MessageTypeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MessageTypeViewModel ViewModel) {
    // Setting 0x10 makes the next pass re-read every field of the new view model, since 0x10 falls
    // in each of the masks 0x30, 0x31, 0x32, 0x34 and 0x38; the layout managers under 0x20 are not
    // redone. notifyPropertyChanged(7) tells this binding's listeners that viewModel changed.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change from a registered observable to the handler for its local id; those ids come
    // from the updateRegistration calls in executeBindings. Returning false for any other id
    // leaves the flags untouched.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMessageItemList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
      case 1 :
        return onChangeViewModelDataEmptyMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelTopItemList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
      case 3 :
        return onChangeViewModelIsDataEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  // field id 0 means "all properties changed"
  private boolean onChangeViewModelMessageItemList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelMessageItemList, int fieldId) {
    // Marks bit 0x1 and returns true only when fieldId is 0; any other property id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDataEmptyMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelDataEmptyMessage, int fieldId) {
    // Same pattern for dataEmptyMessage, using bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTopItemList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelTopItemList, int fieldId) {
    // Same pattern for topItemList, using bit 0x4.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsDataEmpty(androidx.databinding.ObservableBoolean ViewModelIsDataEmpty, int fieldId) {
    // Same pattern for isDataEmpty, using bit 0x8, which drives the visibility swap in
    // executeBindings.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so a change arriving during this pass sets
    // fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Locals start as null, 0 or false, so with a null view model every view gets null values. The
    // visibility ints then come from false, giving evMessageTypeEmpty GONE and srlMessageTypeRoot
    // VISIBLE.
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnEmptyViewRefresh = null;
    // Read once into a local, so the whole pass uses one view model even if setViewModel runs
    // meanwhile.
    com.obbezo.sqwy.ui.main.viewmodel.MessageTypeViewModel viewModel = mViewModel;
    int viewModelIsDataEmptyViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelDataEmptyMessage = null;
    androidx.databinding.ObservableBoolean viewModelIsDataEmpty = null;
    java.lang.String viewModelDataEmptyMessageGet = null;
    int viewModelIsDataEmptyViewGONEViewVISIBLE = 0;
    androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelMessageItemList = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelMessageItemBinding = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelOnRefreshCallBack = null;
    boolean viewModelIsDataEmptyGet = false;
    androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelTopItemList = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelTopItemBinding = null;

    // Skips every read when no source bit is set; each apply block below tests a subset of these
    // bits.
    if ((dirtyFlags & 0x3fL) != 0) {


      // The two refresh commands are plain fields, so they are re-read only when the view model
      // itself changes (0x10) or on full invalidation (0x20).
      if (((dirtyFlags & 0x30L) != 0)) {

            if (viewModel != null) {
              // read viewModel.onEmptyViewRefresh
              viewModelOnEmptyViewRefresh = viewModel.onEmptyViewRefresh;
              // read viewModel.onRefreshCallBack
              viewModelOnRefreshCallBack = viewModel.onRefreshCallBack;
            }
      }
      if (((dirtyFlags & 0x31L) != 0)) {

            if (viewModel != null) {
              // read viewModel.messageItemList
              viewModelMessageItemList = viewModel.messageItemList;
              // read viewModel.messageItemBinding
              viewModelMessageItemBinding = viewModel.messageItemBinding;
            }
            // Moves the slot-0 listener onto the current list, or drops it when the list is null,
            // so later changes to this list set 0x1.
            updateRegistration(0, viewModelMessageItemList);
      }
      if (((dirtyFlags & 0x32L) != 0)) {

            if (viewModel != null) {
              // read viewModel.dataEmptyMessage
              viewModelDataEmptyMessage = viewModel.dataEmptyMessage;
            }
            // Registered before get(), so a later set() on the field reaches onFieldChange with
            // local id 1.
            updateRegistration(1, viewModelDataEmptyMessage);


            if (viewModelDataEmptyMessage != null) {
              // read viewModel.dataEmptyMessage.get()
              viewModelDataEmptyMessageGet = viewModelDataEmptyMessage.get();
            }
      }
      if (((dirtyFlags & 0x34L) != 0)) {

            if (viewModel != null) {
              // read viewModel.topItemList
              viewModelTopItemList = viewModel.topItemList;
              // read viewModel.topItemBinding
              viewModelTopItemBinding = viewModel.topItemBinding;
            }
            updateRegistration(2, viewModelTopItemList);
      }
      // Example: setting isDataEmpty to true sets only 0x8. This block then reads true, giving
      // VISIBLE for evMessageTypeEmpty and GONE for srlMessageTypeRoot, while the apply blocks for
      // 0x32, 0x30, 0x20, 0x31 and 0x34 are all skipped.
      if (((dirtyFlags & 0x38L) != 0)) {

            if (viewModel != null) {
              // read viewModel.isDataEmpty
              viewModelIsDataEmpty = viewModel.isDataEmpty;
            }
            updateRegistration(3, viewModelIsDataEmpty);


            // A null ObservableBoolean leaves the value false, which shows the list and hides the
            // empty view.
            if (viewModelIsDataEmpty != null) {
              // read viewModel.isDataEmpty.get()
              viewModelIsDataEmptyGet = viewModelIsDataEmpty.get();
            }
        if((dirtyFlags & 0x38L) != 0) {
          if(viewModelIsDataEmptyGet) {
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x100L;
          }
        }


        // read safeUnbox(viewModel.isDataEmpty.get()) ? View.VISIBLE : View.GONE
        viewModelIsDataEmptyViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDataEmptyGet) ? android.view.View.VISIBLE : android.view.View.GONE;
        // read safeUnbox(viewModel.isDataEmpty.get()) ? View.GONE : View.VISIBLE
        viewModelIsDataEmptyViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDataEmptyGet) ? android.view.View.GONE : android.view.View.VISIBLE;
      }
    }
    // The empty view and the refresh layout always get opposite visibility, so exactly one of them
    // shows.
    if ((dirtyFlags & 0x38L) != 0) {

      this.evMessageTypeEmpty.setVisibility(viewModelIsDataEmptyViewVISIBLEViewGONE);
      this.srlMessageTypeRoot.setVisibility(viewModelIsDataEmptyViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      // Passes null when dataEmptyMessage or its value is null.
      this.evMessageTypeEmpty.setMessage(viewModelDataEmptyMessageGet);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      // Reattaches both refresh handlers; with a null view model, both adapters receive null
      // commands.
      com.obbezo.sqwy.ui.base.customview.EVViewAdapter.onRefreshListener(this.evMessageTypeEmpty, viewModelOnEmptyViewRefresh);
      com.obbezo.sqwy.ui.base.customview.SRLViewAdapter.onRefreshCallBack(this.srlMessageTypeRoot, viewModelOnRefreshCallBack);
    }
    // Runs only after invalidateAll. The main list gets a linear manager, and the top list gets a
    // vertical, non-reversed grid of 3 columns; setting a new view model does not redo this.
    if ((dirtyFlags & 0x20L) != 0) {

      me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvMessageTypeList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
      me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvMessageTypeTop, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(
          3, androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // Installs the main list's item binding and items, passing null for the adapter, item-id,
      // view-holder factory and differ arguments. It re-runs on 0x1, 0x10 or 0x20.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvMessageTypeList, (me.tatarka.bindingcollectionadapter2.ItemBinding) viewModelMessageItemBinding, (androidx.databinding.ObservableList) viewModelMessageItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.MultiItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super me.goldze.mvvmhabit.base.MultiItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<me.goldze.mvvmhabit.base.MultiItemViewModel>) null);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // Same for the top grid with topItemBinding and topItemList; it re-runs on 0x4, 0x10 or
      // 0x20.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvMessageTypeTop, (me.tatarka.bindingcollectionadapter2.ItemBinding) viewModelTopItemBinding, (androidx.databinding.ObservableList) viewModelTopItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.MultiItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super me.goldze.mvvmhabit.base.MultiItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<me.goldze.mvvmhabit.base.MultiItemViewModel>) null);
    }
  }
}
