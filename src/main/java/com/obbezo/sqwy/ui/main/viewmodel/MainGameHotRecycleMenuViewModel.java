/*
 * Backs one item of the hot-games list inside the RecommendViewModel page, exposing a GameInfo's
 * name, summary, icon and URL as bindable fields. Taps on the icon or the row open
 * GameDetailFragment in a full-screen container and log a click. The button command either opens
 * the H5 game page or stores a mode passed from the view. For non-H5 games the constructor looks
 * up a stored child game in the background and subscribes to install and remove broadcasts, and
 * both of these drive buttonModel and ofPackageName. A finished login can resume the web launch
 * only after registerRxBus has been called; removeRxBus drops that subscription.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.obbezo.sqwy.data.DataReportManager;
import com.obbezo.sqwy.data.IBackgroundCallback;
import com.obbezo.sqwy.entity.AppActionInfo;
import com.obbezo.sqwy.entity.ChildGame;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.entity.GameViewData;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.login.LoginFlag;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.activity.FullScreenContainerActivity;
import com.obbezo.sqwy.ui.main.fragment.GameDetailFragment;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;

public class MainGameHotRecycleMenuViewModel extends MultiItemViewModel<RecommendViewModel> {
    public ObservableField<String> textGame = new ObservableField<>("");
    public ObservableField<String> textSummary = new ObservableField<>("");
    public ObservableField<Drawable> drawableRes = new ObservableField<>();
    public ObservableField<String> icon = new ObservableField<>("");
    public ObservableField<String> ofPackageName = new ObservableField<>("");
    public ObservableField<GameInfo> gameInfoObservableField = new ObservableField<>();
    /**
     * Button mode read by the layout. It is 5 for H5 games, 6 once a child game record or an
     * install for this game is seen, and 0 otherwise or after removal; for category "3" the button
     * command may also store the value passed from the view.
     */
    public ObservableField<Integer> buttonModel = new ObservableField<>(0);
    public ObservableField<String> downloadUrl = new ObservableField<>("");
    /**
     * Same GameInfo that is placed in gameInfoObservableField. The click commands read this
     * reference, while the other code reads the observable field.
     */
    private GameInfo mGameInfo;
    private Disposable mSubscription;

    /**
     * Passes the game id and download URL as Bundle extras under "game_id" and "download_url".
     * GameDetailFragment is named by its canonical class name so the container activity can host
     * it, and the click is then logged under "mobilebox-hots-icon".
     */
    public BindingCommand imageOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("game_id", mGameInfo.getGameId());
            bundle.putString("download_url", mGameInfo.getUrl());
            viewModel.startContainerActivity(FullScreenContainerActivity.class, GameDetailFragment.class.getCanonicalName(), bundle);
            DataReportManager.getInstance().reportResourceClickEvent("mobilebox-hots-icon",gameInfoObservableField.get().getGameId());
        }
    });

    /**
     * Runs the same steps and uses the same report key as imageOnClickCommand, so a tap on the row
     * and a tap on the icon are logged identically.
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("game_id", mGameInfo.getGameId());
            bundle.putString("download_url", mGameInfo.getUrl());
            viewModel.startContainerActivity(FullScreenContainerActivity.class, GameDetailFragment.class.getCanonicalName(), bundle);
            DataReportManager.getInstance().reportResourceClickEvent("mobilebox-hots-icon",gameInfoObservableField.get().getGameId());
        }
    });

    public BindingCommand downOnDbClickCommand = new BindingCommand<Integer>((model) -> {
        Log.d("MainGameHotRecycle", gameInfoObservableField.get().getCategory());
        // H5 games skip the stored mode: buttonModel is forced to 5 and the web page is opened,
        // which may first detour through login.
        if (gameInfoObservableField.get().isH5Game()){
            buttonModel.set(5);
            goGameWebPage();
        }else {
            // For non-H5 games, only category "3" copies the view's value into buttonModel; any
            // other category keeps its current mode but is still reported below.
            if(gameInfoObservableField.get().getCategory().equals("3")){
                buttonModel.set(model);
            }
        }
        DataReportManager.getInstance().reportResourceClickEvent("mobilebox-hots-button", gameInfoObservableField.get().getGameId());
    });
    /**
     * 构造方法
     *
     * @param viewModel
     * @param gameInfo
     */
    public MainGameHotRecycleMenuViewModel(@NonNull RecommendViewModel viewModel, GameInfo gameInfo) {
        super(viewModel);
        mGameInfo = gameInfo;
        textGame.set(gameInfo.getGameName());
        textSummary.set(gameInfo.getGameDesc());
        icon.set(gameInfo.getIcon());
        downloadUrl.set(gameInfo.getUrl());
        this.gameInfoObservableField.set(gameInfo);
        // H5 games need neither a package lookup nor install broadcasts, so only non-H5 items
        // register with Messenger.
        if (gameInfo.isH5Game()) {
            buttonModel.set(5);
        } else {
            // The lookup is asynchronous. buttonModel is set to 0 right away, and onResult later
            // raises it to 6 if a stored child game exists.
            getChildInfoByGameId(gameInfo.getGameId());
            buttonModel.set(0);
            registerMessenger();
        }
    }
    /**
     * 跳转到web端
     */
    private void goGameWebPage() {
        if (gameInfoObservableField.get() == null)
            return;

        // When no user is logged in, the launch stops here and the login screen is opened with
        // LOGIN_MAIN_GAME_HOT_OPEN. The web page opens later only if registerRxBus has subscribed
        // this item to that flag.
        if (!LoginManager.getInstance().isLogin()) {
            // 未登录,进入登录界面
            LoginActivity.launch(viewModel, LoginFlag.LOGIN_MAIN_GAME_HOT_OPEN);
            return;
        }

        //用户已经登录，跳转web界面
        GameViewData gameViewData = new GameViewData();
        // The account and token are read from the current login user, which the isLogin check
        // above guarantees.
        gameViewData.setAccount(LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount());
        gameViewData.setToken(LoginManager.getInstance().getLoginUser().getToken());
        gameViewData.setGameId(gameInfoObservableField.get().getGameId());
        gameViewData.setGameName(gameInfoObservableField.get().getGameName());
        UrlManager.getInstance().goGameWeb(viewModel.getApplication(), gameViewData);
    }

    //Messenger注册管理
    public void registerMessenger() {
        // Every item registered under "MSG_TOKEN_APP_ACTION" receives every install or remove
        // message, so each branch below filters to this item's game.
        Messenger.getDefault().register(this, "MSG_TOKEN_APP_ACTION", AppActionInfo.class, appActionInfo -> {
            KLog.d(String.format("收到应用安装/卸载/覆盖， AppActionInfo：%s", appActionInfo.toString()));

            String packageName = appActionInfo.getPackageName();
            String packageAction = appActionInfo.getPackageAction();
            String gameId = appActionInfo.getGameId();

            // An install counts only when the broadcast's game id equals this item's game id. The
            // child game is then reloaded so that ofPackageName reflects the stored record.
            if (packageAction.equals(Intent.ACTION_PACKAGE_ADDED)) {
                // 如果app是自己正在下载的app，那么修改下载按钮为“启动”按钮
                if (gameId.equals(gameInfoObservableField.get().getGameId())) {
                    ofPackageName.set(packageName);
                    buttonModel.set(6);
                    getChildInfoByGameId(gameId);
                }
            } else if (packageAction.equals(Intent.ACTION_PACKAGE_REMOVED)) {
                // 卸载的app包名和数据库里的包名一致，那么就删除数据库中的记录
                if (packageName.equals(ofPackageName.get())) {
                    // 删除数据库中的game
                    buttonModel.set(0);
                    // A removal is matched by package name against ofPackageName, not by game id.
                    // The stored record is deleted and the button returns to mode 0.
                    viewModel.repository.deleteChildGameFromGidAndPkg(gameId, packageName);
                    // Restores the list title from the original GameInfo after the uninstall.
                    textGame.set(mGameInfo.getGameName());
                }
            }
        });
    }

    /**
     * 通过 GameId 获取 ChildGameInfo
     * @param gameId
     */
    private void getChildInfoByGameId(final String gameId){
        // Runs the query through the repository's background helper and delivers the first match
        // to onResult.
        viewModel.repository.doBackground(viewModel, new IBackgroundCallback<ChildGame>() {
            @Override
            public ChildGame onDoBackground() {
                KLog.i("gameId is :" + gameId);
                List<ChildGame> children = viewModel.repository.getChildGameByGameId(gameId);
                // An empty list is signalled by throwing rather than returning. The null check in
                // onResult covers only a null result.
                if (children.size()==0){
                    throw new RuntimeException("runtime exception");
                }else{
                    return children.get(0);
                }
            }

            @Override
            public void onResult(ChildGame gameInfo) {
                if (gameInfo ==null){
                    return ;
                }
                ofPackageName.set(gameInfo.getPackageName());
                // A stored child game means the package is known for this game, so the package
                // name is recorded and the mode becomes 6.
                buttonModel.set(6);
            }
        });
    }
    // RxBus注册
    public void registerRxBus() {
        // 登录消息接收
        mSubscription = RxBus.getDefault().toObservable(LoginFlag.class).subscribe(flag -> {
            KLog.i("收到通知：" + flag.name());
            // Only the hot-list login flag resumes the launch. Because every hot item shares this
            // flag, each subscribed item reacts to it.
            if (flag == LoginFlag.LOGIN_MAIN_GAME_HOT_OPEN) {
                goGameWebPage();
            }
        });
        // Registering with RxSubscriptions lets removeRxBus later dispose of this same Disposable.
        RxSubscriptions.add(mSubscription);
    }

    // RxBus解绑
    public void removeRxBus() {
        // If registerRxBus was never called, mSubscription is still null when it is passed here.
        RxSubscriptions.remove(mSubscription);
    }
}
