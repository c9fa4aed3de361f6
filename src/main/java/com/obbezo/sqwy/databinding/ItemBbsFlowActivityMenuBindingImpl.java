/*
 * Binds one menu entry: a RelativeLayout root made clickable through the view model's itemClick
 * command, an icon ImageView loaded from webUrl, and a TextView that shows text with drawableRes
 * drawn above it. executeBindings registers listeners on three ObservableFields, and their changes
 * arrive in onFieldChange, which sets one dirty bit per field. Each view setter runs only when its
 * own bit, the model bit 0x8 or the full-invalidate bit 0x10 is set, so a text change does not
 * reload the image. Every read and write of mDirtyFlags happens under the binding's lock.
 */
package com.obbezo.sqwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBbsFlowActivityMenuBindingImpl extends ItemBbsFlowActivityMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemBbsFlowActivityMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root layout, index 1 is the icon handed to the
        // superclass, and index 2 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBbsFlowActivityMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses 3 observable slots: text is local field 0, webUrl is 1 and drawableRes is 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            );
        this.ivBbsToolIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full pass, because every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x10L;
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
        // Any id other than 7 returns false without touching the view model.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.BBSFlowActivityRecycleMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.BBSFlowActivityRecycleMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every mask, so swapping the model re-reads all four of its
            // members.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch index is the slot given to updateRegistration, and returning true asks the
        // base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWebUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDrawableRes((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only a change reported with fieldId 0 counts; other property ids return false and do not
        // cause a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWebUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelWebUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrawableRes(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDrawableRes, int fieldId) {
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
        // Flags are snapshotted and cleared under the lock, so updates made while binding runs set
        // new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obbezo.sqwy.ui.main.viewmodel.BBSFlowActivityRecycleMenuViewModel viewModel = mViewModel;
        java.lang.String viewModelTextGet = null;
        java.lang.String viewModelWebUrlGet = null;
        android.graphics.drawable.Drawable viewModelDrawableResGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWebUrl = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelDrawableRes = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 combines text (0x1), model (0x8) and invalidate (0x10). For example, a
                // webUrl change alone (0x2) skips this block and leaves the text untouched.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                    }
                    // Registering even a null field replaces the previous listener, so an old
                    // model's field stops triggering rebinds.
                    updateRegistration(0, viewModelText);

                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.webUrl
                        viewModelWebUrl = viewModel.webUrl;
                    }
                    updateRegistration(1, viewModelWebUrl);

                    if (viewModelWebUrl != null) {
                        // read viewModel.webUrl.get()
                        viewModelWebUrlGet = viewModelWebUrl.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.drawableRes
                        viewModelDrawableRes = viewModel.drawableRes;
                    }
                    updateRegistration(2, viewModelDrawableRes);

                    if (viewModelDrawableRes != null) {
                        // read viewModel.drawableRes.get()
                        viewModelDrawableResGet = viewModelDrawableRes.get();
                    }
                }
                // itemClick is a plain reference with no observer, so it is refreshed only when
                // the model is replaced or everything is invalidated (mask 0x18).
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The icon comes from the webUrl string, and a null model or field passes a null URL.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivBbsToolIcon, viewModelWebUrlGet, 0, 0, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Applies the click command to the whole row, and passes a null command through when
            // no model is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, (me.goldze.mvvmhabit.binding.command.BindingCommand) null, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // drawableRes supplies the drawable shown above the text, not the icon.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView2, viewModelDrawableResGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.webUrl
        flag 2 (0x4L): viewModel.drawableRes
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
