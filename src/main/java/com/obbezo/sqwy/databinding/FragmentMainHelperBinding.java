/*
 * Declares the views and variable of the helper screen binding. It exposes an EmptyView, a top-bar
 * LinearLayout, a RecyclerView and a SmartRefreshLayout from the layout as final public fields,
 * plus a bindable MainHelperViewModel whose setter a subclass supplies. The static inflate and
 * bind methods build the binding for R.layout.fragment_main_helper, either inflating a new view
 * tree or attaching to one already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.base.customview.EmptyView;
import com.obbezo.sqwy.ui.main.viewmodel.MainHelperViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMainHelperBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView evHelperGameDataEmpty;

  @NonNull
  public final LinearLayout layoutHelperTopBar;

  @NonNull
  public final RecyclerView rvHelperGameList;

  @NonNull
  public final SmartRefreshLayout srlHelperGameListRoot;

  @Bindable
  protected MainHelperViewModel mViewModel;

  /**
   * Only stores the four views the subclass found in the inflated layout; _localFieldCount is how
   * many observable slots that subclass tracks.
   */
  protected FragmentMainHelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView evHelperGameDataEmpty, LinearLayout layoutHelperTopBar,
      RecyclerView rvHelperGameList, SmartRefreshLayout srlHelperGameListRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evHelperGameDataEmpty = evHelperGameDataEmpty;
    this.layoutHelperTopBar = layoutHelperTopBar;
    this.rvHelperGameList = rvHelperGameList;
    this.srlHelperGameListRoot = srlHelperGameListRoot;
  }

  public abstract void setViewModel(@Nullable MainHelperViewModel ViewModel);

  @Nullable
  public MainHelperViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the new view tree is not added to root, which only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentMainHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainHelperBinding>inflateInternal(inflater, R.layout.fragment_main_helper, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no layout parameters
   * from a parent.
   */
  @NonNull
  public static FragmentMainHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainHelperBinding>inflateInternal(inflater, R.layout.fragment_main_helper, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_main_helper instead of inflating a new one.
   */
  public static FragmentMainHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainHelperBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainHelperBinding)bind(component, view, R.layout.fragment_main_helper);
  }
}
