/*
 * Process-wide singleton that fetches the network config and hands it to listeners. requestConfig
 * first posts a clear of the old value, then sends a signed request through the repository.
 * Success, failure and error all end in handleNetConfig, which stores the result in
 * UserInformation and publishes the stored value on a SingleLiveEvent. setConfigListener either
 * delivers the current value at once or observes for the next one.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.entity.NetworkConfig;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.utils.HttpsUtils;
import com.obbezo.sqwy.utils.UserInformation;
import com.obbezo.sqwy.utils.info.PackagesInfo;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * 配置信息管理，负责请求并分发网络配置
 *
 */
public class ConfigManager extends BaseViewModel<AppRepository> {

    /**
     * Created lazily with the application instance by getInstance.
     */
    private static ConfigManager configManager;

    /**
     * Created on the first cleanConfig call using the calling thread's Looper. That first call
     * must therefore come from a thread that has one, normally the main thread.
     */
    private Handler handler;

    private SingleLiveEvent<NetworkConfig> configSingleLiveEvent = new SingleLiveEvent<>();

    private ConfigManager(@NonNull Application application) {
        super(application);
    }

    public static ConfigManager getInstance() {
        if (configManager == null) {
            synchronized (ConfigManager.class) {
                if (configManager == null) {
                    configManager = new ConfigManager(AppApplication.getInstance());
                }
            }
        }
        return configManager;
    }

    /**
     * requestConfig uses model directly, so this must be called before any request.
     */
    public void setRepository(AppRepository repository) {
        this.model = repository;
    }

    public void requestConfig() {
        cleanConfig();
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("func", "get_config");
        postMap.put("module", "gamebox");
        postMap.put("version", "4");
        postMap.put("mapifrom", "wx");
        postMap.put("charset", "utf-8");
        postMap.put("play_platform", "Android");
        postMap.put("app_version", PackagesInfo.getVersionName());
        postMap.put("pf", "1");
        postMap.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");// 0-登陆用户；1-未登录用户。必选参数。
        postMap.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        // The timestamp is in seconds, for example 1700000000123 ms becomes "1700000000".
        postMap.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        // The signature is computed over the map after every other entry is in place and is added
        // last.
        postMap.put("sign", HttpsUtils.sign(postMap, "YOUR_SIGN_KEY"));

        model.networkRequest(this, model.getConfigInfo(postMap),
                false, new INetCallback<NetworkConfig>() {

                    @Override
                    public void onStart() {
                        KLog.d("开始获取配置信息");
                    }

                    @Override
                    public void onSuccess(com.obbezo.sqwy.entity.NetworkConfig configInfo) {
                        KLog.d("配置信息获取成功，configInfo=" + configInfo);
                        handleNetConfig(configInfo);
                    }
                    @Override
                    public void onFail(int code, String message) {
                        KLog.e("配置信息获取失败，code=" + code + "，message=" + message);
                        // On failure or error, null is stored, and listeners then receive whatever
                        // UserInformation returns for it.
                        handleNetConfig(null);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        KLog.e("配置信息获取异常，error=" + errorMsg);
                        handleNetConfig(null);
                    }
                });
    }

    private void handleNetConfig(NetworkConfig configInfo) {
        UserInformation.getInstance().setNetworkConfig(configInfo);
        // This publishes the value read back from UserInformation rather than the argument, so
        // listeners see what was actually stored.
        configSingleLiveEvent.setValue(UserInformation.getInstance().getNetworkConfig());
    }

    public void cleanConfig() {
        KLog.d("清空配置信息");
        // 通过Handler投递清空旧配置
        if (handler == null) {
            handler = new Handler();
        }
        // The clear runs later on the handler's thread, not inline. LiveData.setValue must run on
        // the main thread, so the handler must belong to the main Looper.
        handler.post(() -> {
            if (configSingleLiveEvent.getValue() != null) {
                configSingleLiveEvent.setValue(null);
            }
        });
    }

    public void setConfigListener(LifecycleOwner lifecycleOwner, IListener iListener) {
        KLog.d("配置信息监听，lifecycleOwner=" + lifecycleOwner + "\nlistener=" + iListener
                + "\nconfigSingleLiveEvent.getValue()=" + configSingleLiveEvent.getValue());
        if (lifecycleOwner == null || iListener == null) {
            return;
        }
        // While no value is held, the listener is registered as an observer and called on later
        // values. When a value already exists it is called once and never observes, so later
        // updates do not reach it.
        if (configSingleLiveEvent.getValue() == null) {
            configSingleLiveEvent.observe(lifecycleOwner, configInfo -> {
                iListener.onDataListener(configInfo);
            });
        } else {
            iListener.onDataListener(configSingleLiveEvent.getValue());
        }
    }

    /**
     * Observers may be handed null, since cleanConfig sets null on the event and failed fetches
     * store null.
     */
    public interface IListener {
        void onDataListener(NetworkConfig configInfo);
    }
}
