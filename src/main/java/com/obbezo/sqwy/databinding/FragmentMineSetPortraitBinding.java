/*
 * Exposes the id'd views of the fragment_mine_set_portrait layout as final fields and holds the
 * bound MineSetPortraitViewModel. It also offers static factories that either inflate that layout
 * or attach to a root view that is already inflated. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The concrete subclass returned
 * there maps the views and implements setViewModel.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.base.customview.EmptyView;
import com.obbezo.sqwy.ui.main.viewmodel.MineSetPortraitViewModel;

public abstract class FragmentMineSetPortraitBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView evMineListEmpty;

  @NonNull
  public final ImageView ivSetPortraitNavBack;

  @NonNull
  public final RelativeLayout layoutSetPortraitNav;

  @NonNull
  public final RecyclerView rvMinePortrait;

  /**
   * Null until setViewModel runs on the subclass; the subclass reads it at bind time and
   * getViewModel returns it as is.
   */
  @Bindable
  protected MineSetPortraitViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the view
   * arguments are supplied by the subclass after it maps the inflated hierarchy.
   */
  protected FragmentMineSetPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView evMineListEmpty, ImageView ivSetPortraitNavBack,
      RelativeLayout layoutSetPortraitNav, RecyclerView rvMinePortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evMineListEmpty = evMineListEmpty;
    this.ivSetPortraitNavBack = ivSetPortraitNavBack;
    this.layoutSetPortraitNav = layoutSetPortraitNav;
    this.rvMinePortrait = rvMinePortrait;
  }

  public abstract void setViewModel(@Nullable MineSetPortraitViewModel viewModel);

  @Nullable
  public MineSetPortraitViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * params and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentMineSetPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component instead of the default; the
   * three-argument form delegates here.
   */
  @Deprecated
  @NonNull
  public static FragmentMineSetPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineSetPortraitBinding>inflateInternal(inflater, R.layout.fragment_mine_set_portrait, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent layout params.
   */
  @NonNull
  public static FragmentMineSetPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineSetPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineSetPortraitBinding>inflateInternal(inflater, R.layout.fragment_mine_set_portrait, null, false, component);
  }

  /**
   * For a view already inflated from fragment_mine_set_portrait, returning its binding instead of
   * inflating a new hierarchy.
   */
  @NonNull
  public static FragmentMineSetPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineSetPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineSetPortraitBinding)bind(component, view, R.layout.fragment_mine_set_portrait);
  }
}
