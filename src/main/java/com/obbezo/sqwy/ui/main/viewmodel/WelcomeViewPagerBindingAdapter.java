package com.obbezo.sqwy.ui.main.viewmodel;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * 欢迎页引导图 ViewPager 的适配器
 */
public class WelcomeViewPagerBindingAdapter extends BindingViewPagerAdapter<WelcomeViewPagerItemViewModel> {
}
