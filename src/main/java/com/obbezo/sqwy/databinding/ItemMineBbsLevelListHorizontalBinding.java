/*
 * Gives typed access to the horizontal BBS level list item layout, bound to a
 * MineBbsItemViewModel. It exposes no individual views; the concrete subclass keeps them private
 * and fills them from the view model. The static inflate and bind methods all resolve to the
 * item_mine_bbs_level_list_horizontal layout. setViewModel is left to the subclass so it can mark
 * its flags and schedule a rebind.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MineBbsItemViewModel;

public abstract class ItemMineBbsLevelListHorizontalBinding extends ViewDataBinding {
  @Bindable
  protected MineBbsItemViewModel mViewModel;

  protected ItemMineBbsLevelListHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The subclass supplies the local field count, one per observable source it watches.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MineBbsItemViewModel viewModel);

  @Nullable
  public MineBbsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMineBbsLevelListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineBbsLevelListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineBbsLevelListHorizontalBinding>inflateInternal(inflater, R.layout.item_mine_bbs_level_list_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineBbsLevelListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineBbsLevelListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller is responsible for placing the root
    // view.
    return ViewDataBinding.<ItemMineBbsLevelListHorizontalBinding>inflateInternal(inflater, R.layout.item_mine_bbs_level_list_horizontal, null, false, component);
  }

  public static ItemMineBbsLevelListHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineBbsLevelListHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ItemMineBbsLevelListHorizontalBinding)bind(component, view, R.layout.item_mine_bbs_level_list_horizontal);
  }
}
