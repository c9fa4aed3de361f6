/*
 * Item view model for one forum tool entry; tapping it opens the tool's URL through UrlManager and
 * reports a tool event. When the tool needs login and the user is logged out, it opens the login
 * screen instead and sets waitLogin. registerRxBus must have been called so the LoginFlag
 * broadcast after login can resume the same tool, and removeRxBus drops that subscription.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.data.DataReportManager;
import com.obbezo.sqwy.entity.BbsToolInfo;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.login.LoginFlag;
import com.obbezo.sqwy.ui.login.LoginManager;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class BBSToolRecycleMenuViewModel extends MultiItemViewModel<BBSForumViewModel> {

    private static final String GAME_ID_KEY = "game_id=";

    public ObservableField<BbsToolInfo> bbsToolInfo = new ObservableField<>();
    private Disposable mSubscription;
    //点了这个工具、等待登录后继续
    private boolean waitLogin;

    public BindingCommand itemClick = new BindingCommand(() -> {
        if (bbsToolInfo == null || bbsToolInfo.get() == null) {
            return;
        }

        goWebPage(bbsToolInfo.get().getUrl(), bbsToolInfo.get().getGameId());
        // The event is reported on every tap, including one that only opens the login screen.
        DataReportManager.getInstance().reportForumToolEvent(bbsToolInfo.get().getFid(), bbsToolInfo.get().getId(), bbsToolInfo.get().getName());
    });

    public BBSToolRecycleMenuViewModel(BBSForumViewModel viewModel, BbsToolInfo toolInfo) {
        super(viewModel);
        bbsToolInfo.set(toolInfo);
    }

    private void goWebPage(String url, String gameId) {
        // Login is required only when the tool flags it; tools without the flag open even when
        // logged out.
        if (!LoginManager.getInstance().isLogin() && bbsToolInfo.get().getNeedLogin()) {
            waitLogin = true;
            LoginActivity.launch(viewModel, LoginFlag.LOGIN_MAIN_BBS_TOOL);
        } else {
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showShort(R.string.function_not_open);
            } else {
                String from = "";
                //链接中未带游戏 id 时才需要附加
                UrlManager.getInstance().goHelperUrl(viewModel.getApplication().getApplicationContext(), url, gameId, !url.contains(GAME_ID_KEY), from);
            }
        }
    }

    public void registerRxBus() {
        mSubscription = RxBus.getDefault().toObservable(LoginFlag.class).subscribe(loginFlag -> {
            KLog.i("收到通知：" + loginFlag.name());
            switch (loginFlag) {
                case LOGIN_MAIN_BBS_TOOL:
                    // Every subscribed item receives the flag, so waitLogin limits the resume to
                    // the item that started the login, and clearing it first stops a later
                    // broadcast from opening the page again.
                    if (!waitLogin) {
                        break;
                    }
                    waitLogin = false;
                    goWebPage(bbsToolInfo.get().getUrl(), bbsToolInfo.get().getGameId());
                    break;
                default:
                    break;
            }
        });
        RxSubscriptions.add(mSubscription);
    }

    public void removeRxBus() {
        // Call when the item is no longer used so its LoginFlag subscription stops.
        RxSubscriptions.remove(mSubscription);
    }
}
