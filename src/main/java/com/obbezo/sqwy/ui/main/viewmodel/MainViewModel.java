/*
 * Drives the main screen's startup work and shared events on top of AppRepository. Construction
 * starts an inspection-info request, a background cache wipe, a sync of stored child-game records
 * against a server lookup keyed by installed package names, Messenger subscriptions, a
 * version-update check and the red-point timer. onCleared undoes the subscriptions and the timer.
 * Results reach the view through SingleLiveEvent fields: updateStateEvent carries an
 * AppVersionInfo when an update config comes back, and refreshBbsMain fires after a BBS game
 * lookup by fid. Child-game records are written from two paths, the server sync and install
 * messages routed to saveChildGameInfo.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.IBackgroundCallback;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.entity.AppActionInfo;
import com.obbezo.sqwy.entity.AppVersionInfo;
import com.obbezo.sqwy.entity.BbsGameInfo;
import com.obbezo.sqwy.entity.ChildGame;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.redpoint.RedPointManager;
import com.obbezo.sqwy.utils.BbsWatchHelper;
import com.obbezo.sqwy.utils.CleanDataUtils;
import com.obbezo.sqwy.utils.UserInformation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;

import me.goldze.mvvmhabit.http.interceptor.ServerInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainViewModel extends BaseViewModel<AppRepository> {
    private String TAG = MainViewModel.class.getSimpleName();
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public UIChangeObservable uc = new UIChangeObservable(); //UI事件
    /**
     * Set only when the version check returns a non-empty updateConfig, and it carries the parsed
     * info with its title already filled in from resources.
     */
    public SingleLiveEvent<AppVersionInfo> updateStateEvent = new SingleLiveEvent<>();
    /**
     * Receives true after each queryBbsGameInfo call with a non-empty fid finishes, whether or not
     * a game was found and saved.
     */
    public SingleLiveEvent<Boolean> refreshBbsMain = new SingleLiveEvent<>();

    /**
     * Delegates to the repository; the logout handler registered in initObserver deletes this
     * entry.
     */
    public GameInfo getSelectedHelperGameInfo(){
        return model.getSelectedHelperGameInfo();
    }

    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> pSwitchEvent = new SingleLiveEvent<>();

    }

    public MainViewModel(Application application, AppRepository repository) {
        super(application,repository);

        // The steps run in this order on every construction; only checkAppVersion reads the login
        // user synchronously here, while the child-game sync and the cache wipe hand their work to
        // other threads.
        checkInspection();
        deleteDataCache();
        getGameInfoFromPackageName();
        initObserver();
        checkAppVersion();
        RedPointManager.getInstance().subscribeTimer();

        BbsWatchHelper.getInstance().init(repository, this);
    }

    /**
     * 检查审核信息
     */
    public void checkInspection() {
        // The repository is handed to the VersionManager singleton before the request is issued on
        // it.
        VersionManager.getInstance().setRepository(model);
        VersionManager.getInstance().requestInspectionInformation();
    }

    /**
     * 初始化通知
     */
    private void initObserver() {
        // Install notifications arrive under this token with a ChildGame and are merged into local
        // storage through saveChildGameInfo.
        Messenger.getDefault().register(this, "MSG_TOKEN_CHILD_GAME_SAVE", ChildGame.class, new BindingConsumer<ChildGame>() {
            @Override
            public void call(ChildGame childGame) {
                KLog.d(String.format("收到应用安装， childGame：%s", childGame.toString()));
                saveChildGameInfo(childGame);
            }
        });
        // On logout the selected helper game and the BBS game sort type are removed from the
        // repository, so they do not carry over to the next user.
        Messenger.getDefault().register(this, "MSG_TOKEN_MESSENGER_LOGOUT", new BindingAction() {
            @Override
            public void call() {
                KLog.e("【app】收到注销事件");
                model.delSelectedHelperGameInfo();
                model.delBBSGameSortType();
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Both handlers from initObserver are registered on this instance, so this one call drops
        // them; the timer calls mirror the subscribe in the constructor and then clear the red
        // points.
        Messenger.getDefault().unregister(this);
        RedPointManager.getInstance().unsubscribeTimer();
        RedPointManager.getInstance().clearAllRedPoint();
    }

    public void queryBbsGameInfo(String fid) {
        // A null or empty fid returns before any background work, so refreshBbsMain does not fire.
        if (TextUtils.isEmpty(fid)) {
            return;
        }
        model.doBackground(this, new IBackgroundCallback<Boolean>() {
            @Override
            public Boolean onDoBackground() {
                BbsGameInfo gameInfo = model.queryGameInfoByFid(fid);
                KLog.d(TAG, "==> queryBbsGameInfo()，查询到的数据，gameInfo="+gameInfo);
                // Only a found game with a non-empty fid is saved as the game to show; the
                // callback still returns true in every case, so refreshBbsMain always receives
                // true.
                if (gameInfo != null && !TextUtils.isEmpty(gameInfo.getFid())) {
                    model.saveShowBBSGameInfo(gameInfo);
                }
                return true;
            }

            @Override
            public void onResult(Boolean isSuccess) {
                KLog.d(TAG, "==> queryBbsGameInfo()，数据查询完毕，isSuccess="+isSuccess);
                refreshBbsMain.setValue(isSuccess);
            }
        });
    }

    /**
     * 获取设置了超时时间的OkHttpClient
     */

    public static OkHttpClient getOkHttpClientSSL() throws Exception {
        // Builds a new client on every call with ServerInterceptor and 10-second connect, read and
        // write timeouts; nothing is cached, so each sync request gets its own client.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new ServerInterceptor())
                .connectTimeout(10L, TimeUnit.SECONDS).readTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS); //设置超时
        return builder.build();
    }

    public void getGameInfoFromPackageName() {
        // The seed value is ignored; it only starts a chain whose steps run on the IO scheduler,
        // since observeOn switches the thread for everything after it.
        Observable.just("")
                .observeOn(Schedulers.io()) // 后续操作在 IO 线程执行
                .map(s -> {
                    List<String> packageNames = UserInformation.getInstance().getAppPackageNames();
                    KLog.d("getAppPackageNames:" + packageNames.toString());
                    return packageNames;
                }).map(new Function<List<String>, String>() {
                    @Override
                    public String apply(List<String> packageNames) throws Exception {
                        // A null list yields an empty response string, which the parsing step
                        // treats as nothing to sync.
                        if (packageNames == null) return "";
                        KLog.d("map() " + Thread.currentThread().getName());
                        StringBuilder packageName = new StringBuilder();
                        //拼接包名

                        for (String name : packageNames) {
                            if (packageName.length() > 0) {
                                packageName.append(",");
                                packageName.append(name);
                            } else {
                                packageName = new StringBuilder(name + ",");
                            }
                        }

                        //请求包名对应的子游戏信息
                        String url = "https://gameapi.example/index.php?c=gamebox-game&a=cgameinfo&package=" + packageName;
                        Request request = new Request.Builder().url(url).get().build();
                        // execute() blocks until the response arrives, which is why this runs on
                        // the IO thread; a thrown exception ends the stream in onError, and an
                        // unsuccessful response yields an empty string instead.
                        Response response = getOkHttpClientSSL().newCall(request).execute();
                        String result = "";
                        if (response.isSuccessful()) {
                            ResponseBody responseBody = response.body();
                            if (responseBody != null) {
                                result = responseBody.string();
                            }
                        }
                        Log.e(TAG, "packageName:" + packageName);
                        return result;
                    }
                })

                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String respStr) throws Exception {
                        KLog.e("doOnNext() " + Thread.currentThread().getName());
                        // An empty body stops here without touching stored games, so a failed
                        // request deletes nothing.
                        if (TextUtils.isEmpty(respStr)) {
                            return;
                        }
                        JSONObject object = new JSONObject(respStr);
                        JSONArray dataArray = object.optJSONArray("list");
                        // A response without a list array is also left alone; an empty list array,
                        // by contrast, passes on and removes every stored child game in the second
                        // pass below.
                        if (dataArray == null) {
                            KLog.e("找不到包名对应的子游戏");
                            return;
                        }
                        Gson gson = new Gson();
                        List<ChildGame> updateList = gson.fromJson(dataArray.toString(), new TypeToken<List<ChildGame>>() {
                        }.getType());

                        // First pass: each fetched game not found by gameId and package name is
                        // inserted; existing matches are left as stored, not updated.
                        for (ChildGame updateInfo : updateList) {
                            ChildGame tmpChildGame = model.getChildGameFromGidAndPkg(updateInfo.getGameId(), updateInfo.getPackageName());
                            Log.d(TAG, "ChildGame FromHttp:" + updateInfo.toString());
                            if (tmpChildGame == null) {
                                model.saveChildGame(updateInfo);
                            } else {
                                Log.d(TAG, "ChildGame FromGidAndPkg:" + tmpChildGame.toString());
                            }
                        }
                        // Second pass: a stored game survives only if its toString equals that of
                        // some fetched game, so an entry differing in any printed field is deleted
                        // even when gameId and package match. Example: stored [A, B] and fetched
                        // [A] delete B.
                        for (ChildGame tmpChildGame : model.getAllChildGame()) {
                            Log.d(TAG, "ChildGame from db:" + tmpChildGame.toString());
                            boolean delFlag = true;
                            for (ChildGame updateInfo : updateList) {
                                if (updateInfo.toString().equals(tmpChildGame.toString())) {
                                    delFlag = false;
                                    break;
                                }
                            }
                            ///删除过期的
                            if (delFlag) {
                                Log.e(TAG, "delete ChildGame:" + tmpChildGame.toString());
                                model.delChildGame(tmpChildGame);
                                // Each deletion is broadcast as a package-removed AppActionInfo on
                                // MSG_TOKEN_APP_ACTION, carrying the removed entry's package name
                                // and game id.
                                AppActionInfo uninstall = new AppActionInfo();
                                uninstall.setPackageAction(Intent.ACTION_PACKAGE_REMOVED);
                                uninstall.setPackageName(tmpChildGame.getPackageName());
                                uninstall.setGameId(tmpChildGame.getGameId());
                                Messenger.getDefault().send(uninstall, "MSG_TOKEN_APP_ACTION");
                            }

                        }

                        Log.i(TAG, "ResponseBody:解析:" + respStr);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()) // 指定 Subscriber 的回调发生在主线程
                .subscribe(new DefaultObserver<String>() {

                    @Override
                    public void onNext(String status) {
                        KLog.i("subscribe,subscribe：" + status);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network, JSON and Gson exceptions from the steps above all end up here
                        // and are only printed.
                        KLog.d("onError() " + Thread.currentThread().getName());
                        //异常情况处理
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void saveChildGameInfo(final ChildGame childGameInfo) {
        // The subscribe body runs on the thread that calls this method, because only observeOn is
        // applied; just the observer callbacks move to the IO scheduler.
        Observable.create(new ObservableOnSubscribe<ChildGame>() {
            @Override
            public void subscribe(ObservableEmitter<ChildGame> e) throws Exception {
                ChildGame tmpChildGameInfo = model.getChildGameFromGidAndPkg(childGameInfo.getGameId(), childGameInfo.getPackageName());
                // A stored record with the same gameId and package is emitted so the observer
                // overwrites it; with none, the new record is saved right here and the stream ends
                // with an error that the observer merely logs.
                if (tmpChildGameInfo != null) {
                    e.onNext(tmpChildGameInfo);
                } else {
                    //如果本地没有则更新
                    model.saveChildGame(childGameInfo);
                    e.onError(new Exception("childGame info is null"));
                }
            }
        }).observeOn(Schedulers.io()).subscribe(new Observer<ChildGame>() {
            private Disposable mDisposable;

            @Override
            public void onSubscribe(Disposable d) {
                this.mDisposable = d;
            }

            @Override
            public void onNext(ChildGame o) {
                //如果本地有则更新
                if (o != null) {
                    // The update writes the incoming childGameInfo, not the emitted stored copy,
                    // which serves only as a presence check.
                    model.updateChildGame(childGameInfo);
                } else {
                    //如果本地没有则保存
                    model.saveChildGame(childGameInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "onError : value : " + e.getMessage() + "\n");
            }

            @Override
            public void onComplete() {
                Log.e(TAG, "onComplete" + "\n");
            }
        });
    }

    /**
     * ----------------版--本--更--新-----------------
     *
     */

    private void checkAppVersion() {
        // Collects login and device details into the request parameters; the login user's account
        // is read directly at construction time.
        Map<String, String> param = new HashMap<>();
        param.put("login_account", LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount());
        param.put("appid", "710");
        param.put("referer", LoginManager.REFERER);
        param.put("referParams", UserInformation.getInstance().getData_referer_param());
        param.put("model", UserInformation.getInstance().getData_phone_model());
        param.put("brand", UserInformation.getInstance().getData_phone_brand());
        param.put("os", "android");
        param.put("os_version", UserInformation.getInstance().getData_os_version());
        param.put("callback", "");
        param.put("device_id", UserInformation.getInstance().getData_imei());
        param.put("packageName", getApplication().getPackageName());
        param.put("versionCode", UserInformation.getInstance().getData_package_version_code());
        param.put("versionName", UserInformation.getInstance().getData_package_version());
        param.put("gameId", UserInformation.getInstance().getData_game_id());
        param.put("cGameId", UserInformation.getInstance().getData_c_game_id());
        model.networkRequest(this, model.checkAppVersionReq(param), false, new INetCallback<Object>() {
            // 检查版本更新
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object object) {
                try {

                    // The response object is turned back into JSON with Gson so updateConfig can
                    // be read as a string; a missing or empty value means no update, and
                    // downloaded install packages are cleared through CleanDataUtils.
                    String configStr = new JSONObject(new Gson().toJson(object)).optString("updateConfig", "");
                    if (TextUtils.isEmpty(configStr)) {
                        // 无需升级，清除当前的下载安装包
                        CleanDataUtils.clearWanXinApks(getApplication());
                        return;
                    }
                    // updateConfig itself holds a JSON string, parsed here into AppVersionInfo;
                    // the title comes from app resources, not from the server.
                    AppVersionInfo info = new Gson().fromJson(configStr, AppVersionInfo.class);
                    info.setUpdateTitle(getApplication().getResources().getString(R.string.version_update_title));

                    updateStateEvent.setValue(info);
                } catch (Exception e) {
                    // Any parse failure is printed and no update event is sent.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                KLog.e(String.format(" %s（%s）", errMsg, errCode));
            }

            @Override
            public void onError(String errMsg) {
                // errMsg is not logged; the message written is a fixed resource string.
                KLog.e(getApplication().getResources().getString(R.string.version_update_check_network_error));
            }
        });
    }

    private void deleteDataCache() {
        // Cache deletion runs through the repository's background helper and its result is
        // discarded, so nothing waits for it.
        model.doBackground(this, new IBackgroundCallback<Boolean>() {
            @Override
            public Boolean onDoBackground() {
                model.deleteDataCache();
                return true;
            }

            @Override
            public void onResult(Boolean data) {
            }
        });


    }
}
