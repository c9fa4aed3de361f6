/*
 * Abstract data binding for the item_topic_recommend_list_layout layout. It exposes the layout's
 * CustomRecyclerView and holds the TopicRecommendListViewModel that drives it. Every static
 * inflate and bind method ends in a ViewDataBinding call with that layout id, and the concrete
 * subclass supplies setViewModel and the logic that pushes model values into the view.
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
import com.obbezo.sqwy.ui.main.viewmodel.TopicRecommendListViewModel;

public abstract class ItemTopicRecommendListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView rvTopicRecommendList;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it is null until a model
   * has been set, and null is also accepted as a value.
   */
  @Bindable
  protected TopicRecommendListViewModel mViewModel;

  protected ItemTopicRecommendListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRecyclerView rvTopicRecommendList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTopicRecommendList = rvTopicRecommendList;
  }

  public abstract void setViewModel(@Nullable TopicRecommendListViewModel viewModel);

  @Nullable
  public TopicRecommendListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated view is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemTopicRecommendListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicRecommendListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicRecommendListLayoutBinding>inflateInternal(inflater, R.layout.item_topic_recommend_list_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static ItemTopicRecommendListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicRecommendListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopicRecommendListLayoutBinding>inflateInternal(inflater, R.layout.item_topic_recommend_list_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one; the
   * cast in the overload below assumes the view really is this layout's root.
   */
  public static ItemTopicRecommendListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicRecommendListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTopicRecommendListLayoutBinding)bind(component, view, R.layout.item_topic_recommend_list_layout);
  }
}
