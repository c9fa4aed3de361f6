/*
 * Backs the game helper detail screen. It seeds its fields from the selected helper game stored in
 * the repository, shows four fixed menu items, then asks the server for helper details and appends
 * more menu items and a download button state from the reply. buttonModel is written from several
 * paths: the constructor, the network reply, a failure, install and uninstall messages, the local
 * child game lookup and the click command, so the last one to write wins. A successful login
 * arrives over RxBus and resumes opening the H5 game. Install and uninstall notices arrive over
 * Messenger only after registerMessenger has been called.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.IBackgroundCallback;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.entity.AppActionInfo;
import com.obbezo.sqwy.entity.ChildGame;
import com.obbezo.sqwy.entity.GameHelperInfo;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.entity.GameViewData;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.login.LoginFlag;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.activity.FullScreenContainerActivity;
import com.obbezo.sqwy.ui.main.fragment.GameDetailFragment;
import com.obbezo.sqwy.utils.info.ConfigInfo;
import com.obbezo.sqwy.utils.info.JumpInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Description:游戏详情页viewmodel
 */

public class HelperDetailViewModel extends BaseViewModel<AppRepository> {
  //界面变化相关数据
  public ObservableField<String> gameName = new ObservableField<>("");
  public ObservableField<String> gameId = new ObservableField<>("");
  /**
   * Colour int parsed from the reply's bgColor; it is set to 0 when parsing fails.
   */
  public ObservableField<Integer> bgColor = new ObservableField<>();
  /**
   * Numeric mode for the download button; this class writes 0, 5, 6 or a value passed in from the
   * view.
   */
  public ObservableField<Integer> buttonModel = new ObservableField<>(0);
  /**
   * Package of the installed child game for this game; uninstall notices for any other package are
   * ignored.
   */
  public ObservableField<String> ofPackageName = new ObservableField<>("");
  public  ObservableBoolean showDownloadButton=new ObservableBoolean();
  /**
   * Created lazily by getListChildGame; nothing in this class posts a value to it.
   */
  public LiveData<List<ChildGame>> listChildGame;
  /**
   * Created lazily by getMaskBgColor, but the network reply calls setValue on it directly, so the
   * getter needs to have run before the reply arrives.
   */
  public MutableLiveData<String> maskBgColor;
  /**
   * The reply changes this same GameInfo object in place and then sets it again so observers see
   * the change.
   */
  public SingleLiveEvent<GameInfo> gameInfo = new SingleLiveEvent<>();

  /**
   * Built only when the reply turns on the matching feature, each one carrying its URL from the
   * reply.
   */
  private MultiItemViewModel itemOfRank=null;
  private MultiItemViewModel itemOfRoleQuery=null;
  private MultiItemViewModel itemOfRoleAllot=null;



  //条目信息
  public ObservableList<MainHelperDetailRecycleMenuViewModel> observableToolsList = new ObservableArrayList<>();
  /**
   * The order of observableToolsList is the order the menu shows on screen.
   */
  public ItemBinding<MainHelperDetailRecycleMenuViewModel> itemBinding = ItemBinding.of(7
    , R.layout.item_helper_detail_menu);

  //图片、标题
  public static final int[] menuResIds = {
    R.mipmap.ic_helper_news,
    R.mipmap.ic_helper_actives,
    R.mipmap.ic_helper_gifts,
    R.mipmap.ic_helper_service,
    R.mipmap.ic_helper_child_account,
    R.mipmap.ic_helper_signin,
    R.mipmap.ic_helper_rank,
    R.mipmap.ic_helper_query,
    R.mipmap.ic_helper_allot,

  };
  /**
   * Matches menuResIds entry for entry, and both match the INDEX_ constants below, so all three
   * must change together; generateItemViewModel checks only the length of menuResIds.
   */
  public static final String[] menuTextIds = {
    "动态",
    "活动",
    "礼包",
    "客服",
    "小号多开",
    "签到",
    "排行榜",
    "角色查询",
    "角色加点"
  };
  //条目序号
  public static final int INDEX_HELPER_GAME_TIPS = 0;
  public static final int INDEX_HELPER_ACTIVE = 1;
  public static final int INDEX_HELPER_GAME_GIFTS = 2;
  public static final int INDEX_HELPER_GAME_SERVICES = 3;
  public static final int INDEX_HELPER_GAME_CHILD_ACCOUNT = 4;
  public static final int INDEX_HELPER_SIGN_IN = 5;
  public static final int INDEX_HELPER_RANK = 6;
  public static final int INDEX_HELPER_ROLE_QUERY = 7;
  public static final int INDEX_HELPER_ROLE_ALLOT = 8;

  /**
   * Built in the constructor, but added to the list only when the reply turns them on.
   */
  private MultiItemViewModel itemOfSignIn,itemOfChildAccount;

  public HelperDetailViewModel(Application application, AppRepository model) {
    super(application, model);
    // The selected game must already be stored in the repository, because the lines below use it
    // without a null check.
    gameInfo.setValue(getSelectedGameInfo());
    /**
     * 初始化UI
     */
    gameId.set(gameInfo.getValue().getGameId());
    gameName.set(gameInfo.getValue().getGameName());
    // Starting button mode before the reply: 5 for H5 games, 0 otherwise; the reply sets it again.
    buttonModel.set(gameInfo.getValue().isH5Game()?5:0);

    MultiItemViewModel   itemOfTips=generateItemViewModel(INDEX_HELPER_GAME_TIPS,"");
    MultiItemViewModel  itemOfActive=generateItemViewModel(INDEX_HELPER_ACTIVE,"");
    MultiItemViewModel  itemOfGifts=generateItemViewModel(INDEX_HELPER_GAME_GIFTS,"");
    MultiItemViewModel  itemOfService=generateItemViewModel(INDEX_HELPER_GAME_SERVICES,"");
    itemOfChildAccount=generateItemViewModel(INDEX_HELPER_GAME_CHILD_ACCOUNT,"");
    itemOfSignIn=generateItemViewModel(INDEX_HELPER_SIGN_IN,"");
    // Only these four items are shown at first; onSuccess appends the rest after them.
    observableToolsList.add((MainHelperDetailRecycleMenuViewModel) itemOfTips);
    observableToolsList.add((MainHelperDetailRecycleMenuViewModel) itemOfActive);
    observableToolsList.add((MainHelperDetailRecycleMenuViewModel) itemOfGifts);
    observableToolsList.add((MainHelperDetailRecycleMenuViewModel) itemOfService);

    //获取数据
    requestGameInfo();
  }

  public LiveData<List<ChildGame>> getListChildGame() {
    if (listChildGame == null) {
      listChildGame = new MutableLiveData<List<ChildGame>>();
    }
    return listChildGame;
  }

  public MutableLiveData<String> getMaskBgColor() {
    if (maskBgColor == null) {
      maskBgColor = new MutableLiveData<>();
    }
    return maskBgColor;
  }

  /**
   * Returns null for any index outside 0..8, for example 9, because menuResIds has nine entries.
   */
  private MultiItemViewModel generateItemViewModel(int index,String url) {
    if (index < 0 || menuResIds.length <= index) return null;
    return new MainHelperDetailRecycleMenuViewModel(this, menuResIds[index], menuTextIds[index], index,url);
  }

  /**
   * 初始化数据
   */
  public void requestGameInfo() {
    //请求网络接口
    Map<String, Object> parmas=new HashMap<>();
    // Logged-in users send their token with guest_pst "0"; guests send an empty token with
    // guest_pst "1". If building the map throws, game_id becomes "" and the request is still sent.
    try {
      parmas.put("uid",ConfigInfo.getInstance().getData_referer_param());
      parmas.put("game_id",gameInfo.getValue().getGameId());
      parmas.put("app_pst",LoginManager.getInstance().isLogin()?LoginManager.getInstance().getLoginUser().getToken():"");
      parmas.put("guest_pst",LoginManager.getInstance().isLogin()?"0":"1");
    } catch (Exception e) {
      e.printStackTrace();
      parmas.put("game_id","");
    }
    model.networkRequest(this, model.getHelperGameDetailInfo(parmas), false, new INetCallback() {
      @Override
      public void onSuccess(Object o) {
        // The reply is turned back into JSON and parsed twice: as GameInfo for the display fields,
        // and as GameHelperInfo for the feature flags and their URLs.
        String json = new Gson().toJson(o);
        KLog.i("获取助手游戏详情信息！" + json);
        try {
          GameInfo gameInfoT=new Gson().fromJson(json, new TypeToken<GameInfo>() {}.getType());
          GameHelperInfo helperInfo=new Gson().fromJson(json, new TypeToken<GameHelperInfo>() {}.getType());
          // Each text field keeps its current value when the reply's value is empty, so an empty
          // gameName in the reply leaves the name that came from the repository.
          gameInfo.getValue().setGameName(TextUtils.isEmpty(gameInfoT.getGameName())?gameInfo.getValue().getGameName():gameInfoT.getGameName());
          gameInfo.getValue().setKvImage(TextUtils.isEmpty(gameInfoT.getKvImage())?gameInfo.getValue().getKvImage():gameInfoT.getKvImage());
          gameInfo.getValue().setGameDesc(TextUtils.isEmpty(gameInfoT.getGameDesc())?gameInfo.getValue().getGameDesc():gameInfoT.getGameDesc());
          gameInfo.getValue().setGameSize(TextUtils.isEmpty(gameInfoT.getGameSize())?gameInfo.getValue().getGameSize():gameInfoT.getGameSize());
          // imageV2 falls back to kvImage, which the line above may have just updated; an empty
          // bgColor becomes "#000000".
          gameInfo.getValue().setImageV2(TextUtils.isEmpty(gameInfoT.getImageV2())?gameInfo.getValue().getKvImage():gameInfoT.getImageV2());
          gameInfo.getValue().setBgColor(TextUtils.isEmpty(gameInfoT.getBgColor()) ?"#000000":gameInfoT.getBgColor());
          gameInfo.setValue(gameInfo.getValue());
          int color=0;
          // If Color.parseColor rejects the string, for example "red1", color stays 0 and bgColor
          // is rewritten to "#000000", and that is the value maskBgColor then receives.
          try {color= Color.parseColor(gameInfo.getValue().getBgColor());} catch (Exception e) {
            gameInfo.getValue().setBgColor("#000000");
          }
          bgColor.set(color);
          gameId.set(gameInfo.getValue().getGameId());
          maskBgColor.setValue(gameInfo.getValue().getBgColor());
          // The child account item appears only for H5 games that also pass VersionManager's
          // inspection check.
          if(gameInfoT.isH5Game()&&VersionManager.getInstance().isPassInspection()){
            observableToolsList.add((MainHelperDetailRecycleMenuViewModel) itemOfChildAccount);
          }
          if(gameInfoT.isSignOpen()){
            observableToolsList.add((MainHelperDetailRecycleMenuViewModel) itemOfSignIn);
          }
          // Items are appended in this order: child account, sign in, rank, role query, role
          // allot. Items added here are not registered if registerRxBus has already run.
          if(helperInfo.isRankOpen()){
            itemOfRank=generateItemViewModel(INDEX_HELPER_RANK,helperInfo.getRankUrl());
            observableToolsList.add((MainHelperDetailRecycleMenuViewModel) itemOfRank);
          }
          if(helperInfo.isRoleQueryOpen()){
            itemOfRoleQuery=generateItemViewModel(INDEX_HELPER_ROLE_QUERY,helperInfo.getRoleQueryUrl());
            observableToolsList.add((MainHelperDetailRecycleMenuViewModel) itemOfRoleQuery);
          }
          if(helperInfo.isRoleAllotOpen()){
            itemOfRoleAllot=generateItemViewModel(INDEX_HELPER_ROLE_ALLOT,helperInfo.getRoleAllotUrl());
            observableToolsList.add((MainHelperDetailRecycleMenuViewModel) itemOfRoleAllot);
          }
          // For non-H5 games the button starts at 0, and the local lookup for an installed child
          // game may move it to 6.
          if (gameInfoT.isH5Game()) {
            buttonModel.set(5);
          } else {
            buttonModel.set(0);
            getChildInfoByGameId(gameId.get());
          }
        } catch (Exception e) {
          // Any exception while applying the reply is only printed; fields set before it keep
          // their new values.
          e.printStackTrace();
        }
      }

      @Override
      public void onFail(int code, String message) {
        // A failed request forces the H5 button mode; an error only shows its message in a toast.
        buttonModel.set(5);
        KLog.w("请求失败:" + message + "[" + code + "]");
      }

      @Override
      public void onError(String e) {
        KLog.e("请求失败！" + e);
        ToastUtils.showShort(e);
      }

      @Override
      public void onStart() {

      }
    });

  }

  public GameInfo getSelectedGameInfo() {
    return model.getSelectedHelperGameInfo();
  }


  //通知
  private Disposable mSubscription;

  @Override
  public void registerRxBus() {
    super.registerRxBus();

    // RxBus订阅登录成功的事件
    mSubscription = RxBus.getDefault().toObservable(LoginFlag.class)
      .subscribe(new Consumer<LoginFlag>() {
        @Override
        public void accept(LoginFlag flag) {
          KLog.i("收到通知：" + flag.name());
          // LOGIN_MAIN_HELPER_OPEN is the flag goGameWebPage passes to LoginActivity, so a
          // successful login opens the H5 game again.
          switch (flag) {

            case LOGIN_MAIN_HELPER_OPEN:
                goGameWebPage();
              break;
          }
        }
      });
    RxSubscriptions.add(mSubscription);
    //初始化所有条目rx
    for (MainHelperDetailRecycleMenuViewModel model : observableToolsList) {
      model.registerRxBus();
    }
  }

  @Override
  public void removeRxBus() {
    super.removeRxBus();
    RxSubscriptions.remove(mSubscription);
    //移除所有条目rx
    for (MainHelperDetailRecycleMenuViewModel model : observableToolsList) {
      model.removeRxBus();
    }
  }


  //注册消息广播
  public void registerMessenger() {
    // Not called by the constructor; downOnDbClickCommand calls it for non-H5 games on every
    // click.
    Messenger.getDefault().register(this, "MSG_TOKEN_APP_ACTION", AppActionInfo.class, new BindingConsumer<AppActionInfo>() {
      @Override
      public void call(AppActionInfo appActionInfo) {
        KLog.d(String.format("收到应用安装/卸载/覆盖，"
          + " AppActionInfo：%s", appActionInfo.toString()));
        String pkgName = appActionInfo.getPackageName();
        String action = appActionInfo.getPackageAction();
        String gid = appActionInfo.getGameId();
        //处理安装通知
        if (action.equals(Intent.ACTION_PACKAGE_ADDED)) {
          // When a package is installed for this game id, its package name is recorded, the button
          // moves to 6 and the child game lookup runs again.
          if(gid.equals(gameInfo.getValue().getGameId())){
            ofPackageName.set(pkgName);
            buttonModel.set(6);
           getChildInfoByGameId(gid);
          }
        }
        //处理卸载通知
        if (action.equals(Intent.ACTION_PACKAGE_REMOVED)) {
          // A removal counts only for the package recorded in ofPackageName. Then the button
          // returns to 0, the database record is deleted, and gameName goes back to the game's
          // name after getChildInfoByGameId replaced it.
          if(!pkgName.equals(ofPackageName.get())){
            return;
          }
          buttonModel.set(0);
          //更新数据库：删除安装游戏记录
          model.deleteChildGameFromGidAndPkg(gid, pkgName);
          gameName.set(gameInfo.getValue().getGameName());
        }
      }

    });
  }


  /**
   * 进入H5界面
   */
  private void goGameWebPage() {
    //登录判断
    if (!LoginManager.getInstance().isLogin()) {
      // When no user is logged in, this opens login with LOGIN_MAIN_HELPER_OPEN and returns; the
      // subscriber in registerRxBus calls this method again when that flag is posted.
      LoginActivity.launch(this, LoginFlag.LOGIN_MAIN_HELPER_OPEN);
      return;
    }
    //进入H5游戏的信息
    GameViewData h5GameInfo = new GameViewData();
    // The logged-in user's account and token, with this game's id and name, are handed to
    // UrlManager.
    h5GameInfo.setAccount(LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount());
    h5GameInfo.setToken(LoginManager.getInstance().getLoginUser().getToken());
    h5GameInfo.setGameId(gameId.get());
    h5GameInfo.setGameName(gameInfo.getValue().getGameName());
    //进入H5游戏
    UrlManager.getInstance().goGameWeb(getApplication(), h5GameInfo);
  }

  //切换游戏
  public BindingCommand changeGameOnClick = new BindingCommand(() -> {
    JumpInfo jumpInfo = new JumpInfo();
    // Only posts a message on MSG_TOKEN_MAIN_FRAGMENT_REPLACE; nothing here changes the screen
    // directly.
    jumpInfo.setType(2);
    Messenger.getDefault().send(jumpInfo, "MSG_TOKEN_MAIN_FRAGMENT_REPLACE");
  });
  //指定游戏详情
  public BindingCommand gameDetailOnClick = new BindingCommand(() -> {
    Bundle bundle = new Bundle();
    // Opens GameDetailFragment full screen with the game id and download URL in its bundle.
    bundle.putString("game_id", gameInfo.getValue().getGameId());
    bundle.putString("download_url", gameInfo.getValue().getUrl());
    startContainerActivity(FullScreenContainerActivity.class, GameDetailFragment.class.getCanonicalName(), bundle);
  });
  public BindingCommand downOnDbClickCommand = new BindingCommand<Integer>(new BindingConsumer<Integer>() {
    @Override
    public void call(Integer gameModel) {
      if (gameInfo.getValue() == null) {
        return;
      }
      if (gameInfo.getValue().isH5Game()) {
        buttonModel.set(5);
        goGameWebPage();
      } else {
        buttonModel.set(0);
        registerMessenger();
      }
      // Whichever branch ran, the button ends on the value passed from the view, which replaces
      // the 5 or 0 set above.
      buttonModel.set(gameModel);
    }
  });

  /**
   * 获取游戏安装的下级游戏信息
   */
  private void getChildInfoByGameId(String gid) {
    // Runs the database lookup in the background and applies the first child game found.
    model.doBackground(this, new IBackgroundCallback<ChildGame>() {

      @Override
      public ChildGame onDoBackground() {
        KLog.i("gameId is :" + gid);
        List<ChildGame> childList = model.getChildGameByGameId(gid);
        // When the list is empty this throws instead of returning, so no ChildGame comes out of
        // this call.
        if (childList.size() == 0) {
          throw new RuntimeException("runtime exception");
        }
        return childList.get(0);
      }

      @Override
      public void onResult(ChildGame result) {
        if (result == null) {
          return;
        }
        // The button moves to 6 and the title shows the child's getPkgName; the uninstall handler
        // sets the title back later.
        ofPackageName.set(result.getPackageName());
        buttonModel.set(6);
        gameName.set(result.getPkgName());
      }
    });
  }

}
