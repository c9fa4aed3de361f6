/*
 * Exposes the views of the activity_view_game layout and the game view model bound to them,
 * through typed fields that the subclass constructor fills from the inflated tree. Callers get an
 * instance from inflate or bind, both of which go through the data binding runtime and return the
 * concrete implementation. They then attach a MainGameViewViewModel with setViewModel, and the
 * next binding pass drives view visibility and clicks from it.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MainGameViewViewModel;

public abstract class ActivityViewGameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardSlotLayout;

  @NonNull
  public final LinearLayout layoutGameLoadError;

  @NonNull
  public final TextView tvCommonLoadErrorTips;

  /**
   * Holds the current view model, which is null until setViewModel runs. Both getViewModel and the
   * subclass's binding pass read it.
   */
  @Bindable
  protected MainGameViewViewModel mViewModel;

  protected ActivityViewGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardSlotLayout, LinearLayout layoutGameLoadError, TextView tvCommonLoadErrorTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSlotLayout = cardSlotLayout;
    this.layoutGameLoadError = layoutGameLoadError;
    this.tvCommonLoadErrorTips = tvCommonLoadErrorTips;
  }

  public abstract void setViewModel(@Nullable MainGameViewViewModel viewModel);

  @Nullable
  public MainGameViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityViewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component to the four-argument overload, which hands it
    // straight to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewGameBinding>inflateInternal(inflater, R.layout.activity_view_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, and its layout params
    // are not resolved against any container.
    return ViewDataBinding.<ActivityViewGameBinding>inflateInternal(inflater, R.layout.activity_view_game, null, false, component);
  }

  @NonNull
  public static ActivityViewGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_view_game, because the runtime
    // resolves the binding by that layout id.
    return (ActivityViewGameBinding)bind(component, view, R.layout.activity_view_game);
  }
}
