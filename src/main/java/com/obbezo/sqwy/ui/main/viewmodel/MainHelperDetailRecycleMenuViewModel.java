/*
 * Backs one tool-menu entry on the helper detail screen: the constructor binds its label, icon and
 * badge, and itemClick routes a tap by the tag index it was given. Tags 0 and 1 open fixed pages.
 * Tags 2, 3 and 5 open fixed pages, and tag 4 opens the sub-account screen for H5 games, but these
 * four only do so for a logged-in user. Tags 6 to 8 open the constructor's url under the same
 * login rule, and a logged-out user is sent to LoginActivity instead. registerRxBus and
 * removeRxBus add and drop a login-event subscription that only logs.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.login.LoginFlag;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.fragment.HelperChildAccountManagerFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainHelperDetailRecycleMenuViewModel extends MultiItemViewModel<HelperDetailViewModel> {

    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<Drawable> drawableRes = new ObservableField<>();

    /**
     * The constructor switches this to visible only when the icon is the sign-in mipmap.
     */
    public ObservableField<Integer> cornerImageVisible=new ObservableField<>(View.GONE);

    // 游戏信息
    private GameInfo gameInfo=new GameInfo();
    /**
     * Selects the itemClick branch; the default -1 and any value outside 0 to 8 match no case, so
     * a tap does nothing.
     */
    private int mTagIndex=-1;
    private String webUrl;
    private Disposable mSubscription;

    public MainHelperDetailRecycleMenuViewModel(@NonNull HelperDetailViewModel viewModel, int icon, String text, int tagIndex,String url) {
        super(viewModel);

        // 签到菜单显示角标
        if (icon== R.mipmap.ic_helper_signin){
            cornerImageVisible.set(View.VISIBLE);
        }
        this.text.set(text);
        this.drawableRes.set(viewModel.getApplication().getResources().getDrawable(icon));

        this.mTagIndex=tagIndex;
        webUrl=url;
    }

    // web 跳转
    private void goWebPage(String mUrl){
        // An empty or null URL shows a not-yet-open toast instead of opening a page, e.g. a tag-7
        // item built with url null.
        if (TextUtils.isEmpty(mUrl)){
            ToastUtils.showShort("该功能暂未开放！");
            return;
        }
        // The game id comes from the gameInfo field, which holds a freshly constructed GameInfo
        // until the tag-4 branch replaces it with the detail screen's current game.
        UrlManager.getInstance().goHelperUrl(viewModel.getApplication().getApplicationContext(),
                mUrl,gameInfo.getGameId(),true,"");
    }

    //点击绑定
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 跳转到游戏菜单对应页面
            switch (mTagIndex){
                case 0:
                    // 游戏推荐
                    goWebPage("https://app.gamebox.example/m_gamebox/game_list.html");
                    break;
                case 1:
                    // 精彩活动
                    goWebPage("https://app.gamebox.example/m_gamebox/activity.html");
                    break;
                case 2:
                    // 游戏礼包
                    if(LoginManager.getInstance().isLogin())
                        goWebPage("https://app.gamebox.example/m_gamebox/gift.html");
                    else
                        LoginActivity.launch(viewModel, LoginFlag.LOGIN_MAIN_HELPER_TOOL);
                    break;
                case 3:
                    // 官方客服
                    if(LoginManager.getInstance().isLogin())
                        goWebPage("https://chatkf.gamebox.example/controller/jump/index.php?action=yssdk_jump");
                    else
                        LoginActivity.launch(viewModel, LoginFlag.LOGIN_MAIN_HELPER_TOOL);
                    break;
                case 4:
                    // 小号多开
                    if(LoginManager.getInstance().isLogin())
                    {
                        // Reads the game at tap time, so the check uses whatever the parent view
                        // model holds now rather than at construction.
                        gameInfo=viewModel.gameInfo.getValue();
                        // A missing game or a non-H5 game stops here with a toast, so the
                        // sub-account screen opens only for H5 games.
                        if(gameInfo==null || !gameInfo.isH5Game())
                        {
                            ToastUtils.showLong("只支持H5游戏小号多开");
                            return;
                        }

                        Bundle bundle=new Bundle();
                        // The game reaches the fragment hosted by startContainerActivity under
                        // this key, and the fragment is named by its canonical class name.
                        bundle.putSerializable("KEY_GAME_INFO", gameInfo);
                        viewModel.startContainerActivity(HelperChildAccountManagerFragment.class.getCanonicalName(),bundle);
                    }
                    else
                        LoginActivity.launch(viewModel, LoginFlag.LOGIN_MAIN_HELPER_TOOL);

                    break;
                case 5:
                    // 签到赚礼
                    if(LoginManager.getInstance().isLogin())
                        goWebPage("https://huodong.gamebox.example/dist/mgb_sign/index.html");
                    else
                        LoginActivity.launch(viewModel, LoginFlag.LOGIN_MAIN_HELPER_TOOL);
                    break;
                // Tags 6, 7 and 8 share one branch and differ only in the url given to the
                // constructor.
                case 6:
                case 7:
                case 8:
                    if(LoginManager.getInstance().isLogin())
                        goWebPage(webUrl);
                    else
                        LoginActivity.launch(viewModel,LoginFlag.LOGIN_MAIN_HELPER_TOOL);
                    break;
            }

        }
    });

    public void registerRxBus()
    {
        // The Disposable is kept so removeRxBus can pass the same object back; a second
        // registerRxBus call replaces the stored one, so removeRxBus then removes only the latest.
        RxSubscriptions.add(mSubscription= RxBus.getDefault().toObservable(LoginFlag.class)
                .subscribe(new Consumer<LoginFlag>() {
                    @Override
                    public void accept(LoginFlag s) throws Exception {
                        KLog.i("收到通知："+s.name());
                    }
                }));
    }

    public void removeRxBus()
    {
        RxSubscriptions.remove(mSubscription);
    }
}
