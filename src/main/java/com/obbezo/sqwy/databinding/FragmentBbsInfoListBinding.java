/*
 * Declares the binding for the forum info list screen: final references to a RecyclerView and its
 * SmartRefreshLayout, plus two bindable variables, a BBSInfoListViewModel and a DiffLayoutManager.
 * Both setters are abstract, so a concrete subclass decides how a new value marks its views dirty.
 * The getters return the stored field, which is null until set. The inflate and bind factories all
 * route to R.layout.fragment_bbs_info_list, and the shorter overloads fill in the default binding
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.BBSInfoListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.DiffLayoutManager;

public abstract class FragmentBbsInfoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBbsInfoList;

  @NonNull
  public final SmartRefreshLayout srlBbsGameListRoot;

  @Bindable
  protected BBSInfoListViewModel mViewModel;

  /**
   * Supplied by the caller through setLayoutManager and returned by getLayoutManager, like the
   * view model.
   */
  @Bindable
  protected DiffLayoutManager mLayoutManager;

  /**
   * The two views come from the subclass constructor after its views are mapped; _localFieldCount
   * sets how many observables it may register.
   */
  protected FragmentBbsInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBbsInfoList, SmartRefreshLayout srlBbsGameListRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBbsInfoList = rvBbsInfoList;
    this.srlBbsGameListRoot = srlBbsGameListRoot;
  }

  public abstract void setViewModel(@Nullable BBSInfoListViewModel viewModel);

  @Nullable
  public BBSInfoListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLayoutManager(@Nullable DiffLayoutManager layoutManager);

  @Nullable
  public DiffLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @NonNull
  public static FragmentBbsInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBbsInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBbsInfoListBinding)ViewDataBinding.<FragmentBbsInfoListBinding>inflateInternal(inflater, R.layout.fragment_bbs_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBbsInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBbsInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach getRoot() itself.
    return (FragmentBbsInfoListBinding)ViewDataBinding.<FragmentBbsInfoListBinding>inflateInternal(inflater, R.layout.fragment_bbs_info_list, null, false, component);
  }

  public static FragmentBbsInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBbsInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing fragment_bbs_info_list view instead of inflating a new tree; the view must
    // come from that layout for the cast to hold.
    return (FragmentBbsInfoListBinding)bind(component, view, R.layout.fragment_bbs_info_list);
  }
}
