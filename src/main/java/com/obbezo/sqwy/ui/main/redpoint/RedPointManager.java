package com.obbezo.sqwy.ui.main.redpoint;

import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.utils.ApplicationPrefUtils;
import com.obbezo.sqwy.utils.HttpsUtils;
import com.obbezo.sqwy.utils.info.PackagesInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;

import org.json.JSONObject;

/**
 * 红点管理：各模块的未读数组成一棵树，子节点的数量汇总到父节点
 * <pre>
 * key_root
 * ├── key_mine_main
 * │   └── key_mine_fans
 * └── key_message_main
 *     └── key_message_sub_message_main
 *         ├── key_message_sub_message_reply
 *         ├── key_message_sub_message_mention
 *         ├── key_message_sub_message_praise
 *         └── key_message_sub_message_type_list
 *             ├── key_message_sub_message_type_list_system
 *             └── key_message_sub_message_type_list_tribal_manager
 * </pre>
 * 登录后定时请求未读消息数（msg_unread_count），刷新各节点
 */
public class RedPointManager {

    //未读消息轮询间隔，单位秒
    private static final long UNREAD_POLLING_PERIOD = 60;

    private static volatile RedPointManager manager;

    private final Map<String, RedPoint> redPointMap = new HashMap<>();
    private BaseViewModel viewModel;
    private AppRepository model;
    private Disposable timerDisposable;

    public static RedPointManager getInstance() {
        if (manager == null) {
            synchronized (RedPointManager.class) {
                if (manager == null) {
                    manager = new RedPointManager();
                }
            }
        }
        return manager;
    }

    private RedPointManager() {
        RedPoint root = addRedPoint("key_root", null);
        RedPoint mineMain = addRedPoint("key_mine_main", root);
        addRedPoint("key_mine_fans", mineMain);
        RedPoint messageMain = addRedPoint("key_message_main", root);
        RedPoint subMessageMain = addRedPoint("key_message_sub_message_main", messageMain);
        addRedPoint("key_message_sub_message_reply", subMessageMain);
        addRedPoint("key_message_sub_message_mention", subMessageMain);
        addRedPoint("key_message_sub_message_praise", subMessageMain);
        RedPoint typeList = addRedPoint("key_message_sub_message_type_list", subMessageMain);
        addRedPoint("key_message_sub_message_type_list_system", typeList);
        addRedPoint("key_message_sub_message_type_list_tribal_manager", typeList);
    }

    private RedPoint addRedPoint(String key, RedPoint parent) {
        RedPoint redPoint = new RedPoint(key, parent);
        if (parent != null) {
            parent.children.add(redPoint);
        }
        redPointMap.put(key, redPoint);
        return redPoint;
    }

    public void init(BaseViewModel viewModel, AppRepository model) {
        this.viewModel = viewModel;
        this.model = model;
    }

    /**
     * 获取指定key的红点，key不存在时返回null
     */
    public RedPoint getRedPoint(String key) {
        return redPointMap.get(key);
    }

    /**
     * 所有红点数量清零
     */
    public void clearAllCount() {
        for (RedPoint redPoint : redPointMap.values()) {
            redPoint.setCount(0);
        }
    }

    /**
     * 所有红点清零，并移除页面注册的监听
     */
    public void clearAllRedPoint() {
        for (RedPoint redPoint : redPointMap.values()) {
            redPoint.count = 0;
            redPoint.deleteObservers();
        }
    }

    /**
     * 开始轮询未读消息数
     */
    public void subscribeTimer() {
        unsubscribeTimer();
        timerDisposable = io.reactivex.Observable.interval(0, UNREAD_POLLING_PERIOD, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> requestUnreadCount(), throwable -> KLog.e(throwable.getMessage()));
    }

    /**
     * 停止轮询未读消息数
     */
    public void unsubscribeTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        timerDisposable = null;
    }

    /**
     * 请求未读消息数
     */
    private void requestUnreadCount() {
        if (model == null || viewModel == null || !LoginManager.getInstance().isLogin()) {
            return;
        }
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("func", "msg_unread_count");
        params.put("version", "4");
        params.put("charset", "utf-8");
        params.put("module", "gamebox");
        params.put("mapifrom", "wx");
        params.put("play_platform", "Android");
        params.put("app_version", PackagesInfo.getVersionName());
        params.put("pf", "1");
        params.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("app_pst", LoginManager.getInstance().getLoginUser().getToken());
        params.put("guest_pst", "0");
        params.put("sign", HttpsUtils.sign(params, HttpsUtils.BBS_KEY_SIGN));

        model.networkRequest(viewModel, model.getUnreadReply(params), false, new INetCallback<Object>() {
            @Override
            public void onStart() {
                KLog.v("开始获取未读消息数");
            }

            @Override
            public void onSuccess(Object data) {
                KLog.v("未读消息数：" + data);
                handleUnreadCount(data);
            }

            @Override
            public void onFail(int code, String message) {
                KLog.e("未读消息数获取失败，code=" + code + "，message=" + message);
            }

            @Override
            public void onError(String message) {
                KLog.e("未读消息数获取异常：" + message);
            }
        });
    }

    /**
     * 未读消息数：reply 回复我的，mention @我的，recommend 收到的赞，msg 消息分类（系统、族长）的总数，fans 新粉丝
     */
    private void handleUnreadCount(Object data) {
        if (data == null || !LoginManager.getInstance().isLogin()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(new Gson().toJson(data));
            getRedPoint("key_message_sub_message_reply").setCount(json.optInt("reply"));
            boolean isMentionOn = ApplicationPrefUtils.getBoolean(AppApplication.getInstance(), "IsMentionOn", true);
            getRedPoint("key_message_sub_message_mention").setCount(isMentionOn ? json.optInt("mention") : 0);
            getRedPoint("key_message_sub_message_praise").setCount(json.optInt("recommend"));
            getRedPoint("key_message_sub_message_type_list").setCount(json.optInt("msg"));
            boolean isFollowOn = ApplicationPrefUtils.getBoolean(AppApplication.getInstance(), "IsFollowOn", true);
            getRedPoint("key_mine_fans").setCount(isFollowOn ? json.optInt("fans") : 0);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e("未读消息数解析异常");
        }
    }

    /**
     * 红点节点，数量变化时通知页面注册的监听（arg 为新的数量）
     */
    public static class RedPoint extends Observable {
        private final String key;
        private final RedPoint parent;
        private final List<RedPoint> children = new ArrayList<>();
        private int count = 0;

        private RedPoint(String key, RedPoint parent) {
            this.key = key;
            this.parent = parent;
        }

        /**
         * 设置页面的监听，同一红点只保留最后设置的监听
         */
        public void setViewObserver(Observer observer) {
            deleteObservers();
            if (observer != null) {
                addObserver(observer);
            }
        }

        public int getCount() {
            return count;
        }

        /**
         * 设置数量，并汇总到父节点
         */
        public void setCount(int count) {
            if (count < 0) {
                count = 0;
            }
            if (this.count == count) {
                return;
            }
            KLog.v("红点" + key + "数量：" + this.count + " -> " + count);
            this.count = count;
            setChanged();
            notifyObservers(count);
            if (parent != null) {
                parent.refreshFromChildren();
            }
        }

        public void clearCount() {
            setCount(0);
        }

        private void refreshFromChildren() {
            int sum = 0;
            for (RedPoint child : children) {
                sum += child.count;
            }
            setCount(sum);
        }
    }
}
