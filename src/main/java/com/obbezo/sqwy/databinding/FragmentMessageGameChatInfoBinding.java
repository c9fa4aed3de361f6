/*
 * Declares the view references and the view model field for the message game chat info layout,
 * plus the static entry points that create a binding for it. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_message_game_chat_info. The bind overloads wrap a view
 * already inflated from that layout, and both kinds return this abstract type. A subclass supplies
 * setViewModel and pushes the view model's values into the six views held here.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MessageGameChatInfoViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMessageGameChatInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMessageMainHeadMoreChannels;

  @NonNull
  public final LinearLayout layoutMessageHeadChannelInfo;

  @NonNull
  public final RelativeLayout layoutMessageMainList;

  @NonNull
  public final RelativeLayout layoutMessageMainListNav;

  @NonNull
  public final RecyclerView rvMessageMainList;

  @NonNull
  public final SmartRefreshLayout srlMessageMainListRoot;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a view model has been
   * set.
   */
  @Bindable
  protected MessageGameChatInfoViewModel mViewModel;

  protected FragmentMessageGameChatInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMessageMainHeadMoreChannels,
      LinearLayout layoutMessageHeadChannelInfo, RelativeLayout layoutMessageMainList,
      RelativeLayout layoutMessageMainListNav, RecyclerView rvMessageMainList,
      SmartRefreshLayout srlMessageMainListRoot) {
    // The subclass passes the views it found in the inflated layout, plus the count of observables
    // it watches; this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessageMainHeadMoreChannels = ivMessageMainHeadMoreChannels;
    this.layoutMessageHeadChannelInfo = layoutMessageHeadChannelInfo;
    this.layoutMessageMainList = layoutMessageMainList;
    this.layoutMessageMainListNav = layoutMessageMainListNav;
    this.rvMessageMainList = rvMessageMainList;
    this.srlMessageMainListRoot = srlMessageMainListRoot;
  }

  public abstract void setViewModel(@Nullable MessageGameChatInfoViewModel viewModel);

  @Nullable
  public MessageGameChatInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageGameChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, and the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageGameChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root is used only
    // for the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageGameChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageGameChatInfoBinding>inflateInternal(inflater, R.layout.fragment_message_game_chat_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMessageGameChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageGameChatInfoBinding>inflateInternal(inflater, R.layout.fragment_message_game_chat_info, null, false, component);
  }

  public static FragmentMessageGameChatInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageGameChatInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this layout id.
    return (FragmentMessageGameChatInfoBinding)bind(component, view, R.layout.fragment_message_game_chat_info);
  }
}
