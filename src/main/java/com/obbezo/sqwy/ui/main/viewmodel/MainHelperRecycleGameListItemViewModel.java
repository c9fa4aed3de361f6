/*
 * Backs one row of the helper game list, holding the row's GameInfo and shown name. A tap stores
 * the game as the selected one and posts a type-1 JumpInfo under the main-fragment replace token.
 * For non-H5 games the constructor starts a background lookup, and a non-null child-game result
 * replaces the shown name with that child's package name.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import androidx.databinding.ObservableField;

import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.IBackgroundCallback;
import com.obbezo.sqwy.entity.ChildGame;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.utils.info.JumpInfo;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;

public class MainHelperRecycleGameListItemViewModel extends MultiItemViewModel<MainHelperViewModel> {
    public SingleLiveEvent<GameInfo> gameInfo=new SingleLiveEvent<>();
    private AppRepository myModel;

    //游戏名称
    public ObservableField<String> gameName=new ObservableField<>("");

    public BindingCommand itemClick=new BindingCommand(()->{
        // The selection is saved through the parent view model before the jump message goes out.
        viewModel.saveSelectedGameInfo(gameInfo.getValue());
        JumpInfo jumpInfo=new JumpInfo();
        jumpInfo.setType(1);
        Messenger.getDefault().send(jumpInfo,"MSG_TOKEN_MAIN_FRAGMENT_REPLACE");

    });


    public MainHelperRecycleGameListItemViewModel(MainHelperViewModel viewModel, AppRepository model,
                                                  GameInfo info) {
        super(viewModel);
        gameInfo.setValue(info);
        gameName.set(info.getGameName());
        myModel=model;

        // H5 games skip the lookup and keep the game name set just above.
        if(!info.isH5Game())
            getChildInfoByGameId(info.getGameId());
    }

    // 获取子游戏信息
    private void getChildInfoByGameId(final String gameId){
        myModel.doBackground(viewModel, new IBackgroundCallback<ChildGame>() {

            @Override
            public ChildGame onDoBackground() {
                KLog.i("gameId is :"+gameId);
                List<ChildGame> list=myModel.getChildGameByGameId(gameId);
                // Only the first child row is used; an empty list throws instead of returning a
                // row.
                if(list.size()==0)
                    throw new RuntimeException("runtime exception");
                return list.get(0);
            }

            @Override
            public void onResult(ChildGame obj) {
                if(obj==null) return;
                gameName.set(obj.getPkgName());
            }
        });
    }
}
