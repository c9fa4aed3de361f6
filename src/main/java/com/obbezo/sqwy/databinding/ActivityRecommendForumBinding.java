/*
 * Typed handle for R.layout.activity_recommend_forum, holding a title TextView and a bindable
 * RecommendForumViewModel. ActivityRecommendForumBindingImpl extends it, passes the title view up
 * through the constructor, and implements setViewModel so that a new view model triggers a rebind.
 * Callers get an instance from inflate, which builds the views, or from bind, which attaches to an
 * existing view tree. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.RecommendForumViewModel;

public abstract class ActivityRecommendForumBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected RecommendForumViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 2,
   * for the view model's list and its background drawable field.
   */
  protected ActivityRecommendForumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable RecommendForumViewModel viewModel);

  @Nullable
  public RecommendForumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRecommendForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendForumBinding>inflateInternal(inflater, R.layout.activity_recommend_forum, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false: the views are built
    // detached and the caller attaches the root.
    return ViewDataBinding.<ActivityRecommendForumBinding>inflateInternal(inflater, R.layout.activity_recommend_forum, null, false, component);
  }

  @NonNull
  public static ActivityRecommendForumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendForumBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the layout id to choose which binding to create for the view, and the
    // cast assumes it produced this type.
    return (ActivityRecommendForumBinding)bind(component, view, R.layout.activity_recommend_forum);
  }
}
