/*
 * Abstract binding for the find-main fragment layout. It exposes the TabLayout and ViewPager found
 * by id and holds a bindable FindMainViewModel, while the subclass supplies setViewModel and the
 * binding pass. All the static inflate and bind overloads target fragment_find_main and fall back
 * to DataBindingUtil's default component when none is given.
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
import androidx.viewpager.widget.ViewPager;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.FindMainViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFindMainBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabFindMain;
    @NonNull
    public final ViewPager vpFindMain;
    @Bindable
    protected FindMainViewModel mViewModel;

    protected FragmentFindMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabFindMain, ViewPager vpFindMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabFindMain = tabFindMain;
        this.vpFindMain = vpFindMain;
    }

    public abstract void setViewModel(@Nullable FindMainViewModel viewModel);

    @Nullable
    public FindMainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFindMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; attachToRoot decides whether
        // the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFindMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFindMainBinding>inflateInternal(inflater, R.layout.fragment_find_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFindMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFindMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the result is not attached and gets default layout parameters.
        return ViewDataBinding.<FragmentFindMainBinding>inflateInternal(inflater, R.layout.fragment_find_main, null, false, component);
    }

    public static FragmentFindMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFindMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_find_main instead of inflating one.
        return (FragmentFindMainBinding)bind(component, view, R.layout.fragment_find_main);
    }
}
