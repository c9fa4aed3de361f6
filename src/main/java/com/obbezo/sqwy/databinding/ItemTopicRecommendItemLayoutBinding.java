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
import com.obbezo.sqwy.ui.main.viewmodel.TopicRecommendItemViewModel;

public abstract class ItemTopicRecommendItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected TopicRecommendItemViewModel mViewModel;

  protected ItemTopicRecommendItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TopicRecommendItemViewModel viewModel);

  @Nullable
  public TopicRecommendItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTopicRecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicRecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicRecommendItemLayoutBinding>inflateInternal(inflater, R.layout.item_topic_recommend_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicRecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicRecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopicRecommendItemLayoutBinding>inflateInternal(inflater, R.layout.item_topic_recommend_item_layout, null, false, component);
  }

  @NonNull
  public static ItemTopicRecommendItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicRecommendItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopicRecommendItemLayoutBinding)bind(component, view, R.layout.item_topic_recommend_item_layout);
  }
}
