/*
 * Backs a privacy screen with two switches, one for hiding posts and one for hiding comments. Each
 * switch is loaded from a preference and, when changed, sent to the server. Each switch has its
 * own listener-enable flag that starts false and is turned on by a handler callback 100 ms after
 * construction. A change arriving while its flag is false is only logged. An accepted change
 * clears the flag until the request ends. On success the flag is re-enabled and the preference
 * saved. On failure or error, resetCheck restores the previous value and re-enables the flag after
 * the same delay.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.utils.ApplicationPrefUtils;
import com.obbezo.sqwy.utils.HttpsUtils;
import com.obbezo.sqwy.utils.info.PackagesInfo;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainMinePrivacySettingViewModel extends BaseViewModel<AppRepository> {

    /**
     * 是否展示动态
     */
    public SingleLiveEvent<Boolean> isBbsChecked = new SingleLiveEvent<>();
    /**
     * 是否展示评论
     */
    public SingleLiveEvent<Boolean> isCommentChecked = new SingleLiveEvent<>();

    /**
     * Switch 开关：设置动态，监听开关
     */
    private boolean bbsCheckedChangeListenerEnable = false;
    /**
     * Switch 开关：设置评论，监听开关
     */
    private boolean commentCheckedChangeListenerEnable = false;

    /**
     * 设置是否隐藏动态 Switch 开关
     */
    public BindingCommand bbsOnCheckedChangeCommand = new BindingCommand<Boolean>((checked)-> {
        KLog.i("点击设置隐私 - 动态，checked=" + checked + ",bbsCheckedChangeListenerEnable=" + bbsCheckedChangeListenerEnable);
        // Clearing the flag before the request blocks a second tap from sending another request
        // for the same switch while one is in flight.
        if (bbsCheckedChangeListenerEnable) {
            //禁用动态 Switch 开关的监听事件
            bbsCheckedChangeListenerEnable = false;

            //设置隐私(动态)
            String type = "1";
            // Type "1" selects posts and "2" selects comments; requestSetPrivacy routes its result
            // by this string.
            requestSetPrivacy(type, checked);
        }
    });

    /**
     * 设置是否展示评论 Switch 开关
     */
    public BindingCommand commentOnCheckedChangeCommand = new BindingCommand<Boolean>((checked)-> {
        KLog.i("点击设置隐私 - 评论，checked=" + checked + ",commentCheckedChangeListenerEnable=" + commentCheckedChangeListenerEnable);
        if (commentCheckedChangeListenerEnable) {
            //禁用评论 Switch 开关的监听事件
            commentCheckedChangeListenerEnable = false;

            //设置隐私(评论)
            String type = "2";
            requestSetPrivacy(type, checked);
        }
    });

    /**
     * Created in initData and used only for the delayed flag resets, so it must exist before
     * resetCheck can run.
     */
    private MyHandler myHandler;
    private static class MyHandler extends Handler {
    }

    public MainMinePrivacySettingViewModel(Application application, AppRepository repository) {
        super(application, repository);
        initData();
    }

    /**
     * 初始化视图数据
     */
    private void initData() {
        boolean bbsPrivacy = ApplicationPrefUtils.getBoolean(getApplication().getApplicationContext(), "IsBbsPrivacyOn", true);
        isBbsChecked.setValue(bbsPrivacy);

        boolean commentPrivacy = ApplicationPrefUtils.getBoolean(getApplication().getApplicationContext(), "IsCommentPrivacyOn", true);
        isCommentChecked.setValue(commentPrivacy);

        myHandler = new MyHandler();
        // Both flags are enabled together after SET_CHECK_BOX_DELAY (100 ms), so the initial
        // values set just above cannot trigger requests through the commands.
        myHandler.postDelayed(() -> {
            bbsCheckedChangeListenerEnable = true;
            commentCheckedChangeListenerEnable = true;
        }, SET_CHECK_BOX_DELAY);
    }

    /**
     * 设置隐私权限
     */
    public void requestSetPrivacy(String type, boolean checked) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("type", type); //1=帖子，2=评论
        // Checked means hidden: checked true sends "2", and unchecked sends "1".
        objectMap.put("is_hide", checked?"2":"1"); //2 是隐藏，1是显示
        objectMap.put("func", "member_hide_thread");
        objectMap.put("version", "4");
        objectMap.put("charset", "utf-8");
        objectMap.put("module","gamebox");
        objectMap.put("mapifrom","wx");
        objectMap.put("app_version", PackagesInfo.getVersionName());
        objectMap.put("pf", "1");
        objectMap.put("play_platform", "Android");
        // A guest sends an empty token and guest_pst "1"; a logged-in user sends their token and
        // "0".
        objectMap.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        objectMap.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1"); // 是否是游客，游客为1，否则为0
        // The signature is computed over every entry already in the map, so any parameter added
        // after this line would be sent unsigned.
        objectMap.put("sign", HttpsUtils.sign(objectMap, "YOUR_SIGN_KEY"));

        //发起网络请求
        model.networkRequest(this, model.requestSetPrivacy(objectMap), false, new INetCallback() {
            @Override
            public void onStart() {
                KLog.i("开始设置隐私，type=" + type + "，checked=" + checked);
            }

            @Override
            public void onSuccess(Object response) {
                KLog.i("隐私设置成功，type=" + type + "，checked=" + checked + ",bbsCheckedChangeListenerEnable=" + bbsCheckedChangeListenerEnable + ",commentCheckedChangeListenerEnable=" + commentCheckedChangeListenerEnable);
                ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.setting_bbs_privacy_success));
                // Any type other than "1" is treated as comments. The preference is stored only
                // after the server accepts the change, so a failed request never alters the saved
                // value.
                if ("1".equals(type)) {
                    bbsCheckedChangeListenerEnable = true;
                    ApplicationPrefUtils.setBoolean(getApplication().getApplicationContext(), "IsBbsPrivacyOn", checked);
                } else {
                    commentCheckedChangeListenerEnable = true;
                    ApplicationPrefUtils.setBoolean(getApplication().getApplicationContext(), "IsCommentPrivacyOn", checked);
                }
            }

            @Override
            public void onFail(int code, String message) {
                KLog.e("隐私设置失败，type=" + type + "，checked=" + checked + "，code=" + code + "，message=" + message);
                // Passing the inverse restores the state before the tap. For example, a switch
                // turned on (checked true) that fails is set back to false.
                resetCheck(type, !checked);
                if (TextUtils.isEmpty(message)) {
                    ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
                } else {
                    // For example, message "busy" with code 500 is shown as " busy（500）".
                    ToastUtils.showShort(String.format(" %s（%s）", message, code));
                }
            }

            @Override
            public void onError(String error) {
                KLog.e("隐私设置异常，error=" + error);
                // Errors revert the switch the same way as failures, so the switch never shows a
                // value the server did not accept.
                resetCheck(type, !checked);
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * 私有与否，隐私设置失败，恢复原选择
     * @param type 私有与否，隐私类型：1=动态，2=评论
     * @param checked 设置原来的启用与否
     */
    private void resetCheck(String type, boolean checked) {
        KLog.i("隐私设置，resetCheck()，type=" + type + "，checked=" + checked + ",bbsCheckedChangeListenerEnable=" + bbsCheckedChangeListenerEnable + ",commentCheckedChangeListenerEnable=" + commentCheckedChangeListenerEnable);
        if ("1".equals(type)) {
            // The flag for this switch is still false here, so if the reverted value reaches the
            // switch command it is only logged and not sent again.
            isBbsChecked.setValue(checked);

            // The flag is re-enabled only after the same 100 ms delay used at startup, giving the
            // reverted value time to settle first.
            myHandler.postDelayed(() -> {
                bbsCheckedChangeListenerEnable = true;
            }, SET_CHECK_BOX_DELAY);
        } else {
            isCommentChecked.setValue(checked);

            myHandler.postDelayed(() -> {
                commentCheckedChangeListenerEnable = true;
            }, SET_CHECK_BOX_DELAY);
        }
    }

    /**
     * BBS 动态/评论 完成开启切换的延迟时间
     */
    private static final int SET_CHECK_BOX_DELAY = 100;

    /**
     * 返回事件
     */
    public BindingCommand backOnClickCommand = new BindingCommand<>(()->{
        onBackPressed();
    });

    @Override
    protected void onCleared() {
        super.onCleared();

        // Removing all pending callbacks keeps delayed flag resets from running after the
        // ViewModel is cleared. The null check covers a handler that was never created.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
    }

}
