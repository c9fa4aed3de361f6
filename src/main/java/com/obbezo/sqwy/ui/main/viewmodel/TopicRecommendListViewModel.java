/*
 * One banner page of topic items. It wraps each BbsFlowDetail in a TopicRecommendItemViewModel
 * that shares the parent ViewModel and keeps the input order.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.entity.BbsFlowDetail;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * サークル:おすすめ ViewModel
 */
public class TopicRecommendListViewModel extends MultiItemViewModel<BaseViewModel> {
    //リストデータ
    public ObservableList<MultiItemViewModel> topicList = new ObservableArrayList<>();
    //ItemBinding
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_topic_recommend_item_layout);

    public TopicRecommendListViewModel(BaseViewModel viewModel, List<BbsFlowDetail> topicList) {
        super(viewModel);
        initTopic(topicList);
    }

    /**
     * 各サークルの項目ViewModelを生成する
     */
    private void initTopic(List<BbsFlowDetail> topicList) {
        //データクリーンアップ操作
        this.topicList.clear();
        // The items keep only the detail objects, not the list. TopicRecommendMainViewModel can
        // therefore clear its temporary page list after this constructor returns.
        for (BbsFlowDetail detail : topicList) {
            TopicRecommendItemViewModel recommendItemViewModel = new TopicRecommendItemViewModel(viewModel, detail);
            this.topicList.add(recommendItemViewModel);
        }

    }

}
