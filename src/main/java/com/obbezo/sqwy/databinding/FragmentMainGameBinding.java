/*
 * Exposes the views of the fragment_main_game layout, an included divider layout's own binding,
 * and four bindable variables: a view model and three list adapters. The views include three
 * RecyclerViews, a scroll container, a top view and a download button. The constructor stores the
 * views and registers the included binding as contained. Inflate and bind resolve the layout id
 * through ViewDataBinding and return the concrete subclass, which implements the four abstract
 * setters. Those setters fill the protected fields that the getters read, so each getter returns
 * null until its setter has run.
 */
package com.obbezo.sqwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.base.customview.DownloadButton;
import com.obbezo.sqwy.ui.main.viewmodel.GameMainViewModel;
import com.obbezo.sqwy.ui.main.widget.GameMainTopView;
import com.obbezo.sqwy.ui.main.widget.NestedScrollingView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentMainGameBinding extends ViewDataBinding {

    @NonNull
    public final DownloadButton btnMainHotGame;

    @NonNull
    public final LinearLayout linearLayoutRecentlyList;

    @NonNull
    public final LinearLayout linearLayoutRecentlyTitle;

    @NonNull
    public final RecyclerView rvGameHotList;

    @NonNull
    public final RecyclerView rvGameRecentlyList;

    @NonNull
    public final RecyclerView rvGameRecommendList;

    @NonNull
    public final NestedScrollingView scrollGameMain;

    @NonNull
    public final TextView textRecentlyPlay;

    @NonNull
    public final GameMainTopView videoPlayer;

    /**
     * A binding for an included layout rather than a plain view; the constructor ties it to this
     * binding through setContainedBinding.
     */
    @NonNull
    public final ItemModuleDividingLineBinding xbtj;

    @Bindable
    protected GameMainViewModel mViewModel;

    /**
     * Three independent adapter variables, each with its own setter and getter, and each null
     * until that setter runs.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;

    @Bindable
    protected BindingRecyclerViewAdapter mAdapterhot;

    @Bindable
    protected BindingRecyclerViewAdapter mAdapterOfRecommend;

    /**
     * The views arrive already found and are stored unchanged; the local field count sizes the
     * observable slots the base class tracks.
     */
    protected FragmentMainGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DownloadButton btnMainHotGame, LinearLayout linearLayoutRecentlyList,
        LinearLayout linearLayoutRecentlyTitle, RecyclerView rvGameHotList,
        RecyclerView rvGameRecentlyList, RecyclerView rvGameRecommendList,
        NestedScrollingView scrollGameMain, TextView textRecentlyPlay, GameMainTopView videoPlayer,
        ItemModuleDividingLineBinding xbtj) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMainHotGame = btnMainHotGame;
        this.linearLayoutRecentlyList = linearLayoutRecentlyList;
        this.linearLayoutRecentlyTitle = linearLayoutRecentlyTitle;
        this.rvGameHotList = rvGameHotList;
        this.rvGameRecentlyList = rvGameRecentlyList;
        this.rvGameRecommendList = rvGameRecommendList;
        this.scrollGameMain = scrollGameMain;
        this.textRecentlyPlay = textRecentlyPlay;
        this.videoPlayer = videoPlayer;
        this.xbtj = xbtj;
        // Registers the included binding as a child of this one, so the base class treats it as
        // part of this binding rather than as a separate root.
        setContainedBinding(this.xbtj);
    }

    public abstract void setViewModel(@Nullable GameMainViewModel viewModel);

    @Nullable
    public GameMainViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapterhot(@Nullable BindingRecyclerViewAdapter adapterhot);

    @Nullable
    public BindingRecyclerViewAdapter getAdapterhot() {
        return mAdapterhot;
    }

    public abstract void setAdapterOfRecommend(@Nullable BindingRecyclerViewAdapter adapterOfRecommend);

    @Nullable
    public BindingRecyclerViewAdapter getAdapterOfRecommend() {
        return mAdapterOfRecommend;
    }

    /**
     * Supplies the default DataBindingComponent; root and attachToRoot follow the usual
     * LayoutInflater rules.
     */
    @NonNull
    public static FragmentMainGameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainGameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMainGameBinding>inflateInternal(inflater, R.layout.fragment_main_game, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view is detached and has no layout params supplied by a
     * parent.
     */
    @NonNull
    public static FragmentMainGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainGameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMainGameBinding>inflateInternal(inflater, R.layout.fragment_main_game, null, false, component);
    }

    /**
     * Binds an already inflated view tree; the cast in the overload below relies on that tree
     * coming from fragment_main_game.
     */
    public static FragmentMainGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainGameBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentMainGameBinding)bind(component, view, R.layout.fragment_main_game);
    }
}
