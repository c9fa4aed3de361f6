/*
 * Declares the typed binding for fragment_mine_feedback. Besides the MainMineFeedBackViewModel
 * slot, it exposes two views that the concrete subclass passes in through the constructor:
 * ivMessageBindRoleRecommendNavBack and layoutMessageBindRoleNav. Callers reach it through the
 * static inflate and bind overloads. These all settle on ViewDataBinding.inflateInternal or bind
 * with this layout's id, and fill in DataBindingUtil's default component where none is given.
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

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MainMineFeedBackViewModel;

public abstract class FragmentMineFeedbackBinding extends ViewDataBinding {
  /**
   * Public and final, assigned once in the constructor from the view the subclass supplies.
   */
  @NonNull
  public final ImageView ivMessageBindRoleRecommendNavBack;

  @NonNull
  public final RelativeLayout layoutMessageBindRoleNav;

  /**
   * Null until a model is set; getViewModel returns it unchanged.
   */
  @Bindable
  protected MainMineFeedBackViewModel mViewModel;

  protected FragmentMineFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMessageBindRoleRecommendNavBack, RelativeLayout layoutMessageBindRoleNav) {
    // Java requires the super call to come first; the two final view fields are set right after
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessageBindRoleRecommendNavBack = ivMessageBindRoleRecommendNavBack;
    this.layoutMessageBindRoleNav = layoutMessageBindRoleNav;
  }

  public abstract void setViewModel(@Nullable MainMineFeedBackViewModel viewModel);

  @Nullable
  public MainMineFeedBackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineFeedbackBinding>inflateInternal(inflater, R.layout.fragment_mine_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentMineFeedbackBinding>inflateInternal(inflater, R.layout.fragment_mine_feedback, null, false, component);
  }

  @NonNull
  public static FragmentMineFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineFeedbackBinding)bind(component, view, R.layout.fragment_mine_feedback);
  }
}
