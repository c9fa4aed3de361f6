/*
 * Row view model for a game role list; a click marks this row's game as the only bound one and
 * passes it to the parent.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import com.obbezo.sqwy.entity.GameInfo;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class MessageRecycleBindRoleManagerItemViewModel extends MultiItemViewModel<MessageBindRoleManagerViewModel> {
    public SingleLiveEvent<GameInfo> gameInfo = new SingleLiveEvent<>();

    public MessageRecycleBindRoleManagerItemViewModel(MessageBindRoleManagerViewModel viewModel,GameInfo item) {
        super(viewModel);
        gameInfo.setValue(item);
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each parent item is cast to this type, so the list must hold only these items;
            // clicking the second of three rows sets binding to false, true, false, and an item
            // not in the list (index -1) leaves all false.
            int selectIndex = viewModel.observableList.indexOf(MessageRecycleBindRoleManagerItemViewModel.this);

            for (int i = 0; i < viewModel.observableList.size(); i++) {
                ((MessageRecycleBindRoleManagerItemViewModel) viewModel.observableList.get(i)).gameInfo.getValue().setBinding(i == selectIndex);
            }

            viewModel.itemSelected(gameInfo.getValue());
        }
    });

}
