/*
 * Declares the views and variables of the forum main screen binding. It exposes four views from
 * the layout as final public fields and holds three bindable variables, two recycler adapters and
 * a BBSMainViewModel, whose setters a subclass supplies. The static inflate and bind methods build
 * the binding for R.layout.fragment_main_bbs, either by inflating a new view tree or by attaching
 * to one already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.base.customview.SmartScrollViewPager;
import com.obbezo.sqwy.ui.main.viewmodel.BBSMainViewModel;
import com.google.android.material.tabs.TabLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentMainBbsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBbsMainSetting;

  @NonNull
  public final LinearLayout llBbsMainTop;

  @NonNull
  public final TabLayout tabBbsMainOrder;

  @NonNull
  public final SmartScrollViewPager vpBbsMainForum;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapterOfTool;

  @Bindable
  protected BBSMainViewModel mViewModel;

  /**
   * Only stores the views handed in by the subclass, which finds them in the inflated layout;
   * _localFieldCount is how many observable slots that subclass tracks.
   */
  protected FragmentMainBbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBbsMainSetting, LinearLayout llBbsMainTop, TabLayout tabBbsMainOrder,
      SmartScrollViewPager vpBbsMainForum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBbsMainSetting = ivBbsMainSetting;
    this.llBbsMainTop = llBbsMainTop;
    this.tabBbsMainOrder = tabBbsMainOrder;
    this.vpBbsMainForum = vpBbsMainForum;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter);

  @Nullable
  public BBSMainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapterOfTool(@Nullable BindingRecyclerViewAdapter AdapterOfTool);

  public abstract void setViewModel(@Nullable BBSMainViewModel ViewModel);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public BindingRecyclerViewAdapter getAdapterOfTool() {
    return mAdapterOfTool;
  }

  /**
   * With attachToRoot false, the new view tree is not added to root, which then only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentMainBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBbsBinding>inflateInternal(inflater, R.layout.fragment_main_bbs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBbsBinding>inflateInternal(inflater, R.layout.fragment_main_bbs, null, false, component);
  }

  /**
   * bind attaches to a view already inflated from fragment_main_bbs instead of inflating a new
   * one.
   */
  public static FragmentMainBbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBbsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainBbsBinding)bind(component, view, R.layout.fragment_main_bbs);
  }
}
