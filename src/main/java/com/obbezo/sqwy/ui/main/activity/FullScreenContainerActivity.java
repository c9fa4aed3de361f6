package com.obbezo.sqwy.ui.main.activity;

import android.os.Bundle;

import me.goldze.mvvmhabit.base.ContainerActivity;

/**
 * 全屏的Fragment容器页面（游戏详情等）：不论调用方是否要求显示顶部状态栏，页面内容都延伸到透明状态栏下
 */
public class FullScreenContainerActivity extends ContainerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra(SHOW_TOP_BAR, false);
        super.onCreate(savedInstanceState);
    }
}
