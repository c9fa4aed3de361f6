package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.base.customview.photo.PhotoViewPager;
import com.obbezo.sqwy.ui.main.viewmodel.ImagePreviewWindowViewModel;

/**
 * Binding for R.layout.window_image_preview. It holds the back and save icons, an index label and
 * a PhotoViewPager, plus an ImagePreviewWindowViewModel.
 */
public abstract class WindowImagePreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImagePreviewBack;
    @NonNull
    public final ImageView ivImagePreviewSave;
    @NonNull
    public final TextView tvImagePreviewIndex;
    @NonNull
    public final PhotoViewPager viewPager;

    /**
     * The views arrive already located in the layout and are only stored here. _localFieldCount is
     * the number of observable slots the subclass uses.
     */
    protected WindowImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImagePreviewBack, ImageView ivImagePreviewSave, TextView tvImagePreviewIndex, PhotoViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImagePreviewBack = ivImagePreviewBack;
        this.ivImagePreviewSave = ivImagePreviewSave;
        this.tvImagePreviewIndex = tvImagePreviewIndex;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable ImagePreviewWindowViewModel viewModel);

    @Nullable
    public ImagePreviewWindowViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Read by getViewModel and assigned through setViewModel.
     */
    @Bindable
    protected ImagePreviewWindowViewModel mViewModel;

    @NonNull
    public static WindowImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WindowImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WindowImagePreviewBinding>inflateInternal(inflater, R.layout.window_image_preview, root, attachToRoot, component);
    }

    @NonNull
    public static WindowImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WindowImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root's layout attributes get no parent to
        // apply to, and the caller must add the root view itself.
        return ViewDataBinding.<WindowImagePreviewBinding>inflateInternal(inflater, R.layout.window_image_preview, null, false, component);
    }

    public static WindowImagePreviewBinding bind(@NonNull View view) {
        // The view must be the root of a window_image_preview layout, since that layout id is what
        // the lookup uses.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WindowImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (WindowImagePreviewBinding)bind(component, view, R.layout.window_image_preview);
    }
}
