/*
 * Data-binding base for the item_follow_topic_horizontal layout. It keeps the bound
 * FollowTopicItemHorizontalViewModel and provides static factories that either inflate that layout
 * or bind to a view already inflated from it. The concrete subclass implements setViewModel and
 * pushes values into the views. Each factory either uses DataBindingUtil's default component or
 * accepts one, then lets ViewDataBinding pick the binding class registered for the layout.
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
import com.obbezo.sqwy.ui.main.viewmodel.FollowTopicItemHorizontalViewModel;

public abstract class ItemFollowTopicHorizontalBinding extends ViewDataBinding {
  /**
   * Written by the subclass in setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected FollowTopicItemHorizontalViewModel mViewModel;

  protected ItemFollowTopicHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FollowTopicItemHorizontalViewModel viewModel);

  @Nullable
  public FollowTopicItemHorizontalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFollowTopicHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowTopicHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemFollowTopicHorizontalBinding>inflateInternal(inflater, R.layout.item_follow_topic_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowTopicHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowTopicHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root has no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ItemFollowTopicHorizontalBinding>inflateInternal(inflater, R.layout.item_follow_topic_horizontal, null, false, component);
  }

  @NonNull
  public static ItemFollowTopicHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowTopicHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_follow_topic_horizontal; the result of the layout
    // lookup is cast to this type.
    return (ItemFollowTopicHorizontalBinding)bind(component, view, R.layout.item_follow_topic_horizontal);
  }
}
