/*
 * Backs the main screen with three jobs. At construction it syncs the locally stored child games
 * against the server's list for the package names held by UserInformation. It also registers
 * Messenger listeners for child-game saves and logout, and starts an app-update check. The sync
 * runs as an RxJava chain: an OkHttp request runs on an io thread, server games missing from the
 * repository are inserted, and stored games absent from the reply are deleted. Each deletion is
 * broadcast as a package-removed action. Update results reach the view through updateStateEvent,
 * and the Messenger listeners are released in onCleared.
 */
package com.obbezo.sqwy.ui.main.activity;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.entity.AppActionInfo;
import com.obbezo.sqwy.entity.AppVersionInfo;
import com.obbezo.sqwy.entity.ChildGame;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.utils.CommonUtils;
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

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseNetResp;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import me.goldze.mvvmhabit.http.interceptor.ServerInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainViewModel extends BaseViewModel<AppRepository> {

    private String TAG = "MainViewModel";
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    //清除密码图标是否显示
    public ObservableInt clearBtnVisibility = new ObservableInt();
    /**
     * Holder for one-shot UI events that the view observes.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //密码开关观察者
        public SingleLiveEvent<Boolean> pSwitchEvent = new SingleLiveEvent<>();

    }

    /**
     * Indexes 0 to 4 of the main navigation sections, one constant per section.
     */
    public static final int INDEX_MAIN_NAV_GAME = 0;//游戏
    public static final int INDEX_MAIN_NAV_BBS = 1;//论坛
    public static final int INDEX_MAIN_NAV_HELPER = 2;//助手
    public static final int INDEX_MAIN_NAV_MESSAGE = 3;//消息
    public static final int INDEX_MAIN_NAV_MINE = 4;//我的


    /**
     * The sync and the version check only start asynchronous work, while initObserver registers
     * its listeners synchronously, so a MSG_TOKEN_CHILD_GAME_SAVE message sent before that call
     * returns is not received by this instance.
     */
    public MainViewModel(Application application, AppRepository repository) {
        super(application, repository);
        getGameInfoFromPackageName1();
        initObserver();
        checkAppVersion();
    }

    //获取助手存储的游戏信息
    public GameInfo getSelectedGameInfo() {
        return model.getSelectedHelperGameInfo();
    }

    /**
     * Opens LoginActivity with KEY_LOGIN_FORCE set to true only when LoginManager reports no
     * logged-in user; otherwise it does nothing.
     */
    public void checkLogin() {
        if (!LoginManager.getInstance().isLogin()) {
            Bundle bundle1 = new Bundle();
            bundle1.putBoolean("KEY_LOGIN_FORCE", true);
            startActivity(LoginActivity.class, bundle1);
        }
    }

    private void initObserver() {
        // The save token carries one ChildGame, which is handed to saveChildGameInfo to be
        // inserted or updated in the repository.
        Messenger.getDefault().register(this, "MSG_TOKEN_CHILD_GAME_SAVE", ChildGame.class, new BindingConsumer<ChildGame>() {
            @Override
            public void call(ChildGame childGame) {
                KLog.d(String.format("收到应用安装， childGame：%s", childGame.toString()));
                saveChildGameInfo(childGame);
            }
        });

        // On logout the helper's stored selected game is deleted through the repository, so
        // getSelectedGameInfo no longer returns it.
        Messenger.getDefault().register(this, "MSG_TOKEN_MESSENGER_LOGOUT", new BindingAction() {
            @Override
            public void call() {
                KLog.e("【app】收到注销事件");
                model.delSelectedHelperGameInfo();
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        //ViewModel销毁时注销消息订阅
        Messenger.getDefault().unregister(this);
    }

    /**
     * Builds a fresh OkHttpClient on every call, with ServerInterceptor added and 10-second
     * connect, read and write timeouts; each new client gets its own connection pool, so requests
     * made through separate calls share no connections.
     */
    public static OkHttpClient getOkHttpClientSSL() throws Exception {
        return new OkHttpClient.Builder()
                .addInterceptor(new ServerInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    /**
     * 根据包名获取子游戏信息
     */
    public void getGameInfoFromPackageName1() {
        // The empty string is only a trigger and its value is ignored; observeOn moves the
        // following map steps onto an io thread, so the blocking HTTP call below stays off the
        // main thread.
        Observable.just("")//这里只是发送一个开关的信号
                .observeOn(Schedulers.io())
                .map(new Function<String, List<String>>() {//发射一个子游戏包名的List
                    @Override
                    public List<String> apply(String s) throws Exception {
                        List<String> appPackageNames = UserInformation.getInstance().getAppPackageNames();
                        KLog.d("getAppPackageNames:" + appPackageNames.toString());
                        return appPackageNames;
                    }
                })
                .map(new Function<List<String>, String>() {
                    @Override
                    public String apply(List<String> strings) throws Exception {

                        // A null list becomes an empty response string, which the doOnNext step
                        // treats as nothing to sync.
                        if (strings == null) return "";
                        KLog.d("map() " + Thread.currentThread().getName());

                        // 根据包名从网络上获取子游戏信息
                        StringBuilder packageBuilder = new StringBuilder();
                        // The first name is stored with a trailing comma and each later name is
                        // prefixed with a comma, so ["a"] gives "a,"; an empty list leaves the
                        // package parameter empty.
                        for (String pkg : strings) {
                            if (packageBuilder.length() > 0) {
                                packageBuilder.append(",");
                                packageBuilder.append(pkg);
                            } else {
                                packageBuilder = new StringBuilder(pkg + ",");
                            }
                        }
                        Request request = new Request.Builder()
                                .url("https://gameapi.gamebox.example/index.php?c=gamebox-game&a=cgameinfo&package=" + packageBuilder)
                                .get()
                                .build();
                        // execute() blocks this io thread until a reply arrives or a 10-second
                        // timeout fires; an IOException thrown here ends the chain in onError.
                        Response response = getOkHttpClientSSL().newCall(request).execute();
                        // Stays empty when the status is outside 200 to 299 or there is no body,
                        // so a failed reply skips parsing instead of raising an error.
                        String responseData = "";
                        if (response.isSuccessful()) {
                            ResponseBody responseBody = response.body();
                            if (responseBody != null) {
                                // string() reads the entire body into memory and closes it.
                                responseData = responseBody.string();
                            }
                        }
                        Log.e(TAG, "packageName:" + packageBuilder);
                        return responseData;
                    }
                })
                // 具体解析，保存逻辑：在doOnNext中执行，在子线程中解析本地的数据库数据，对比网络请求的数据，对数据库中无效的数据进行清理操作
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<String>() {
                    // Runs on an io thread because of the preceding observeOn. doOnNext passes the
                    // raw string on unchanged, so the subscriber only ever sees the response text.
                    @Override
                    public void accept(String responseData) throws Exception {
                        KLog.e("doOnNext() " + Thread.currentThread().getName());
                        if (TextUtils.isEmpty(responseData)) {
                            return;
                        }
                        // Malformed JSON throws here, before any repository write, and ends the
                        // chain in onError.
                        JSONObject resultJsonObject = new JSONObject(responseData);
                        // optJSONArray returns null when "list" is missing or is not an array, and
                        // the sync then stops without touching stored games.
                        JSONArray jsonArray = resultJsonObject.optJSONArray("list");
                        if (jsonArray == null) {
                            KLog.e("找不到包名对应的子游戏");
                            return;
                        }
                        List<ChildGame> gameInfoList = new ArrayList<>();
                        Gson gson = new Gson();
                        // Gson maps each element of the array onto ChildGame fields; the empty
                        // ArrayList created above is replaced by the parsed list.
                        gameInfoList = gson.fromJson(jsonArray.toString(), new TypeToken<List<ChildGame>>() {
                        }.getType());

                        // Insert pass: a server entry is saved only when no stored row matches
                        // both its game id and its package name, so an existing row is left
                        // unchanged even if its other fields differ from the server's.
                        for (ChildGame childGame : gameInfoList) {
                            ChildGame childGameFromDb = model.getChildGameFromGidAndPkg(childGame.getGameId(), childGame.getPackageName());
                            Log.d(TAG, "ChildGame FromHttp:" + childGame.toString());
                            if (childGameFromDb == null) {//根据包名和gameid从本地数据库中查找是否已存在该游戏，如果无，则保存到本地数据库中
                                model.saveChildGame(childGame);
                            } else {
                                Log.d(TAG, "ChildGame FromGidAndPkg:" + childGameFromDb.toString());
                            }

                        }
                        //delete unUsed data
                        List<ChildGame> childGameList = model.getAllChildGame();
                        // Delete pass: a stored row is kept only if its toString text equals that
                        // of some server entry, so a row whose printed fields differ from every
                        // server entry in any way is deleted.
                        for (ChildGame childGame : childGameList) {
                            Log.d(TAG, "ChildGame from db:" + childGame.toString());
                            boolean needDel = true;
                            for (ChildGame childGameInServer : gameInfoList) {
                                if (childGameInServer.toString().equals(childGame.toString())) {
                                    needDel = false;
                                    break;
                                }
                            }
                            // Each deleted game is announced on MSG_TOKEN_APP_ACTION as a
                            // PACKAGE_REMOVED action carrying its package name and game id.
                            if (needDel) {
                                Log.e(TAG, "delete ChildGame:" + childGame.toString());
                                model.delChildGame(childGame);
                                AppActionInfo appActionInfo = new AppActionInfo();
                                appActionInfo.setPackageAction("android.intent.action.PACKAGE_REMOVED");
                                appActionInfo.setPackageName(childGame.getPackageName());
                                appActionInfo.setGameId(childGame.getGameId());
                                Messenger.getDefault().send(appActionInfo, "MSG_TOKEN_APP_ACTION");
                            }
                        }
                        Log.i(TAG, "ResponseBody:解析:" + responseData);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onNext(String value) {
                        KLog.i("subscribe,subscribe：" + value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the request, from JSON parsing or from repository calls end
                        // up here and are only printed, with no retry and no message to the user.
                        KLog.d("onError() " + Thread.currentThread().getName());
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Performs the same insert-and-delete sync as getGameInfoFromPackageName1, but its map step
     * returns the raw Response and doOnNext decodes the body itself. subscribeOn places the create
     * and map steps, including the blocking execute, on an io thread, and observeOn moves
     * doOnError and doOnNext onto a new thread.
     */
    public void getGameInfoFromPackageName() {
        // The emitter sends the package-name list once and never calls onComplete.
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                List<String> appPackageNames = UserInformation.getInstance().getAppPackageNames();
                Log.e(TAG, "getAppPackageNames:" + appPackageNames.toString());
                e.onNext(appPackageNames);
            }
        }).map(new Function<List<String>, Response>() {
            @Override
            public Response apply(List<String> strings) throws Exception {
                String packageName = "";
                // Joins the names the same way as the other variant, using string concatenation,
                // so ["a"] gives "a,".
                for (String str : strings) {
                    if (!packageName.isEmpty()) {
                        packageName = packageName + "," + str;
                    } else {
                        packageName = str + ",";
                    }
                }
                Request request = new Request.Builder()
                        .url("https://gameapi.gamebox.example/index.php?c=gamebox-game&a=cgameinfo&package=" + packageName)
                        .get()
                        .build();
                Response response = getOkHttpClientSSL().newCall(request).execute();
                Log.e(TAG, "packageName:" + packageName);
                return response;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showLong("网络错误，请重新连接网络！");
                    }
                })
                .doOnNext(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {

                        if (response.isSuccessful()) {
                            ResponseBody responseBody = response.body();
                            if (responseBody != null) {
                                BufferedSource source = responseBody.source();
                                try {
                                    // Pulls the whole body into the source's buffer before its
                                    // bytes are copied out below.
                                    source.request(Long.MAX_VALUE);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                source.buffer();
                                byte[] bytes = new byte[0];//需要关闭source

                                try {
                                    bytes = source.readByteArray();
                                } finally {
                                    // closeQuietly closes the source even when readByteArray
                                    // throws, and it ignores any error raised while closing.
                                    Util.closeQuietly(source);
                                }

                                // Decodes as UTF-8 unless the Content-Type header names another
                                // charset; charset(default) returns the given default when the
                                // header has none.
                                Charset charset = Charset.forName("UTF-8");
                                MediaType contentType = responseBody.contentType();
                                if (contentType != null) {
                                    try {
                                        charset = contentType.charset(Charset.forName("UTF-8"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                String content = new String(bytes, charset);

                                //解析json数据
                                JSONObject resultJsonObject = new JSONObject(content);
                                // getJSONArray throws a JSONException when "list" is missing or is
                                // not an array, which ends the chain with an error before any
                                // repository write.
                                JSONArray jsonArray = resultJsonObject.getJSONArray("list");
                                List<ChildGame> gameInfoList = new ArrayList<>();
                                Gson gson = new Gson();
                                if (jsonArray != null) {
                                    gameInfoList = gson.fromJson(jsonArray.toString(), new TypeToken<List<ChildGame>>() {
                                    }.getType());
                                }
                                // Uses the same rule as the other variant: a game is inserted only
                                // when no stored row has both its game id and its package name.
                                for (ChildGame childGame : gameInfoList) {
                                    ChildGame childGameFromDb = model.getChildGameFromGidAndPkg(childGame.getGameId(), childGame.getPackageName());
                                    Log.d(TAG, "ChildGame FromHttp:" + childGame.toString());
                                    if (childGameFromDb == null) {//根据包名和gameid从本地数据库中查找是否已存在该游戏，如果无，则保存到本地数据库中
                                        model.saveChildGame(childGame);
                                    } else {
                                        Log.d(TAG, "ChildGame FromGidAndPkg:" + childGameFromDb.toString());
                                    }

                                }
                                //delete unUsed data
                                List<ChildGame> childGameList = model.getAllChildGame();
                                // Stored rows are compared with server entries by their toString
                                // text, and every unmatched row is deleted and broadcast as
                                // PACKAGE_REMOVED.
                                for (ChildGame childGame : childGameList) {
                                    Log.d(TAG, "ChildGame from db:" + childGame.toString());
                                    boolean needDel = true;
                                    for (ChildGame childGameInServer : gameInfoList) {
                                        if (childGameInServer.toString().equals(childGame.toString())) {
                                            needDel = false;
                                            break;
                                        }
                                    }
                                    if (needDel) {
                                        Log.e(TAG, "delete ChildGame:" + childGame.toString());
                                        model.delChildGame(childGame);
                                        AppActionInfo appActionInfo = new AppActionInfo();
                                        appActionInfo.setPackageAction("android.intent.action.PACKAGE_REMOVED");
                                        appActionInfo.setPackageName(childGame.getPackageName());
                                        appActionInfo.setGameId(childGame.getGameId());
                                        Messenger.getDefault().send(appActionInfo, "MSG_TOKEN_APP_ACTION");
                                    }
                                }


                                Log.e(TAG, "ResponseBody:解析:" + new String(bytes, charset));

                            }

                        } else {
                            // A status outside 200 to 299 only shows a short toast; nothing is
                            // parsed, inserted or deleted.
                            ToastUtils.showShort("网络异常！！！");
                        }
                    }
                });
    }

    //保存子游戏信息
    public void saveChildGameInfo(ChildGame childGameInfo) {
        // Inserts or updates one game. The lookup and any insert run inside create on the calling
        // thread, because no subscribeOn is set; only the observer callbacks are moved to an io
        // thread.
        Observable.create(new ObservableOnSubscribe<ChildGame>() {
            @Override
            public void subscribe(ObservableEmitter<ChildGame> emitter) throws Exception {
                ChildGame childGameFromDb = model.getChildGameFromGidAndPkg(childGameInfo.getGameId(), childGameInfo.getPackageName());
                // A stored match is emitted so that onNext can overwrite it; without a match, the
                // game is inserted right here and the stream completes without emitting anything.
                if (childGameFromDb != null) {
                    emitter.onNext(childGameFromDb);
                } else {
                    model.saveChildGame(childGameInfo);
                    emitter.onComplete();
                }
            }
        }).observeOn(Schedulers.io())
                .subscribe(new Observer<ChildGame>() {

                    private Disposable mDisposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(ChildGame childGame) {
                        if (childGame != null) {
                            // Writes the incoming childGameInfo, not the stored row that was
                            // emitted, so the update carries the newly received values.
                            model.updateChildGame(childGameInfo);
                        } else {
                            model.saveChildGame(childGameInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError : value : " + e.getMessage() + "\n");
                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "onComplete\n");
                    }
                });
    }

    /**
     * Receives an AppVersionInfo only when the version-check reply is OK and contains a non-empty
     * updateConfig.
     */
    public SingleLiveEvent<AppVersionInfo> updateStateEvent = new SingleLiveEvent<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends user, device and app identifiers to the repository's version-check request and turns a
     * successful reply's updateConfig into an update event.
     */
    private void checkAppVersion() {
        Map<String, String> map = new HashMap<>();
        map.put("login_account", LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount());
        map.put("appid", "710");
        map.put("referer", LoginManager.REFERER);
        map.put("model", Build.MODEL);
        map.put("brand", Build.BRAND);
        map.put("os", "android");
        map.put("os_version", UserInformation.getInstance().getData_os_version());
        map.put("callback", "");
        map.put("device_id", CommonUtils.getDeviceId(getApplication()));
        map.put("packageName", getApplication().getPackageName());
        map.put("versionCode", CommonUtils.getVersionCode(getApplication()));
        map.put("versionName", CommonUtils.getVersionName(getApplication()));
        map.put("gameId", UserInformation.getInstance().getData_game_id());
        map.put("cGameId", UserInformation.getInstance().getData_c_game_id());
        addSubscribe(model.checkAppVersionReq(map)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function() {
                    @Override
                    public Object apply(Object throwable) throws Exception {
                        // A failed request shows a toast and is replaced by a new BaseNetResp, so
                        // the stream finishes normally and the subscriber receives that object
                        // instead of an error.
                        KLog.e("检测版本网络请求失败！");
                        ToastUtils.showShort("检测版本网络请求失败！");
                        return new BaseNetResp();
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object responseData) throws Exception {
                        if (responseData instanceof BaseNetResp) {
                            BaseNetResp baseNetResp = (BaseNetResp) responseData;
                            if (baseNetResp.isOk()) {
                                // The data payload is serialized back to JSON with Gson and parsed
                                // as a JSONObject to read updateConfig; a missing or empty value
                                // means no update and returns silently.
                                JSONObject jsonObject = new JSONObject(new Gson().toJson(baseNetResp.getData()));
                                String updateConfig = jsonObject.optString("updateConfig", "");
                                if (TextUtils.isEmpty(updateConfig)) {
                                    return;
                                }
                                // updateConfig holds JSON text that Gson maps onto AppVersionInfo,
                                // and the title is set to a fixed "new version found" text before
                                // the event is posted.
                                AppVersionInfo appVersionInfo = new Gson().fromJson(updateConfig, AppVersionInfo.class);
                                appVersionInfo.setUpdateTitle("发现新版本");
                                updateStateEvent.setValue(appVersionInfo);
                            } else {
                                ToastUtils.showShort("请求更新失败！");
                                return;
                            }
                        } else {
                            // Any emission that is not a BaseNetResp only produces a data-format
                            // error toast.
                            ToastUtils.showShort("返回数据格式错误！");
                        }
                    }
                }));
    }
}
