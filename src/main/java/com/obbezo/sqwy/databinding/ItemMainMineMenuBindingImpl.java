/*
 * Binds a MainMineRecycleMenuViewModel into a menu item: a clickable LinearLayout root and a
 * TextView that shows the text with a drawable above it. The view model's drawableRes and text
 * observable fields occupy two observed slots. A change to either field, a new view model or
 * invalidateAll each OR a bit into mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits and tests three masks, so each view property is re-applied only when something
 * it reads has changed.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMainMineMenuBindingImpl extends ItemMainMineMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No included layouts and no id-only views, so mapBindings relies on binding tags alone.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemMainMineMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 2 views by binding tag: index 0 is the LinearLayout root and 1 the
    // TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemMainMineMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed slots: 0 for drawableRes and 1 for text.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of all three masks used by executeBindings, so this forces every property to
        // be re-applied.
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
    boolean variableSet = true;
    // Only id 5, the id setViewModel reports, is accepted; false tells the caller this layout has
    // no other variable.
    if (5 == variableId) {
      setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MainMineRecycleMenuViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MainMineRecycleMenuViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The view model bit is in all three masks, so a new view model re-reads and re-registers
      // both fields and the click command.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // The slot number decides the cast: executeBindings registers drawableRes in slot 0
            // and text in slot 1.
            return onChangeViewModelDrawableRes((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        case 1 :
            return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDrawableRes(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDrawableRes, int fieldId) {
    // Only field id 0 counts as a change; any other id returns false and requests no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
    if (fieldId == 0) {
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
    synchronized(this) {
      // Taking and clearing under the lock keeps bits set by a concurrent setter for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable viewModelDrawableResGet = null;
    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelDrawableRes = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
    com.obbezo.sqwy.ui.main.viewmodel.MainMineRecycleMenuViewModel viewModel = mViewModel;
    java.lang.String viewModelTextGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelText = null;

    // 0xf is the union of the masks below. Example: a text update sets 0x2; 0x2 & 0xd is 0, so the
    // drawable is skipped; 0x2 & 0xe is nonzero, so the text is read and set; 0x2 & 0xc is 0, so
    // the click handler is left as it is.
    if ((dirtyFlags & 0xfL) != 0) {


        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.drawableRes
                    viewModelDrawableRes = viewModel.drawableRes;
                }
                // Registering the current field keeps slot 0 on the view model's field; a null
                // value releases the slot.
                updateRegistration(0, viewModelDrawableRes);


                // A null view model or field leaves the drawable null, and null is passed on to
                // the TextView.
                if (viewModelDrawableRes != null) {
                    // read viewModel.drawableRes.get()
                    viewModelDrawableResGet = viewModelDrawableRes.get();
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
                // Same pattern for slot 1: a null view model releases the text registration.
                updateRegistration(1, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        // The click command depends only on the view model reference, not on an observed field, so
        // it uses 0xc, the view model bit plus the full-invalidation bit.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Under 0xd this runs for a drawable change, a new view model or full invalidation, never
        // for a text-only change.
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView1, viewModelDrawableResGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Under 0xe a drawable-only change skips this, so the text is not reset when only the icon
        // changes.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTextGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.drawableRes
      flag 1 (0x2L): viewModel.text
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
