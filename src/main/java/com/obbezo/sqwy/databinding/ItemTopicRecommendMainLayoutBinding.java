/*
 * Abstract data binding for the item_topic_recommend_main_layout layout. It exposes the Banner at
 * its root and holds the TopicRecommendMainViewModel whose values fill it. The static inflate and
 * bind overloads all go through ViewDataBinding with this layout id, and the concrete subclass
 * provides setViewModel and the update logic.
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
import com.obbezo.sqwy.ui.main.viewmodel.TopicRecommendMainViewModel;
import com.youth.banner.Banner;

public abstract class ItemTopicRecommendMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerRoot;

  /**
   * Set only through the subclass's setViewModel; it stays null until then, and getViewModel
   * returns whatever was last stored, null included.
   */
  @Bindable
  protected TopicRecommendMainViewModel mViewModel;

  protected ItemTopicRecommendMainLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerRoot = bannerRoot;
  }

  public abstract void setViewModel(@Nullable TopicRecommendMainViewModel viewModel);

  @Nullable
  public TopicRecommendMainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; when attachToRoot is false, root is used only to build layout
   * parameters for the banner.
   */
  @NonNull
  public static ItemTopicRecommendMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicRecommendMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicRecommendMainLayoutBinding>inflateInternal(inflater, R.layout.item_topic_recommend_main_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned view.
   */
  @NonNull
  public static ItemTopicRecommendMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicRecommendMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopicRecommendMainLayoutBinding>inflateInternal(inflater, R.layout.item_topic_recommend_main_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout; the deprecated overload casts the
   * result to this type.
   */
  public static ItemTopicRecommendMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicRecommendMainLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTopicRecommendMainLayoutBinding)bind(component, view, R.layout.item_topic_recommend_main_layout);
  }
}
