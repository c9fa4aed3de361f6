/*
 * Shared base for the follow-button states of one follow/fans list row: a subclass decides the
 * button text, colour and background and what a tap does, while this class runs the unfollow
 * confirm dialog and the follow/unfollow network request. The row view model passes its own
 * observable fields into the constructor, so whatever a state writes into them shows up in the
 * bound row. A tap goes to handleButtonAction, then to cancelFollow or requestFollow. On success,
 * the subclass's handleFollowResult updates its state and calls refreshActionContent.
 */
package com.obbezo.sqwy.ui.main.viewmodel.followfans;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.entity.DialogParams;
import com.obbezo.sqwy.entity.MemberInfo;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.widget.CommonDialog;
import com.obbezo.sqwy.utils.HttpsUtils;
import com.obbezo.sqwy.utils.info.PackagesInfo;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public abstract class BaseListState {
    protected AppRepository appRepository;
    protected BaseViewModel viewModel;
    protected Context context;
    /**
     * These are the row view model's own observable instances, assigned by reference. Subclasses
     * read the member here and write the three action fields below, so the bound button updates.
     */
    protected ObservableField<MemberInfo> memberInfo;
    protected ObservableField<String> actionContent;
    protected ObservableField<Drawable> actionDrawable;
    protected ObservableField<Integer> actionColor;

    //二次弹窗
    protected CommonDialog commonDialog;

    public BaseListState(Context context, AppRepository appRepository, BaseViewModel viewModel, ObservableField<MemberInfo> memberInfo, ObservableField<String> actionContent, ObservableField<Drawable> actionDrawable, ObservableField<Integer> actionColor) {
        this.context = context;
        this.appRepository = appRepository;
        this.viewModel = viewModel;
        this.memberInfo = memberInfo;
        this.actionContent = actionContent;
        this.actionDrawable = actionDrawable;
        this.actionColor = actionColor;
    }

    /**
     * Runs on a tap of the row button; each subclass chooses here between following at once and
     * asking before unfollowing.
     */
    public abstract void handleButtonAction();

    /**
     * Writes text, colour and background for the current follow state into the shared fields. It
     * is called once at row setup and again by handleFollowResult after each successful request.
     */
    public abstract void refreshActionContent();

    public void cancelFollow() {
        // The dialog is built on the first unfollow tap and reused after that. With no context,
        // nothing is built and the tap does nothing.
        if (commonDialog == null && context != null) {
            commonDialog = new CommonDialog(context).setMessage(context.getString(R.string.follow_cancel_hint))
                    .setYesContent(context.getString(R.string.confirm_text))
                    .setNoContent(context.getString(R.string.cancel_text));
        }
        if (commonDialog != null) {
            // The listener is set again on each call, so confirming sends type "2" for the member
            // this row holds now.
            commonDialog
                    .setClickListener(new DialogParams.ClickListener() {

                        @Override
                        public void onClickYesListener() {
                            commonDialog.dismiss();
                            requestFollow("2");
                        }

                        @Override
                        public void onClickNoListener() {
                            commonDialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    public void requestFollow(String type) {
        //请求接口
        Map<String, Object> params = new HashMap<>();
        // memberInfo must hold a member here; its uid names the user to follow or unfollow.
        params.put("followuid", memberInfo.get().getUid());
        // 关注操作类型(1:关注，2:取消关注）
        params.put("follow_type", type);
        params.put("func", "follow_member");
        params.put("version", "4");
        params.put("charset", "utf-8");
        params.put("module", "gamebox");
        params.put("mapifrom", "wx");
        // A logged-in user sends the login token with guest_pst "0"; otherwise the token is empty
        // and guest_pst is "1".
        params.put("app_pst", LoginManager.getInstance().isLogin() ?
                LoginManager.getInstance().getLoginUser().getToken() : "");
        params.put("guest_pst", LoginManager.getInstance().isLogin() ?
                "0" : "1");
        params.put("play_platform", "Android");
        params.put("app_version", PackagesInfo.getVersionName());
        params.put("pf", "1");
        // The sign entry is put last, after every other entry is already in the map handed to
        // HttpsUtils.sign.
        params.put("sign", HttpsUtils.sign(params, "YOUR_SIGN_SECRET"));
        appRepository.networkRequest(viewModel,
                appRepository.requestFollowMember(params),
                true, new INetCallback() {

                    @Override
                    public void onStart() {
                        KLog.v("发送关注/取消关注请求，getUid()=" + memberInfo.get().getUid());
                    }

                    @Override
                    public void onSuccess(Object o) {
                        KLog.v("关注/取消关注成功，getUid()=" + memberInfo.get().getUid()
                                + "，o=" + o);
                        // Only success changes state: the subclass maps the sent type to its new
                        // follow state and redraws the button. Failure and error just show a toast
                        // and leave the button as it was.
                        handleFollowResult(type);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        KLog.v("关注/取消关注失败，code=" + code + "，message=" + message);
                        // The toast shows the message followed by the code in parentheses; for
                        // example, message "busy" with code 500 gives " busy（500）".
                        ToastUtils.showShort(String.format(" %s（%s）",
                                message, code));
                    }

                    @Override
                    public void onError(String error) {
                        KLog.v("关注/取消关注异常，error=" + error);
                        ToastUtils.showShort(error);
                    }
                });
    }

    /**
     * Receives the type that was sent, "1" for follow or "2" for unfollow, once the request has
     * succeeded.
     */
    public abstract void handleFollowResult(String type);
}
