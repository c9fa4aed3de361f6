/*
 * Holds one process-wide app store review (inspection) state. requestInspectionInformation
 * requires setRepository first. It sends device and package details and maps the outcome to pass,
 * not pass or a stored fallback, and keeps definite results through SPUtils. The state is unknown
 * until a result arrives. inspectionStateListener ties a listener to a LifecycleOwner and either
 * notifies registered listeners at once or observes the LiveData until the state is known. A
 * listener is removed when its owner is destroyed.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.utils.UserInformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 *审核管理
 */
public class VersionManager extends BaseViewModel<AppRepository> {
    private static final String TAG = "VersionManager";
    //シングルトン
    private static VersionManager versionManager;
    //審査状態
    private SingleLiveEvent<Integer> inspectionState = new SingleLiveEvent<>();
    //審査状態不明
    private final int INSPECTION_STATE_UNKNOWN = 0;
    //審査不合格
    private final int INSPECTION_STATE_NOT_PASS = -1;
    //審査パス
    private final int INSPECTION_STATE_PASS = 1;
    //監視者のリスト
    private List<IStateListener> listenerList = new ArrayList<>();
    //前回の審査状態を保存するキー
    private final String PREVIOUS_INSPECTION_STATE_KEY = "PREVIOUS_INSPECTION_STATE_KEY";

    /**
     * Takes only the Application. The repository arrives later through setRepository.
     */
    private VersionManager(Application application) {
        super(application);
        inspectionState.setValue(INSPECTION_STATE_UNKNOWN);
    }
    //ダブルチェックロックによるシングルトン
    public static VersionManager getInstance() {
        if(versionManager == null) {
            synchronized (VersionManager.class) {
                if(versionManager == null) {
                    versionManager = new VersionManager(AppApplication.getInstance());
                }
            }
        }
        return versionManager;
    }

    public void setRepository(AppRepository repository) {
        this.model = repository;
    }

    /**
     * 審査情報を要求する
     */
    public void requestInspectionInformation() {
        // Fails at once when setRepository has not run, because the request is sent through model.
        if(model == null) {
            throw new RuntimeException("The model is null, please call setRepository(AppRepository repository) first.");
        }
        Map<String, String> maps = new HashMap<>();
        maps.put("appid", "710");
        maps.put("referer", LoginManager.REFERER);
        maps.put("model", UserInformation.getInstance().getData_phone_model());
        maps.put("brand", UserInformation.getInstance().getData_phone_brand());
        maps.put("os", "android");
        maps.put("pid", UserInformation.getInstance().getData_referer_param());
        maps.put("packageName", getApplication().getPackageName());
        maps.put("versionCode", UserInformation.getInstance().getData_package_version_code());
        maps.put("versionName", UserInformation.getInstance().getData_package_version());
        maps.put("gameId", UserInformation.getInstance().getData_game_id());
        maps.put("cGameId", UserInformation.getInstance().getData_c_game_id());
        model.networkRequest(this, model.appStoreAuditReq(maps), false, new INetCallback() {
            @Override
            public void onStart() {
                KLog.i(TAG, "开始请求审核接口");
            }

            @Override
            public void onSuccess(Object data) {
                KLog.i(TAG, "审核接口请求成功");
                // Any successful response counts as a pass; the response data itself is not read.
                inspectionState.postValue(INSPECTION_STATE_PASS);
                //審査状態を保存する
                SPUtils.getInstance().put(PREVIOUS_INSPECTION_STATE_KEY, INSPECTION_STATE_PASS);
            }

            @Override
            public void onError(String error) {
                KLog.e(TAG, "审核接口请求异常，error=" + error);
                // With no stored state yet, a request error counts as a pass. Otherwise the last
                // stored state is reused.
                inspectionState.postValue(SPUtils.getInstance().getInt(PREVIOUS_INSPECTION_STATE_KEY, INSPECTION_STATE_PASS));          //前回の審査状態を使う（既定はパス）
            }

            @Override
            public void onFail(int code, String message) {
                KLog.e(TAG, "审核接口请求失败，code=" + code + "，message=" + message);
                // Only failure code -1 is recorded and stored as not passed. Any other code reuses
                // the stored state: code 500 after an earlier pass keeps pass.
                if(code == -1) {
                    inspectionState.postValue(INSPECTION_STATE_NOT_PASS);
                    SPUtils.getInstance().put(PREVIOUS_INSPECTION_STATE_KEY, INSPECTION_STATE_NOT_PASS);
                } else {
                    inspectionState.postValue(SPUtils.getInstance().getInt(PREVIOUS_INSPECTION_STATE_KEY, INSPECTION_STATE_PASS));         //前回の審査状態を使う（既定はパス）
                }
            }
        });
    }

    /**
     * 審査をパスしたかどうか
     */
    public boolean isPassInspection() {
        KLog.i(TAG, "isPassInspection()，inspectionState=" + String.valueOf(inspectionState.getValue()));
        // Both unknown (0) and not passed (-1) return false.
        return inspectionState.getValue() == INSPECTION_STATE_PASS;
    }

    /**
     * 審査状態を監視する
     */
    public void inspectionStateListener(LifecycleOwner lifecycleOwner, IStateListener stateListener) {
        KLog.i(TAG, "inspectionStateListener()，stateListener=" + stateListener);
        // A null owner or listener is ignored and nothing is notified.
        if(lifecycleOwner == null || stateListener == null) {
            return;
        }
        if(listenerList == null) {
            listenerList = new ArrayList<>();
        }
        // Each listener is added once. The ON_DESTROY observer removes it, so the shared list does
        // not keep listeners past their owner.
        if(!listenerList.contains(stateListener)) {
            listenerList.add(stateListener);
            final IStateListener addedListener = stateListener;
            lifecycleOwner.getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public void onDestroy() {
                    if(listenerList != null) {
                        listenerList.remove(addedListener);
                    }
                }
            });
        }
        // While the state is unknown, each call adds another observer bound to its owner. Each of
        // those observers walks the whole listener list when a known state arrives, so a listener
        // can be called once per pending observer.
        if(inspectionState.getValue() == INSPECTION_STATE_UNKNOWN) {
            //状態が確定するまで監視する
            inspectionState.observe(lifecycleOwner, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    //状態が確定したとき
                    if(integer != INSPECTION_STATE_UNKNOWN) {
                        //結果を監視者に通知する
                        if(listenerList != null) {
                            for (IStateListener listener : listenerList) {
                                // The callback carries no state, so a listener reads the result
                                // through isPassInspection.
                                listener.onStateListener();
                            }
                        }
                    }
                }
            });
        } else {
            //状態が確定済みなので、すぐに監視者に通知する
            if(listenerList != null) {
                // The state is already known, so every registered listener is notified right away,
                // including listeners added by earlier calls.
                for (IStateListener listener : listenerList) {
                    listener.onStateListener();
                }
            }
        }
    }

    /**
     * 審査状態の監視インターフェース
     */
    public interface IStateListener {
        /**
         *審査状態の通知
         */
        void onStateListener();
    }

}
