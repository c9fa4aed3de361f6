/*
 * Abstract binding for the item_main_game_hot_menu layout. It exposes five views as public final
 * fields, a DownloadButton, an icon ImageView and three TextViews, plus a bindable
 * MainGameHotRecycleMenuViewModel. The subclass finds the views and passes them to the
 * constructor, which stores them. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one, which call ViewDataBinding.inflateInternal with the
 * layout id. bind casts what ViewDataBinding.bind returns to this type.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.base.customview.DownloadButton;
import com.obbezo.sqwy.ui.main.viewmodel.MainGameHotRecycleMenuViewModel;

public abstract class ItemMainGameHotMenuBinding extends ViewDataBinding {
  @NonNull
  public final DownloadButton btnMainHotGame;

  @NonNull
  public final ImageView ivGameHotIcon;

  @NonNull
  public final TextView tvGameHotGame;

  @NonNull
  public final TextView tvGameHotSummary;

  @NonNull
  public final TextView tvHelperGameSize;

  /**
   * Read through getViewModel. It is written only by the subclass's setViewModel.
   */
  @Bindable
  protected MainGameHotRecycleMenuViewModel mViewModel;

  protected ItemMainGameHotMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadButton btnMainHotGame, ImageView ivGameHotIcon, TextView tvGameHotGame,
      TextView tvGameHotSummary, TextView tvHelperGameSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMainHotGame = btnMainHotGame;
    this.ivGameHotIcon = ivGameHotIcon;
    this.tvGameHotGame = tvGameHotGame;
    this.tvGameHotSummary = tvGameHotSummary;
    this.tvHelperGameSize = tvHelperGameSize;
  }

  /**
   * Abstract, so the subclass decides which views a new view model marks for refresh.
   */
  public abstract void setViewModel(@Nullable MainGameHotRecycleMenuViewModel viewModel);

  @Nullable
  public MainGameHotRecycleMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMainGameHotMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainGameHotMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainGameHotMenuBinding>inflateInternal(inflater, R.layout.item_main_game_hot_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainGameHotMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainGameHotMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to place.
    return ViewDataBinding.<ItemMainGameHotMenuBinding>inflateInternal(inflater, R.layout.item_main_game_hot_menu, null, false, component);
  }

  public static ItemMainGameHotMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainGameHotMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from item_main_game_hot_menu.
    return (ItemMainGameHotMenuBinding)bind(component, view, R.layout.item_main_game_hot_menu);
  }
}
