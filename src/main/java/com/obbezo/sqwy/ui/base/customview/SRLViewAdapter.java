/*
 * Data binding adapters that let layouts attach view-model commands to the pull-to-refresh and
 * load-more gestures of a SmartRefreshLayout.
 */
package com.obbezo.sqwy.ui.base.customview;

import androidx.databinding.BindingAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SRLViewAdapter {

    /**
     * 下拉刷新回调
     */
    @BindingAdapter(value = {"onRefreshCommand"})
    public static void onRefreshCallBack(SmartRefreshLayout smartRefreshLayout, final BindingCommand<RefreshLayout> onRefreshCommand) {
        // Replaces any earlier refresh listener on this layout; each pull hands the triggering
        // layout to the command.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefreshCommand.execute(refreshLayout);
        });
    }

    /**
     * 加载更多回调
     */
    @BindingAdapter(value = {"onLoadMoreCommand"})
    public static void onLoadMoreCallBack(SmartRefreshLayout smartRefreshLayout, final BindingCommand<RefreshLayout> onLoadMoreCommand) {
        // Same pattern for load-more: the command receives the layout that fired the event.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onLoadMoreCommand.execute(refreshLayout);
        });
    }

}
