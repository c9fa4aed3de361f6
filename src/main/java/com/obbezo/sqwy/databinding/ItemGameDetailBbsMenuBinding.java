/*
 * Data-binding base for item_game_detail_bbs_menu. It exposes the layout's two TextViews,
 * tvDetailsGame and tvHelperGameSize, as public final fields and holds a
 * MainGameDetailRecycleBbsViewModel. Static inflate and bind methods create a binding for that
 * layout with the default or a given component. The concrete subclass passes the located views to
 * the constructor and implements setViewModel.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MainGameDetailRecycleBbsViewModel;

public abstract class ItemGameDetailBbsMenuBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so callers may read it directly after inflate or bind
   * returns.
   */
  @NonNull
  public final TextView tvDetailsGame;

  @NonNull
  public final TextView tvHelperGameSize;

  /**
   * Set by the subclass in setViewModel and returned by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected MainGameDetailRecycleBbsViewModel mViewModel;

  protected ItemGameDetailBbsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDetailsGame, TextView tvHelperGameSize) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views come from the subclass, which finds them in the inflated hierarchy; they are
    // stored as given.
    this.tvDetailsGame = tvDetailsGame;
    this.tvHelperGameSize = tvHelperGameSize;
  }

  public abstract void setViewModel(@Nullable MainGameDetailRecycleBbsViewModel viewModel);

  @Nullable
  public MainGameDetailRecycleBbsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGameDetailBbsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameDetailBbsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or root only lends its
    // layout parameters.
    return ViewDataBinding.<ItemGameDetailBbsMenuBinding>inflateInternal(inflater, R.layout.item_game_detail_bbs_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameDetailBbsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameDetailBbsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ItemGameDetailBbsMenuBinding>inflateInternal(inflater, R.layout.item_game_detail_bbs_menu, null, false, component);
  }

  @NonNull
  public static ItemGameDetailBbsMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameDetailBbsMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_game_detail_bbs_menu; the result of the layout lookup is cast
    // to this type.
    return (ItemGameDetailBbsMenuBinding)bind(component, view, R.layout.item_game_detail_bbs_menu);
  }
}
