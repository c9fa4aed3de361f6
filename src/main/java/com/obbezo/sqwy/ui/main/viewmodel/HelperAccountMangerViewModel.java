/*
 * Lists the child accounts stored for one game and launches a game session with a chosen one.
 * initData loads the accounts by game id on a background thread through the repository, then
 * switches noneState and rebuilds observableList with one item view model per account. The
 * constructor subscribes to two Messenger tokens: the update token reloads the list, and the
 * enter-game token runs enterGame on the main thread. enterGame checks the overlay permission from
 * API 23 on, then closes this screen and opens the game after two staged delays. setActivity
 * should run before enterGame and before any list load, because the permission check, the dialog
 * and each item view model use the stored activity.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.afollestad.materialdialogs.MaterialDialog;
import com.obbezo.sqwy.R;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.IBackgroundCallback;
import com.obbezo.sqwy.entity.ChildAccount;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.entity.GameViewData;
import com.obbezo.sqwy.ui.floatview.GameWindowManager;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.main.fragment.HelperAddAccountFragment;
import com.obbezo.sqwy.ui.main.fragment.LoginRegisterFragment;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HelperAccountMangerViewModel extends BaseViewModel<AppRepository> {

    /**
     * True means the account list is empty; it starts true so the empty state shows until a load
     * returns at least one account.
     */
    public SingleLiveEvent<Boolean> noneState = new SingleLiveEvent<>();
    /**
     * startActivityForResult passes this request code back to the activity's onActivityResult when
     * the user leaves the overlay settings screen.
     */
    public static final int CODE_REQUEST_OVERLAY_PERMISSION = 1000;
    /**
     * Carries the account whose launch stopped at the overlay permission check, so observers learn
     * which account was waiting.
     */
    public SingleLiveEvent<ChildAccount> overlayPermissionState = new SingleLiveEvent<>();

    /**
     * Replaced by each non-null initData call; it starts as an empty GameInfo, so the click
     * commands never put null into their bundles.
     */
    public GameInfo mGameInfo = new GameInfo();
    //列表数据
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_helper_account_list);

    public BindingCommand addAccountOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // This fragment reads the game under "KEY_GAME_INFO", while the register screen below
            // uses "GAME_INFO_KEY"; each key must match what its fragment reads.
            bundle.putSerializable("KEY_GAME_INFO", mGameInfo);

            startContainerActivity(HelperAddAccountFragment.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand regAccountOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putSerializable("GAME_INFO_KEY", mGameInfo);
            startContainerActivity(LoginRegisterFragment.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    private Activity activity;

    /**
     * The stored activity is used by the canDrawOverlays check and the permission dialog, and it
     * is handed to each list item; items built before this call get null.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        KLog.i("activity:"+activity);
    }

    public HelperAccountMangerViewModel(Application application, AppRepository model) {
        super(application, model);
        noneState.setValue(true);

        // delChildAccount and the add or edit screen both send this token after changing the
        // database, so every change reaches the list through this reload.
        Messenger.getDefault().register(this, "MSG_TOKEN_CHILD_ACCOUNT_UPDATE", () -> {
            KLog.i("收到消息通知刷新小号列表");
            if (mGameInfo != null){
                initData(mGameInfo);
            }
        });

        Messenger.getDefault().register(this, "MSG_TOKEN_CHILD_MANAGER_ENTER_GAME", ChildAccount.class, (account) -> {
            KLog.i( "收到打开游戏消息");
            // LiveData.setValue and showing a dialog must happen on the main thread, and Messenger
            // may deliver on another thread, so enterGame is posted to the main looper.
            new Handler(Looper.getMainLooper()).post(()->{
                enterGame(account);
            });
        });
    }

    /**
     * A null argument returns early and leaves the previous list and mGameInfo unchanged.
     */
    public void initData(GameInfo gameInfo){
        if (gameInfo == null){
            return;
        }
        mGameInfo = gameInfo;
        AppRepository appRepository = model;
        appRepository.doBackground(this, new IBackgroundCallback<List<ChildAccount>>() {
            @Override
            public List<ChildAccount> onDoBackground() {
                // Runs on the background thread and reads the mGameInfo field that was just
                // assigned from the argument.
                return model.getChildAccountsByGameId(mGameInfo.getGameId());
            }

            @Override
            public void onResult(List<ChildAccount> result) {
                // An empty result only sets noneState; the items already in observableList stay in
                // place.
                if (result.isEmpty()){
                    noneState.setValue(true);
                    return;
                }
                noneState.setValue(false);
                updateDataList(result);
            }
        });
    }

    public void enterGame(ChildAccount childAccount){
        KLog.i("开始小号进入游戏");
        if (childAccount == null){
            ToastUtils.showShort("小号数据异常，打开游戏失败！重启应用试试吧~");
            return;
        }
        // Settings.canDrawOverlays only exists from API 23, so older devices go straight to the
        // launch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断是否有权限
            boolean needPermission = !Settings.canDrawOverlays(activity);
            if (needPermission) {
                overlayPermissionState.setValue(childAccount);
                showWindowPermissionDialog();
                return;
            }
        }
        // Closes this screen first. After 200 ms, any current game view data is sent to the
        // small-window token, and 500 ms after that the new game opens, about 700 ms after
        // finish().
        finish();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (GameWindowManager.getInstance().getCurrentGameViewData() != null){
                    Messenger.getDefault().send(GameWindowManager.getInstance().getCurrentGameViewData(), "MSG_TOKEN_SMALL_WINDOW_FROM_FLOAT");
                }
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Copies the account name, token, game id and game name from the child
                        // account. The application context is used because the activity has
                        // already been asked to finish.
                        GameViewData gameViewData = new GameViewData();
                        gameViewData.setAccount(childAccount.getAccount());
                        gameViewData.setToken(childAccount.getToken());
                        gameViewData.setGameId(childAccount.getGameId());
                        gameViewData.setGameName(childAccount.getGameName());
                        UrlManager.getInstance().goGameWeb(getApplication(), gameViewData);
                    }
                }, 500);
            }
        }, 200);
    }

    //写个对话框提醒权限的申请
    private  MaterialDialog.Builder materialDialog;
    /**
     * Builds the dialog once and reuses it after that; with no activity it returns without showing
     * anything. The positive button opens the system overlay settings page for this package, the
     * negative button only dismisses, and the dialog can't be cancelled by tapping outside it.
     */
    private void showWindowPermissionDialog() {
        if (activity == null){
            return;
        }
        if (null == materialDialog) {
            materialDialog = new MaterialDialog.Builder(activity)
                    .title("权限申请")
                    .content("小号多开功能需要【显示在其他应用上层】权限，授权后即可体验")
                    .positiveText("去设置")
                    .positiveColor(Color.parseColor("#3BB8FE"))
                    .negativeText("放弃")
                    .negativeColor(Color.parseColor("#999999"))
                    .onPositive((dialog, which) -> {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivityForResult(intent, CODE_REQUEST_OVERLAY_PERMISSION);
                    })
                    .cancelable(false)
                    .onNegative((dialog, which) -> {
                        dialog.dismiss();
                    });
        }
        materialDialog.show();
    }

    /**
     * Opens the same add screen as addAccountOnClickCommand, but with the account and an edit
     * flag, so that screen updates the account instead of logging in.
     */
    public void modifyChildAccount(ChildAccount childAccount){
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_GAME_INFO", mGameInfo);
        bundle.putSerializable("KEY_ACCOUNT_INFO", childAccount);
        bundle.putBoolean("KEY_EDIT_MODEL", true);
        startContainerActivity(HelperAddAccountFragment.class.getCanonicalName(), bundle);
    }

    /**
     * Deletes on the background thread. The result sends the update token, which this view model's
     * own subscription receives to reload the list.
     */
    public void delChildAccount(ChildAccount childAccount){
        AppRepository appRepository = model;
        appRepository.doBackground(this, new IBackgroundCallback<ChildAccount>() {
            @Override
            public ChildAccount onDoBackground() {
                KLog.i("account is :"+childAccount.getAccount());
                model.delChildAccount(childAccount);
                return childAccount;
            }

            @Override
            public void onResult(ChildAccount result) {
                Messenger.getDefault().sendNoMsg("MSG_TOKEN_CHILD_ACCOUNT_UPDATE");
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        super.injectLifecycleProvider(lifecycle);
        getUC();
    }

    /**
     * Clears the list and adds one item per account, in result order. Each item gets this view
     * model as its parent and the activity held at that moment.
     */
    private void updateDataList(List<ChildAccount> result){
        if (observableList == null){
            return;
        }
        observableList.clear();
        for (ChildAccount childAccount : result) {
            HelperAccountListItemViewModel itemViewModel = new HelperAccountListItemViewModel(this, childAccount);
            itemViewModel.setActivity(activity);
            observableList.add(itemViewModel);
        }
    }

}
