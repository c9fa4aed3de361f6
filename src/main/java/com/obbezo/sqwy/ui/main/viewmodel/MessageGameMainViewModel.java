/*
 * Chooses which child page the game chat screen shows by posting an integer on replaceEvent.
 * Messenger relays the fragment-type token directly; login success reruns initData; logout deletes
 * the saved role and posts 2. postValue allows posting from any thread. onCleared removes all
 * three registrations.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.entity.GameInfo;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;

public class MessageGameMainViewModel extends BaseViewModel<AppRepository> {

    public SingleLiveEvent<Integer> replaceEvent = new SingleLiveEvent<>();

    public MessageGameMainViewModel(Application application, AppRepository model) {
        super(application, model);

        Messenger.getDefault().register(this, "MSG_TOKEN_GAME_CHAT_FRAGMENT_TYPE", Integer.class, (item) -> {
            KLog.d("【游戏聊天】收到切换Fragment事件，更新UI， type：" + String.valueOf(item));
            replaceEvent.postValue(item);
        });

        Messenger.getDefault().register(this, "MSG_TOKEN_MESSENGER_LOGIN_SUCCESS", () -> {
            KLog.d("【游戏聊天】收到登录成功事件");
            initData();
        });

        Messenger.getDefault().register(this, "MSG_TOKEN_MESSENGER_LOGOUT", () -> {
            KLog.d("【游戏聊天】收到注销事件");
            model.delSelectedMessageGameInfo();
            replaceEvent.postValue(2);
        });

    }

    /**
     * Posts 1 when a saved role with a non-empty game id exists, otherwise 2.
     */
    public void initData() {
        GameInfo gameInfo = model.getSelectedMessageGameInfo();
        if (gameInfo != null && !TextUtils.isEmpty(gameInfo.getGameId())) {
            replaceEvent.postValue(1);
        } else {
            replaceEvent.postValue(2);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Messenger.getDefault().unregister(this);
    }
}
