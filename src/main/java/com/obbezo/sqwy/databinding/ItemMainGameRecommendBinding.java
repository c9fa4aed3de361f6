/*
 * Declares the binding for a recommended-game list row: it exposes the row's download button,
 * icon, three text views and a video player view as public fields and holds a
 * MainGameRecommendRecycleMenuViewModel. Instances come from the static inflate and bind methods,
 * which all use the item_main_game_recommend layout, while setViewModel is left to a subclass.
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
import com.obbezo.sqwy.ui.main.viewmodel.MainGameRecommendRecycleMenuViewModel;
import com.obbezo.sqwy.ui.main.widget.GameMainCommendView;

public abstract class ItemMainGameRecommendBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected MainGameRecommendRecycleMenuViewModel mViewModel;
  // views
  @NonNull
  public final DownloadButton btnMainRecommendGameDownload;
  @NonNull
  public final ImageView ivMainGameRecommendIcon;
  @NonNull
  public final TextView tvHelperGame;
  @NonNull
  public final TextView tvHelperGameName;
  @NonNull
  public final TextView tvHelperGameSize;
  @NonNull
  public final GameMainCommendView videoPlayerItem;
  /**
   * _localFieldCount goes to the base class as the number of observable slots a subclass may
   * register; the view arguments are stored exactly as given.
   */
  protected ItemMainGameRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DownloadButton btnMainRecommendGameDownload, ImageView ivMainGameRecommendIcon,
      TextView tvHelperGame, TextView tvHelperGameName, TextView tvHelperGameSize,
      GameMainCommendView videoPlayerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMainRecommendGameDownload = btnMainRecommendGameDownload;
    this.ivMainGameRecommendIcon = ivMainGameRecommendIcon;
    this.tvHelperGame = tvHelperGame;
    this.tvHelperGameName = tvHelperGameName;
    this.tvHelperGameSize = tvHelperGameSize;
    this.videoPlayerItem = videoPlayerItem;
  }
  /**
   * Implemented by a subclass; this class by itself never moves view-model values into the views.
   */
  public abstract void setViewModel(@Nullable MainGameRecommendRecycleMenuViewModel viewModel);
  @Nullable
  public MainGameRecommendRecycleMenuViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * Uses the default binding component from DataBindingUtil, with no parent view and no attaching.
   */
  @NonNull
  public static ItemMainGameRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemMainGameRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates item_main_game_recommend; with attachToRoot true the new view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemMainGameRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainGameRecommendBinding>inflateInternal(inflater, R.layout.item_main_game_recommend, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static ItemMainGameRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainGameRecommendBinding>inflateInternal(inflater, R.layout.item_main_game_recommend, null, false, component);
  }
  /**
   * Binds an already inflated view; the cast relies on that view having come from
   * item_main_game_recommend.
   */
  @NonNull
  public static ItemMainGameRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMainGameRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMainGameRecommendBinding)bind(component, view, R.layout.item_main_game_recommend);
  }
}
