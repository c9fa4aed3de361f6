/*
 * Gives typed access to the vertical BBS level list item layout, bound to a
 * MineBbsLevelItemViewModel, and exposes two image views from it. The static inflate and bind
 * overloads all resolve to the item_mine_bbs_level_list_vertical layout. They return whatever
 * concrete subclass the data binding runtime creates for that layout. setViewModel is abstract so
 * that subclass can record the model and schedule a rebind.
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
import com.obbezo.sqwy.ui.main.viewmodel.MineBbsLevelItemViewModel;

public abstract class ItemMineBbsLevelListVerticalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHelperGameGo;

  @NonNull
  public final ImageView ivHelperGameIcon;

  @Bindable
  protected MineBbsLevelItemViewModel mViewModel;

  protected ItemMineBbsLevelListVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHelperGameGo, ImageView ivHelperGameIcon) {
    // The local field count comes from the subclass, one per observable source it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHelperGameGo = ivHelperGameGo;
    this.ivHelperGameIcon = ivHelperGameIcon;
  }

  public abstract void setViewModel(@Nullable MineBbsLevelItemViewModel viewModel);

  @Nullable
  public MineBbsLevelItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMineBbsLevelListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineBbsLevelListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineBbsLevelListVerticalBinding>inflateInternal(inflater, R.layout.item_mine_bbs_level_list_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineBbsLevelListVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineBbsLevelListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller adds the root view.
    return ViewDataBinding.<ItemMineBbsLevelListVerticalBinding>inflateInternal(inflater, R.layout.item_mine_bbs_level_list_vertical, null, false, component);
  }

  public static ItemMineBbsLevelListVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineBbsLevelListVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from this layout; the result is cast to this type.
    return (ItemMineBbsLevelListVerticalBinding)bind(component, view, R.layout.item_mine_bbs_level_list_vertical);
  }
}
