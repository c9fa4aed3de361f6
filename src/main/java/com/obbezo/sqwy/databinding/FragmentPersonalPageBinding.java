/*
 * Gives typed access to the views of the fragment_personal_page layout and to the
 * PersonalPageViewModel bound to it. The static inflate methods pass that layout id to
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it; in both cases
 * the constructor fills the final view fields once. The view model lives in mViewModel, which the
 * concrete subclass writes through setViewModel and getViewModel reads back.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.base.customview.PortraitPendantView;
import com.obbezo.sqwy.ui.main.viewmodel.PersonalPageViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentPersonalPageBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout bbsMainBarCollapsingToolBarLayout;

  @NonNull
  public final AppBarLayout bbsMainBarLayout;

  @NonNull
  public final RelativeLayout flToolPortraitPendant;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivModifyNickname;

  @NonNull
  public final PortraitPendantView ivPortraitPendantView;

  @NonNull
  public final ImageView ivToolBack;

  @NonNull
  public final LinearLayout llEditRoot;

  @NonNull
  public final LinearLayout llFansFollowPraiseRoot;

  @NonNull
  public final LinearLayout llGenderNicknameLevelRoot;

  @NonNull
  public final LinearLayout llIpRegionRoot;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llSignRoot;

  @NonNull
  public final LinearLayout llTagBioRoot;

  @NonNull
  public final RelativeLayout rlPortraitPendantEditFollowRoot;

  @NonNull
  public final TabLayout tabPersonalActiveComment;

  @NonNull
  public final Toolbar topCollapsedToolBar;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvToolFollow;

  @NonNull
  public final View viewActiveCommentDivideLine;

  @NonNull
  public final View viewTopDivideGap;

  @NonNull
  public final View viewTopDivideLine;

  @NonNull
  public final ViewPager vpPersonalActiveComment;

  @Bindable
  protected PersonalPageViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass tracks; the twenty-three views are supplied by the subclass and stored unchanged.
   */
  protected FragmentPersonalPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout bbsMainBarCollapsingToolBarLayout, AppBarLayout bbsMainBarLayout,
      RelativeLayout flToolPortraitPendant, ImageView ivBack, ImageView ivModifyNickname,
      PortraitPendantView ivPortraitPendantView, ImageView ivToolBack, LinearLayout llEditRoot,
      LinearLayout llFansFollowPraiseRoot, LinearLayout llGenderNicknameLevelRoot,
      LinearLayout llIpRegionRoot, LinearLayout llPraise, LinearLayout llSignRoot,
      LinearLayout llTagBioRoot, RelativeLayout rlPortraitPendantEditFollowRoot,
      TabLayout tabPersonalActiveComment, Toolbar topCollapsedToolBar, TextView tvFollow,
      TextView tvToolFollow, View viewActiveCommentDivideLine, View viewTopDivideGap,
      View viewTopDivideLine, ViewPager vpPersonalActiveComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bbsMainBarCollapsingToolBarLayout = bbsMainBarCollapsingToolBarLayout;
    this.bbsMainBarLayout = bbsMainBarLayout;
    this.flToolPortraitPendant = flToolPortraitPendant;
    this.ivBack = ivBack;
    this.ivModifyNickname = ivModifyNickname;
    this.ivPortraitPendantView = ivPortraitPendantView;
    this.ivToolBack = ivToolBack;
    this.llEditRoot = llEditRoot;
    this.llFansFollowPraiseRoot = llFansFollowPraiseRoot;
    this.llGenderNicknameLevelRoot = llGenderNicknameLevelRoot;
    this.llIpRegionRoot = llIpRegionRoot;
    this.llPraise = llPraise;
    this.llSignRoot = llSignRoot;
    this.llTagBioRoot = llTagBioRoot;
    this.rlPortraitPendantEditFollowRoot = rlPortraitPendantEditFollowRoot;
    this.tabPersonalActiveComment = tabPersonalActiveComment;
    this.topCollapsedToolBar = topCollapsedToolBar;
    this.tvFollow = tvFollow;
    this.tvToolFollow = tvToolFollow;
    this.viewActiveCommentDivideLine = viewActiveCommentDivideLine;
    this.viewTopDivideGap = viewTopDivideGap;
    this.viewTopDivideLine = viewTopDivideLine;
    this.vpPersonalActiveComment = vpPersonalActiveComment;
  }

  /**
   * Left to the concrete binding class, which decides how a new view model is stored and applied
   * to the views.
   */
  public abstract void setViewModel(@Nullable PersonalPageViewModel viewModel);

  @Nullable
  public PersonalPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. root supplies layout parameters for the inflated view and,
   * when attachToRoot is true, also receives it as a child.
   */
  @NonNull
  public static FragmentPersonalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is the DataBindingComponent handed to binding adapters and may be null; the layout
   * id tells inflateInternal which layout to inflate and bind.
   */
  @Deprecated
  @NonNull
  public static FragmentPersonalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalPageBinding>inflateInternal(inflater, R.layout.fragment_personal_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, because root is null and attachToRoot is false, so the view comes
   * back detached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentPersonalPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalPageBinding>inflateInternal(inflater, R.layout.fragment_personal_page, null, false, component);
  }

  /**
   * Wraps an existing view from fragment_personal_page instead of inflating a new one.
   */
  @NonNull
  public static FragmentPersonalPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind method receives the layout id so it builds the matching binding, and the cast
    // to this type relies on that id.
    return (FragmentPersonalPageBinding)bind(component, view, R.layout.fragment_personal_page);
  }
}
