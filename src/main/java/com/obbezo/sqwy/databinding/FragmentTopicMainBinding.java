/*
 * Abstract binding for the topic main screen layout. It holds a final reference to each view the
 * screen code reads directly, plus a protected view model slot. Its static factories inflate or
 * bind R.layout.fragment_topic_main through ViewDataBinding and return the concrete subclass. That
 * subclass passes the views into the constructor and implements setViewModel, which stores into
 * mViewModel; getViewModel only reads it back.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.obbezo.sqwy.ui.main.viewmodel.TopicMainViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTopicMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablTopicMainRoot;

  @NonNull
  public final CollapsingToolbarLayout ctlTopicMainCollapsing;

  @NonNull
  public final FrameLayout flTopicContent;

  @NonNull
  public final ImageView ivTopicMainBack;

  @NonNull
  public final ImageView ivTopicMainIcon;

  @NonNull
  public final ImageView ivTopicMainPost;

  @NonNull
  public final LinearLayout llTopicMainNameDescription;

  @NonNull
  public final RelativeLayout rlTopicMainTopContent;

  @NonNull
  public final TabLayout tlTopicMainSubtopic;

  @NonNull
  public final Toolbar toolbarTopicMainCollapsed;

  @NonNull
  public final TextView tvTopicMainFollow;

  @NonNull
  public final ViewPager vpTopicSubContent;

  /**
   * Stays null until setViewModel runs, and getViewModel returns it unchanged, so callers must
   * handle null.
   */
  @Bindable
  protected TopicMainViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass may register. Each view argument is stored unchanged in the public field of the same
   * name.
   */
  protected FragmentTopicMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablTopicMainRoot, CollapsingToolbarLayout ctlTopicMainCollapsing,
      FrameLayout flTopicContent, ImageView ivTopicMainBack, ImageView ivTopicMainIcon,
      ImageView ivTopicMainPost, LinearLayout llTopicMainNameDescription,
      RelativeLayout rlTopicMainTopContent, TabLayout tlTopicMainSubtopic,
      Toolbar toolbarTopicMainCollapsed, TextView tvTopicMainFollow, ViewPager vpTopicSubContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablTopicMainRoot = ablTopicMainRoot;
    this.ctlTopicMainCollapsing = ctlTopicMainCollapsing;
    this.flTopicContent = flTopicContent;
    this.ivTopicMainBack = ivTopicMainBack;
    this.ivTopicMainIcon = ivTopicMainIcon;
    this.ivTopicMainPost = ivTopicMainPost;
    this.llTopicMainNameDescription = llTopicMainNameDescription;
    this.rlTopicMainTopContent = rlTopicMainTopContent;
    this.tlTopicMainSubtopic = tlTopicMainSubtopic;
    this.toolbarTopicMainCollapsed = toolbarTopicMainCollapsed;
    this.tvTopicMainFollow = tvTopicMainFollow;
    this.vpTopicSubContent = vpTopicSubContent;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind, so views update later
   * rather than inside this call.
   */
  public abstract void setViewModel(@Nullable TopicMainViewModel viewModel);

  @Nullable
  public TopicMainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default binding component; root and attachToRoot
   * behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentTopicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding typed as this class, so
    // the layout must be the one this binding describes.
    return ViewDataBinding.<FragmentTopicMainBinding>inflateInternal(inflater, R.layout.fragment_topic_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached; the caller must
    // add it to a parent.
    return ViewDataBinding.<FragmentTopicMainBinding>inflateInternal(inflater, R.layout.fragment_topic_main, null, false, component);
  }

  @NonNull
  public static FragmentTopicMainBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating. The view must be the root of
    // fragment_topic_main, because that layout id is what bind checks against.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopicMainBinding)bind(component, view, R.layout.fragment_topic_main);
  }
}
