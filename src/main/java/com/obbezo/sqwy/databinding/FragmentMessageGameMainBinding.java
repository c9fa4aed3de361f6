/*
 * Gives typed access to the fragment_message_game_main layout: its root LinearLayout and a slot
 * for a MessageGameMainViewModel. Instances come only from the static inflate and bind methods,
 * which hand R.layout.fragment_message_game_main to ViewDataBinding. The object returned is a
 * concrete subclass, since this class is abstract and leaves setViewModel to it. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated component-taking forms.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MessageGameMainViewModel;

public abstract class FragmentMessageGameMainBinding extends ViewDataBinding {
  /**
   * Root view passed in by the subclass; it is final, so it names the same view for the binding's
   * whole lifetime.
   */
  @NonNull
  public final LinearLayout llMessageGameRoot;

  /**
   * Null until a view model is set; getViewModel returns it unchanged.
   */
  @Bindable
  protected MessageGameMainViewModel mViewModel;

  protected FragmentMessageGameMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMessageGameRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMessageGameRoot = llMessageGameRoot;
  }

  public abstract void setViewModel(@Nullable MessageGameMainViewModel viewModel);

  @Nullable
  public MessageGameMainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentMessageGameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageGameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageGameMainBinding>inflateInternal(inflater, R.layout.fragment_message_game_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageGameMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageGameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageGameMainBinding>inflateInternal(inflater, R.layout.fragment_message_game_main, null, false, component);
  }

  /**
   * The result is cast, so the view must have been inflated from this same layout.
   */
  public static FragmentMessageGameMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageGameMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMessageGameMainBinding)bind(component, view, R.layout.fragment_message_game_main);
  }
}
