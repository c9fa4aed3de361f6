/*
 * Declares the typed handle to the fragment_helper_detail layout: thirteen view references fixed
 * at construction, plus the HelperDetailViewModel slot that a concrete subclass fills through
 * setViewModel. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding, using DataBindingUtil's default component unless one is given.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.base.customview.DownloadButton;
import com.obbezo.sqwy.ui.main.viewmodel.HelperDetailViewModel;

public abstract class FragmentHelperDetailBinding extends ViewDataBinding {

  @NonNull public final DownloadButton btnHelperGameDownload;

  @NonNull public final ImageView ivHelperGameDetailImage;

  @NonNull public final ImageView ivHelperGameIcon;

  @NonNull public final RelativeLayout layoutHelperGameDetailMask;

  @NonNull public final LinearLayout layoutHelperGameDetailTop;

  @NonNull public final RelativeLayout layoutHelperGameDownload;

  @NonNull public final LinearLayout layoutHelperGameHelperMenu;

  @NonNull public final LinearLayout layoutHelperGameName;

  @NonNull public final RecyclerView rvHelperGameHelperMenu;

  @NonNull public final TextView tvHelperGameDesc;

  @NonNull public final TextView tvHelperGameDetail;

  @NonNull public final TextView tvHelperGameName;

  @NonNull public final TextView tvHelperGameSwitch;

  @Bindable
  protected HelperDetailViewModel mViewModel;

  /**
   * Subclasses pass in views already looked up from the layout together with the number of
   * observable fields they track, which goes straight to ViewDataBinding.
   */
  protected FragmentHelperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadButton btnHelperGameDownload, ImageView ivHelperGameDetailImage,
      ImageView ivHelperGameIcon, RelativeLayout layoutHelperGameDetailMask,
      LinearLayout layoutHelperGameDetailTop, RelativeLayout layoutHelperGameDownload,
      LinearLayout layoutHelperGameHelperMenu, LinearLayout layoutHelperGameName,
      RecyclerView rvHelperGameHelperMenu, TextView tvHelperGameDesc, TextView tvHelperGameDetail,
      TextView tvHelperGameName, TextView tvHelperGameSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelperGameDownload = btnHelperGameDownload;
    this.ivHelperGameDetailImage = ivHelperGameDetailImage;
    this.ivHelperGameIcon = ivHelperGameIcon;
    this.layoutHelperGameDetailMask = layoutHelperGameDetailMask;
    this.layoutHelperGameDetailTop = layoutHelperGameDetailTop;
    this.layoutHelperGameDownload = layoutHelperGameDownload;
    this.layoutHelperGameHelperMenu = layoutHelperGameHelperMenu;
    this.layoutHelperGameName = layoutHelperGameName;
    this.rvHelperGameHelperMenu = rvHelperGameHelperMenu;
    this.tvHelperGameDesc = tvHelperGameDesc;
    this.tvHelperGameDetail = tvHelperGameDetail;
    this.tvHelperGameName = tvHelperGameName;
    this.tvHelperGameSwitch = tvHelperGameSwitch;
  }

  /**
   * Implementations are expected to store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable HelperDetailViewModel viewModel);

  @Nullable
  public HelperDetailViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentHelperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so layout params from a parent are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelperDetailBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The layout id ties this binding class to fragment_helper_detail; inflateInternal returns the
    // binding created for that layout.
    return ViewDataBinding.<FragmentHelperDetailBinding>inflateInternal(inflater, R.layout.fragment_helper_detail, null, false, component);
  }

  @NonNull
  public static FragmentHelperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false still lets the root's layout params be used while
    // leaving adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentHelperDetailBinding>inflateInternal(inflater, R.layout.fragment_helper_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHelperDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_helper_detail so that the
    // binding found for it is of this type.
    return (FragmentHelperDetailBinding)bind(component, view, R.layout.fragment_helper_detail);
  }

  public static FragmentHelperDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
