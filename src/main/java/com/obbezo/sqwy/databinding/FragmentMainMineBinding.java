/*
 * Declares the binding for the fragment_main_mine layout: four image views and a RecyclerView held
 * as final fields, plus a bindable MainMineViewModel that a concrete subclass stores through
 * setViewModel. All static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_main_mine. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MainMineViewModel;

public abstract class FragmentMainMineBinding extends ViewDataBinding {
  /**
   * Protected so the concrete subclass can assign it in setViewModel; stays null until that
   * happens.
   */
  @Bindable
  protected MainMineViewModel mViewModel;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivMyFavorite;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivViewHistory;

  @NonNull
  public final RecyclerView rvMyBbsItem;

  protected FragmentMainMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFeedback, ImageView ivMyFavorite, ImageView ivSetting, ImageView ivViewHistory,
      RecyclerView rvMyBbsItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeedback = ivFeedback;
    this.ivMyFavorite = ivMyFavorite;
    this.ivSetting = ivSetting;
    this.ivViewHistory = ivViewHistory;
    this.rvMyBbsItem = rvMyBbsItem;
  }

  @Nullable
  public MainMineViewModel getViewModel() {
    // Returns null if no view model has been set yet.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MainMineViewModel viewModel);

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated root is
    // added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainMineBinding>inflateInternal(inflater, R.layout.fragment_main_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<FragmentMainMineBinding>inflateInternal(inflater, R.layout.fragment_main_mine, null, false, component);
  }

  public static FragmentMainMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind resolving a binding of this type for
    // R.layout.fragment_main_mine.
    return (FragmentMainMineBinding)bind(component, view, R.layout.fragment_main_mine);
  }
}
