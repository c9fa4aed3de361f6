/*
 * View model for the game home screen: requestGameInfo posts the user's token, and a successful
 * reply is converted into GameMainInfo by handleGameMainData. That data then fills the top video
 * card, the recently played row, the recommend cards and the hot list. The shared
 * topGameInfoObservableField is set by handleTopVideo and must be non-null before the video
 * setters, the child-game lookup or the app-action listener touch it. Clicks open the detail page,
 * either directly or through the video-click token on Messenger, and report a resource click.
 * Package install and removal events update buttonModel and ofPackageName.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.data.DataReportManager;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.entity.AppActionInfo;
import com.obbezo.sqwy.entity.ChildGame;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.entity.GameMainInfo;
import com.obbezo.sqwy.entity.GameViewData;
import com.obbezo.sqwy.entity.RecommendGameInfo;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.activity.FullScreenContainerActivity;
import com.obbezo.sqwy.ui.main.fragment.GameDetailFragment;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseGameNetResp;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GameMainViewModel extends RecommendViewModel {
  private static final String TAG = "GameMainViewModel";
  //最近在户列表数据源
  public ObservableList<MultiItemViewModel> observableRecentlyGameList = new ObservableArrayList<>();
  //热门游戏列表
  public ObservableList<MultiItemViewModel> observableHotGameList = new ObservableArrayList<>();
  //首页推荐游戏列表
  public ObservableList<MultiItemViewModel> observableRecommendGameList =
      new ObservableArrayList<>();

  /**
   * ItemBinding.of takes the binding variable id and then the item layout, so all three lists bind
   * their item view models through variable id 5.
   */
  public ItemBinding<MultiItemViewModel> itemBinding =
      ItemBinding.of(5, R.layout.item_main_game_recently_menu);

  public ItemBinding<MultiItemViewModel> itemHotBinding =
      ItemBinding.of(5, R.layout.item_main_game_hot_menu);

  public ItemBinding<MultiItemViewModel> itemRecommendBinding =
      ItemBinding.of(5, R.layout.item_main_game_recommend);

  /**
   * Button state read by the layout. This class writes 0, 5 and 6 itself, and the double-click
   * command finally writes whatever value the view passes in.
   */
  public ObservableField<Integer> buttonModel = new ObservableField<>(0);

  private GameMainInfo gameMainInfo;

  public LiveData<List<ChildGame>> listChildGame;

  //监听热门游戏封面
  public ObservableField<List<GameInfo>> hotKvGameInfoObservableField = new ObservableField<>();
  //推荐区域 游戏 数据源
  public ObservableField<RecommendGameInfo> topGameInfoObservableField = new ObservableField<>();

  /**
   * Starts as the inherited model and is set again in the constructor to the repository passed in.
   */
  public AppRepository repository = model;

  public SingleLiveEvent<String> recentlyPlayLayoutText = new SingleLiveEvent<>();

  public ObservableField<String> ofPackageName = new ObservableField<>("");

  /*
   * 获取所有子游戏
   */
  public LiveData<List<ChildGame>> getListChildGame() {
    // Returns the repository's LiveData of all child games and stores it in listChildGame.
    if (this.listChildGame == null) {
      this.listChildGame = new MutableLiveData<>();
    }
    this.listChildGame = repository.getAllChildGames();

    return this.listChildGame;
  }

  public GameMainViewModel(@NonNull Application application, AppRepository repository) {
    super(application, repository);
    recentlyPlayLayoutText.setValue("最近在玩");
    this.repository = repository;
    // Runs before registerEvent, so the video-click handler left for this object is the one that
    // opens the detail page.
    Messenger.getDefault().unregister(this, "MSG_TOKEN_GAME_VIDEO_CLICK"); //父类 RecommendViewModel 已注册同一事件，改由本类注册
    registerEvent();
  }

  private void registerEvent() {
    //视频点击事件
    Messenger.getDefault()
        .register(
            this,
            "MSG_TOKEN_GAME_VIDEO_CLICK",
            RecommendGameInfo.class,
            info -> {
              // Reached from videoClickCommand, which sends the top card's RecommendGameInfo under
              // this token.
              KLog.d("收到头部视频点击事件：" + String.valueOf(info));
              if (info == null) {
                return;
              }
              Bundle bundle = new Bundle();
              bundle.putString("game_id", info.getGameId());
              bundle.putString("download_url", info.getUrl());
              startContainerActivity(
                  FullScreenContainerActivity.class,
                  GameDetailFragment.class.getCanonicalName(),
                  bundle);
            });
  }

  /**
   * 根据游戏id获取子游戏信息>>>>>也就是各种版本包名
   *
   * @param gameID
   */
  private void getChildInfoByGameId(String gameID) {
    // Looks up the stored child games for gameID and uses the first one for the top card.
    KLog.i("getChildInfoByGameId gameid is :" + gameID);

    Observable.just(gameID)
        .observeOn(Schedulers.io())
        .map(
            new Function<String, Object>() {
              @Override
              public Object apply(String gameID) throws Exception {
                // Runs on an io thread, since the observeOn before map moves the repository query
                // there.
                List<ChildGame> listGameInfo = model.getChildGameByGameId(gameID);
                if (listGameInfo.size() == 0) {
                  // An empty result is routed as an error, so the error consumer only logs it and
                  // the top card stays unchanged.
                  throw new RuntimeException("runtime exception listGameInfo.size:0");
                }
                KLog.i(TAG, "ChildGame:解析:" + listGameInfo.get(0));
                return listGameInfo.get(0);
              }
            })
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Consumer<Object>() {
              @Override
              public void accept(Object o) throws Exception {
                ChildGame childGame = (ChildGame) o;
                if (childGame == null) {
                  return;
                }
                // Runs on the main thread. It needs topGameInfoObservableField to be set already,
                // which handleTopVideo does before calling this method. The card's name and
                // sub-name are then replaced with the child's package-level name.
                ofPackageName.set(childGame.getPackageName());
                buttonModel.set(6);
                topGameInfoObservableField.get().setGameName(childGame.getPkgName());
                topGameInfoObservableField.get().setSubGameName(childGame.getPkgName());
              }
            },
            new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                System.out.println(throwable.getMessage());
                KLog.i(TAG, "ChildGame:解析:" + throwable.getMessage());
              }
            });
  }

  public void getChildGameList() {
    // Emits the repository LiveData once on an io thread. The emitter never calls onComplete, so
    // only onNext or onError can run, and they only log.
    Observable.create(
            new ObservableOnSubscribe<LiveData<List<ChildGame>>>() {
              @Override
              public void subscribe(ObservableEmitter<LiveData<List<ChildGame>>> emitter)
                  throws Exception {
                listChildGame = repository.getAllChildGames();
                emitter.onNext(listChildGame);
              }
            })
        .subscribeOn(Schedulers.io())
        .subscribe(
            new Observer<LiveData<List<ChildGame>>>() {
              private int i;
              private Disposable mDisposable;

              @Override
              public void onSubscribe(Disposable d) {
                mDisposable = d;
              }

              @Override
              public void onNext(LiveData<List<ChildGame>> data) {
                // Logs listChildGame's current value, not the emitted object, and the value may
                // still be empty at this point.
                Log.e(
                    TAG,
                    "onNext, listLiveData : " + String.valueOf(listChildGame.getValue()) + "\n");
              }

              @Override
              public void onError(Throwable e) {
                Log.e(TAG, "onError : listLiveData : " + e.getMessage() + "\n");
              }

              @Override
              public void onComplete() {
                Log.e(TAG, "onComplete\n");
              }
            });
  }
  /**
   * 请求游戏信息列表 使用post提交
   */
  public void requestGameInfo() {

    Map<String, Object> params = new HashMap<>();

    try {
      // Any failure reading the token, for example when no user is logged in, falls back to an
      // empty app_pst.
      params.put("app_pst", "" + LoginManager.getInstance().getLoginUser().getToken());
    } catch (Exception e) {
      e.printStackTrace();
      params.put("app_pst", "");
    }

    //使用post网络请求方式
    addSubscribe(
        model.mainGameInfoPost(params)
            .compose(RxUtils.schedulersTransformer()) // 网络请求线程切换
            .doOnSubscribe(
                new Consumer<Disposable>() {
                  @Override
                  public void accept(Disposable disposable) throws Exception {
                  }
                })
            .compose(RxUtils.schedulersTransformer())
            .onErrorReturn(
                new Function() {
                  @Override
                  public Object apply(Object obj) throws Exception {
                    // Network errors become an empty BaseGameNetResp, so they go through the same
                    // isOk check below instead of reaching the error consumer.
                    KLog.e("请求获取游戏消息失败！" + obj.toString());
                    return new BaseGameNetResp<>();
                  }
                })
            .compose(RxUtils.schedulersTransformer())
            .subscribe(
                new Consumer<Object>() {
                  @Override
                  public void accept(Object obj) throws Exception {
                    if (obj == null) {
                      return;
                    }
                    // Only an OK response with a non-null list reaches handleGameMainData. A
                    // failed response shows its message and code in a toast.
                    if (obj instanceof BaseGameNetResp) {
                      BaseGameNetResp baseGameResp = (BaseGameNetResp) obj;
                      if (baseGameResp.isOk()) {
                        if (baseGameResp.getList() == null) {
                          return;
                        }
                        handleGameMainData(baseGameResp.getList());
                      } else {
                        ToastUtils.showShort(
                            "请求失败:" + baseGameResp.getMsg() + "[" + baseGameResp.getCode() + "]");
                      }
                    } else {
                      ToastUtils.showShort("返回数据格式错误！");
                    }
                  }
                },
                new Consumer<Throwable>() {
                  @Override
                  public void accept(Throwable throwable) throws Exception {
                    KLog.w(throwable.getMessage());
                  }
                }));
  }

  /**
   * 处理首页游戏信息数据
   *
   * @param obj
   */
  private void handleGameMainData(Object obj) {
    if (obj != null) {
      // Re-serializing with Gson and parsing again turns the loosely typed list payload into
      // GameMainInfo.
      String jsonData = new Gson().toJson(obj);

      try {
        KLog.i("handleGameMainData: " + jsonData);
        gameMainInfo = new Gson().fromJson(jsonData, GameMainInfo.class);

        //视频
        handleTopVideo(gameMainInfo);
        //最近在玩
        handleRecentlyGame(gameMainInfo);
        //推荐游戏标题下方（主要是卡片）
        handleRecommendListData(gameMainInfo);
        //热门游戏
        handleHotGameLst(gameMainInfo);

      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * 直接启动游戏网页的链接
   */
  private void goGameWebPage() {
    // Reads the logged-in user without a null check, so a user must be logged in before this runs.
    if (topGameInfoObservableField.get() == null) {
      return;
    }
    GameViewData data = new GameViewData();
    data.setAccount(LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount());
    data.setToken(LoginManager.getInstance().getLoginUser().getToken());
    data.setGameId(topGameInfoObservableField.get().getGameId());
    data.setGameName(topGameInfoObservableField.get().getGameName());
    UrlManager.getInstance().goGameWeb(getApplication(), data);
  }

  public BindingCommand hotKvImage1OnClickCommand =
      new BindingCommand(
          new BindingAction() {
            @Override
            public void call() {

              // The size check guards get(0). Slot two checks size below 2 before reading index 1.
              if (hotKvGameInfoObservableField.get() == null
                  || hotKvGameInfoObservableField.get().size() < 1) {
                return;
              }
              Bundle bundle = new Bundle();
              bundle.putString(
                  "game_id",
                  hotKvGameInfoObservableField.get().get(0).getGameId());
              bundle.putString(
                  "download_url",
                  hotKvGameInfoObservableField.get().get(0).getUrl());
              startContainerActivity(
                  FullScreenContainerActivity.class,
                  GameDetailFragment.class.getCanonicalName(),
                  bundle);
              // Reports the click after opening the page, with a tag fixed to this first hot slot.
              DataReportManager.getInstance()
                  .reportResourceClickEvent(
                      "37mobilebox-hots-1",
                      hotKvGameInfoObservableField.get().get(0).getGameId());
            }
          });

  public BindingCommand hotKvImage2OnClickCommand =
      new BindingCommand(
          new BindingAction() {

            @Override
            public void call() {
              if (hotKvGameInfoObservableField.get() == null
                  || hotKvGameInfoObservableField.get().size() < 2) {
                return;
              }
              Bundle bundle = new Bundle();
              bundle.putString(
                  "game_id",
                  hotKvGameInfoObservableField.get().get(1).getGameId());
              bundle.putString(
                  "download_url",
                  hotKvGameInfoObservableField.get().get(1).getUrl());
              startContainerActivity(
                  FullScreenContainerActivity.class,
                  GameDetailFragment.class.getCanonicalName(),
                  bundle);
              DataReportManager.getInstance()
                  .reportResourceClickEvent(
                      "37mobilebox-hots-2",
                      hotKvGameInfoObservableField.get().get(1).getGameId());
            }
          });

  public BindingCommand videoClickCommand =
      new BindingCommand<>(
          new BindingConsumer<Integer>() {
            @Override
            public void call(Integer integer) {
              // Opens the detail page indirectly, through the handler registered in registerEvent
              // for this token.
              if (topGameInfoObservableField == null || topGameInfoObservableField.get() == null) {
                return;
              }
              Messenger.getDefault()
                  .send(topGameInfoObservableField.get(), "MSG_TOKEN_GAME_VIDEO_CLICK");
            }
          });

  public BindingCommand downOnDbClickCommand =
      new BindingCommand(
          new BindingConsumer<Integer>() {
            @Override
            public void call(Integer modelType) {
              Log.d(TAG, "call: " + modelType);
              if (topGameInfoObservableField == null || topGameInfoObservableField.get() == null) {
                return;
              }
              // For an H5 game this sets state 5 and opens the web page. Otherwise it sets 0.
              // Either way, modelType is written last and is the value that remains.
              if (topGameInfoObservableField.get().isH5Game()) {
                buttonModel.set(5);
                goGameWebPage();

              } else {
                buttonModel.set(0);
              }
              buttonModel.set(modelType);
              DataReportManager.getInstance()
                  .reportResourceClickEvent(
                      "37mobilebox-recom-button",
                      topGameInfoObservableField.get().getGameId());
            }
          });

  /**
   * 注册信息
   */
  public void registerMessenger() {
    Messenger.getDefault()
        .register(
            this,
            "MSG_TOKEN_APP_ACTION",
            AppActionInfo.class,
            new BindingConsumer<AppActionInfo>() {
              @Override
              public void call(AppActionInfo appActionInfo) {
                String packageName = appActionInfo.getPackageName();
                String packageAction = appActionInfo.getPackageAction();
                String gameId = appActionInfo.getGameId();
                // Assumes the event has a non-null action and gameId, and that the top card is
                // already set. The listener is registered from handleTopVideo only after setting
                // the top card.
                if (packageAction.equals("android.intent.action.PACKAGE_ADDED")) {
                  if (gameId.equals(topGameInfoObservableField.get().getGameId())) {
                    // Shows the installed state at once, then reloads the child record so the
                    // card's names follow the stored package.
                    ofPackageName.set(packageName);
                    buttonModel.set(6);
                    getChildInfoByGameId(gameId);
                  }
                } else if (packageAction.equals("android.intent.action.PACKAGE_REMOVED")) {
                  // Only removing the package currently shown resets the button and deletes the
                  // stored child record for that game and package.
                  if (packageName.equals(ofPackageName.get())) {
                    buttonModel.set(0);
                    model.deleteChildGameFromGidAndPkg(gameId, packageName);
                  }
                }
              }
            });
  }

  public void setTopImageUrl(String topImage) {
    // Throws if topGameInfoObservableField is still empty, so it is only safe to call after
    // handleTopVideo has set it.
    topGameInfoObservableField.get().setVideoImage(topImage);
  }

  private void handleTopVideo(GameMainInfo mainInfo) {
    if (mainInfo == null || mainInfo.getGameMainIndexVideo() == null) {
      return;
    }
    // The top card now holds the response's object, so later setters write into that same object.
    topGameInfoObservableField.set(mainInfo.getGameMainIndexVideo());
    if (TextUtils.isEmpty(topGameInfoObservableField.get().getGameName())) {
      topGameInfoObservableField.get().setGameName(mainInfo.getGameMainIndexVideo().getGameName());
      topGameInfoObservableField
          .get()
          .setSubGameName(mainInfo.getGameMainIndexVideo().getGameName());
    }
    // H5 games go straight to state 5. Installable games start listening for package events and
    // look up their installed child package.
    if (mainInfo.getGameMainIndexVideo().isH5Game()) {
      buttonModel.set(5);
    } else {
      registerMessenger();
      getChildInfoByGameId(mainInfo.getGameMainIndexVideo().getGameId());
    }

    // Copies the video URL and cover back onto the top card. This must come after the set above,
    // since both setters read the field.
    playVideo(
        mainInfo.getGameMainIndexVideo().getVideoUrl(), mainInfo.getGameMainIndexVideo().getVideoImage());
  }

  /** 处理最近在玩的数据 */
  private void handleRecentlyGame(GameMainInfo mainInfo) {
    if (mainInfo == null) {
      return;
    }
    ArrayList<GameInfo> list = mainInfo.getGameMainPlays();
    ArrayList<GameInfo> recommendList = mainInfo.getGameMainHotRecommends();
    ArrayList<GameInfo> temp = mainInfo.getGameMainPlays();
    // realNum is taken before padding, so it marks where the fill-in games begin.
    int realNum = list.size();
    if (realNum < 3) {
      if (realNum == 0) {
        recentlyPlayLayoutText.setValue("推荐游戏");
      }
      // 不足3个时用热门推荐中未出现的游戏补齐
      for (int i = 0; i < recommendList.size(); i++) {
        boolean isExit = false;
        for (int j = 0; j < list.size(); j++) {
          if (list.get(j).getGameId().equals(recommendList.get(i).getGameId())) {
            isExit = true;
            break;
          }
        }
        if (!isExit) {
          temp.add(recommendList.get(i));
          if (temp.size() >= 3) {
            break;
          }
        }
      }

    }
    observableRecentlyGameList.clear();
    for (int i = 0; i < temp.size(); i++) {
      GameInfo entity = temp.get(i);
      MainGameRecentlyRecycleMenuViewModel itemViewModel =
          new MainGameRecentlyRecycleMenuViewModel(GameMainViewModel.this, entity, i >= realNum);
      observableRecentlyGameList.add(itemViewModel);
    }
  }

  /** 处理推荐列表数据 */
  private void handleRecommendListData(GameMainInfo mainInfo) {
    if (mainInfo == null) {
      return;
    }
    // Cleared first so a repeated request replaces the cards instead of appending to them.
    observableRecommendGameList.clear();
    List<RecommendGameInfo> list = mainInfo.getGameMainRecommends();
    for (RecommendGameInfo entity : list) {
      MainGameRecommendRecycleMenuViewModel itemViewModel =
          new MainGameRecommendRecycleMenuViewModel(this, entity);
      observableRecommendGameList.add(itemViewModel);
    }
  }

  /** 处理热门游戏列表 */
  private void handleHotGameLst(GameMainInfo mainInfo) {
    if (mainInfo == null) {
      return;
    }
    observableHotGameList.clear();
    for (int i = 0; i < mainInfo.getGameMainHotRecommends().size(); i++) {
      GameInfo entity = mainInfo.getGameMainHotRecommends().get(i);
      MainGameHotRecycleMenuViewModel itemViewModel =
          new MainGameHotRecycleMenuViewModel(this, entity);
      observableHotGameList.add(itemViewModel);
    }
    // After the list is rebuilt, the same hot games are also saved through the model.
    model.saveHotGameList(mainInfo.getGameMainHotRecommends());
  }

  /**
   * 设置顶部视频地址和封面图
   *
   * @param url
   */
  public void playVideo(String url, String topImage) {
    // The URL is set before the cover image, and both need a non-null top card.
    setTopVideoUrl(url);
    setTopImageUrl(topImage);
  }

  public void setTopVideoUrl(String topVideoUrl) {
    // Writes into the object held by topGameInfoObservableField, so nothing calls set on the field
    // and the new value may not notify bound views.
    topGameInfoObservableField.get().setVideoUrl(topVideoUrl);
  }
}
