/*
 * Declares the binding type for the mine list layout. It exposes the empty-state view, back icon,
 * nav bar, RecyclerView and SmartRefreshLayout as final fields and holds a bindable
 * MineListViewModel. The static inflate and bind methods pass the layout id fragment_mine_list to
 * ViewDataBinding, falling back to DataBindingUtil's default component. Applying the view model is
 * left to the abstract setViewModel.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.base.customview.EmptyView;
import com.obbezo.sqwy.ui.main.viewmodel.MineListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineListBinding extends ViewDataBinding {
    @NonNull
    public final EmptyView evMineListEmpty;
    @NonNull
    public final ImageView ivMineListBack;
    @NonNull
    public final RelativeLayout layoutMineListNav;
    @NonNull
    public final RecyclerView rvMineList;
    @NonNull
    public final SmartRefreshLayout srlMineListRoot;
    /**
     * Set by the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected MineListViewModel mViewModel;

    /**
     * Receives views already found by the subclass from the layout, with _localFieldCount giving
     * the number of observable fields it watches.
     */
    protected FragmentMineListBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView evMineListEmpty, ImageView ivMineListBack, RelativeLayout layoutMineListNav, RecyclerView rvMineList, SmartRefreshLayout srlMineListRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evMineListEmpty = evMineListEmpty;
        this.ivMineListBack = ivMineListBack;
        this.layoutMineListNav = layoutMineListNav;
        this.rvMineList = rvMineList;
        this.srlMineListRoot = srlMineListRoot;
    }

    /**
     * Implementations must keep the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable MineListViewModel viewModel);

    @Nullable
    public MineListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the component overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so this factory always builds the mine list layout.
        return ViewDataBinding.<FragmentMineListBinding>inflateInternal(inflater, R.layout.fragment_mine_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineListBinding>inflateInternal(inflater, R.layout.fragment_mine_list, null, false, component);
    }

    public static FragmentMineListBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is keyed by this binding's layout id.
        return (FragmentMineListBinding)bind(component, view, R.layout.fragment_mine_list);
    }
}
