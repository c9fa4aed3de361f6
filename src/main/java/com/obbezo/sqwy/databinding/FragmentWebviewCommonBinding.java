/*
 * Data-binding base for fragment_webview_common. It exposes twelve views from that layout as final
 * fields, including image buttons, text labels, two relative containers, a linear error panel, a
 * swipe-refresh wrapper and a progress web view. It also holds one bindable view model whose
 * setter a subclass implements. The static inflate and bind overloads work as in the other bases:
 * defaults go to DataBindingUtil's default component, then to inflateInternal or bind with the
 * fragment_webview_common layout id. Bind or inflate first, then set the view model.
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

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MainCommonWebViewViewModel;
import com.obbezo.sqwy.ui.main.widget.AutoSwipeRefreshView;
import com.obbezo.sqwy.ui.main.widget.ProgressWebView;

public abstract class FragmentWebviewCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNavBack;

  @NonNull
  public final ImageView ivNavReload;

  /**
   * Declared as a TextView, unlike the ImageView fields around it, so it takes text rather than an
   * image.
   */
  @NonNull
  public final TextView ivNavTitle;

  @NonNull
  public final ImageView ivNavTools;

  @NonNull
  public final LinearLayout layoutLoadError;

  @NonNull
  public final RelativeLayout layoutNavRoot;

  @NonNull
  public final RelativeLayout rlNavUserIcon;

  @NonNull
  public final AutoSwipeRefreshView srlUpdateCommonWebview;

  @NonNull
  public final TextView tvCommonLoadErrorTips;

  @NonNull
  public final TextView tvNavFollow;

  @NonNull
  public final TextView tvNavUserName;

  @NonNull
  public final ProgressWebView wvMainCommon;

  @Bindable
  protected MainCommonWebViewViewModel mViewModel;

  /**
   * Parameters follow the same order as the fields. A subclass must pass views in exactly this
   * order, because swapping two of the same type, such as the three ImageViews, compiles but wires
   * the wrong views.
   */
  protected FragmentWebviewCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNavBack, ImageView ivNavReload, TextView ivNavTitle, ImageView ivNavTools,
      LinearLayout layoutLoadError, RelativeLayout layoutNavRoot, RelativeLayout rlNavUserIcon,
      AutoSwipeRefreshView srlUpdateCommonWebview, TextView tvCommonLoadErrorTips,
      TextView tvNavFollow, TextView tvNavUserName, ProgressWebView wvMainCommon) {
    // The local field count tells ViewDataBinding how many observable fields the subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNavBack = ivNavBack;
    this.ivNavReload = ivNavReload;
    this.ivNavTitle = ivNavTitle;
    this.ivNavTools = ivNavTools;
    this.layoutLoadError = layoutLoadError;
    this.layoutNavRoot = layoutNavRoot;
    this.rlNavUserIcon = rlNavUserIcon;
    this.srlUpdateCommonWebview = srlUpdateCommonWebview;
    this.tvCommonLoadErrorTips = tvCommonLoadErrorTips;
    this.tvNavFollow = tvNavFollow;
    this.tvNavUserName = tvNavUserName;
    this.wvMainCommon = wvMainCommon;
  }

  @Nullable
  public MainCommonWebViewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract because the implementation must also mark the binding dirty and request a rebind, not
   * just store the value.
   */
  public abstract void setViewModel(@Nullable MainCommonWebViewViewModel viewModel);

  @NonNull
  public static FragmentWebviewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentWebviewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; with true, the inflated view is
    // added to it.
    return (FragmentWebviewCommonBinding)ViewDataBinding.<FragmentWebviewCommonBinding>inflateInternal(inflater, R.layout.fragment_webview_common, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut for inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentWebviewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root view has no parent-derived layout params until it
    // is attached elsewhere.
    return (FragmentWebviewCommonBinding)ViewDataBinding.<FragmentWebviewCommonBinding>inflateInternal(inflater, R.layout.fragment_webview_common, null, false, component);
  }

  @NonNull
  public static FragmentWebviewCommonBinding bind(@NonNull View view) {
    // Binds to an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentWebviewCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's static bind(Object, View, int), whose argument order differs
    // from this overload, so it does not recurse.
    return (FragmentWebviewCommonBinding)bind(component, view, R.layout.fragment_webview_common);
  }
}
