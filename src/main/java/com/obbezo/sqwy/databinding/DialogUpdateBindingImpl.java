/*
 * Binds an AppUpdateViewModel into an update card with a title, a message and two buttons.
 * One-way, the view model's appVersionInfo fills the two text views, its updateForce value decides
 * whether btnIgnore is shown, and updateOnClickCommand drives btnUpdate. In the other direction,
 * two text-change listeners write edited text back into the current AppVersionInfo. Setting the
 * view model sets 0x2, a whole change on the registered appVersionInfo field sets 0x1, and
 * invalidateAll sets 0x4. executeBindings takes those bits under the lock and chooses which views
 * to refresh by masks 0x7, 0x6 and 0x4.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.BR;

/**
 * The parent supplies btnIgnore and btnUpdate; this class adds the root and the two text views
 * that have no public fields.
 */
public class DialogUpdateBindingImpl extends DialogUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs after mboundView1's text changes and copies the text into the title of the
        // AppVersionInfo that the view model holds at that moment.
        @Override
        public void onChange() {
            // Inverse of viewModel.appVersionInfo.updateTitle
            //         is viewModel.appVersionInfo.setUpdateTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.appVersionInfo != null
            boolean viewModelAppVersionInfoJavaLangObjectNull = false;
            // viewModel
            com.obbezo.sqwy.ui.main.viewmodel.AppUpdateViewModel viewModel = mViewModel;
            // viewModel.appVersionInfo
            androidx.databinding.ObservableField<com.obbezo.sqwy.entity.AppVersionInfo> viewModelAppVersionInfo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.appVersionInfo.get()
            com.obbezo.sqwy.entity.AppVersionInfo viewModelAppVersionInfoGet = null;
            // viewModel.appVersionInfo.get() != null
            boolean viewModelAppVersionInfoGetJavaLangObjectNull = false;



            // The edit is dropped without error if the view model, its appVersionInfo field, or
            // the value inside that field is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAppVersionInfo = viewModel.appVersionInfo;

                viewModelAppVersionInfoJavaLangObjectNull = (viewModelAppVersionInfo) != (null);
                if (viewModelAppVersionInfoJavaLangObjectNull) {


                    viewModelAppVersionInfoGet = viewModelAppVersionInfo.get();

                    viewModelAppVersionInfoGetJavaLangObjectNull = (viewModelAppVersionInfoGet) != (null);
                    if (viewModelAppVersionInfoGetJavaLangObjectNull) {

                        // Mutates the AppVersionInfo object in place rather than calling set on
                        // the ObservableField.
                        viewModelAppVersionInfoGet.setUpdateTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the title listener for mboundView2, copying its text into the message of the
        // current AppVersionInfo.
        @Override
        public void onChange() {
            // Inverse of viewModel.appVersionInfo.updateMsg
            //         is viewModel.appVersionInfo.setUpdateMsg((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.appVersionInfo != null
            boolean viewModelAppVersionInfoJavaLangObjectNull = false;
            // viewModel
            com.obbezo.sqwy.ui.main.viewmodel.AppUpdateViewModel viewModel = mViewModel;
            // viewModel.appVersionInfo
            androidx.databinding.ObservableField<com.obbezo.sqwy.entity.AppVersionInfo> viewModelAppVersionInfo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.appVersionInfo.get()
            com.obbezo.sqwy.entity.AppVersionInfo viewModelAppVersionInfoGet = null;
            // viewModel.appVersionInfo.get() != null
            boolean viewModelAppVersionInfoGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAppVersionInfo = viewModel.appVersionInfo;

                viewModelAppVersionInfoJavaLangObjectNull = (viewModelAppVersionInfo) != (null);
                if (viewModelAppVersionInfoJavaLangObjectNull) {


                    viewModelAppVersionInfoGet = viewModelAppVersionInfo.get();

                    viewModelAppVersionInfoGetJavaLangObjectNull = (viewModelAppVersionInfoGet) != (null);
                    if (viewModelAppVersionInfoGetJavaLangObjectNull) {

                        // Reached only when the view model, the field and its value are all
                        // non-null.
                        viewModelAppVersionInfoGet.setUpdateMsg(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public DialogUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five views: the CardView root at 0, the title and message text views at 1 and 2,
        // and the two views at 3 and 4 that the parent constructor receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views at indexes 4 and 3 are passed in that order, matching the parent constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[3]
            );
        // Clears the tags used to locate each bound view during mapping.
        this.btnIgnore.setTag(null);
        this.btnUpdate.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x4 set, which is the sole trigger for attaching the text
                // watchers and is also covered by the 0x6 and 0x7 masks.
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
        // Only id 7 is handled; any other id returns false and leaves the binding untouched.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.AppUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.AppUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 7 here is the same id that setVariable routes to this setter.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the appVersionInfo field registered in executeBindings, so it is
                // the only slot handled.
                return onChangeViewModelAppVersionInfo((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.AppVersionInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppVersionInfo(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.AppVersionInfo> ViewModelAppVersionInfo, int fieldId) {
        // Only whole-object notifications mark appVersionInfo dirty; other ids return false.
        if (fieldId == BR._all) {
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
        // Snapshotting and clearing under the lock keeps changes made during binding pending for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppVersionInfoUpdateTitle = null;
        java.lang.String viewModelAppVersionInfoGetUpdateForce = null;
        java.lang.String viewModelAppVersionInfoUpdateMsg = null;
        int viewModelAppVersionInfoGetUpdateForceEquals1ViewGONEViewVISIBLE = 0;
        com.obbezo.sqwy.ui.main.viewmodel.AppUpdateViewModel viewModel = mViewModel;
        boolean viewModelAppVersionInfoGetUpdateForceEquals1 = false;
        com.obbezo.sqwy.entity.AppVersionInfo viewModelAppVersionInfoGet = null;
        androidx.databinding.ObservableField<com.obbezo.sqwy.entity.AppVersionInfo> viewModelAppVersionInfo = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUpdateOnClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, every derived value below stays at its default: null
                // strings, a null command and a false force flag.
                if (viewModel != null) {
                    // read viewModel.appVersionInfo
                    viewModelAppVersionInfo = viewModel.appVersionInfo;
                    // read viewModel.updateOnClickCommand
                    viewModelUpdateOnClickCommand = viewModel.updateOnClickCommand;
                }
                // Registering in slot 0 moves the listener to the current field, so replacing the
                // view model stops updates from the old field.
                updateRegistration(0, viewModelAppVersionInfo);


                if (viewModelAppVersionInfo != null) {
                    // read viewModel.appVersionInfo.get()
                    viewModelAppVersionInfoGet = viewModelAppVersionInfo.get();
                }


                // A null AppVersionInfo leaves the title, message and updateForce null.
                if (viewModelAppVersionInfoGet != null) {
                    // read viewModel.appVersionInfo.updateTitle
                    viewModelAppVersionInfoUpdateTitle = viewModelAppVersionInfoGet.getUpdateTitle();
                    // read viewModel.appVersionInfo.updateForce
                    viewModelAppVersionInfoGetUpdateForce = viewModelAppVersionInfoGet.getUpdateForce();
                    // read viewModel.appVersionInfo.updateMsg
                    viewModelAppVersionInfoUpdateMsg = viewModelAppVersionInfoGet.getUpdateMsg();
                }


                // Null and any value other than "1" both leave the flag false.
                if (viewModelAppVersionInfoGetUpdateForce != null) {
                    // read viewModel.appVersionInfo.updateForce.equals("1")
                    viewModelAppVersionInfoGetUpdateForceEquals1 = viewModelAppVersionInfoGetUpdateForce.equals("1");
                }
            // Marks which branch the condition took in the local copy of the flags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelAppVersionInfoGetUpdateForceEquals1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.appVersionInfo.updateForce.equals("1") ? View.GONE : View.VISIBLE
                viewModelAppVersionInfoGetUpdateForceEquals1ViewGONEViewVISIBLE = ((viewModelAppVersionInfoGetUpdateForceEquals1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, updateForce "1" hides btnIgnore with GONE, while "0" or null shows it
            // with VISIBLE.
            this.btnIgnore.setVisibility(viewModelAppVersionInfoGetUpdateForceEquals1ViewGONEViewVISIBLE);
            // A null title or message is passed through unchanged to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAppVersionInfoUpdateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAppVersionInfoUpdateMsg);
        }
        // Mask 0x6 excludes bit 0x1, so an appVersionInfo change alone refreshes the texts and
        // visibility but does not rebind btnUpdate's click command.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnUpdate, viewModelUpdateOnClickCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand) null, false);
        }
        // The text watchers are attached only on a full invalidation, so later view model or field
        // changes reuse the same listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appVersionInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.appVersionInfo.updateForce.equals("1") is false
        flag 4 (0x10L): viewModel.appVersionInfo.updateForce.equals("1") is true
    flag mapping end*/
}
