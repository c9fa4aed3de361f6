/*
 * Abstract data-binding type for the fragment_follow_bbs_list layout: it exposes five views from
 * that layout and a view model that a subclass fills in through setViewModel. The inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which inflate the layout through inflateInternal. bind does the same for a view that
 * is already inflated.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.base.customview.EmptyView;
import com.obbezo.sqwy.ui.main.viewmodel.FollowBbsListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentFollowBbsListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EmptyView evFindBbsListEmpty;

  @NonNull
  public final RecyclerView rvFindBbsList;

  @NonNull
  public final RecyclerView rvMyBbsItem;

  @NonNull
  public final SmartRefreshLayout srlFindBbsListRoot;

  /**
   * Null until setViewModel is called; getViewModel only returns this field, and the subclass
   * reads it when it updates views.
   */
  @Bindable
  protected FollowBbsListViewModel mViewModel;

  /**
   * The subclass locates these views before passing them in; _localFieldCount is the number of
   * observable slots that the subclass registers.
   */
  protected FragmentFollowBbsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdate, EmptyView evFindBbsListEmpty, RecyclerView rvFindBbsList,
      RecyclerView rvMyBbsItem, SmartRefreshLayout srlFindBbsListRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.evFindBbsListEmpty = evFindBbsListEmpty;
    this.rvFindBbsList = rvFindBbsList;
    this.rvMyBbsItem = rvMyBbsItem;
    this.srlFindBbsListRoot = srlFindBbsListRoot;
  }

  public abstract void setViewModel(@Nullable FollowBbsListViewModel viewModel);

  @Nullable
  public FollowBbsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFollowBbsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowBbsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowBbsListBinding>inflateInternal(inflater, R.layout.fragment_follow_bbs_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowBbsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowBbsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the result is not attached, and the layout
    // parameters of the inflated root are not resolved against a parent.
    return ViewDataBinding.<FragmentFollowBbsListBinding>inflateInternal(inflater, R.layout.fragment_follow_bbs_list, null, false, component);
  }

  public static FragmentFollowBbsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowBbsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for view, so view must be the root of this layout.
    return (FragmentFollowBbsListBinding)bind(component, view, R.layout.fragment_follow_bbs_list);
  }
}
