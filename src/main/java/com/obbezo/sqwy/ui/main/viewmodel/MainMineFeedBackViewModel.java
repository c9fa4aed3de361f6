/*
 * Backs the feedback screen, where the user types content and a phone number. submitOnClickCommand
 * checks the content and sends it with account, app and device details, and a successful reply
 * sets isSubmitSuccess. okOnClickCommand then closes the screen. Failures only show a toast and
 * leave both fields as typed for another try.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.utils.UserInformation;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainMineFeedBackViewModel extends BaseViewModel<AppRepository> {

    public MainMineFeedBackViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        // Field initializers run before the constructor body, so isSubmitSuccess already exists
        // here even though it is declared further down.
        isSubmitSuccess.set(false);
    }

    //反馈内容
    public ObservableField<String> feedbackContent = new ObservableField<>("");

    //反馈电话
    public ObservableField<String> phoneNum = new ObservableField<>("");


    public BindingCommand submitOnClickCommand = new BindingCommand(() -> {

        //提交请求前判空
        if (TextUtils.isEmpty(feedbackContent.get()) || TextUtils.isEmpty(feedbackContent.get().trim())) {
            ToastUtils.showShort(R.string.feedback_content_empty_hint);
        } else {
            feedbackSubmitNetReq(feedbackContent.get(),phoneNum.get());
        }
    });

    //是否反馈完成
    public ObservableField<Boolean> isSubmitSuccess = new ObservableField<>(false);

    //完成后退出
    public BindingCommand okOnClickCommand = new BindingCommand(() -> {
        finish();
    });

    public BindingCommand backOnClickCommand = new BindingCommand<>(() -> {
        onBackPressed();
    });


    //网络请求
    private void feedbackSubmitNetReq(String feedbackContent,String phone) {
        Map<String, Object> params = new HashMap<>();
        // The account comes from LoginManager's current login user rather than from this screen,
        // and the device model, brand, id and package version come from UserInformation.
        params.put("login_account",LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount());
        params.put("appid","YOUR_APP_ID");
        params.put("referer",LoginManager.REFERER);
        params.put("suggest", feedbackContent);
        // The phone number goes out exactly as typed, with no format check.
        params.put("phone",phone);
        params.put("model", UserInformation.getInstance().getData_phone_model());
        params.put("brand", UserInformation.getInstance().getData_phone_brand());
        params.put("os", "android");
        params.put("callback","");
        params.put("device_id", UserInformation.getInstance().getData_device_code());
        params.put("version", UserInformation.getInstance().getData_package_version());

        model.networkRequest(this, model.feedbackReq(params), new INetCallback<Object>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object object) {
                // Only this flag changes on success; leaving the screen is up to okOnClickCommand.
                isSubmitSuccess.set(true);
            }

            @Override
            public void onFail(int code, String message) {
                if (TextUtils.isEmpty(message)) {
                    ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
                } else {
                    // Uses the same toast format as the helper list; for example, message busy
                    // with code 1 shows " busy（1）".
                    ToastUtils.showShort(String.format(" %s（%s）", message, code));
                }
            }

            @Override
            public void onError(String error) {
                KLog.e("反馈请求失败！" + error);
                // Unlike onFail, the raw error text is both logged and shown to the user.
                ToastUtils.showShort(error);
            }
        });
    }

}
