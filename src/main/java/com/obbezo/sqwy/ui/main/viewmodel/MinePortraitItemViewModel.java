/*
 * Represents one selectable avatar on the set-portrait page. It holds the portrait data and a
 * selected flag. A tap does not change the flag itself; it sends the row's index on a Messenger
 * token, and the flag changes only through setSelected.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.obbezo.sqwy.entity.PortraitData;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

/**
 * 设置头像页的头像条目
 */
public class MinePortraitItemViewModel extends MultiItemViewModel<MineSetPortraitViewModel> {

    //头像数据
    public ObservableField<PortraitData> portraitData = new ObservableField<>();
    //是否选中
    public ObservableBoolean isSelected = new ObservableBoolean(false);
    //在列表中的角标
    private int index;

    public MinePortraitItemViewModel(MineSetPortraitViewModel viewModel, PortraitData data, int index) {
        super(viewModel);
        // The index is sent as is on every tap, so receivers identify the portrait by this
        // position alone.
        this.index = index;
        portraitData.set(data);
    }

    public void setSelected(boolean selected) {
        isSelected.set(selected);
    }

    //点击头像：通知设置头像页选中该头像
    public BindingCommand itemClick = new BindingCommand(() ->
            Messenger.getDefault().send(index, "MSG_TOKEN_PORTRAIT_SELECTED"));
}
