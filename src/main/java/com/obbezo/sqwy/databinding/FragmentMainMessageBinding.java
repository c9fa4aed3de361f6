/*
 * Declares the typed view handles and bindable variables for the fragment_main_message layout, and
 * provides the factories that inflate or bind it. The constructor stores eight view references
 * passed in by a concrete subclass. The adapter, channel adapter and view model sit in @Bindable
 * fields whose setters are abstract, so the subclass decides how a change marks views for
 * rebinding, while the getters read the fields directly.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MainMessageViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentMainMessageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivMessageMainHeadMoreChannels;

    @NonNull
    public final LinearLayout layoutMessageHeadChannelInfo;

    @NonNull
    public final RelativeLayout layoutMessageMainList;

    @NonNull
    public final RelativeLayout layoutMessageMainListNav;

    @NonNull
    public final FrameLayout layoutMessageMainTopStatus;

    @NonNull
    public final LinearLayout layoutMessageNoneTips;

    @NonNull
    public final LinearLayout layoutMessageState;

    @NonNull
    public final RecyclerView rvMessageMainList;

    /**
     * The getters return whatever was last stored here, or null before any setter ran.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;

    @Bindable
    protected BindingRecyclerViewAdapter mChannelAdapter;

    @Bindable
    protected MainMessageViewModel mViewModel;

    /**
     * _localFieldCount sizes the parent's table of observable slots; the view arguments arrive
     * already cast from the mapped layout.
     */
    protected FragmentMainMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivMessageMainHeadMoreChannels, LinearLayout layoutMessageHeadChannelInfo,
        RelativeLayout layoutMessageMainList, RelativeLayout layoutMessageMainListNav,
        FrameLayout layoutMessageMainTopStatus, LinearLayout layoutMessageNoneTips,
        LinearLayout layoutMessageState, RecyclerView rvMessageMainList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMessageMainHeadMoreChannels = ivMessageMainHeadMoreChannels;
        this.layoutMessageHeadChannelInfo = layoutMessageHeadChannelInfo;
        this.layoutMessageMainList = layoutMessageMainList;
        this.layoutMessageMainListNav = layoutMessageMainListNav;
        this.layoutMessageMainTopStatus = layoutMessageMainTopStatus;
        this.layoutMessageNoneTips = layoutMessageNoneTips;
        this.layoutMessageState = layoutMessageState;
        this.rvMessageMainList = rvMessageMainList;
    }

    /**
     * Abstract because setting dirty bits and requesting a rebind depend on the concrete binding's
     * flag layout.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setChannelAdapter(@Nullable BindingRecyclerViewAdapter ChannelAdapter);

    @Nullable
    public BindingRecyclerViewAdapter getChannelAdapter() {
        return mChannelAdapter;
    }

    public abstract void setViewModel(@Nullable MainMessageViewModel ViewModel);

    @Nullable
    public MainMessageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component held by DataBindingUtil, which may be null.
     */
    @NonNull
    public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    @Deprecated
    public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainMessageBinding>inflateInternal(inflater, R.layout.fragment_main_message, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the inflated root gets no layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainMessageBinding>inflateInternal(inflater, R.layout.fragment_main_message, null, false, component);
    }
    /**
     * view must be the root of an inflated fragment_main_message layout; the result is cast to
     * this type.
     */
    public static FragmentMainMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMainMessageBinding)bind(component, view, R.layout.fragment_main_message);
    }
}
