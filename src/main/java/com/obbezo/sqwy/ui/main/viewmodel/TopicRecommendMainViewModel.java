/*
 * Splits the recommended topic list into banner pages of four, capped at 24 topics, and picks the
 * banner height from the page count. Each page becomes a TopicRecommendListViewModel in topicList.
 * initBannerHeight must run after initBannerList because it reads how many pages were built.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.entity.BbsFlowDetail;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * サークル：おすすめ ViewModel
 */
public class TopicRecommendMainViewModel extends MultiItemViewModel<BaseViewModel> {
    private static final int TOPIC_ITEM_MAX_COUNT = 24;     //表示する話題の最大数
    private static final int BANNER_PAGE_MAX_COUNT = 4;      //1ページあたりの最大表示数

    //話題データのリスト
    public ObservableList<MultiItemViewModel> topicList = new ObservableArrayList<>();
    //ItemBinding
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_topic_recommend_list_layout);
    //Banner高さ
    public SingleLiveEvent<Integer> bannerHeight = new SingleLiveEvent<>();

    public TopicRecommendMainViewModel(BaseViewModel viewModel, List<BbsFlowDetail> topicList) {
        super(viewModel);
        setData(topicList);
        initBannerList(topicList);
        initBannerHeight();
    }

    /**
     * 上限は、最大24個
     */
    private void initBannerList(List<BbsFlowDetail> singleBannerList) {
        //データクリーンアップ操作
        this.topicList.clear();
        // Steps one page at a time while the start index is below the cap. 30 topics give start
        // indexes 0, 4, 8, 12, 16 and 20: six pages covering topics 0 to 23. 10 topics give pages
        // of 4, 4 and 2.
        for (int index = 0; index < singleBannerList.size()
                && index < TOPIC_ITEM_MAX_COUNT; index += BANNER_PAGE_MAX_COUNT) {
            // Clamps the page end to the list size, so the last page may be shorter than four.
            int itemCount = Math.min(singleBannerList.size(), index + BANNER_PAGE_MAX_COUNT);
            List<BbsFlowDetail> topics = new ArrayList<>();
            // Copies the entries out of the subList view so that the page never reads through to
            // the source list.
            topics.addAll(singleBannerList.subList(index, itemCount));
            TopicRecommendListViewModel recommendListViewModel = new TopicRecommendListViewModel(viewModel, topics);
            this.topicList.add(recommendListViewModel);
            // The page built its items from these entries in its constructor, so clearing the
            // temporary list does not empty the page.
            topics.clear();
        }
    }

    /**
     * Banner高さ
     */
    private void initBannerHeight() {
        // More than one page gets the fixed dimension, so every page has the same height. A single
        // page wraps its content.
        if (topicList.size() > 1) {    //複数ページの場合
            bannerHeight.setValue((int) viewModel.getApplication().getResources().getDimension(R.dimen.topic_recommend_banner_height));   //指定サイズ
        } else {
            bannerHeight.setValue(ViewGroup.LayoutParams.WRAP_CONTENT);   //内容に合わせる
        }
    }
}
