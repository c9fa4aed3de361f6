/*
 * Declares the typed binding for item_bbs_info_image_list. The static inflate and bind methods
 * resolve that layout through ViewDataBinding, and the public rvBbsInfoImageList field exposes its
 * CustomRecyclerView. A BBSInfoListImageRecycleViewModel is supplied through setViewModel, whose
 * subclass body keeps it in mViewModel and requests a rebind that sets the list's layout manager
 * and adapter.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.base.customview.CustomRecyclerView;
import com.obbezo.sqwy.ui.main.viewmodel.BBSInfoListImageRecycleViewModel;

public abstract class ItemBbsInfoImageListBinding extends ViewDataBinding {
  /**
   * The recycler view comes from the subclass's mapped views. Its layout manager and adapter are
   * replaced on each relevant rebind, so values a caller sets directly can be overwritten.
   */
  @NonNull
  public final CustomRecyclerView rvBbsInfoImageList;

  /**
   * Holds the last model passed to setViewModel, and is null before the first call.
   */
  @Bindable
  protected BBSInfoListImageRecycleViewModel mViewModel;

  protected ItemBbsInfoImageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRecyclerView rvBbsInfoImageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBbsInfoImageList = rvBbsInfoImageList;
  }

  public abstract void setViewModel(@Nullable BBSInfoListImageRecycleViewModel viewModel);

  @Nullable
  public BBSInfoListImageRecycleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBbsInfoImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbsInfoImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBbsInfoImageListBinding>inflateInternal(inflater, R.layout.item_bbs_info_image_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static ItemBbsInfoImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbsInfoImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBbsInfoImageListBinding>inflateInternal(inflater, R.layout.item_bbs_info_image_list, null, false, component);
  }

  /**
   * Expects a view already inflated from item_bbs_info_image_list, since bind passes that layout
   * id.
   */
  public static ItemBbsInfoImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBbsInfoImageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBbsInfoImageListBinding)bind(component, view, R.layout.item_bbs_info_image_list);
  }
}
