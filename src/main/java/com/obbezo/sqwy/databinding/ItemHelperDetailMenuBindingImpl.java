/*
 * Binds a menu item: a title with a top drawable, a corner icon whose visibility comes from the
 * view model, and a click on the whole item. The view model's three observable fields (text,
 * drawableRes, cornerImageVisible) each own a dirty bit; the view model itself owns 0x8 and full
 * invalidation owns 0x10. executeBindings consumes these bits and applies one mask per view
 * attribute, so a change to one field redraws only the attribute that depends on it. Listeners
 * move to the current view model's fields each time their attribute is rebound.
 */
package com.obbezo.sqwy.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.ui.main.viewmodel.MainHelperDetailRecycleMenuViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemHelperDetailMenuBindingImpl extends ItemHelperDetailMenuBinding {

    /**
     * Null tables mean all three views are found by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleText;

    public ItemHelperDetailMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three slots: the root, the title and the corner icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHelperDetailMenuBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 3 covers the observed fields, with text as local field 0, drawableRes as 1 and
        // cornerImageVisible as 2; bindings[2], the corner icon, is stored by the parent
        // constructor in ivGameHelperIcon.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            );
        this.ivGameHelperIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets only bit 0x10, so the first pass binds every attribute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask executeBindings checks (0x19, 0x1a, 0x18, 0x1c), so it
                // rebinds all four attributes.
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
        // 7 is the only variable id accepted; other ids return false without touching the binding.
        if (7 == variableId) {
            setViewModel((MainHelperDetailRecycleMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainHelperDetailRecycleMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is also in every mask, because a new view model brings new fields and a new
            // command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a local field id to the bit of the observable registered under that id in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDrawableRes((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelCornerImageVisible((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        // Only the text field's whole-value change (field id 0) sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrawableRes(ObservableField<Drawable> ViewModelDrawableRes, int fieldId) {
        // Bit 0x2 marks only the top drawable as dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCornerImageVisible(ObservableField<Integer> ViewModelCornerImageVisible, int fieldId) {
        // Bit 0x4 marks only the corner icon's visibility as dirty.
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
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock, so bits set during this pass start a new pass rather
            // than vanish.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;

        android.graphics.drawable.Drawable viewModelDrawableResGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelDrawableRes = null;

        int cornerImageVisibleViewGoneViewVisible = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCornerImageVisible = null;
        com.obbezo.sqwy.ui.main.viewmodel.MainHelperDetailRecycleMenuViewModel viewModel = mViewModel;
        java.lang.Integer viewModelCornerImageVisibleGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Mask 0x19 is the text bit 0x1 plus 0x8 and 0x10. Example: after a text-only
                // change the flags are 0x1, so only this block and the matching setText run, while
                // the drawable, click and visibility keep their current values.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.text
                            viewModelText = viewModel.text;
                        }
                        // Registers the listener on the current text field; a null field removes
                        // it.
                        updateRegistration(0, viewModelText);


                        if (viewModelText != null) {
                            // read viewModel.text.get()
                            viewModelTextGet = viewModelText.get();
                        }
                }

                // Mask 0x1a is the drawableRes bit 0x2 plus 0x8 and 0x10.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.drawableRes
                            viewModelDrawableRes = viewModel.drawableRes;
                        }
                        updateRegistration(1, viewModelDrawableRes);


                        if (viewModelDrawableRes != null) {
                            // read viewModel.drawableRes.get()
                            viewModelDrawableResGet = viewModelDrawableRes.get();
                        }
                }
                // The item click depends only on the view model, hence mask 0x18.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemClick
                            viewModelItemClick = viewModel.itemClick;
                        }
                }
                // Mask 0x1c is the cornerImageVisible bit 0x4 plus 0x8 and 0x10.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cornerImageVisible
                            viewModelCornerImageVisible = viewModel.cornerImageVisible;
                        }
                        updateRegistration(2, viewModelCornerImageVisible);


                        if (viewModelCornerImageVisible != null) {
                            // read viewModel.cornerImageVisible.get()
                            viewModelCornerImageVisibleGet = viewModelCornerImageVisible.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cornerImageVisible.get())
                        cornerImageVisibleViewGoneViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCornerImageVisibleGet);
                }
        }
        // The Integer goes straight to setVisibility, so it must hold one of View's visibility
        // constants; safeUnbox turned null into 0, which is View.VISIBLE, so a missing view model
        // or unset field leaves the icon shown.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.ivGameHelperIcon.setVisibility(cornerImageVisibleViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The whole root is the click target.
            ViewAdapter.onClickCommand(this.rootLayout, viewModelItemClick, (me.goldze.mvvmhabit.binding.command.BindingCommand) null, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Replaces only the top compound drawable and keeps the other sides.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.titleText, viewModelDrawableResGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Text and drawable are set independently; each runs only under its own mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.drawableRes
        flag 2 (0x4L): viewModel.cornerImageVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
