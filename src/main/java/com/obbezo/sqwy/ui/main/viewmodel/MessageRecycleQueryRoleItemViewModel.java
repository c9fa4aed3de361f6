/*
 * Wraps one GameInfo as a list row whose tap is handed back to the page view model that created
 * it. The constructor stores the info for the layout. itemClick checks the owner's runtime type
 * and passes the current info to that owner's itemSelected, so a row owned by any other view model
 * ignores taps.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import androidx.databinding.ObservableField;

import com.obbezo.sqwy.entity.GameInfo;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 角色查询列表条目（CP角色查询页、聊天角色搜索页共用）
 */
public class MessageRecycleQueryRoleItemViewModel extends MultiItemViewModel<BaseViewModel> {

    /**
     * Holds the row's role data; if the constructor got null, itemSelected later receives null.
     */
    public ObservableField<GameInfo> gameInfo = new ObservableField<>();

    public MessageRecycleQueryRoleItemViewModel(BaseViewModel viewModel, GameInfo info) {
        super(viewModel);
        gameInfo.set(info);
    }

    //条目点击事件：选中该角色，交给所在页面处理
    public BindingCommand itemClick = new BindingCommand(() -> {
        if (viewModel instanceof MessageCPRoleQueryViewModel) {
            ((MessageCPRoleQueryViewModel) viewModel).itemSelected(gameInfo.get());
        } else if (viewModel instanceof MessageGameChatRoleSearchViewModel) {
            ((MessageGameChatRoleSearchViewModel) viewModel).itemSelected(gameInfo.get());
        }
    });
}
