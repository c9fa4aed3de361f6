/*
 * Declares the typed view fields and the bindable viewModel and adapter fields for the CP role
 * query fragment layout, leaving setViewModel and setAdapter to a subclass that records the change
 * and schedules a rebind. Every inflate and bind factory resolves to
 * R.layout.fragment_message_cp_role_query, and the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MessageCPRoleQueryViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentMessageCpRoleQueryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutMessageBindRoleNav;

  @NonNull
  public final LinearLayout layoutMessageState;

  @NonNull
  public final RecyclerView rvMessageQueryRoleList;

  @NonNull
  public final Spinner spinnerMessageGameList;

  @Bindable
  protected MessageCPRoleQueryViewModel mViewModel;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and the four views
   * arrive already cast from its bindings array.
   */
  protected FragmentMessageCpRoleQueryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutMessageBindRoleNav, LinearLayout layoutMessageState,
      RecyclerView rvMessageQueryRoleList, Spinner spinnerMessageGameList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMessageBindRoleNav = layoutMessageBindRoleNav;
    this.layoutMessageState = layoutMessageState;
    this.rvMessageQueryRoleList = rvMessageQueryRoleList;
    this.spinnerMessageGameList = spinnerMessageGameList;
  }

  public abstract void setViewModel(@Nullable MessageCPRoleQueryViewModel viewModel);

  /**
   * Returns null until setViewModel runs, because the constructor never assigns this field.
   */
  @Nullable
  public MessageCPRoleQueryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentMessageCpRoleQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageCpRoleQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageCpRoleQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and with attachToRoot true the view
    // is also added to root, as with LayoutInflater.
    return ViewDataBinding.<FragmentMessageCpRoleQueryBinding>inflateInternal(inflater, R.layout.fragment_message_cp_role_query, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMessageCpRoleQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container supplies layout parameters and nothing is attached.
    return ViewDataBinding.<FragmentMessageCpRoleQueryBinding>inflateInternal(inflater, R.layout.fragment_message_cp_role_query, null, false, component);
  }

  public static FragmentMessageCpRoleQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageCpRoleQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated, instead of inflating a new one.
    return (FragmentMessageCpRoleQueryBinding)bind(component, view, R.layout.fragment_message_cp_role_query);
  }
}
