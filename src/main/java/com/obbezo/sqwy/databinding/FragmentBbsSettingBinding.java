/*
 * Abstract binding for the BBS setting fragment layout. It holds the four views the layout exposes
 * by id and the bindable view model, while the concrete implementation supplies setViewModel and
 * the binding pass. Every static inflate and bind method resolves to fragment_bbs_setting and uses
 * the default binding component when none is given.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.BBSSettingViewModel;

public abstract class FragmentBbsSettingBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlBbsSettingTitle;
    @NonNull
    public final RecyclerView rvBbsSettingMine;
    @NonNull
    public final RecyclerView rvBbsSettingRecommend;
    @NonNull
    public final TextView tvBbsSettingMineBbsList;
    @Bindable
    protected BBSSettingViewModel mViewModel;

    protected FragmentBbsSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rlBbsSettingTitle, RecyclerView rvBbsSettingMine,
        RecyclerView rvBbsSettingRecommend, TextView tvBbsSettingMineBbsList) {
        // _localFieldCount tells the base class how many observable fields the subclass may
        // register listeners on.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBbsSettingTitle = rlBbsSettingTitle;
        this.rvBbsSettingMine = rvBbsSettingMine;
        this.rvBbsSettingRecommend = rvBbsSettingRecommend;
        this.tvBbsSettingMineBbsList = tvBbsSettingMineBbsList;
    }

    public abstract void setViewModel(@Nullable BBSSettingViewModel viewModel);

    @Nullable
    public BBSSettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBbsSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBbsSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, cast to this
        // type.
        return ViewDataBinding.<FragmentBbsSettingBinding>inflateInternal(inflater, R.layout.fragment_bbs_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBbsSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBbsSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the new root view is not attached and gets default layout parameters.
        return ViewDataBinding.<FragmentBbsSettingBinding>inflateInternal(inflater, R.layout.fragment_bbs_setting, null, false, component);
    }

    public static FragmentBbsSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBbsSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_bbs_setting instead of inflating a new one.
        return (FragmentBbsSettingBinding)bind(component, view, R.layout.fragment_bbs_setting);
    }
}
