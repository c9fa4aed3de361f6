/*
 * Provides the typed binding for the fragment_mine_set_nickname layout. It exposes four views as
 * public final fields, which the subclass fills through the constructor. Each inflate or bind
 * overload without a component argument adds DataBindingUtil.getDefaultComponent() and delegates
 * to the sibling that names R.layout.fragment_mine_set_nickname. The view model is held in
 * mViewModel; the concrete subclass implements setViewModel, and getViewModel only reads the field
 * back.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MineSetNicknameViewModel;

public abstract class FragmentMineSetNicknameBinding extends ViewDataBinding {
  /**
   * Each of these four views is assigned once in the constructor from the view the subclass passes
   * in, so callers can reach them without a lookup.
   */
  @NonNull
  public final ImageView ivSetNicknameClean;

  @NonNull
  public final EditText ivSetNicknameContent;

  @NonNull
  public final ImageView ivSetNicknameNavBack;

  @NonNull
  public final RelativeLayout layoutSetNicknameNav;

  /**
   * Nothing here assigns it, so getViewModel returns null until setViewModel has run on the
   * concrete binding.
   */
  @Bindable
  protected MineSetNicknameViewModel mViewModel;

  protected FragmentMineSetNicknameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSetNicknameClean, EditText ivSetNicknameContent,
      ImageView ivSetNicknameNavBack, RelativeLayout layoutSetNicknameNav) {
    // The local field count is passed straight to the base class, which sizes its observer slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSetNicknameClean = ivSetNicknameClean;
    this.ivSetNicknameContent = ivSetNicknameContent;
    this.ivSetNicknameNavBack = ivSetNicknameNavBack;
    this.layoutSetNicknameNav = layoutSetNicknameNav;
  }

  public abstract void setViewModel(@Nullable MineSetNicknameViewModel viewModel);

  @Nullable
  public MineSetNicknameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineSetNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineSetNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result always matches fragment_mine_set_nickname; root and
    // attachToRoot follow the usual LayoutInflater rules.
    return ViewDataBinding.<FragmentMineSetNicknameBinding>inflateInternal(inflater, R.layout.fragment_mine_set_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineSetNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineSetNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached for the caller to
    // attach.
    return ViewDataBinding.<FragmentMineSetNicknameBinding>inflateInternal(inflater, R.layout.fragment_mine_set_nickname, null, false, component);
  }

  public static FragmentMineSetNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineSetNicknameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (FragmentMineSetNicknameBinding)bind(component, view, R.layout.fragment_mine_set_nickname);
  }
}
