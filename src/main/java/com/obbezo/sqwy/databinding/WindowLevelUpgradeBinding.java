/*
 * Declares the typed handle for the level upgrade window layout. It holds the close and icon
 * ImageViews, the message and source TextViews, and the LevelUpgradeWindowViewModel that a
 * subclass binds. The static inflate and bind methods all end in ViewDataBinding calls keyed on
 * R.layout.window_level_upgrade. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.obbezo.sqwy.ui.main.viewmodel.LevelUpgradeWindowViewModel;

public abstract class WindowLevelUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLevelClose;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final TextView tvLevelMessage;

  @NonNull
  public final TextView tvLevelSource;

  /**
   * getViewModel returns whatever the subclass's setViewModel last stored here, which may be null.
   */
  @Bindable
  protected LevelUpgradeWindowViewModel mViewModel;

  protected WindowLevelUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLevelClose, ImageView ivLevelIcon, TextView tvLevelMessage,
      TextView tvLevelSource) {
    // _localFieldCount sizes the table of observable registrations that the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevelClose = ivLevelClose;
    this.ivLevelIcon = ivLevelIcon;
    this.tvLevelMessage = tvLevelMessage;
    this.tvLevelSource = tvLevelSource;
  }

  public abstract void setViewModel(@Nullable LevelUpgradeWindowViewModel viewModel);

  @Nullable
  public LevelUpgradeWindowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WindowLevelUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowLevelUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated tree is not
    // added to it.
    return ViewDataBinding.<WindowLevelUpgradeBinding>inflateInternal(inflater, R.layout.window_level_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static WindowLevelUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowLevelUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<WindowLevelUpgradeBinding>inflateInternal(inflater, R.layout.window_level_upgrade, null, false, component);
  }

  public static WindowLevelUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowLevelUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (WindowLevelUpgradeBinding)bind(component, view, R.layout.window_level_upgrade);
  }
}
