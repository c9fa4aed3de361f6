/*
 * The three collapse states a collapsing toolbar layout can be in.
 */
package com.obbezo.sqwy.ui.main.widget;

/**
 * CollapsingToolbarLayout 折叠状态：展开、折叠、中间状态
 */
public enum CollapsingToolbarLayoutState {
    EXPANDED,
    COLLAPSED,
    INTERMEDIATE
}
