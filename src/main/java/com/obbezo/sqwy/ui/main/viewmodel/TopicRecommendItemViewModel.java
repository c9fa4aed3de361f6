/*
 * One topic item in the recommended topics banner. It holds the topic data, an icon corner radius
 * of 6dp converted to pixels, and a click command that opens that topic's main page.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import androidx.databinding.ObservableField;

import com.obbezo.sqwy.entity.BbsFlowDetail;
import com.obbezo.sqwy.ui.main.fragment.TopicMainFragment;
import com.obbezo.sqwy.utils.DisplayUtils;

import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * サークル:おすすめ項目 ViewModel
 */
public class TopicRecommendItemViewModel extends MultiItemViewModel<BaseViewModel> {
    //サークルの情報
    public SingleLiveEvent<BbsFlowDetail> bbsFlowDetail = new SingleLiveEvent<>();
    //アイコンの角丸半径
    public ObservableField<Integer> iconRadius = new ObservableField<>();

    public TopicRecommendItemViewModel(BaseViewModel viewModel, BbsFlowDetail bbsFlowDetail) {
        super(viewModel);
        // postValue delivers later on the main thread, so getValue can still be null just after
        // construction. itemClick returns early in that case.
        this.bbsFlowDetail.postValue(bbsFlowDetail);
        iconRadius.set(DisplayUtils.dip2px(viewModel.getApplication(), 6.0F));
    }

    /**
     * 項目クリックのバインディングコマンド
     */
    public BindingCommand<Objects> itemClick = new BindingCommand<Objects>(() -> {
        if (bbsFlowDetail.getValue() == null) {
            return;
        }
        //サークルの詳細画面へ遷移する
        TopicMainFragment.Companion.launch(viewModel, bbsFlowDetail.getValue().getTopicId());
    });
}
