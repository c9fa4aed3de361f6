/*
 * Declares the binding type for the mine follow layout. It exposes the back icon, title bar, tab
 * strip and pager as final fields and holds a bindable MineFollowViewModel. Its static inflate and
 * bind methods pass the layout id fragment_mine_follow_main to ViewDataBinding, using
 * DataBindingUtil's default component unless one is given. Binding the view model to the views is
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
import androidx.viewpager.widget.ViewPager;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MineFollowViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMineFollowMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMineListBack;
    @NonNull
    public final RelativeLayout rlMineFollowTitle;
    @NonNull
    public final TabLayout tabFollowMain;
    @NonNull
    public final ViewPager vpFollowMain;
    /**
     * Holds the current view model; a subclass writes it in setViewModel, and getViewModel reads
     * it back, returning null until one is set.
     */
    @Bindable
    protected MineFollowViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch;
     * the four views come from the subclass's already-mapped bindings array.
     */
    protected FragmentMineFollowMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMineListBack, RelativeLayout rlMineFollowTitle, TabLayout tabFollowMain, ViewPager vpFollowMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMineListBack = ivMineListBack;
        this.rlMineFollowTitle = rlMineFollowTitle;
        this.tabFollowMain = tabFollowMain;
        this.vpFollowMain = vpFollowMain;
    }

    /**
     * Subclasses must store the model in mViewModel and schedule a rebind so the views reflect it.
     */
    public abstract void setViewModel(@Nullable MineFollowViewModel viewModel);

    @Nullable
    public MineFollowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMineFollowMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineFollowMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component overload does the actual inflation, with the layout id of this binding
        // fixed.
        return ViewDataBinding.<FragmentMineFollowMainBinding>inflateInternal(inflater, R.layout.fragment_mine_follow_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineFollowMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineFollowMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means layout params from a parent are not applied.
        return ViewDataBinding.<FragmentMineFollowMainBinding>inflateInternal(inflater, R.layout.fragment_mine_follow_main, null, false, component);
    }

    public static FragmentMineFollowMainBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineFollowMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is keyed by this binding's own layout id.
        return (FragmentMineFollowMainBinding)bind(component, view, R.layout.fragment_mine_follow_main);
    }
}
