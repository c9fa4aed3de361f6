/*
 * Binds a NetworkInfoViewModel to the network info layout: a back ImageView, a title TextView and
 * a content TextView. Each source of change sets a bit in mDirtyFlags. A change on one of the
 * three observables sets its bit through onFieldChange, setViewModel sets the view-model bit and
 * invalidateAll sets the refresh bit, and requestRebind then schedules executeBindings.
 * executeBindings takes and clears the bits under the lock and re-reads only the values those bits
 * cover. It also moves the observers onto the current observables and writes the results to the
 * views. Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.NetworkInfoViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentNetworkInfoBindingImpl extends FragmentNetworkInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the title row's id to slot 4 of the bindings array, and the superclass field is filled
   * from that slot. Slots 0 to 3 hold the views that have bound expressions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_network_info_title, 4);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public FragmentNetworkInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array, one entry for each of slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentNetworkInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed local fields: content is 0, title is 1 and showBack is 2. These
    // ids must match onFieldChange and the updateRegistration calls.
    super(bindingComponent, root, 3
      , (android.widget.RelativeLayout) bindings[4]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view, so the view no longer carries it.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Stores this binding on the root view so that a later bind() on the same view can find it.
    setRootTag(root);
    // Starts with only the refresh bit set, so the first executeBindings reads and writes
    // everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the refresh bit. Every mask tested in executeBindings (0x1f, 0x19, 0x1a, 0x1c,
        // 0x18) contains it, so every view is rebound.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Only mDirtyFlags is checked. The 0x20 and 0x40 bits are set on a local copy, so they
        // never make this return true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the id this class uses for viewModel, and setViewModel sends the same id to
    // notifyPropertyChanged. Any other id returns false so that the caller knows the variable is
    // not part of this binding.
    if (7 == variableId) {
      setViewModel((NetworkInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable NetworkInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 marks the view model itself. It appears in every mask, so replacing the view model
      // refreshes all views, including the click command, which has no bit of its own.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. An unknown slot returns false, and no
    // rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelContent((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelShowBack((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelContent(ObservableField<java.lang.String> ViewModelContent, int fieldId) {
    // Only fieldId 0, a change to the whole value, sets the bit. Any other field id returns false
    // and is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowBack(ObservableBoolean ViewModelShowBack, int fieldId) {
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
      // The bits are copied and zeroed in one locked step. A change that arrives during the bind
      // sets a fresh bit and gets another pass, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obbezo.sqwy.ui.main.viewmodel.NetworkInfoViewModel viewModel = mViewModel;
    java.lang.String viewModelContentGet = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
    java.lang.String viewModelTitleGet = null;
    int viewModelShowBackGetViewVISIBLEViewGONE = 0;
    boolean viewModelShowBackGet = false;
    ObservableField<java.lang.String> viewModelContent = null;
    ObservableField<java.lang.String> viewModelTitle = null;
    ObservableBoolean viewModelShowBack = null;

    // 0x1f covers bits 0 to 4, and every later mask falls inside it. If none of these bits is set,
    // nothing is read and no view is touched.
    if ((dirtyFlags & 0x1fL) != 0) {



            // With a null view model the locals keep their defaults, so both texts become null,
            // the back icon becomes GONE and the click command is null.
            if (viewModel != null) {
                // read viewModel.content
                viewModelContent = viewModel.content;
                // read viewModel.backOnClickCommand
                viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                // read viewModel.title
                viewModelTitle = viewModel.title;
                // read viewModel.showBack
                viewModelShowBack = viewModel.showBack;
            }
        if ((dirtyFlags & 0x19L) != 0) {
                // Moves the slot 0 listener onto the current content observable, or removes it
                // when that observable is null, so an old view model's field is no longer
                // observed.
                updateRegistration(0, viewModelContent);

                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                updateRegistration(2, viewModelShowBack);

                if (viewModelShowBack != null) {
                    // read viewModel.showBack.get()
                    viewModelShowBackGet = viewModelShowBack.get();
                }
            // The 0x40 and 0x20 bits record which branch of the visibility expression was taken.
            // They are set only on the local copy.
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelShowBackGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.showBack.get() ? View.VISIBLE : View.GONE
                viewModelShowBackGetViewVISIBLEViewGONE = ((viewModelShowBackGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x1cL) != 0) {

        // For example, showBack true gives View.VISIBLE. False, or a missing observable, gives
        // View.GONE, which hides the icon and takes up no space.
        this.mboundView1.setVisibility(viewModelShowBackGetViewVISIBLEViewGONE);
    }
    // 0x18 is the view-model bit plus the refresh bit. The command is read straight off the view
    // model with no observable, so nothing else can change it.
    if ((dirtyFlags & 0x18L) != 0) {

        ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, (BindingCommand) null, false);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // Title and content are written under separate masks, so a change to one leaves the other
        // TextView alone.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelContentGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.showBack
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showBack.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showBack.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
