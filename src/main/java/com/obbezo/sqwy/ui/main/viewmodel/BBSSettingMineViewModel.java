/*
 * Item view model for one forum in the user's own list on the forum settings screen. It holds the
 * game info both as the item data and as an observable value. Its delete command posts a type-10
 * JumpInfo carrying that game info on the settings token. The parent BBSSettingViewModel's handler
 * then moves the forum into the recommended list.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.obbezo.sqwy.entity.BbsGameInfo;
import com.obbezo.sqwy.utils.info.JumpInfo;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BBSSettingMineViewModel extends MultiItemViewModel<BBSSettingViewModel> {

    public ObservableField<Integer> radius = new ObservableField<>(Integer.valueOf(10));
    public SingleLiveEvent<BbsGameInfo> gameInfo = new SingleLiveEvent<>();
    /**
     * Starts hidden; the parent sets it when edit mode toggles or when the list shrinks to one
     * item.
     */
    public ObservableBoolean showDelete = new ObservableBoolean(false);

    public BindingCommand deleteOnClickCommand = new BindingCommand(() -> {

        JumpInfo<BbsGameInfo> info = new JumpInfo<>();
        info.setType(10);
        info.setInfo(gameInfo.getValue());
        Messenger.getDefault().send(info, "MSG_TOKEN_BBS_SETTING_TYPE");
    });


    public BBSSettingMineViewModel(BBSSettingViewModel viewModel, BbsGameInfo bbsGameInfo) {
        super(viewModel);

        gameInfo.setValue(bbsGameInfo);
        setData(bbsGameInfo);
    }

}
