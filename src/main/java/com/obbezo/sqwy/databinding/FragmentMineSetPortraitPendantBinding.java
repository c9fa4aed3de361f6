/*
 * Exposes the id'd views of the fragment_mine_set_portrait_pendant layout as final fields,
 * including a tab strip, a pager and a PortraitPendantView. It holds the bound
 * MineSetPortraitPendantViewModel and provides static factories to inflate or bind that layout.
 * Every factory reaches ViewDataBinding.inflateInternal or bind with this layout id. Those calls
 * return the concrete subclass that maps the views and implements setViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.base.customview.PortraitPendantView;
import com.obbezo.sqwy.ui.main.viewmodel.MineSetPortraitPendantViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMineSetPortraitPendantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSetPortraitNavBack;

  @NonNull
  public final RelativeLayout layoutSetPendantNav;

  @NonNull
  public final PortraitPendantView ppvPortraitPendant;

  @NonNull
  public final TabLayout tabPortraitPendant;

  @NonNull
  public final ViewPager vpPortraitPendant;

  /**
   * Null until setViewModel runs on the subclass; getViewModel returns it unchanged.
   */
  @Bindable
  protected MineSetPortraitPendantViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass watches; the
   * views are passed in after the subclass maps the inflated hierarchy.
   */
  protected FragmentMineSetPortraitPendantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSetPortraitNavBack, RelativeLayout layoutSetPendantNav,
      PortraitPendantView ppvPortraitPendant, TabLayout tabPortraitPendant,
      ViewPager vpPortraitPendant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSetPortraitNavBack = ivSetPortraitNavBack;
    this.layoutSetPendantNav = layoutSetPendantNav;
    this.ppvPortraitPendant = ppvPortraitPendant;
    this.tabPortraitPendant = tabPortraitPendant;
    this.vpPortraitPendant = vpPortraitPendant;
  }

  public abstract void setViewModel(@Nullable MineSetPortraitPendantViewModel viewModel);

  @Nullable
  public MineSetPortraitPendantViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * params and the caller must add the returned root view.
   */
  @NonNull
  public static FragmentMineSetPortraitPendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component instead of the default; the
   * three-argument form delegates here.
   */
  @Deprecated
  @NonNull
  public static FragmentMineSetPortraitPendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineSetPortraitPendantBinding>inflateInternal(inflater, R.layout.fragment_mine_set_portrait_pendant, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent layout params.
   */
  @NonNull
  public static FragmentMineSetPortraitPendantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineSetPortraitPendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineSetPortraitPendantBinding>inflateInternal(inflater, R.layout.fragment_mine_set_portrait_pendant, null, false, component);
  }

  /**
   * For a view already inflated from fragment_mine_set_portrait_pendant, returning its binding
   * instead of inflating a new hierarchy.
   */
  @NonNull
  public static FragmentMineSetPortraitPendantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; the single-argument bind passes the default
   * component here.
   */
  @Deprecated
  @NonNull
  public static FragmentMineSetPortraitPendantBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMineSetPortraitPendantBinding)bind(component, view, R.layout.fragment_mine_set_portrait_pendant);
  }
}
