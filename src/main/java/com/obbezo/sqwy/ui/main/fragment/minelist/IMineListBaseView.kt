package com.obbezo.sqwy.ui.main.fragment.minelist

import com.scwang.smart.refresh.layout.api.RefreshLayout

// 我的列表页面视图接口
interface IMineListBaseView {
    // 初始化控件
    fun initView()
    // 返回布局id
    fun getLayoutResourceId(): Int
    // 是否拦截返回键
    fun isBackPressed(): Boolean
    // 空Item中按钮点击
    fun onEmptyViewRefreshClick()
    // 标题按钮点击
    fun onTitleButtonClick()
    // 下拉刷新
    fun onPullToRefresh(refreshLayout: RefreshLayout)
    // 加载更多
    fun onLoadMoreRefresh(refreshLayout: RefreshLayout)
}
