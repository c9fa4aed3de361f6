/*
 * Gives typed access to the follow/fans list item layout. It exposes the two views other code
 * reaches directly, holds the item's bindable view model, and provides static inflate and bind
 * entry points. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call into ViewDataBinding with R.layout.item_mine_follow_fans_list.
 * A concrete subclass supplies setViewModel and the code that writes view model values into the
 * views.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.followfans.FollowFansItemViewModel;

public abstract class ItemMineFollowFansListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlUserPortraitTag;

  @NonNull
  public final TextView tvUserFollow;

  /**
   * Only the subclass's setViewModel writes this field, so getViewModel returns null until a view
   * model has been set.
   */
  @Bindable
  protected FollowFansItemViewModel mViewModel;

  /**
   * The two public view fields are final and are filled once here from views that the subclass
   * finds in the inflated layout.
   */
  protected ItemMineFollowFansListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlUserPortraitTag, TextView tvUserFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlUserPortraitTag = rlUserPortraitTag;
    this.tvUserFollow = tvUserFollow;
  }

  public abstract void setViewModel(@Nullable FollowFansItemViewModel viewModel);

  @Nullable
  public FollowFansItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMineFollowFansListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineFollowFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineFollowFansListBinding>inflateInternal(inflater, R.layout.item_mine_follow_fans_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineFollowFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineFollowFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached, so the caller
    // adds it to a container itself.
    return ViewDataBinding.<ItemMineFollowFansListBinding>inflateInternal(inflater, R.layout.item_mine_follow_fans_list, null, false, component);
  }

  public static ItemMineFollowFansListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineFollowFansListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class is created, so the cast holds only for
    // a view inflated from item_mine_follow_fans_list.
    return (ItemMineFollowFansListBinding)bind(component, view, R.layout.item_mine_follow_fans_list);
  }
}
