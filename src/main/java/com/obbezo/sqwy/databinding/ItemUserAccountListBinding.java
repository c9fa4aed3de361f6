/*
 * Abstract data binding for the item_user_account_list layout. It exposes the delete icon, the
 * delete container and the account text view, and holds the LoginUserListItemViewModel for one
 * row. Static inflate and bind methods resolve the layout through ViewDataBinding with
 * R.layout.item_user_account_list, and the concrete subclass implements setViewModel and the
 * updates.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.LoginUserListItemViewModel;

public abstract class ItemUserAccountListBinding extends ViewDataBinding {
  /**
   * The delete icon is not bound to any model value; the subclass finds it by its id rather than
   * by a binding tag.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final TextView tvAccount;

  /**
   * Stores the row's model for getViewModel; only the subclass's setViewModel writes it, and it
   * may be null.
   */
  @Bindable
  protected LoginUserListItemViewModel mViewModel;

  protected ItemUserAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, LinearLayout layoutDelete, TextView tvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.layoutDelete = layoutDelete;
    this.tvAccount = tvAccount;
  }

  public abstract void setViewModel(@Nullable LoginUserListItemViewModel viewModel);

  @Nullable
  public LoginUserListItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component inflate; attachToRoot decides whether the row is added to root right away.
   */
  @NonNull
  public static ItemUserAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserAccountListBinding>inflateInternal(inflater, R.layout.item_user_account_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so the caller places the view.
   */
  @NonNull
  public static ItemUserAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserAccountListBinding>inflateInternal(inflater, R.layout.item_user_account_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout; the deprecated overload below casts
   * the result to this type.
   */
  public static ItemUserAccountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserAccountListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserAccountListBinding)bind(component, view, R.layout.item_user_account_list);
  }
}
