/*
 * Item view model for one recommended forum on the settings screen. Its add command posts a
 * type-11 JumpInfo with the game info on the same token the delete button uses. The parent
 * BBSSettingViewModel then removes this item from the recommended list and appends the forum to
 * the user's list, unless that list already holds six.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import androidx.databinding.ObservableField;

import com.obbezo.sqwy.entity.BbsGameInfo;
import com.obbezo.sqwy.utils.info.JumpInfo;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BBSSettingRecommendViewModel extends MultiItemViewModel<BBSSettingViewModel> {
    private final String TAG = BBSSettingRecommendViewModel.class.getSimpleName();

    public ObservableField<Integer> radius = new ObservableField<>(Integer.valueOf(10));
    public SingleLiveEvent<BbsGameInfo> gameInfo = new SingleLiveEvent<>();

    public BindingCommand addOnClickCommand = new BindingCommand(() -> {
        JumpInfo<BbsGameInfo> info = new JumpInfo<>();
        info.setType(11);
        info.setInfo(gameInfo.getValue());
        Messenger.getDefault().send(info, "MSG_TOKEN_BBS_SETTING_TYPE");
    });

    public BBSSettingRecommendViewModel(BBSSettingViewModel viewModel, BbsGameInfo bbsGameInfo) {
        super(viewModel);

        gameInfo.setValue(bbsGameInfo);
        setData(bbsGameInfo);
    }


}
