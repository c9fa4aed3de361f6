/*
 * Gives typed access to the views of fragment_recommend and holds its RecommendViewModel. The
 * inflate overloads pass that layout id to ViewDataBinding.inflateInternal, and bind wraps an
 * already inflated view. Either way the constructor fills the six final view fields once. The view
 * model is set through the abstract setViewModel of the concrete binding and read back through
 * getViewModel.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.RecommendViewModel;
import com.obbezo.sqwy.ui.main.widget.NestedScrollingView;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
  /**
   * The six view fields are final and non-null once constructed, so callers can attach adapters to
   * the three RecyclerViews directly.
   */
  @NonNull
  public final LinearLayout llGameRecentlyTitle;

  @NonNull
  public final RecyclerView rvGameHotList;

  @NonNull
  public final RecyclerView rvGameRecentlyList;

  @NonNull
  public final RecyclerView rvGameRecommendList;

  @NonNull
  public final NestedScrollingView scrollRecommendMain;

  @NonNull
  public final TextView textRecentlyPlay;

  @Bindable
  protected RecommendViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, and the views supplied by the concrete
   * binding are stored as given.
   */
  protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGameRecentlyTitle, RecyclerView rvGameHotList,
      RecyclerView rvGameRecentlyList, RecyclerView rvGameRecommendList,
      NestedScrollingView scrollRecommendMain, TextView textRecentlyPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGameRecentlyTitle = llGameRecentlyTitle;
    this.rvGameHotList = rvGameHotList;
    this.rvGameRecentlyList = rvGameRecentlyList;
    this.rvGameRecommendList = rvGameRecommendList;
    this.scrollRecommendMain = scrollRecommendMain;
    this.textRecentlyPlay = textRecentlyPlay;
  }

  public abstract void setViewModel(@Nullable RecommendViewModel viewModel);

  @Nullable
  public RecommendViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default component. root gives layout parameters and receives the view when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is detached.
   */
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_recommend, using the default component.
   */
  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecommendBinding)bind(component, view, R.layout.fragment_recommend);
  }
}
