/*
 * Backs one item of the recently played list, binding a GameInfo's name, a recommend badge's
 * visibility and a button mode. Tapping the icon opens GameDetailFragment with the game id and URL
 * and logs a click. The button command opens the H5 game page through UrlManager or stores the
 * mode passed from the view. For non-H5 games the constructor loads a stored child game in the
 * background and subscribes to install and remove broadcasts. Together these keep ofPackageName,
 * buttonModel and gameName in step with what is installed.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.obbezo.sqwy.data.DataReportManager;
import com.obbezo.sqwy.data.IBackgroundCallback;
import com.obbezo.sqwy.entity.AppActionInfo;
import com.obbezo.sqwy.entity.ChildGame;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.entity.GameViewData;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.activity.FullScreenContainerActivity;
import com.obbezo.sqwy.ui.main.fragment.GameDetailFragment;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;

public class MainGameRecentlyRecycleMenuViewModel extends MultiItemViewModel<RecommendViewModel> {
    /**
     * Set only for H5 games; non-H5 items keep the empty default.
     */
    public ObservableField<String> btnText = new ObservableField<>("");
    public ObservableField<String> gameName = new ObservableField<>("");
    public ObservableField<Drawable> drawableRes = new ObservableField<>();
    public ObservableField<GameInfo> gameInfoObservableField = new ObservableField<>();
    public ObservableField<Integer> buttonModel = new ObservableField<>(0);
    /**
     * Hidden by default and shown only when the item is built with isRecommend true.
     */
    public ObservableField<Integer> recommendImageVisible = new ObservableField<>(View.GONE);
    public ObservableField<String> downloadUrl = new ObservableField<>("");
    public ObservableField<String> ofPackageName = new ObservableField<>("");

    /**
     * Unlike the hot list, every non-H5 game stores the view's value with no category filter. Both
     * branches log under "mobilebox-playing-entergame".
     */
    public BindingCommand downOnDbClickCommand = new BindingCommand<Integer>((model) -> {
        if (gameInfoObservableField.get().isH5Game()) {
            buttonModel.set(5);
            goWebPage();
        } else {
            buttonModel.set(model);
        }
        DataReportManager.getInstance().reportResourceClickEvent("mobilebox-playing-entergame", gameInfoObservableField.get().getGameId());
    });

    /**
     * Reads the game id and URL from the observable field each time, so a later set of
     * gameInfoObservableField changes what the detail page receives.
     */
    public BindingCommand imageOnClickCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("game_id", gameInfoObservableField.get().getGameId());
        bundle.putString("download_url", gameInfoObservableField.get().getUrl());
        viewModel.startContainerActivity(FullScreenContainerActivity.class, GameDetailFragment.class.getCanonicalName(), bundle);
        DataReportManager.getInstance().reportResourceClickEvent("mobilebox-playing-icon", gameInfoObservableField.get().getGameId());
    });

    /**
     * 构造方法
     *
     * @param viewModel
     * @param gameInfo
     */
    public MainGameRecentlyRecycleMenuViewModel(@NonNull RecommendViewModel viewModel, GameInfo gameInfo, boolean isRecommend) {
        super(viewModel);
        gameInfoObservableField.set(gameInfo);
        gameName.set(gameInfo.getGameName());
        if (isRecommend) {
            recommendImageVisible.set(View.VISIBLE);
        }

        // H5 items get the fixed "打开" label and mode 5, and register for no broadcasts.
        if (gameInfo.isH5Game()) {
            btnText.set("打开");
            buttonModel.set(5);
        } else {
            // The child lookup runs asynchronously. The 0 set below is the starting mode until
            // onResult may raise it to 6.
            getChildInfoByGameId(gameInfo.getGameId());

            buttonModel.set(0);
            downloadUrl.set(gameInfo.getUrl());
            registerMessenger();
        }
    }

    //Messenger注册管理
    public void registerMessenger() {
        // All items share the "MSG_TOKEN_APP_ACTION" token, so the game id and package checks
        // below pick out this item's messages.
        Messenger.getDefault().register(this, "MSG_TOKEN_APP_ACTION", AppActionInfo.class, appActionInfo -> {
            KLog.d(String.format("收到应用安装/卸载/覆盖， AppActionInfo：%s", appActionInfo.toString()));

            String packageName = appActionInfo.getPackageName();
            String packageAction = appActionInfo.getPackageAction();
            String gameId = appActionInfo.getGameId();

            // A matching install sets mode 6 right away, then re-reads the stored child game to
            // refresh the package name and title.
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
                    // Removal is matched by package name against ofPackageName. The stored record
                    // is deleted and the mode goes back to 0, but gameName keeps whatever value it
                    // last had.
                    viewModel.repository.deleteChildGameFromGidAndPkg(gameId, packageName);
                }
            }
        });
    }

    /**
     * 跳转到web端
     */
    private void goWebPage() {
        if (gameInfoObservableField.get() == null)
            return;
        GameViewData gameViewData = new GameViewData();
        // Reads the current login user directly with no login check here, so a user must already
        // be logged in when the H5 button is pressed.
        gameViewData.setAccount(LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount());
        gameViewData.setToken(LoginManager.getInstance().getLoginUser().getToken());
        gameViewData.setGameId(gameInfoObservableField.get().getGameId());
        gameViewData.setGameName(gameInfoObservableField.get().getGameName());
        UrlManager.getInstance().goGameWeb(viewModel.getApplication(), gameViewData);
    }


    private void getChildInfoByGameId(final String gameId) {
        // Queries the repository off the main thread and passes the first matching child game to
        // onResult.
        viewModel.repository.doBackground(viewModel, new IBackgroundCallback<ChildGame>() {
            @Override
            public ChildGame onDoBackground() {
                List<ChildGame> children = viewModel.repository.getChildGameByGameId(gameId);
                // No stored child game is signalled by throwing instead of returning null.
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
                buttonModel.set(6);
                // Replaces the displayed name with the child game's pkgName, so the title shown
                // can differ from GameInfo's name once a record exists.
                gameName.set(gameInfo.getPkgName());
            }
        });
    }
}
