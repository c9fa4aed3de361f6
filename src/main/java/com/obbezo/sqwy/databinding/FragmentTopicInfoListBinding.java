/*
 * Declares the views and bindable variables of the topic list layout: an empty-state view, a
 * refresh layout and a RecyclerView, plus a view model and a layout manager. It also offers static
 * factories that inflate the layout or bind to an existing view. Concrete setters come from a
 * subclass.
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
import com.obbezo.sqwy.ui.base.customview.EmptyView;
import com.obbezo.sqwy.ui.main.viewmodel.TopicInfoListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.DiffLayoutManager;

public abstract class FragmentTopicInfoListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView evMineListEmpty;

  @NonNull
  public final RecyclerView rvTopicList;

  @NonNull
  public final SmartRefreshLayout srlTopicListRoot;

  /**
   * Written by the subclass setters; the getters below return them as stored, or null if never
   * set.
   */
  @Bindable
  protected TopicInfoListViewModel mViewModel;

  @Bindable
  protected DiffLayoutManager mLayoutManager;

  protected FragmentTopicInfoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView evMineListEmpty, RecyclerView rvTopicList,
      SmartRefreshLayout srlTopicListRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evMineListEmpty = evMineListEmpty;
    this.rvTopicList = rvTopicList;
    this.srlTopicListRoot = srlTopicListRoot;
  }

  public abstract void setViewModel(@Nullable TopicInfoListViewModel viewModel);

  @Nullable
  public TopicInfoListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLayoutManager(@Nullable DiffLayoutManager layoutManager);

  @Nullable
  public DiffLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @NonNull
  public static FragmentTopicInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_topic_info_list and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentTopicInfoListBinding>inflateInternal(inflater, R.layout.fragment_topic_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentTopicInfoListBinding>inflateInternal(inflater, R.layout.fragment_topic_info_list, null, false, component);
  }

  @NonNull
  public static FragmentTopicInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_topic_info_list rather than inflating a new
    // one.
    return (FragmentTopicInfoListBinding)bind(component, view, R.layout.fragment_topic_info_list);
  }
}
