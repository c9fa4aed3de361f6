/*
 * Gives typed access to the four views of the fragment_message_type layout (an EmptyView, two
 * RecyclerViews and a SmartRefreshLayout) and holds a MessageTypeViewModel. The static inflate and
 * bind methods pass R.layout.fragment_message_type to ViewDataBinding. They return a concrete
 * subclass that implements setViewModel and applies the view model to these views. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated component-taking forms.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.base.customview.EmptyView;
import com.obbezo.sqwy.ui.main.viewmodel.MessageTypeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMessageTypeBinding extends ViewDataBinding {
  /**
   * The four view fields are assigned once in the constructor, in the order the subclass passes
   * them.
   */
  @NonNull
  public final EmptyView evMessageTypeEmpty;

  @NonNull
  public final RecyclerView rvMessageTypeList;

  @NonNull
  public final RecyclerView rvMessageTypeTop;

  @NonNull
  public final SmartRefreshLayout srlMessageTypeRoot;

  /**
   * Null until setViewModel stores one; getViewModel returns it as stored, possibly null.
   */
  @Bindable
  protected MessageTypeViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots this binding
   * may register.
   */
  protected FragmentMessageTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView evMessageTypeEmpty, RecyclerView rvMessageTypeList, RecyclerView rvMessageTypeTop,
      SmartRefreshLayout srlMessageTypeRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evMessageTypeEmpty = evMessageTypeEmpty;
    this.rvMessageTypeList = rvMessageTypeList;
    this.rvMessageTypeTop = rvMessageTypeTop;
    this.srlMessageTypeRoot = srlMessageTypeRoot;
  }

  public abstract void setViewModel(@Nullable MessageTypeViewModel viewModel);

  @Nullable
  public MessageTypeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Root supplies layout parameters; the inflated views are added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageTypeBinding>inflateInternal(inflater, R.layout.fragment_message_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageTypeBinding>inflateInternal(inflater, R.layout.fragment_message_type, null, false, component);
  }

  /**
   * The result is cast, so the view must come from fragment_message_type.
   */
  public static FragmentMessageTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageTypeBinding)bind(component, view, R.layout.fragment_message_type);
  }
}
