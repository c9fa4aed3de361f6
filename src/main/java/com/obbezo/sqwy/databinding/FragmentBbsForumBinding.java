/*
 * Declares the forum screen binding: public final references to the collapsing app bar, toolbar,
 * header images, tool list, tab strip and pager, plus a bindable view model field. Every static
 * inflate and bind factory passes R.layout.fragment_bbs_forum to the data binding runtime, and the
 * shorter overloads fill in the default component. A subclass such as FragmentBbsForumBindingImpl
 * fills the view fields through the protected constructor. setViewModel is abstract so that
 * subclass can mark its dirty flags and schedule a rebind when the model changes.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.BBSForumViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBbsForumBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout bbsMainBarCollapsingToolBarLayout;

  @NonNull
  public final AppBarLayout bbsMainBarLayout;

  @NonNull
  public final Toolbar bbsMainTopCollapsedToolBar;

  @NonNull
  public final ImageView ivBbsMainPost;

  @NonNull
  public final ImageView ivBbsMainSign;

  @NonNull
  public final ImageView ivBbsMainTopIcon;

  @NonNull
  public final ImageView ivBbsMainTopImage;

  @NonNull
  public final LinearLayout llBbsHeaderToolList;

  @NonNull
  public final TabLayout pagerTopTab;

  @NonNull
  public final RecyclerView rvBbsHeaderToolList;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by getViewModel and written only by the subclass's setViewModel; null until a model is
   * set.
   */
  @Bindable
  protected BBSForumViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register for change tracking;
   * FragmentBbsForumBindingImpl passes 4, one per observed view model field.
   */
  protected FragmentBbsForumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout bbsMainBarCollapsingToolBarLayout, AppBarLayout bbsMainBarLayout,
      Toolbar bbsMainTopCollapsedToolBar, ImageView ivBbsMainPost, ImageView ivBbsMainSign,
      ImageView ivBbsMainTopIcon, ImageView ivBbsMainTopImage, LinearLayout llBbsHeaderToolList,
      TabLayout pagerTopTab, RecyclerView rvBbsHeaderToolList, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bbsMainBarCollapsingToolBarLayout = bbsMainBarCollapsingToolBarLayout;
    this.bbsMainBarLayout = bbsMainBarLayout;
    this.bbsMainTopCollapsedToolBar = bbsMainTopCollapsedToolBar;
    this.ivBbsMainPost = ivBbsMainPost;
    this.ivBbsMainSign = ivBbsMainSign;
    this.ivBbsMainTopIcon = ivBbsMainTopIcon;
    this.ivBbsMainTopImage = ivBbsMainTopImage;
    this.llBbsHeaderToolList = llBbsHeaderToolList;
    this.pagerTopTab = pagerTopTab;
    this.rvBbsHeaderToolList = rvBbsHeaderToolList;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable BBSForumViewModel viewModel);

  @Nullable
  public BBSForumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBbsForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBbsForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBbsForumBinding)ViewDataBinding.<FragmentBbsForumBinding>inflateInternal(inflater, R.layout.fragment_bbs_forum, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBbsForumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBbsForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBbsForumBinding)ViewDataBinding.<FragmentBbsForumBinding>inflateInternal(inflater, R.layout.fragment_bbs_forum, null, false, component);
  }

  public static FragmentBbsForumBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_bbs_forum instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBbsForumBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBbsForumBinding)bind(component, view, R.layout.fragment_bbs_forum);
  }
}
