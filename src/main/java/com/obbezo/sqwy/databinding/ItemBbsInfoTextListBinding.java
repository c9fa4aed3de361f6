/*
 * Gives typed access to the views of the item_bbs_info_text_list layout: a single top text view
 * field and a nullable BBSInfoListTextRecycleMenuViewModel variable. Instances come from inflate,
 * which builds the views from that layout, or from bind, which wraps an existing view; the
 * component-free overloads pass the default binding component. The concrete subclass implements
 * setViewModel, and getViewModel returns the stored value.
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
import com.obbezo.sqwy.ui.main.viewmodel.BBSInfoListTextRecycleMenuViewModel;

public abstract class ItemBbsInfoTextListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBbsItemTop;

  /**
   * Set only by the subclass's setViewModel; it stays null until then.
   */
  @Bindable
  protected BBSInfoListTextRecycleMenuViewModel mViewModel;

  protected ItemBbsInfoTextListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBbsItemTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBbsItemTop = tvBbsItemTop;
  }

  public abstract void setViewModel(@Nullable BBSInfoListTextRecycleMenuViewModel viewModel);

  @Nullable
  public BBSInfoListTextRecycleMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBbsInfoTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbsInfoTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters, so the caller must attach the
    // returned root view.
    return ViewDataBinding.<ItemBbsInfoTextListBinding>inflateInternal(inflater, R.layout.item_bbs_info_text_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBbsInfoTextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbsInfoTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBbsInfoTextListBinding>inflateInternal(inflater, R.layout.item_bbs_info_text_list, null, false, component);
  }

  public static ItemBbsInfoTextListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBbsInfoTextListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_bbs_info_text_list, the layout id passed with
    // it.
    return (ItemBbsInfoTextListBinding)bind(component, view, R.layout.item_bbs_info_text_list);
  }
}
