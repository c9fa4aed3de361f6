/*
 * Drives the common dialog from a view model whose dialogParams live event carries a title, a
 * message, two button texts and a button style. Setting the model, or a change in dialogParams,
 * sets bits in mDirtyFlags and schedules a rebind. executeBindings then snapshots the bits and
 * re-observes dialogParams, copying its texts into the four text views. It also derives visibility
 * for the title, each button and the divider between them. Edits to the message view flow back
 * into the current DialogParams through an inverse listener, which a text watcher invokes; the
 * watcher is installed only on a full refresh. Bit 0x1 marks a dialogParams change, 0x2 a new
 * model and 0x8 a full refresh.
 */
package com.obbezo.sqwy.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obbezo.sqwy.entity.DialogParams;
import com.obbezo.sqwy.ui.main.viewmodel.CommonDialogViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class DialogCommonBindingImpl extends DialogCommonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No view is looked up by id; all six are found by their binding tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  /**
   * The view between the two buttons, shown only for the BOTH style.
   */
  @NonNull
  private final android.view.View mboundView4;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs when the message view's text changes. It walks model, event and current value, stopping
    // at the first null, so with any link missing the edit is dropped. Otherwise it writes the
    // text with setMessage into the existing DialogParams object rather than putting a new value
    // on the event.
    @Override
    public void onChange() {
        // Inverse of viewModel.dialogParams.getValue().message
        //         is viewModel.dialogParams.getValue().setMessage((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
        // localize variables for thread safety
        // viewModel
        com.obbezo.sqwy.ui.main.viewmodel.CommonDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.dialogParams
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.DialogParams> viewModelDialogParams = null;
        // viewModel.dialogParams != null
        boolean viewModelDialogParamsJavaLangObjectNull = false;
        // viewModel.dialogParams.getValue()
        com.obbezo.sqwy.entity.DialogParams viewModelDialogParamsGetValue = null;
        // viewModel.dialogParams.getValue() != null
        boolean viewModelDialogParamsGetValueJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelDialogParams = viewModel.dialogParams;

            viewModelDialogParamsJavaLangObjectNull = (viewModelDialogParams) != (null);
            if (viewModelDialogParamsJavaLangObjectNull) {
                viewModelDialogParamsGetValue = viewModelDialogParams.getValue();

                viewModelDialogParamsGetValueJavaLangObjectNull = (viewModelDialogParamsGetValue) != (null);
                if (viewModelDialogParamsGetValueJavaLangObjectNull) {
                    viewModelDialogParamsGetValue.setMessage(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
};

  // Property
  private long mDirtyFlags = -1L;

  public DialogCommonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sets out six slots: root 0, title 1, message 2, no button 3, divider 4, yes button 5, as the
    // casts in the private constructor assign them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogCommonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares one observed local field, slot 0, which executeBindings fills with the dialogParams
    // event.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.view.View) bindings[4];
    this.mboundView4.setTag(null);
    this.tvNo.setTag(null);
    this.tvYes.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 alone lies inside all three masks used in executeBindings, so a full refresh
        // updates texts, visibility, click commands and the message text watcher.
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
    // Id 7 sets the view model and id 3 the button style; any other id returns false.
    if (7 == variableId) {
      setViewModel((CommonDialogViewModel) variable);
    }
    else if (3 == variableId) {
      setButtonStyle((DialogParams.ButtonStyle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CommonDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  /**
   * Only stores the field. No dirty bit is set, and executeBindings takes the button style from
   * dialogParams instead.
   */
  public void setButtonStyle(@Nullable DialogParams.ButtonStyle ButtonStyle) {
    this.mButtonStyle = ButtonStyle;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDialogParams((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.DialogParams>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDialogParams(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.DialogParams> ViewModelDialogParams, int fieldId) {
    // Field id 0 means the event's value as a whole changed, so mark bit 0x1 and let the runtime
    // rebind.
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
    // Taking and clearing the bits under one lock means a change arriving mid-pass schedules a new
    // pass rather than being cleared unseen.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommonDialogViewModel viewModel = mViewModel;
    BindingCommand viewModelNoClickCommand = null;
    BindingCommand viewModelYesClickCommand = null;
    SingleLiveEvent<DialogParams> viewModelDialogParams = null;
    DialogParams viewModelDialogParamsGetValue = null;
    DialogParams.ButtonStyle viewModelDialogParamsGetValueGetButtonStyle = null;
    java.lang.String viewModelDialogParamsGetValueGetTitle = null;
    java.lang.String viewModelDialogParamsGetValueGetMessage = null;
    java.lang.String viewModelDialogParamsGetValueGetNoContent = null;
    java.lang.String viewModelDialogParamsGetValueGetYesContent = null;
    boolean buttonStyleNotOnlyYes = false;
    boolean buttonStyleNotOnlyNo = false;
    boolean buttonStyleBoth = false;
    boolean titleIsEmpty = false;
    int titleVisibility = 0;
    int noVisibility = 0;
    int yesVisibility = 0;
    int dividerVisibility = 0;

    // Mask 0xb covers every bit that can change what this block reads: params, model and full
    // refresh.
    if ((dirtyFlags & 0xbL) != 0) {

        // The click commands depend only on the model, so a dialogParams update alone skips
        // re-reading them.
        if ((dirtyFlags & 0xaL) != 0) {

                if (viewModel != null) {
                    // read viewModel.noClickCommand
                    viewModelNoClickCommand = viewModel.noClickCommand;
                    // read viewModel.yesClickCommand
                    viewModelYesClickCommand = viewModel.yesClickCommand;
                }
        }

                if (viewModel != null) {
                    // read viewModel.dialogParams
                    viewModelDialogParams = viewModel.dialogParams;
                }
        // Moves the slot-0 observer onto the current model's event. The observation takes effect
        // only when the binding has a lifecycle owner.
        updateLiveDataRegistration(0, viewModelDialogParams);

        if (viewModelDialogParams != null) {
            // read viewModel.dialogParams.getValue()
            viewModelDialogParamsGetValue = viewModelDialogParams.getValue();
        }

        // With no params value, every text stays null and the style is null, which equals none of
        // ONLY_YES, ONLY_NO or BOTH.
        if (viewModelDialogParamsGetValue != null) {
            // read viewModel.dialogParams.getValue().getButtonStyle()
            viewModelDialogParamsGetValueGetButtonStyle = viewModelDialogParamsGetValue.getButtonStyle();
            // read viewModel.dialogParams.getValue().getNoContent()
            viewModelDialogParamsGetValueGetNoContent = viewModelDialogParamsGetValue.getNoContent();
            // read viewModel.dialogParams.getValue().getTitle()
            viewModelDialogParamsGetValueGetTitle = viewModelDialogParamsGetValue.getTitle();
            // read viewModel.dialogParams.getValue().getMessage()
            viewModelDialogParamsGetValueGetMessage = viewModelDialogParamsGetValue.getMessage();
            // read viewModel.dialogParams.getValue().getYesContent()
            viewModelDialogParamsGetValueGetYesContent = viewModelDialogParamsGetValue.getYesContent();
        }

        // read buttonStyle != ONLY_YES
        buttonStyleNotOnlyYes = (viewModelDialogParamsGetValueGetButtonStyle) != (DialogParams.ButtonStyle.ONLY_YES);
        // read buttonStyle != ONLY_NO
        buttonStyleNotOnlyNo = (viewModelDialogParamsGetValueGetButtonStyle) != (DialogParams.ButtonStyle.ONLY_NO);
        // read buttonStyle == BOTH
        buttonStyleBoth = (viewModelDialogParamsGetValueGetButtonStyle) == (DialogParams.ButtonStyle.BOTH);
        // read TextUtils.isEmpty(viewModel.dialogParams.getValue().getTitle())
        titleIsEmpty = TextUtils.isEmpty(viewModelDialogParamsGetValueGetTitle);
        if((dirtyFlags & 0xbL) != 0) {
            if(buttonStyleNotOnlyYes) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0xbL) != 0) {
            if(buttonStyleNotOnlyNo) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0xbL) != 0) {
            if(buttonStyleBoth) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0xbL) != 0) {
            if(titleIsEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        // read buttonStyle != ONLY_YES ? View.VISIBLE : View.GONE
        noVisibility = ((buttonStyleNotOnlyYes) ? (View.VISIBLE) : (View.GONE));
        // read buttonStyle != ONLY_NO ? View.VISIBLE : View.GONE
        yesVisibility = ((buttonStyleNotOnlyNo) ? (View.VISIBLE) : (View.GONE));
        // read buttonStyle == BOTH ? View.VISIBLE : View.GONE
        dividerVisibility = ((buttonStyleBoth) ? (View.VISIBLE) : (View.GONE));
        // read TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE
        titleVisibility = ((titleIsEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0xbL) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, viewModelDialogParamsGetValueGetTitle);
        // Example: a null or empty title makes TextUtils.isEmpty true, so mboundView1 is GONE; any
        // other title shows it.
        this.mboundView1.setVisibility(titleVisibility);
        TextViewBindingAdapter.setText(this.mboundView2, viewModelDialogParamsGetValueGetMessage);
        // Example: ONLY_YES makes buttonStyleNotOnlyYes false, so tvNo is GONE, tvYes stays
        // VISIBLE and this divider is GONE. With a null style, both buttons show and the divider
        // stays hidden.
        this.mboundView4.setVisibility(dividerVisibility);
        TextViewBindingAdapter.setText(this.tvNo, viewModelDialogParamsGetValueGetNoContent);
        this.tvNo.setVisibility(noVisibility);
        TextViewBindingAdapter.setText(this.tvYes, viewModelDialogParamsGetValueGetYesContent);
        this.tvYes.setVisibility(yesVisibility);
    }
    // Only the full-refresh bit installs the watcher that forwards message edits to the inverse
    // listener; ordinary updates leave it in place.
    if ((dirtyFlags & 0x8L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // A null model binds null commands to both buttons.
        ViewAdapter.onClickCommand(this.tvNo, viewModelNoClickCommand, (BindingCommand)null, false);
        ViewAdapter.onClickCommand(this.tvYes, viewModelYesClickCommand, (BindingCommand)null, false);
    }
  }
}
