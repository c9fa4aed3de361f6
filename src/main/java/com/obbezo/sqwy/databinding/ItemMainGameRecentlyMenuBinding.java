/*
 * Declares the binding type for the recently-played row layout. It holds a download button and two
 * image views handed in by a subclass constructor, plus the @Bindable view model that the
 * subclass's setViewModel stores. Every static inflate and bind method resolves to
 * item_main_game_recently_menu, and the overloads without a component use DataBindingUtil's
 * default component.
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

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.base.customview.DownloadButton;
import com.obbezo.sqwy.ui.main.viewmodel.MainGameRecentlyRecycleMenuViewModel;

public abstract class ItemMainGameRecentlyMenuBinding extends ViewDataBinding {
  @NonNull
  public final DownloadButton btnMainRecentlyGame;

  @NonNull
  public final ImageView ivGameRecentlyIcon;

  @NonNull
  public final ImageView ivGameRecommendIcon;

  @Bindable
  protected MainGameRecentlyRecycleMenuViewModel mViewModel;

  protected ItemMainGameRecentlyMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadButton btnMainRecentlyGame, ImageView ivGameRecentlyIcon, ImageView ivGameRecommendIcon) {
    // _localFieldCount is passed straight to ViewDataBinding, which sizes its observable-listener
    // slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMainRecentlyGame = btnMainRecentlyGame;
    this.ivGameRecentlyIcon = ivGameRecentlyIcon;
    this.ivGameRecommendIcon = ivGameRecommendIcon;
  }

  @Nullable
  public MainGameRecentlyRecycleMenuViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind. getViewModel returns
   * whatever was last stored, or null before any call.
   */
  public abstract void setViewModel(@Nullable MainGameRecentlyRecycleMenuViewModel viewModel);

  @NonNull
  public static ItemMainGameRecentlyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with an explicit binding component, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemMainGameRecentlyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainGameRecentlyMenuBinding>inflateInternal(inflater, R.layout.item_main_game_recently_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainGameRecentlyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with an explicit binding component, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemMainGameRecentlyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the row detached, so the caller attaches the
    // returned root view itself.
    return ViewDataBinding.<ItemMainGameRecentlyMenuBinding>inflateInternal(inflater, R.layout.item_main_game_recently_menu, null, false, component);
  }

  @NonNull
  public static ItemMainGameRecentlyMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with an explicit binding component, passed as Object.
   */
  @Deprecated
  public static ItemMainGameRecentlyMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The cast assumes that
    // layout maps to this binding type.
    return (ItemMainGameRecentlyMenuBinding)bind(component, view, R.layout.item_main_game_recently_menu);
  }
}
