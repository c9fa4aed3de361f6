/*
 * Holds typed references to the views of the fragment_game_detail layout, plus a bindable
 * GameDetailViewModel slot. Instances come only from the static inflate and bind factories.
 * Overloads without a component pass DataBindingUtil's default component on to the
 * component-taking overloads. Those overloads hand the layout id to ViewDataBinding, which builds
 * the concrete subclass. Setting the view model is left abstract, while reading it simply returns
 * the stored field.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.base.customview.DownloadButton;
import com.obbezo.sqwy.ui.base.customview.GameDetailTopVideo;
import com.obbezo.sqwy.ui.main.viewmodel.GameDetailViewModel;

public abstract class FragmentGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final DownloadButton btnMainRecommendGame;

  @NonNull
  public final Button btnTextOpenClose;

  @NonNull
  public final RelativeLayout gameDetailTopBackLayout;

  @NonNull
  public final GameDetailTopVideo gameDetailVideoPlayer;

  @NonNull
  public final ImageView ivGameDetailIcon;

  @NonNull
  public final LinearLayout layoutGameDetailBbsTitle;

  @NonNull
  public final LinearLayout layoutGameDetailsBbsMen;

  @NonNull
  public final RecyclerView rvGameDetailsBbsMenu;

  @NonNull
  public final RecyclerView rvGameDetailsImageMenu;

  @NonNull
  public final NestedScrollView scrollGameDetail;

  @NonNull
  public final TextView textGameDesc;

  @NonNull
  public final TextView tvDetailsGame;

  @NonNull
  public final TextView tvDetailsGameName;

  @Bindable
  protected GameDetailViewModel mViewModel;

  /**
   * Each view reference is final and assigned exactly once here, so callers can rely on the fields
   * never being reassigned after construction.
   */
  protected FragmentGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadButton btnMainRecommendGame, Button btnTextOpenClose,
      RelativeLayout gameDetailTopBackLayout, GameDetailTopVideo gameDetailVideoPlayer,
      ImageView ivGameDetailIcon, LinearLayout layoutGameDetailBbsTitle,
      LinearLayout layoutGameDetailsBbsMen, RecyclerView rvGameDetailsBbsMenu,
      RecyclerView rvGameDetailsImageMenu, NestedScrollView scrollGameDetail,
      TextView textGameDesc, TextView tvDetailsGame, TextView tvDetailsGameName) {
    // The local field count tells the ViewDataBinding base class how many observable locals this
    // binding tracks. It must be passed before any field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMainRecommendGame = btnMainRecommendGame;
    this.btnTextOpenClose = btnTextOpenClose;
    this.gameDetailTopBackLayout = gameDetailTopBackLayout;
    this.gameDetailVideoPlayer = gameDetailVideoPlayer;
    this.ivGameDetailIcon = ivGameDetailIcon;
    this.layoutGameDetailBbsTitle = layoutGameDetailBbsTitle;
    this.layoutGameDetailsBbsMen = layoutGameDetailsBbsMen;
    this.rvGameDetailsBbsMenu = rvGameDetailsBbsMenu;
    this.rvGameDetailsImageMenu = rvGameDetailsImageMenu;
    this.scrollGameDetail = scrollGameDetail;
    this.textGameDesc = textGameDesc;
    this.tvDetailsGame = tvDetailsGame;
    this.tvDetailsGameName = tvDetailsGameName;
  }

  /**
   * Abstract so that the concrete binding can store the model and schedule rebinding of the
   * layout's expressions.
   */
  public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);

  @Nullable
  public GameDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default component. This keeps inflation
    // logic in one place.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. When false, parent only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentGameDetailBinding>inflateInternal(inflater, R.layout.fragment_game_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false means the root view gets no layout parameters from a
    // parent and stays detached.
    return ViewDataBinding.<FragmentGameDetailBinding>inflateInternal(inflater, R.layout.fragment_game_detail, null, false, component);
  }

  @NonNull
  public static FragmentGameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a ViewDataBinding for the given layout id, so the result is cast
    // back to this type.
    return (FragmentGameDetailBinding)bind(component, view, R.layout.fragment_game_detail);
  }
}
