/*
 * Gives typed access to the views of the item_bbs_info_list layout: a BbsVideoPlayer, a top
 * divider line, read and reply icons with their count texts, a top header with author and
 * publish-description texts, and a portrait container. Each view is a public final field set once
 * by the constructor. Two bindable variables, a BindingRecyclerViewAdapter and a
 * BBSInfoListRecycleMenuViewModel, live in protected fields. The abstract setters of a concrete
 * subclass fill those fields, and the getters return them. Instances come from inflate, which
 * builds the views from that layout, or from bind, which wraps an existing view; both use the same
 * single layout id.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.base.customview.BbsVideoPlayer;
import com.obbezo.sqwy.ui.main.viewmodel.BBSInfoListRecycleMenuViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItemBbsInfoListBinding extends ViewDataBinding {
  @NonNull
  public final BbsVideoPlayer bbsItemVideo;

  @NonNull
  public final View itemTopLine;

  @NonNull
  public final ImageView ivBbsItemRead;

  @NonNull
  public final ImageView ivBbsItemReplies;

  @NonNull
  public final RelativeLayout layoutBbsGameItemTop;

  @NonNull
  public final RelativeLayout rlBbsItemUserPortrait;

  @NonNull
  public final TextView tvBbsGameItemTopAuthor;

  @NonNull
  public final TextView tvBbsGameItemTopPublishDesc;

  @NonNull
  public final TextView tvBbsItemRead;

  @NonNull
  public final TextView tvBbsItemReplies;

  /**
   * Adapter variable, null until setAdapter is called on the concrete subclass; getAdapter returns
   * it unchanged.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * View-model variable, filled only through the abstract setViewModel; getViewModel returns it,
   * possibly null.
   */
  @Bindable
  protected BBSInfoListRecycleMenuViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable listener slots to reserve. The ten
   * views are then stored one-to-one, so the argument order must match the parameter order.
   */
  protected ItemBbsInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BbsVideoPlayer bbsItemVideo, View itemTopLine, ImageView ivBbsItemRead,
      ImageView ivBbsItemReplies, RelativeLayout layoutBbsGameItemTop,
      RelativeLayout rlBbsItemUserPortrait, TextView tvBbsGameItemTopAuthor,
      TextView tvBbsGameItemTopPublishDesc, TextView tvBbsItemRead, TextView tvBbsItemReplies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bbsItemVideo = bbsItemVideo;
    this.itemTopLine = itemTopLine;
    this.ivBbsItemRead = ivBbsItemRead;
    this.ivBbsItemReplies = ivBbsItemReplies;
    this.layoutBbsGameItemTop = layoutBbsGameItemTop;
    this.rlBbsItemUserPortrait = rlBbsItemUserPortrait;
    this.tvBbsGameItemTopAuthor = tvBbsGameItemTopAuthor;
    this.tvBbsGameItemTopPublishDesc = tvBbsGameItemTopPublishDesc;
    this.tvBbsItemRead = tvBbsItemRead;
    this.tvBbsItemReplies = tvBbsItemReplies;
  }

  /**
   * The concrete subclass decides how a new adapter reaches the views and when a rebind is
   * requested.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable BBSInfoListRecycleMenuViewModel viewModel);

  @Nullable
  public BBSInfoListRecycleMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBbsInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbsInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters, and the caller adds the
    // returned root view to a parent.
    return ViewDataBinding.<ItemBbsInfoListBinding>inflateInternal(inflater, R.layout.item_bbs_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBbsInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbsInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent at all, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemBbsInfoListBinding>inflateInternal(inflater, R.layout.item_bbs_info_list, null, false, component);
  }

  public static ItemBbsInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBbsInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from item_bbs_info_list, the layout id passed here.
    return (ItemBbsInfoListBinding)bind(component, view, R.layout.item_bbs_info_list);
  }
}
