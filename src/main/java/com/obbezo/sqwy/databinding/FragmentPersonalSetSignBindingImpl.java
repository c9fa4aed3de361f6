/*
 * Keeps the sign-editing screen in step with PersonalSetSignViewModel in both directions.
 * invalidateAll, setViewModel and the userSign LiveData callback record changes as bits in
 * mDirtyFlags. executeBindings then takes and clears those bits and updates only the views whose
 * bits are set. In the other direction, signEditandroidTextAttrChanged copies typed text from
 * signEdit into viewModel.userSign, which marks the text bindings dirty again. Every read and
 * write of mDirtyFlags is guarded by the instance lock.
 */
package com.obbezo.sqwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbezo.sqwy.R;

public class FragmentPersonalSetSignBindingImpl extends FragmentPersonalSetSignBinding {

    /**
     * Both are null because the layout has no included layouts and no views kept only for their
     * ids, so mapBindings collects just the five bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText signEdit;
    @NonNull
    private final android.widget.TextView signLengthView;

    public FragmentPersonalSetSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the five tagged views of the layout and returns them in an array
        // indexed 0 to 4, which the private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalSetSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields; local field 0 is viewModel.userSign, registered in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.signEdit = (android.widget.EditText) bindings[3];
        this.signEdit.setTag(null);
        this.signLengthView = (android.widget.TextView) bindings[4];
        this.signLengthView.setTag(null);
        // setRootTag links the root view to this binding, then invalidateAll queues the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constant-bindings bit is set, yet 0x4 passes every mask executeBindings
                // checks (0x7, 0x6 and 0x4; for example 0x4 & 0x6 = 0x4, which is nonzero), so one
                // pass rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. Before the constructor's
            // invalidateAll, the field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.PersonalSetSignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, so callers can tell the variable was not applied.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.PersonalSetSignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x7 and 0x6 masks but not 0x4. A new view model therefore
            // re-reads userSign and both click commands, while the max length and text watcher
            // keep what the first pass set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot userSign was registered in; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserSign((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserSign(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelUserSign, int fieldId) {
        // Setting 0x1 re-runs only the 0x7 block, so the sign text and counter refresh while the
        // click commands are not re-read. Returning true asks the base class to schedule a rebind.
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
            // Flags are copied and cleared together under the lock, so a change arriving during
            // this pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserSignGetValue = null;
        java.lang.String signLengthText = null;
        java.lang.String viewModelUserSignValueTrim = null;
        int viewModelUserSignValueTrimLength = 0;
        com.obbezo.sqwy.ui.main.viewmodel.PersonalSetSignViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelUserSign = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSaveOnClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userSign
                    viewModelUserSign = viewModel.getUserSign();
                }
                // Re-pointing local field 0 at the current userSign moves observation to the new
                // LiveData when the view model changes, and to nothing when it is null.
                updateLiveDataRegistration(0, viewModelUserSign);


                // Each read is guarded, so a null view model, LiveData or value leaves the length
                // at 0. For example, a value of "  hi " trims to "hi" and gives 2.
                if (viewModelUserSign != null) {
                    // read viewModel.userSign.getValue()
                    viewModelUserSignGetValue = viewModelUserSign.getValue();
                }


                if (viewModelUserSignGetValue != null) {
                    // read viewModel.userSign.getValue().trim()
                    viewModelUserSignValueTrim = viewModelUserSignGetValue.trim();
                }


                // signLengthText formats sign_length with the trimmed length and 36. 36 is also
                // signEdit's max length, which counts untrimmed characters.
                if (viewModelUserSignValueTrim != null) {
                    // read viewModel.userSign.getValue().trim().length()
                    viewModelUserSignValueTrimLength = viewModelUserSignValueTrim.length();
                }


                // read @{@string/sign_length(viewModel.userSign.getValue().trim().length(), 36)}
                signLengthText = signLengthView.getResources().getString(R.string.sign_length, java.lang.Integer.valueOf(viewModelUserSignValueTrimLength), java.lang.Integer.valueOf(36));

                // The commands depend only on the view model, so they are read under bit 0x2 or
                // 0x4 and not on a userSign-only change.
                if ((dirtyFlags & 0x6L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.backOnClickCommand
                            viewModelBackOnClickCommand = viewModel.getBackOnClickCommand();
                            // read viewModel.saveOnClickCommand
                            viewModelSaveOnClickCommand = viewModel.getSaveOnClickCommand();
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model both commands are null and are handed to the click adapter as
            // null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, (me.goldze.mvvmhabit.binding.command.BindingCommand)viewModelBackOnClickCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, (java.lang.Boolean)false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, (me.goldze.mvvmhabit.binding.command.BindingCommand)viewModelSaveOnClickCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, (java.lang.Boolean)false);
        }
        // Runs only on a full invalidate. It caps signEdit at 36 characters and installs the
        // inverse listener as its after-text-changed watcher, so each edit reaches
        // signEditandroidTextAttrChanged.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.signEdit, (int)(36));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // signEdit receives the untrimmed value, while the counter shows the trimmed length.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signEdit, viewModelUserSignGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signLengthView, signLengthText);
        }
    }
    /**
     * Runs on each text change in signEdit and writes the text into viewModel.userSign. With no
     * view model, or a null userSign, the edit is dropped. The write comes back through
     * onChangeViewModelUserSign as a 0x1 rebind that sets the same text on signEdit.
     */
    private androidx.databinding.InverseBindingListener signEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userSign.getValue()
            //         is viewModel.userSign.setValue(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userSign
            me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelUserSign = null;
            // viewModel.userSign != null
            boolean viewModelUserSignJavaLangObjectNull = false;
            // viewModel
            com.obbezo.sqwy.ui.main.viewmodel.PersonalSetSignViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserSign = viewModel.getUserSign();

                viewModelUserSignJavaLangObjectNull = (viewModelUserSign) != (null);
                if (viewModelUserSignJavaLangObjectNull) {




                    viewModelUserSign.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userSign
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): constant bindings
    flag mapping end*/
}
