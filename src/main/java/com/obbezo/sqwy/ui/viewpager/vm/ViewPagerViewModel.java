/*
 * Backs a three-page ViewPager example. The constructor fills the page list once, every page uses
 * the same layout, and the page titles and a toast on page change are supplied as lambdas for
 * binding.
 */
package com.obbezo.sqwy.ui.viewpager.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.BR;
import com.obbezo.sqwy.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * ViewPager 示例页：三个页面
 */
public class ViewPagerViewModel extends BaseViewModel {
    private static final int PAGE_COUNT = 3;

    //给ViewPager添加ObservableList
    public ObservableList<ViewPagerItemViewModel> items = new ObservableArrayList<>();
    //给ViewPager添加ItemBinding
    public ItemBinding<ViewPagerItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_viewpager);
    //给ViewPager添加PageTitle
    public final BindingViewPagerAdapter.PageTitles<ViewPagerItemViewModel> pageTitles = (position, item) -> "条目" + position;
    //ViewPager切换监听
    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<>(index -> ToastUtils.showShort("ViewPager切换：" + index));

    public ViewPagerViewModel(@NonNull Application application) {
        super(application);
        // Page texts count from 1, but the titles use the 0-based position. The first page is
        // titled with 0 while its text calls it page 1.
        for (int i = 1; i <= PAGE_COUNT; i++) {
            items.add(new ViewPagerItemViewModel(this, "第" + i + "个页面"));
        }
    }
}
