/*
 * Backs one item of the recommended-games list built around a RecommendGameInfo, which is kept
 * both in an observable field and in the public tmpInfo. Video taps are forwarded through
 * Messenger, row taps open GameDetailFragment, and the button command opens the H5 page or records
 * the view's mode. H5 items subscribe to login results during construction so that a login this
 * item started can resume the web launch. Other items load a stored child game and follow install
 * and remove broadcasts. mWaitLogin ties a login result to the item that asked for it.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.obbezo.sqwy.data.DataReportManager;
import com.obbezo.sqwy.data.IBackgroundCallback;
import com.obbezo.sqwy.entity.AppActionInfo;
import com.obbezo.sqwy.entity.ChildGame;
import com.obbezo.sqwy.entity.GameViewData;
import com.obbezo.sqwy.entity.RecommendGameInfo;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.login.LoginFlag;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.activity.FullScreenContainerActivity;
import com.obbezo.sqwy.ui.main.fragment.GameDetailFragment;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;

public class MainGameRecommendRecycleMenuViewModel extends MultiItemViewModel<RecommendViewModel> {

    public ObservableField<Drawable> drawableRes = new ObservableField<>();
    public ObservableField<String> ofPackageName = new ObservableField<>("");
    public ObservableField<RecommendGameInfo> recommendGameInfo = new ObservableField<>();
    /**
     * Button mode for the layout: 5 for H5, 6 once a child game or install is seen, 0 otherwise.
     * The button command finally overwrites it with the view's value.
     */
    public ObservableField<Integer> buttonModel = new ObservableField<>(0);
    /** 订阅RxBus */
    private Disposable mSubscription;
    /** 本item是否发起了登录 */
    private boolean mWaitLogin;
    /**
     * Holds the same object that the constructor puts into recommendGameInfo.
     */
    public RecommendGameInfo tmpInfo;
    public BindingCommand videoClickCommand = new BindingCommand((model) -> {
        // Sends the whole RecommendGameInfo under "MSG_TOKEN_GAME_VIDEO_CLICK" so that a
        // registered receiver can act on the video tap. The command's argument is ignored.
        Messenger.getDefault().send(recommendGameInfo.get(), "MSG_TOKEN_GAME_VIDEO_CLICK");
    });

    public BindingCommand itemClick = new BindingCommand(() -> {
        // Skips navigation and logs an error when the info or its game id is missing or empty,
        // because the detail page is keyed by game id.
        if (recommendGameInfo == null || (recommendGameInfo.get() == null) || TextUtils.isEmpty(recommendGameInfo.get().getGameId())) {
            KLog.e("推荐列表，数据item出错");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("game_id", recommendGameInfo.get().getGameId());
        bundle.putString("download_url", recommendGameInfo.get().getUrl());
        viewModel.startContainerActivity(FullScreenContainerActivity.class, GameDetailFragment.class.getCanonicalName(), bundle);
        DataReportManager.getInstance().reportResourceClickEvent("mobilebox-recom-icon", recommendGameInfo.get().getGameId());
    });

    public BindingCommand downOnDbClickCommand = new BindingCommand<Integer>((model) -> {
        // A null info ends the command before anything is set or reported.
        if (recommendGameInfo == null || (recommendGameInfo.get() == null)) {
            return;
        }
        if (recommendGameInfo.get().isH5Game()) {
            buttonModel.set(5);
            goGameWebPage();
        } else {
            // 其余为本地游戏
            buttonModel.set(0);
        }
        // Whatever the branch above set, buttonModel always ends as the value passed in from the
        // view. For an H5 game, goGameWebPage has already run by this point.
        buttonModel.set(model);
        DataReportManager.getInstance().reportResourceClickEvent("mobilebox-recom-button", recommendGameInfo.get().getGameId());
    });


    /**
     * 构造方法
     *
     * @param viewModel
     * @param gameInfo
     */
    public MainGameRecommendRecycleMenuViewModel(@NonNull RecommendViewModel viewModel, RecommendGameInfo gameInfo) {
        super(viewModel);
        recommendGameInfo.set(gameInfo);
        tmpInfo = gameInfo;
        // Only H5 items subscribe to login results, because only they can start a login from
        // goGameWebPage.
        if (gameInfo.isH5Game()) {
            buttonModel.set(5);
            registerRxBus();
        } else {
            // Non-H5 items begin at mode 0 and may reach 6 once the asynchronous child lookup
            // returns a record.
            getChildInfoByGameId(gameInfo.getGameId());
            buttonModel.set(0);
            registerMessenger();
        }
    }

    //Messenger注册管理
    public void registerMessenger() {
        // Every registered item receives each install or remove message and filters by game id or
        // package name.
        Messenger.getDefault().register(this, "MSG_TOKEN_APP_ACTION", AppActionInfo.class, appActionInfo -> {
            KLog.d(String.format("收到应用安装/卸载/覆盖， AppActionInfo：%s", appActionInfo.toString()));

            String packageName = appActionInfo.getPackageName();
            String packageAction = appActionInfo.getPackageAction();
            String gameId = appActionInfo.getGameId();

            if (packageAction.equals(Intent.ACTION_PACKAGE_ADDED)) {
                // 如果app是自己正在下载的app，那么修改下载按钮为“启动”按钮
                if (gameId.equals(recommendGameInfo.get().getGameId())) {
                    // A matching install records the package, sets mode 6, and reloads the stored
                    // child game.
                    ofPackageName.set(packageName);
                    buttonModel.set(6);
                    getChildInfoByGameId(gameId);
                }
            } else if (packageAction.equals(Intent.ACTION_PACKAGE_REMOVED)) {
                // 卸载的app包名和数据库里的包名一致，那么就删除数据库中的记录
                if (packageName.equals(ofPackageName.get())) {
                    // 删除数据库中的game
                    buttonModel.set(0);
                    // Removal is matched against the package name this item recorded. The
                    // repository row for that game id and package is deleted, and the mode resets
                    // to 0.
                    viewModel.repository.deleteChildGameFromGidAndPkg(gameId, packageName);
                }
            }
        });
    }

    /**
     * 通过 GameId 获取 ChildGameInfo
     *
     * @param gameId
     */
    private void getChildInfoByGameId(final String gameId) {
        viewModel.repository.doBackground(viewModel, new IBackgroundCallback<ChildGame>() {
            @Override
            public ChildGame onDoBackground() {
                KLog.i("gameId is :" + gameId);
                List<ChildGame> children = viewModel.repository.getChildGameByGameId(gameId);
                // No stored child game is signalled by throwing. onResult returns early only when
                // the result is null.
                if (children.size() == 0) {
                    throw new RuntimeException("runtime exception");
                } else {
                    return children.get(0);
                }
            }

            @Override
            public void onResult(ChildGame gameInfo) {
                // With a null result, the current package name and mode are left untouched.
                if (gameInfo == null) {
                    return;
                }
                ofPackageName.set(gameInfo.getPackageName());
                buttonModel.set(6);
            }
        });
    }

    /**
     * 跳转到web端
     */
    private void goGameWebPage() {
        // Returns before the login check when there is no info, so no login screen opens for an
        // empty item.
        if (recommendGameInfo.get() == null)
            return;

        if (!LoginManager.getInstance().isLogin()) {
            // 未登录,进入登录界面
            mWaitLogin = true;
            // mWaitLogin is set just before this call so that only this item resumes when
            // LOGIN_MAIN_GAME_RECOMMEND_OPEN is posted. Other recommend items that are subscribed
            // to the same flag ignore it.
            LoginActivity.launch(viewModel, LoginFlag.LOGIN_MAIN_GAME_RECOMMEND_OPEN);
            return;
        }

        //用户已经登录，跳转web界面
        GameViewData gameViewData = new GameViewData();
        // Account and token come from the login user that the isLogin check has confirmed.
        gameViewData.setAccount(LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount());
        gameViewData.setToken(LoginManager.getInstance().getLoginUser().getToken());
        gameViewData.setGameId(recommendGameInfo.get().getGameId());
        gameViewData.setGameName(recommendGameInfo.get().getGameName());

        // Hands the assembled data to UrlManager with the application context.
        UrlManager.getInstance().goGameWeb(viewModel.getApplication(), gameViewData);

    }


    // RxBus注册
    public void registerRxBus() {
        // 登录消息接收
        mSubscription = RxBus.getDefault().toObservable(LoginFlag.class).subscribe(flag -> {
            KLog.i("收到通知：" + flag.name());
            // Both conditions are required: the flag must be the recommend-list flag, and this
            // item must be the one waiting. Clearing mWaitLogin first means that a repeated flag
            // does not open the page a second time.
            if (flag == LoginFlag.LOGIN_MAIN_GAME_RECOMMEND_OPEN && mWaitLogin) {
                mWaitLogin = false;
                goGameWebPage();
            }
        });
        // Adding the Disposable to RxSubscriptions lets removeRxBus release it later.
        RxSubscriptions.add(mSubscription);
    }

    // RxBus解绑
    public void removeRxBus() {
        // For non-H5 items, which never subscribe, mSubscription is still null here.
        RxSubscriptions.remove(mSubscription);
    }
}
