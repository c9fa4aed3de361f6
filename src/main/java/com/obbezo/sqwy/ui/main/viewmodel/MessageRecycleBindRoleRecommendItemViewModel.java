/*
 * Row view model for one recommended role. A tap flags only this row's role as bound across the
 * whole parent list, then hands the position and role to the parent's itemSelected, which starts
 * the bind request.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import androidx.databinding.ObservableField;

import com.obbezo.sqwy.entity.GameInfo;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MessageRecycleBindRoleRecommendItemViewModel extends MultiItemViewModel<MessageGameChatRoleListViewModel> {

    public ObservableField<GameInfo> gameInfo = new ObservableField<>(new GameInfo()); //数据初始化

    public MessageRecycleBindRoleRecommendItemViewModel(MessageGameChatRoleListViewModel viewModel, GameInfo gameInfo) {
        super(viewModel);
        this.gameInfo.set(gameInfo);
    }

    //条目点击事件：只标记当前条目为选中
    public BindingCommand itemClick = new BindingCommand(() -> {
        // The cast below holds because the parent's updateDataList adds only this item type to
        // observableList.
        int clickItemPosition = viewModel.observableList.indexOf(MessageRecycleBindRoleRecommendItemViewModel.this);
        for (int i = 0; i < viewModel.observableList.size(); i++) {
            MessageRecycleBindRoleRecommendItemViewModel itemViewModel = (MessageRecycleBindRoleRecommendItemViewModel) viewModel.observableList.get(i);
            itemViewModel.gameInfo.get().setBinding(i == clickItemPosition);
        }
        viewModel.itemSelected(clickItemPosition, gameInfo.get());
    });
}
