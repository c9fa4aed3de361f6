/*
 * Keeps the game screen's card slot and its load-error panel in step with the view model. Which of
 * the two is shown follows the hasError live event, and a click on the error panel runs the
 * model's reload command. Setting a model, or a change in hasError, sets a bit in mDirtyFlags and
 * schedules a rebind. executeBindings later takes and clears those bits under one lock and applies
 * only the updates they call for. Bit 0x1 marks a hasError change, 0x2 a new model and 0x4 a full
 * refresh.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MainGameViewViewModel;

public class ActivityViewGameBindingImpl extends ActivityViewGameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the tips text view is looked up by id, at index 3 of the four-slot array. Indices 1 and
    // 2 are found by their binding tags.
    sViewsWithIds.put(R.id.tv_common_load_error_tips, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, so a binding is pending from construction on. The constructor's
   * invalidateAll then narrows it to the full-refresh bit.
   */
  private long mDirtyFlags = -1L;

  public ActivityViewGameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityViewGameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares one observed local field, slot 0, which executeBindings fills with the hasError
    // event.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.cardSlotLayout.setTag(null);
    this.layoutGameLoadError.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Bit 0x4 alone falls inside both masks used in executeBindings,
        // so every view is refreshed.
        mDirtyFlags = 4L;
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
    // Id 7 is the viewModel variable. Any other id returns false, so the caller knows the variable
    // was not taken.
    if (7 == variableId) {
      setViewModel((MainGameViewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MainGameViewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHasError((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHasError(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelHasError, int fieldId) {
    // Only field id 0, a change of the whole value, marks hasError dirty. Returning true asks the
    // runtime for a rebind.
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
    // Snapshots and clears the bits under the lock. A setter that runs during this pass then sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelHasErrorGet = null;
    boolean viewModelHasErrorGetSafeUnbox = false;
    int viewModelHasErrorViewVISIBLEViewGONE1 = 0;
    int viewModelHasErrorViewGONEViewVISIBLE = 0;
    com.obbezo.sqwy.ui.main.viewmodel.MainGameViewViewModel viewModel = mViewModel;
    me.goldze.mvvmhabit.binding.command.BindingCommand reloadOnClickCommandGetViewModel = null;
    me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> viewModelHasError = null;

    if ((dirtyFlags & 0x7L) != 0) {


        // The reload command is re-read only when the model changed or on a full refresh, not when
        // only hasError fired.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reloadOnClickCommand
                    reloadOnClickCommandGetViewModel = viewModel.reloadOnClickCommand;
                }
        }


                if (viewModel != null) {
                    // read viewModel.hasError
                    viewModelHasError = viewModel.hasError;
                }
        // Moves the slot-0 observer onto the current model's event; with a null model this only
        // unregisters. Live data is observed only once the binding has a lifecycle owner.
        updateLiveDataRegistration(0, viewModelHasError);


        if (viewModelHasError != null) {
            // read viewModel.hasError.getValue()
            viewModelHasErrorGet = viewModelHasError.getValue();
        }


        // read safeUnbox(viewModel.hasError.getValue())
        viewModelHasErrorGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasErrorGet);
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelHasErrorGetSafeUnbox) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }


        // read !safeUnbox(viewModel.hasError.getValue()) ? View.VISIBLE : View.GONE
        viewModelHasErrorViewVISIBLEViewGONE1 = ((!viewModelHasErrorGetSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read !safeUnbox(viewModel.hasError.getValue()) ? View.GONE : View.VISIBLE
        viewModelHasErrorViewGONEViewVISIBLE = ((!viewModelHasErrorGetSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

        // Example: if hasError holds null or false, safeUnbox gives false, so the card slot is
        // VISIBLE and the error panel is GONE. A value of true swaps the two, so exactly one of
        // them is visible.
        this.cardSlotLayout.setVisibility(viewModelHasErrorViewVISIBLEViewGONE1);
        this.layoutGameLoadError.setVisibility(viewModelHasErrorViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Binds the reload command as the error panel's click handler. With a null model, the
        // command passed is null.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutGameLoadError, reloadOnClickCommandGetViewModel, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, false);
    }
  }
}
