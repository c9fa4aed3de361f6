/*
 * Binds an image preview window layout to an ImagePreviewWindowViewModel. The root RelativeLayout,
 * an index TextView and a PhotoViewPager come from the inflated tree, and two ImageViews are found
 * by id. Setting the view model, or a change in its imagesCount or imagePosition observables, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the parts they cover. The index text is rebuilt from position
 * and count, while the pager's three page commands are re-attached only when the view model
 * changes or everything is invalidated.
 */
package com.obbezo.sqwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbezo.sqwy.R;

public class WindowImagePreviewBindingImpl extends WindowImagePreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with an id but no binding expression take fixed slots after the tagged ones: these
        // two ImageViews fill slots 3 and 4 of the five-slot array that mapBindings builds.
        sViewsWithIds.put(R.id.iv_image_preview_back, 3);
        sViewsWithIds.put(R.id.iv_image_preview_save, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WindowImagePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WindowImagePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two is the number of observables this binding can watch, matching registration slots 0
        // (imagesCount) and 1 (imagePosition) used in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.obbezo.sqwy.ui.base.customview.photo.PhotoViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags drops the markers mapBindings used to find these views, so the views'
        // tags are free for other use.
        this.mboundView0.setTag(null);
        this.tvImagePreviewIndex.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the text and wires the pager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because flag 0x8 alone is enough: both masks in
                // executeBindings (0xf and 0xc) include it.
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
        // Only variable id 7 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.ImagePreviewWindowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.ImagePreviewWindowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 falls inside both masks, so a new view model refreshes the index text and
            // also re-attaches the pager commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImagesCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelImagePosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImagesCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImagesCount, int fieldId) {
        // Only field id 0 marks the binding dirty; returning true tells the caller a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImagePosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImagePosition, int fieldId) {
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
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelImagesCountGet = null;
        com.obbezo.sqwy.ui.main.viewmodel.ImagePreviewWindowViewModel viewModel = mViewModel;
        java.lang.Integer viewModelImagePositionGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelImagesCount = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPageSelectedCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPageScrolledCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPageScrollStateChangedCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelImagePosition = null;
        java.lang.String tvImagePreviewIndexGetTvImagePreviewIndex = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onPageSelectedCommand
                    viewModelOnPageSelectedCommand = viewModel.onPageSelectedCommand;
                    // read viewModel.onPageScrolledCommand
                    viewModelOnPageScrolledCommand = viewModel.onPageScrolledCommand;
                    // read viewModel.onPageScrollStateChangedCommand
                    viewModelOnPageScrollStateChangedCommand = viewModel.onPageScrollStateChangedCommand;
                }
            }

                // These reads run for any dirty bit because updateRegistration must see the
                // current observables: it drops listeners on replaced ones and, when given null,
                // stops watching.
                if (viewModel != null) {
                    // read viewModel.imagesCount
                    viewModelImagesCount = viewModel.imagesCount;
                    // read viewModel.imagePosition
                    viewModelImagePosition = viewModel.imagePosition;
                }
                updateRegistration(0, viewModelImagesCount);
                updateRegistration(1, viewModelImagePosition);


                if (viewModelImagesCount != null) {
                    // read viewModel.imagesCount.get()
                    viewModelImagesCountGet = viewModelImagesCount.get();
                }
                if (viewModelImagePosition != null) {
                    // read viewModel.imagePosition.get()
                    viewModelImagePositionGet = viewModelImagePosition.get();
                }

                // Example: a position change alone gives dirtyFlags 0x2. Since 0x2 & 0xf is
                // nonzero, the text is rebuilt from position and count. Since 0x2 & 0xc is zero,
                // the pager commands are neither reread nor re-attached.
                tvImagePreviewIndexGetTvImagePreviewIndex = (tvImagePreviewIndex.getResources().getString(R.string.image_preview_index, viewModelImagePositionGet, viewModelImagesCountGet));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.tvImagePreviewIndex.setText(tvImagePreviewIndexGetTvImagePreviewIndex);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model, all three commands stay null and are passed on as null.
            me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewPager, viewModelOnPageScrolledCommand, viewModelOnPageSelectedCommand, viewModelOnPageScrollStateChangedCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imagesCount
        flag 1 (0x2L): viewModel.imagePosition
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
