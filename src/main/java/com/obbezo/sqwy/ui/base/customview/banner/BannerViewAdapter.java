/*
 * Sets up a youth Banner in one static call from a data-binding ItemBinding and a list of items.
 * It wraps the items in a CustomBannerAdapter, attaches an indicator and a margin decoration, and
 * can override the banner's layout height.
 */
package com.obbezo.sqwy.ui.base.customview.banner;

import android.content.Context;
import android.view.ViewGroup;

import com.youth.banner.Banner;
import com.youth.banner.indicator.Indicator;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.itemdecoration.MarginDecoration;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

@SuppressWarnings("All")
public class BannerViewAdapter {

    /**
     * 配置自定义Banner
     * 绑定view,布局方式
     * @param banner  banner本身
     * @param itemBinding ItemBinding
     * @param items 数据集合
     * @param indicator 指示器，为空时使用RoundLinesIndicator
     * @param decorationMargin 条目间距
     * @param bannerHeight banner高度，为0时不修改
     */
    public static <T> void refreshCustomBanner(Banner banner, ItemBinding<T> itemBinding,
                                               List<T> items, Indicator indicator, int decorationMargin, int bannerHeight) {
        if (banner == null || itemBinding == null || items == null) {
            return;
        }
        // An empty list returns before any adapter is set, so a banner that was filled earlier
        // keeps its old adapter and pages.
        if (items.size()<1) return;
        Context mContext = banner.getContext();
        if(indicator==null){
            indicator = new RoundLinesIndicator(mContext);
        }
        //自定义布局方式
        CustomBannerAdapter customBannerAdapter = new CustomBannerAdapter(mContext,itemBinding, items);
        // Touch interception is turned on only when there are at least two items; with a single
        // item it stays off.
        banner.setAdapter(customBannerAdapter)
              .setIndicator(indicator)
              .setIntercept(items.size()>1)
              .addItemDecoration(new MarginDecoration(decorationMargin));

        // A height of 0 leaves the layout params as they are. Any other value, including a
        // negative LayoutParams constant such as MATCH_PARENT, is written as is, and only when the
        // banner already has layout params.
        if(bannerHeight!=0){
            ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
            if (layoutParams!=null){
                layoutParams.height = bannerHeight;
                banner.setLayoutParams(layoutParams);
            }
        }

    }



}
