/*
 * Connects the feedback screen's views to a MainMineFeedBackViewModel: two EditTexts are bound
 * both ways to feedbackContent and phoneNum, isSubmitSuccess decides which of two LinearLayouts is
 * shown, and three click commands go to the back icon and two buttons. Setters and
 * observable-change callbacks only set bits in mDirtyFlags and call requestRebind. executeBindings
 * later takes those bits and refreshes only the views whose flags are set. Bits 0x1, 0x2 and 0x4
 * mark the three observable fields, 0x8 marks a new view model, and 0x10 marks a full invalidate.
 */
package com.obbezo.sqwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obbezo.sqwy.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMineFeedbackBindingImpl extends FragmentMineFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the nav layout, which has no binding expression, a fixed slot 8 in the bindings
        // array so mapBindings can place it; the 9 slots requested in the public constructor cover
        // indices 0 to 8.
        sViewsWithIds.put(R.id.layout_message_bind_role_nav, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    /**
     * Runs when the user edits the feedback EditText and copies its text into
     * viewModel.feedbackContent; with no view model or a null field the edit stays only in the
     * view. That set() comes back through onFieldChange as flag 0x4, and
     * TextViewBindingAdapter.setText does nothing when the text is unchanged, so the round trip
     * does not loop.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feedbackContent.get()
            //         is viewModel.feedbackContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.obbezo.sqwy.ui.main.viewmodel.MainMineFeedBackViewModel viewModel = mViewModel;
            // viewModel.feedbackContent
            ObservableField<java.lang.String> viewModelFeedbackContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Both null checks are needed because the view model and its field can be unset while
            // the EditText is already sending edits.
            if (viewModelJavaLangObjectNull) {
                viewModelFeedbackContent = viewModel.feedbackContent;
                // viewModel.feedbackContent != null
                boolean viewModelFeedbackContentJavaLangObjectNull = false;
                viewModelFeedbackContentJavaLangObjectNull = (viewModelFeedbackContent) != (null);
                if (viewModelFeedbackContentJavaLangObjectNull) {
                    viewModelFeedbackContent.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same two-way path as the feedback listener, but for the phone EditText and
     * viewModel.phoneNum; a write here returns as flag 0x1.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            //         is viewModel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNum
            ObservableField<java.lang.String> viewModelPhoneNum = null;
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;
            // viewModel
            com.obbezo.sqwy.ui.main.viewmodel.MainMineFeedBackViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneNum = viewModel.phoneNum;

                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {

                    viewModelPhoneNum.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentMineFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMineFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observation slots; slots 0, 1 and 2 are the ones used by
        // updateRegistration and onFieldChange for phoneNum, isSubmitSuccess and feedbackContent.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Clears the tag each bound view carried in the layout so mapBindings could find it,
        // leaving the view's tag free for other uses.
        this.ivMessageBindRoleRecommendNavBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind, so every view is filled and the text watchers are
        // attached before the screen is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 instead of OR-ing because every mask tested in executeBindings
                // contains 0x10, so this one bit already forces a refresh of every view. For
                // example, 0x10 & 0x19 is nonzero, so the phone text is set again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a requested rebind has not yet run through executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted and routed to setViewModel; any other id returns false so
        // the caller can tell that nothing was applied.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MainMineFeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; flag 0x8 is part of every view-model mask, so the next pass re-reads commands,
     * fields and visibility from the new object, or clears them when it is null.
     */
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MainMineFeedBackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration, so each case here matches one
     * observed field. Any other slot returns false and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNum((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSubmitSuccess((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFeedbackContent((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        // ObservableField.set reports a change with property id 0, so only that id marks the phone
        // text dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitSuccess(ObservableField<java.lang.Boolean> ViewModelIsSubmitSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackContent(ObservableField<java.lang.String> ViewModelFeedbackContent, int fieldId) {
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
        // Copies the flags and resets them in one locked step. A change that arrives while views
        // are being updated then sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSubmitSuccessGet = false;
        int viewModelIsSubmitSuccessViewVISIBLEViewGONE = 0;
        com.obbezo.sqwy.ui.main.viewmodel.MainMineFeedBackViewModel viewModel = mViewModel;
        int viewModelIsSubmitSuccessViewGONEViewVISIBLE = 0;
        java.lang.String viewModelPhoneNumGet = null;
        java.lang.String viewModelFeedbackContentGet = null;
        BindingCommand viewModelBackOnClickCommand = null;
        BindingCommand viewModelOkOnClickCommand = null;
        BindingCommand viewModelSubmitOnClickCommand = null;
        ObservableField<java.lang.String> viewModelPhoneNum = null;
        ObservableField<java.lang.Boolean> viewModelIsSubmitSuccess = null;
        java.lang.Boolean viewModelIsSubmitSuccessGetJavaLangObjectNull = null;
        ObservableField<java.lang.String> viewModelFeedbackContent = null;

        // 0x1f is the union of every flag, so the value reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands are plain fields and are not observed, so they are read again only when the
            // view model is replaced or everything is invalidated (0x18).
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                            // read viewModel.backOnClickCommand
                            viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                            // read viewModel.okOnClickCommand
                            viewModelOkOnClickCommand = viewModel.okOnClickCommand;
                            // read viewModel.submitOnClickCommand
                            viewModelSubmitOnClickCommand = viewModel.submitOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                            // read viewModel.phoneNum
                            viewModelPhoneNum = viewModel.phoneNum;
                    }
                    // Moves observation slot 0 to the current phoneNum, or releases it when that
                    // is null, so later set() calls reach onFieldChange case 0 for the right
                    // object.
                    updateRegistration(0, viewModelPhoneNum);


                    if (viewModelPhoneNum != null) {
                            // read viewModel.phoneNum.get()
                            viewModelPhoneNumGet = viewModelPhoneNum.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isSubmitSuccess
                    viewModelIsSubmitSuccess = viewModel.isSubmitSuccess;
                }
                updateRegistration(1, viewModelIsSubmitSuccess);


                if (viewModelIsSubmitSuccess != null) {
                    // read viewModel.isSubmitSuccess.get()
                    viewModelIsSubmitSuccessGetJavaLangObjectNull = viewModelIsSubmitSuccess.get();
                }


                // Turns a missing or null Boolean into false, so with no view model the form
                // layout is shown and the success layout is hidden.
                viewModelIsSubmitSuccessGet = ViewDataBinding.safeUnbox(viewModelIsSubmitSuccessGetJavaLangObjectNull);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsSubmitSuccessGet) {
                            dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }


                // Example: isSubmitSuccess true gives mboundView6 VISIBLE and mboundView2 GONE;
                // false gives the opposite. The two layouts are never visible at the same time.
                viewModelIsSubmitSuccessViewVISIBLEViewGONE = ((viewModelIsSubmitSuccessGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelIsSubmitSuccessViewGONEViewVISIBLE = ((viewModelIsSubmitSuccessGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                            // read viewModel.feedbackContent
                            viewModelFeedbackContent = viewModel.feedbackContent;
                    }
                    // Same re-registration as for phoneNum, here on slot 2 for feedbackContent,
                    // which matches onFieldChange case 2.
                    updateRegistration(2, viewModelFeedbackContent);


                    if (viewModelFeedbackContent != null) {
                            // read viewModel.feedbackContent.get()
                            viewModelFeedbackContentGet = viewModelFeedbackContent.get();
                    }
            }
        }
        // Binds the back icon, submit button and ok button to their commands only on a view-model
        // change or full invalidate; a null view model passes null commands.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.ivMessageBindRoleRecommendNavBack, viewModelBackOnClickCommand, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelSubmitOnClickCommand, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelOkOnClickCommand, (BindingCommand) null, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(viewModelIsSubmitSuccessViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelIsSubmitSuccessViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Pushes the model's feedback text into the EditText; if the text is the same, setText
            // leaves the view alone, which ends the two-way loop.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelFeedbackContentGet);
        }
        // Only a full invalidate (0x10) reaches this step, so each EditText gets its watcher for
        // the inverse listener on the first bind, not on every field change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // The phone text is refreshed when phoneNum, the view model or everything changed (0x19).
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelPhoneNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNum
        flag 1 (0x2L): viewModel.isSubmitSuccess
        flag 2 (0x4L): viewModel.feedbackContent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): branches of viewModel.isSubmitSuccess.get()
    flag mapping end*/
}
