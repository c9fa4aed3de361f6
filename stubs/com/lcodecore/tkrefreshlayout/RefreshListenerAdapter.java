// Stand-in for com.lcodecore.tkrefreshlayout.RefreshListenerAdapter (lcodecore's refresh layout), which
// no registry serves: what a TwinklingRefreshLayout tells when it is pulled down to refresh or pulled
// up to load more; empty here, the caller overrides what it needs.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    /**
     * 下拉刷新
     */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /**
     * 上拉加载更多
     */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
