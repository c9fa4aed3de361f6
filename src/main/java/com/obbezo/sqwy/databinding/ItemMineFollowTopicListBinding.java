/*
 * Gives typed access to the followed-topic list item layout. It exposes its forum icon and three
 * text views, holds the bindable topic view model, and offers static inflate and bind entry
 * points. Overloads without a component pass DataBindingUtil's default component to deprecated
 * overloads that call into ViewDataBinding with R.layout.item_mine_follow_topic_list. A subclass
 * implements setViewModel and writes the values into the views.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.FollowTopicItemViewModel;

public abstract class ItemMineFollowTopicListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivForumIcon;

  @NonNull
  public final TextView tvTopicDescription;

  @NonNull
  public final TextView tvTopicFollow;

  @NonNull
  public final TextView tvTopicName;

  /**
   * Only the subclass's setViewModel writes this field, so getViewModel returns null before a view
   * model is set.
   */
  @Bindable
  protected FollowTopicItemViewModel mViewModel;

  /**
   * The four view references are final and are assigned once from views that the subclass locates
   * in the inflated layout.
   */
  protected ItemMineFollowTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivForumIcon, TextView tvTopicDescription, TextView tvTopicFollow,
      TextView tvTopicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivForumIcon = ivForumIcon;
    this.tvTopicDescription = tvTopicDescription;
    this.tvTopicFollow = tvTopicFollow;
    this.tvTopicName = tvTopicName;
  }

  public abstract void setViewModel(@Nullable FollowTopicItemViewModel viewModel);

  @Nullable
  public FollowTopicItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMineFollowTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineFollowTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineFollowTopicListBinding>inflateInternal(inflater, R.layout.item_mine_follow_topic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineFollowTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineFollowTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root unattached; the caller is
    // responsible for adding it to a container.
    return ViewDataBinding.<ItemMineFollowTopicListBinding>inflateInternal(inflater, R.layout.item_mine_follow_topic_list, null, false, component);
  }

  public static ItemMineFollowTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineFollowTopicListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chosen here selects the binding class, so the cast succeeds only for a view
    // inflated from item_mine_follow_topic_list.
    return (ItemMineFollowTopicListBinding)bind(component, view, R.layout.item_mine_follow_topic_list);
  }
}
