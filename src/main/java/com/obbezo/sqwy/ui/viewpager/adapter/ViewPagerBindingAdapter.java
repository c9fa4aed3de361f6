package com.obbezo.sqwy.ui.viewpager.adapter;

import com.obbezo.sqwy.ui.viewpager.vm.ViewPagerItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * ViewPager 示例页的适配器
 */
public class ViewPagerBindingAdapter extends BindingViewPagerAdapter<ViewPagerItemViewModel> {
}
