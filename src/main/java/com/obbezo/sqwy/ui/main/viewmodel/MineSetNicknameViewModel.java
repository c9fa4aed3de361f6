/*
 * Validates the nickname typed on the set-nickname screen and, once the user confirms in a dialog,
 * sends it to the server. The commit command runs the checks in a fixed order and shows a toast
 * for the first one that fails; only input that passes them all opens the confirmation dialog.
 * Confirming calls setNickname, which builds a signed parameter map and sends it through the
 * repository. On success the new name is broadcast through Messenger and the hosting Activity is
 * closed. setContext must be called first, because commit does nothing while the context is null.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.entity.DialogParams;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.widget.CommonDialog;
import com.obbezo.sqwy.utils.HttpsUtils;
import com.obbezo.sqwy.utils.info.PackagesInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 我的页面=个人信息页面-设置昵称 ViewModel
 */
public class MineSetNicknameViewModel extends BaseViewModel<AppRepository> {

    /** 昵称最大长度 */
    private static final int NICKNAME_MAX_LENGTH = 10;
    /**
     * Text being edited: the clean command resets it to an empty string, and commit validates and
     * sends its current value.
     */
    public ObservableField<String> nickname = new ObservableField<>("");
    public BindingCommand commitOnClickCommand; //保存
    public BindingCommand backOnClickCommand; //返回
    public BindingCommand cleanOnClickCommand; //清空
    /**
     * Built on the first valid commit and reused for later ones, so its listener always acts on
     * this ViewModel's current nickname.
     */
    private CommonDialog commonDialog;
    /**
     * Activity context given through setContext; commit returns early while it is null, and the
     * success callback casts it to Activity to finish it.
     */
    private Context context;

    public MineSetNicknameViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        commitOnClickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                try {
                    if (nickname.get() == null) {
                        return;
                    }
                    if (context == null) {
                        return;
                    }
                    // Checks run on the trimmed text in this order, and the first failure shows
                    // its toast and stops: empty, starts with the reserved prefix from resources,
                    // longer than NICKNAME_MAX_LENGTH, then the pattern in judgeNameWellLegal.
                    if (nickname.get().trim().isEmpty()) {
                        ToastUtils.showShort(context.getResources().getString(R.string.modify_nickname_empty));
                    } else if (nickname.get().trim().startsWith(context.getResources().getString(R.string.modify_nickname_start_player))) {
                        ToastUtils.showShort(context.getResources().getString(R.string.modify_nickname_start_hint));
                    } else if (nickname.get().trim().length() > NICKNAME_MAX_LENGTH) {
                        ToastUtils.showShort(context.getResources().getString(R.string.modify_nickname_length_range));
                    } else if (!judgeNameWellLegal(nickname.get().trim())) {
                        ToastUtils.showShort(context.getResources().getString(R.string.modify_nickname_illegal));
                    } else {
                        // The dialog is only created here, after every check has passed.
                        if (commonDialog == null) {
                            commonDialog = new CommonDialog(context)
                                    .setMessage(context.getResources().getString(R.string.dialog_message_modify_nickname))
                                    .setClickListener(new DialogParams.ClickListener() {
                                        @Override
                                        public void onClickYesListener() {
                                            commonDialog.dismiss();
                                            // The dialog is dismissed before the request starts;
                                            // setNickname sends nickname.get() as stored, not the
                                            // trimmed copy checked above.
                                            setNickname();
                                        }

                                        @Override
                                        public void onClickNoListener() {
                                            commonDialog.dismiss();
                                        }
                                    });
                        }
                        commonDialog.show();
                    }

                } catch (Exception e) {
                    // Any exception raised while validating or building the dialog is printed and
                    // the click has no other effect.
                    e.printStackTrace();
                }

            }
        });
        backOnClickCommand = new BindingCommand(() -> {
            onBackPressed();
        });
        cleanOnClickCommand = new BindingCommand(() -> {
            nickname.set("");
        });
    }

    /**
     * 设置当前Activity的Context
     *
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 判断昵称合法性
     *
     * @param name 昵称
     * @return 是否合法
     */
    private boolean judgeNameWellLegal(String name) {
        // Starts false, so an empty name is reported as illegal without reaching the regex.
        boolean isLegal = false;
        if (TextUtils.isEmpty(name)) {
            return isLegal;
        }
        // matches() must cover the whole name, so "#", "#123" and "#007" are rejected, while
        // "a#12" and "#12a" are accepted.
        Pattern pattern = Pattern.compile("#[0-9]*");
        Matcher matcher = pattern.matcher(name);
        isLegal = !matcher.matches();
        KLog.i("judgeNameWellLegal()，name=" + name + "，isLegal=" + isLegal);
        return isLegal;
    }

    /**
     * 设置昵称
     */
    private void setNickname() {
        Map<String, Object> map = new HashMap<>();
        map.put("nickname", nickname.get()); //昵称
        map.put("app_version", PackagesInfo.getVersionName());
        map.put("play_platform", "Android");
        // A logged-in user sends their token with guest_pst "0"; otherwise app_pst is empty and
        // guest_pst is "1".
        if (LoginManager.getInstance().isLogin()) {
            map.put("app_pst", LoginManager.getInstance().getLoginUser().getToken());
            map.put("guest_pst", "0");
        } else {
            map.put("app_pst", "");
            map.put("guest_pst", "1");
        }
        // The signature is computed over the map before the "sign" entry is added, so it does not
        // sign itself.
        String sign = HttpsUtils.sign(map, "YOUR_API_SIGN_KEY");
        map.put("sign", sign);
        model.networkRequest(this, model.setNickname(map), new INetCallback() {
            @Override
            public void onStart() {
                KLog.i("开始设置昵称");

            }

            @Override
            public void onSuccess(Object object) {
                KLog.i("收到设置昵称请求结果");
                ToastUtils.showShort(R.string.modify_nickname_success);
                // Other screens listening on this token receive the nickname that was just sent.
                Messenger.getDefault().send(nickname.get(), "MSG_TOKEN_MINE_PERSONAL_NICKNAME");
                // Closes the editing screen once, skipping it when the Activity is already
                // finishing.
                if (context != null && !((Activity) context).isFinishing()) {
                    ((Activity) context).finish();
                }
            }

            @Override
            public void onFail(int code, String errorMessage) {
                KLog.i("收到设置昵称请求结果");
                // An empty message falls back to the generic network error text; otherwise code
                // 1002 with "taken" shows " taken（1002）".
                if (TextUtils.isEmpty(errorMessage)) {
                    ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
                } else {
                    ToastUtils.showShort(String.format(" %s（%s）", errorMessage, code));
                }
            }

            @Override
            public void onError(String errorMessage) {
                KLog.e("设置昵称请求失败！" + errorMessage);
                ToastUtils.showShort(errorMessage);
            }
        });

    }
}
