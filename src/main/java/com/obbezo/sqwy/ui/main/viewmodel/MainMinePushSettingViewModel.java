/*
 * Backs a push-notification settings screen with five on/off switches: one master switch and four
 * per-category switches. At construction every switch is first set from whether system
 * notifications are allowed, then the saved states are fetched from the server and applied. Each
 * switch's BindingCommand pushes the full set of five states back to the server, and the success
 * or failure callback restores or rolls back the switch. Five boolean flags shared by all methods
 * decide whether a checked-change event is acted on. They are lowered while a change is in flight
 * or values are set from code, and raised again directly or after a 100 ms delay on myHandler.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.entity.MessageConfig;
import com.obbezo.sqwy.getui.GTPushManager;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.utils.HttpsUtils;
import com.obbezo.sqwy.utils.info.PackagesInfo;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainMinePushSettingViewModel extends BaseViewModel<AppRepository> {

    /**
     * 设置checkbox（checked变化事件）延时时长
     */
    private static final int SET_CHECK_BOX_DELAY = 100;

    /**
     * These strings are both the type tags passed to setCheck and setCheckEnable and the request
     * keys that setMessageConfig fills with "1" or "2" for each switch.
     */
    private final static String STATUS_PUSH_NOTIFICATION = "system_status";
    private final static String STATUS_REPLY = "post_status";
    private final static String STATUS_MENTION = "mention_status";
    private final static String STATUS_RECOMMEND = "recommend_status";
    private final static String STATUS_TRIBAL_MANAGER = "message_status";

    /**
     * checkbox状态
     */
    /**
     * 推送通知
     */
    public SingleLiveEvent<Boolean> isPushNotificationStatusChecked = new SingleLiveEvent<>();
    /**
     * 回复我的
     */
    public SingleLiveEvent<Boolean> isReplyStatusChecked = new SingleLiveEvent<>();
    /**
     * @我的
     */
    public SingleLiveEvent<Boolean> isMentionStatusChecked = new SingleLiveEvent<>();
    /**
     * 收到的赞
     */
    public SingleLiveEvent<Boolean> isRecommendStatusChecked = new SingleLiveEvent<>();
    /**
     * 部落管家
     */
    public SingleLiveEvent<Boolean> isTribalManagerStatusChecked = new SingleLiveEvent<>();

    /**
     * 开启系统推送事件
     */
    public SingleLiveEvent<Boolean> openSystemPushEvent = new SingleLiveEvent<>();

    /**
     * checkbox 监听开关
     */
    private boolean pushNotificationCheckedChangeListenerEnable = false;
    /**
     * Each flag gates the matching checked-change command. All start false, so no change event
     * sends a request until the config load succeeds or fails and setCheckEnable("", true) raises
     * them.
     */
    private boolean replyCheckedChangeListenerEnable = false;
    private boolean mentionCheckedChangeListenerEnable = false;
    private boolean recommendCheckedChangeListenerEnable = false;
    private boolean tribalManagerCheckedChangeListenerEnable = false;

    /**
     * Created with the no-argument Handler constructor, so delayed re-enables run on the looper of
     * the thread that builds the ViewModel. onCleared drops anything still pending.
     */
    private final MyHandler myHandler = new MyHandler();

    public MainMinePushSettingViewModel(Application application, AppRepository repository) {
        super(application, repository);

        // Order matters: initial values are set while every listener flag is still false, so the
        // change events they cause are ignored. Only then is the server state requested.
        initCheckBox();

        requestMessageConfig();
    }

    /**
     * 初始化 Checkbox 状态
     */
    private void initCheckBox() {

        // All five boxes start from one value, whether the app may show system notifications. The
        // server response replaces them later.
        isPushNotificationStatusChecked.setValue(GTPushManager.getInstance().isNotificationEnabled(getApplication().getApplicationContext()));
        isReplyStatusChecked.setValue(GTPushManager.getInstance().isNotificationEnabled(getApplication().getApplicationContext()));
        isMentionStatusChecked.setValue(GTPushManager.getInstance().isNotificationEnabled(getApplication().getApplicationContext()));
        isRecommendStatusChecked.setValue(GTPushManager.getInstance().isNotificationEnabled(getApplication().getApplicationContext()));
        isTribalManagerStatusChecked.setValue(GTPushManager.getInstance().isNotificationEnabled(getApplication().getApplicationContext()));
    }

    private void requestMessageConfig() {

        Map<String, Object> request = new HashMap<>();
        request.put("func", "get_member_message_config");
        request.put("module", "gamebox");
        request.put("version", "4");
        request.put("mapifrom", "wx");
        request.put("charset", "utf-8");
        request.put("play_platform", "Android");
        request.put("app_version", PackagesInfo.getVersionName());
        request.put("pf", "1");
        // Logged-in users send their token with guest_pst "0". Guests send an empty token with
        // guest_pst "1".
        request.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        request.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");
        // The sign entry is added after every other field, so HttpsUtils.sign is computed over the
        // complete parameter map.
        request.put("sign", HttpsUtils.sign(request, "YOUR_SIGN_KEY"));

        model.networkRequest(this, model.getMessageConfig(request), new INetCallback<MessageConfig>() {
            @Override
            public void onStart() {
                KLog.i("开始获取消息通知开关状态");
            }

            @Override
            public void onSuccess(MessageConfig config) {
                KLog.i("消息通知开关状态获取成功，config=" + config);

                handleMessageConfig(config);
            }

            @Override
            public void onFail(int code, String message) {
                KLog.e("消息通知开关状态获取失败，code=" + code + "，message=" + message);

                // On failure the switches stay at the values from initCheckBox and are made usable
                // at once, without the delay used on success.
                setCheckEnable("", true);
            }

            @Override
            public void onError(String error) {
                KLog.e("消息通知开关状态获取异常，error=" + error);

                setCheckEnable("", true);
            }
        });
    }

    /**
     * 处理消息开关状态
     */
    private void handleMessageConfig(MessageConfig config) {
        if (config == null) {
            return;
        }

        // A status counts as on only when the server returns exactly "1"; any other value,
        // including null, turns the box off. The flags stay false here and are raised only after
        // SET_CHECK_BOX_DELAY. That way the checked-change callbacks these setValue calls cause
        // reach the commands while disabled and are not sent back to the server.
        isPushNotificationStatusChecked.setValue("1".equals(config.getSystemStatus()));
        isReplyStatusChecked.setValue("1".equals(config.getReplyStatus()));
        isMentionStatusChecked.setValue("1".equals(config.getMentionStatus()));
        isRecommendStatusChecked.setValue("1".equals(config.getRecommendStatus()));
        isTribalManagerStatusChecked.setValue("1".equals(config.getTribalManager()));

        // 如果有开关是打开的，请求 APP 开启推送通道
        if (isPushNotificationStatusChecked.getValue() || isReplyStatusChecked.getValue() || isMentionStatusChecked.getValue() || isRecommendStatusChecked.getValue() || isTribalManagerStatusChecked.getValue()) {
            // The boolean result is ignored here. The call either turns on the Getui push channel
            // or posts openSystemPushEvent so the view can ask the user to allow notifications.
            notificationJudge();
        }

        // 延时一会设置checkbox，使其 enable 为 true
        myHandler.postDelayed(() -> setCheckEnable("", true), SET_CHECK_BOX_DELAY);

    }

    /**
     * 通知状态检查
     */
    private boolean notificationJudge() {
        try {
            // Returns true only when system notifications are allowed and turnOnPush did not
            // throw. A false return means the caller must treat the switch as unable to turn on.
            if (GTPushManager.getInstance().isNotificationEnabled(getApplication().getApplicationContext())) {
                com.igexin.sdk.PushManager.getInstance().turnOnPush(getApplication().getApplicationContext());
                return true;
            } else {
                openSystemPushEvent.postValue(true);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An exception returns false without posting openSystemPushEvent.
            return false;
        }
    }

    /**
     * 设置消息通知开关
     *
     * @param type    设置状态
     * @param checked 选中状态
     */
    private void setMessageConfig(String type, boolean checked) {
        // The LiveData values read below must already hold the new state: every command calls
        // setValue on its box before calling this method.
        KLog.i("准备设置消息通知开关状态，type=" + type + "，按钮是否选中？" + checked + "，推送通知=" + isPushNotificationStatusChecked.getValue() + "，回复我的=" + isReplyStatusChecked.getValue()
                + "，@我的=" + isMentionStatusChecked.getValue() + "，收到的赞=" + isRecommendStatusChecked.getValue() + "，部落管家=" + isTribalManagerStatusChecked.getValue());

        Map<String, Object> request = new HashMap<>();
        // The request always carries all five current states, not only the one that changed, so
        // the server receives the whole configuration each time.
        request.put("system_status", isPushNotificationStatusChecked.getValue() ? "1" : "2");// 1 打开消息 2 关闭消息
        request.put("post_status", isReplyStatusChecked.getValue() ? "1" : "2");// 1 打开消息 2 关闭消息
        request.put("mention_status", isMentionStatusChecked.getValue() ? "1" : "2");// 1 打开消息 2 关闭消息
        request.put("recommend_status", isRecommendStatusChecked.getValue() ? "1" : "2");// 1 打开消息 2 关闭消息
        request.put("message_status", isTribalManagerStatusChecked.getValue() ? "1" : "2");// 1 打开消息 2 关闭消息

        request.put("func", "set_member_message_config");
        // Unix time in whole seconds, for example 1234567 ms becomes "1234".
        request.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        request.put("module", "gamebox");
        request.put("version", "4");
        request.put("app_version", PackagesInfo.getVersionName());//app版本号
        request.put("mapifrom", "wx");
        request.put("charset", "utf-8");
        request.put("pf", "1");
        request.put("play_platform", "Android");
        request.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        request.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");

        request.put("sign", HttpsUtils.sign(request, "YOUR_SIGN_KEY"));
        model.networkRequest(this, model.setMessageConfig(request), new INetCallback() {
            @Override
            public void onStart() {
                KLog.i("开始设置消息通知开关状态");
            }

            @Override
            public void onSuccess(Object obj) {
                KLog.i("消息通知开关状态设置成功，obj=" + obj);

                // The master switch disabled all five flags before sending, but
                // setCheckEnable(STATUS_PUSH_NOTIFICATION, ...) would raise only the master flag.
                // Passing "" raises all five. Any other type raises just its own flag.
                if (STATUS_PUSH_NOTIFICATION.equals(type)) {
                    setCheckEnable("", true);
                } else {
                    setCheckEnable(type, true);
                }

                ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.setting_bbs_privacy_success));
            }

            @Override
            public void onFail(int code, String message) {
                KLog.e("消息通知开关状态设置失败，code=" + code + "，message=" + message);

                if (TextUtils.isEmpty(message)) {
                    ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
                } else {
                    // The server message is shown with its code in full-width brackets, for
                    // example message "busy" and code 500 give " busy（500）".
                    ToastUtils.showShort(String.format(" %s（%s）", message, code));
                }
                // 回滚状态
                setCheck(type, !checked);
                // 延时一会设置checkbox，使其 enable 为 true
                myHandler.postDelayed(() -> setCheckEnable(STATUS_PUSH_NOTIFICATION.equals(type) ? "" : type, true), SET_CHECK_BOX_DELAY);
            }

            @Override
            public void onError(String error) {
                KLog.e("消息通知开关状态设置异常，error=" + error);

                // 回滚状态
                setCheck(type, !checked);
                // 延时一会设置checkbox，使其 enable 为 true
                myHandler.postDelayed(() -> setCheckEnable(STATUS_PUSH_NOTIFICATION.equals(type) ? "" : type, true), SET_CHECK_BOX_DELAY);

                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * 设置 checkBox 的 check 状态
     */
    private void setCheck(String type, boolean checked) {
        KLog.i("消息设置回滚，resetCheck()，type=" + type +"，checked=" + checked + ",pushNotificationCheckedChangeListenerEnable=" +
                pushNotificationCheckedChangeListenerEnable + ",replyCheckedChangeListenerEnable=" + replyCheckedChangeListenerEnable);

        // The master type sets all five boxes. A category type sets only its own box. Any other
        // string, such as "", changes nothing.
        if (type.equals(STATUS_PUSH_NOTIFICATION)) {
            isPushNotificationStatusChecked.setValue(checked);
            isReplyStatusChecked.setValue(checked);
            isMentionStatusChecked.setValue(checked);
            isRecommendStatusChecked.setValue(checked);
            isTribalManagerStatusChecked.setValue(checked);
        } else if (type.equals(STATUS_REPLY)) {
            isReplyStatusChecked.setValue(checked);
        } else if (type.equals(STATUS_MENTION)) {
            isMentionStatusChecked.setValue(checked);
        } else if (type.equals(STATUS_RECOMMEND)) {
            isRecommendStatusChecked.setValue(checked);
        } else if (type.equals(STATUS_TRIBAL_MANAGER)) {
            isTribalManagerStatusChecked.setValue(checked);
        }
    }

    /**
     * 设置消息 CheckBox 的 enable 状态
     *
     * @param type   控件类型，若为空，则表示设置所有
     * @param enable CheckBox 是否可用
     */
    private void setCheckEnable(String type, boolean enable) {
        KLog.i("设置消息 CheckBox 的 enable 状态，setCheckEnable()，type=" + type + "，enable=" + enable + "，pushNotificationCheckedChangeListenerEnable=" + pushNotificationCheckedChangeListenerEnable
                + "，replyCheckedChangeListenerEnable=" + replyCheckedChangeListenerEnable + "，mentionCheckedChangeListenerEnable=" + mentionCheckedChangeListenerEnable + "，recommendCheckedChangeListenerEnable=" + recommendCheckedChangeListenerEnable
                + "，tribalManagerCheckedChangeListenerEnable=" + tribalManagerCheckedChangeListenerEnable);

        // The master type toggles only the master flag. An empty or unknown type toggles all five,
        // which is how callers address every switch at once.
        if (type.equals(STATUS_PUSH_NOTIFICATION)) {
            pushNotificationCheckedChangeListenerEnable = enable;
        } else if (type.equals(STATUS_REPLY)) {
            replyCheckedChangeListenerEnable = enable;
        } else if (type.equals(STATUS_MENTION)) {
            mentionCheckedChangeListenerEnable = enable;
        } else if (type.equals(STATUS_RECOMMEND)) {
            recommendCheckedChangeListenerEnable = enable;
        } else if (type.equals(STATUS_TRIBAL_MANAGER)) {
            tribalManagerCheckedChangeListenerEnable = enable;
        } else {
            pushNotificationCheckedChangeListenerEnable = enable;
            replyCheckedChangeListenerEnable = enable;
            mentionCheckedChangeListenerEnable = enable;
            recommendCheckedChangeListenerEnable = enable;
            tribalManagerCheckedChangeListenerEnable = enable;
        }
    }

    /**
     * 接收推送通知
     */
    public BindingCommand pushNotificationOnCheckedChangeCommand = new BindingCommand<Boolean>(isChecked -> {
        KLog.i("推送通知，checked=" + isChecked + "，pushNotificationCheckedChangeListenerEnable=" + pushNotificationCheckedChangeListenerEnable);

        // Change events that arrive while the flag is false come from values set in code and are
        // ignored.
        if (pushNotificationCheckedChangeListenerEnable) {
            // notificationJudge runs only when switching on. If system notifications are blocked,
            // it posts openSystemPushEvent and the request is skipped.
            if (isChecked && !notificationJudge()) {

                // 立即将开关设置为关闭
                setCheckEnable(STATUS_PUSH_NOTIFICATION, false);
                setCheck(STATUS_PUSH_NOTIFICATION, false);

                // 延时一会设置 checkbox，使其 enable 为 true
                myHandler.postDelayed(() -> setCheckEnable(STATUS_PUSH_NOTIFICATION, true), SET_CHECK_BOX_DELAY);
            } else {
                // 关闭所有开关的 enable，请求完成后再恢复
                setCheckEnable("", false);

                isPushNotificationStatusChecked.setValue(isChecked);
                isReplyStatusChecked.setValue(isChecked);
                isMentionStatusChecked.setValue(isChecked);
                isRecommendStatusChecked.setValue(isChecked);
                isTribalManagerStatusChecked.setValue(isChecked);

                // Sends the new value of all five boxes under the master type. On failure all five
                // are rolled back to !isChecked.
                setMessageConfig(STATUS_PUSH_NOTIFICATION, isChecked);
            }
        }
    });

    /**
     * 回复我的
     */
    public BindingCommand replyOnCheckedChangeCommand = new BindingCommand<Boolean>(isChecked -> {
        KLog.i("回复我的，前，checked=" + isChecked + ",推送通知是否打开？" + isPushNotificationStatusChecked.getValue() + ",replyCheckedChangeListenerEnable="+ replyCheckedChangeListenerEnable);

        // A category switch cannot turn on while the master switch is off. This check runs even
        // when the reply flag is false, and the box is forced back off.
        if (isChecked && !isPushNotificationStatusChecked.getValue()) {
            ToastUtils.showShort(getApplication().getResources().getString(R.string.setting_push_open_tips));

            // 立即将开关设置为关闭
            setCheckEnable(STATUS_REPLY, false);
            setCheck(STATUS_REPLY, false);

            // 延时一会设置 checkbox，使其 enable 为 true
            myHandler.postDelayed(() -> setCheckEnable(STATUS_REPLY, true), SET_CHECK_BOX_DELAY);
        } else {
            // The flag is lowered before sending so the echo of setValue and repeat taps are
            // ignored. onSuccess, onFail or onError raises it again.
            if (replyCheckedChangeListenerEnable) {
                replyCheckedChangeListenerEnable = false;

                isReplyStatusChecked.setValue(isChecked);
                setMessageConfig(STATUS_REPLY, isChecked);
            }
        }

    });

    /**
     * @我的
     */
    public BindingCommand mentionOnCheckedChangeCommand = new BindingCommand<Boolean>(isChecked -> {

        KLog.i("@我的，checked=" + isChecked + ",mentionCheckedChangeListenerEnable=" + mentionCheckedChangeListenerEnable);
        // Same flow as the reply switch: forced off while the master is off, otherwise one request
        // per change while the flag is raised.
        if (isChecked && !isPushNotificationStatusChecked.getValue()) {
            ToastUtils.showShort(getApplication().getResources().getString(R.string.setting_push_open_tips));

            // 立即将开关设置为关闭
            setCheckEnable(STATUS_MENTION, false);
            setCheck(STATUS_MENTION, false);

            // 延时一会设置 checkbox，使其 enable 为 true
            myHandler.postDelayed(() -> setCheckEnable(STATUS_MENTION, true), SET_CHECK_BOX_DELAY);
        } else {
            if (mentionCheckedChangeListenerEnable) {
                mentionCheckedChangeListenerEnable = false;

                isMentionStatusChecked.setValue(isChecked);
                setMessageConfig(STATUS_MENTION, isChecked);
            }
        }

    });

    /**
     * 收到的赞
     */
    public BindingCommand recommendOnCheckedChangeCommand = new BindingCommand<Boolean>(isChecked -> {
        KLog.i("收到的赞，checked=" + isChecked + ",recommendCheckedChangeListenerEnable=" + recommendCheckedChangeListenerEnable);
        // Same flow as the reply switch, for the recommend status sent as recommend_status.
        if (isChecked && !isPushNotificationStatusChecked.getValue()) {
            ToastUtils.showShort(getApplication().getResources().getString(R.string.setting_push_open_tips));

            // 立即将开关设置为关闭
            setCheckEnable(STATUS_RECOMMEND, false);
            setCheck(STATUS_RECOMMEND, false);

            // 延时一会设置 checkbox，使其 enable 为 true
            myHandler.postDelayed(() -> setCheckEnable(STATUS_RECOMMEND, true), SET_CHECK_BOX_DELAY);
        } else {
            if (recommendCheckedChangeListenerEnable) {
                recommendCheckedChangeListenerEnable = false;

                isRecommendStatusChecked.setValue(isChecked);
                setMessageConfig(STATUS_RECOMMEND, isChecked);
            }
        }
    });

    /**
     * 部落管家
     */
    public BindingCommand tribalManagerOnCheckedChangeCommand = new BindingCommand<Boolean>(isChecked -> {

        KLog.i("部落管家，checked=" + isChecked + ",tribalManagerCheckedChangeListenerEnable=" + tribalManagerCheckedChangeListenerEnable);
        // Same flow as the reply switch, for the status sent under the message_status key.
        if (isChecked && !isPushNotificationStatusChecked.getValue()) {
            ToastUtils.showShort(getApplication().getResources().getString(R.string.setting_push_open_tips));

            // 立即将开关设置为关闭
            setCheckEnable(STATUS_TRIBAL_MANAGER, false);
            setCheck(STATUS_TRIBAL_MANAGER, false);

            // 延时一会设置 checkbox，使其 enable 为 true
            myHandler.postDelayed(() -> setCheckEnable(STATUS_TRIBAL_MANAGER, true), SET_CHECK_BOX_DELAY);
        } else {
            if (tribalManagerCheckedChangeListenerEnable) {
                // Lowered until the request callback re-enables it, so only one request for this
                // switch is in flight at a time.
                tribalManagerCheckedChangeListenerEnable = false;

                isTribalManagerStatusChecked.setValue(isChecked);
                setMessageConfig(STATUS_TRIBAL_MANAGER, isChecked);
            }
        }

    });

    /**
     * 返回上一页
     */
    public BindingCommand backOnClickCommand = new BindingCommand(this::onBackPressed);

    @Override
    protected void onCleared() {
        super.onCleared();

        if (myHandler != null) {
            // Passing null removes every pending callback and message, so no delayed
            // setCheckEnable runs after the ViewModel is cleared.
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * An empty subclass used only to post the delayed re-enable lambdas.
     */
    private static class MyHandler extends Handler {
    }
}
