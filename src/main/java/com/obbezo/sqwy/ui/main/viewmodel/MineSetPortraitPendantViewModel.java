/*
 * Loads the user's avatar pendant choices from the server and saves the one selected.
 * requestPortraitPendantList sends a signed request, and handlePendantList turns its result into a
 * PendantData of permanent and time-limited lists, posted to pendantList, plus the current frame,
 * stored in pendant. refreshValidity turns the current pendant's limit time into an HTML label in
 * pendantValidity. The commit command sends the pendant's id as frame_id; on success it broadcasts
 * the pendant's image through Messenger and finishes the hosting Activity given through
 * setContext.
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
import com.obbezo.sqwy.entity.PendantData;
import com.obbezo.sqwy.entity.PendantInfo;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.utils.HttpsUtils;
import com.obbezo.sqwy.utils.info.PackagesInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONObject;

/**
 * 我的页面=个人信息页面-设置头像挂件 ViewModel
 */
public class MineSetPortraitPendantViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> portrait = new ObservableField<>(""); //头像
    /**
     * Currently selected pendant: filled from member_frame by handlePendantList, read by
     * refreshValidity and commitPendant.
     */
    public ObservableField<PendantInfo> pendant = new ObservableField<>(); //挂件
    /**
     * HTML text for the validity label; it keeps its last value when refreshValidity returns
     * early.
     */
    public ObservableField<String> pendantValidity = new ObservableField<>(); //挂件有效期
    /**
     * Emits one PendantData per successful list response.
     */
    public SingleLiveEvent<PendantData> pendantList = new SingleLiveEvent<>(); //头像挂件列表
    public BindingCommand commitOnClickCommand; //保存
    public BindingCommand backOnClickCommand; //返回
    private Context context;

    public MineSetPortraitPendantViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        // Starts empty so nothing is shown until refreshValidity finds a pendant with an id and a
        // limit time.
        pendantValidity.set("");

        commitOnClickCommand = new BindingCommand(() -> {
            commitPendant();
        });
        backOnClickCommand = new BindingCommand(() -> {
            onBackPressed();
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
     * 获取头像挂件列表
     */
    public void requestPortraitPendantList() {
        // Fixed request parameters plus login state; the same layout is used by commitPendant,
        // with frame_id added there.
        Map<String, Object> map = new HashMap<>();
        map.put("func", "member_avatar_frame_list");
        map.put("version", "4");
        map.put("charset", "utf-8");
        map.put("module", "gamebox");
        map.put("mapifrom", "wx");
        map.put("app_version", PackagesInfo.getVersionName());
        map.put("play_platform", "Android");
        map.put("pf", "1");
        if (LoginManager.getInstance().isLogin()) {
            map.put("app_pst", LoginManager.getInstance().getLoginUser().getToken());
            map.put("guest_pst", "0");
        } else {
            map.put("app_pst", "");
            map.put("guest_pst", "1");
        }
        // Signed over all parameters above, before "sign" itself is put in the map.
        String sign = HttpsUtils.sign(map, "YOUR_API_SIGN_KEY");
        map.put("sign", sign);
        model.networkRequest(this, model.requestPortraitPendantList(map), new INetCallback() {
            @Override
            public void onStart() {
                KLog.i("开始获取头像挂件列表");
            }

            @Override
            public void onSuccess(Object object) {
                KLog.i("收到获取头像挂件列表请求结果");
                handlePendantList(object);
            }

            @Override
            public void onFail(int code, String errorMessage) {
                KLog.i("收到获取头像挂件列表请求结果");
                if (TextUtils.isEmpty(errorMessage)) {
                    ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
                } else {
                    ToastUtils.showShort(String.format(" %s（%s）", errorMessage, code));
                }
            }

            @Override
            public void onError(String errorMessage) {
                KLog.e("获取头像挂件列表请求失败！" + errorMessage);
                ToastUtils.showShort(errorMessage);
            }
        });
    }

    /**
     * 处理头像挂件列表
     *
     * @param object 返回对象
     */
    private void handlePendantList(Object object) {
        // A null result leaves the lists and pendant unchanged.
        if (object == null) {
            return;
        }
        Gson gson;
        JSONObject jsonObject;
        String data;
        ArrayList<PendantInfo> foreverList = new ArrayList<>();
        ArrayList<PendantInfo> limitList = new ArrayList<>();
        // Default used when member_frame is empty or parsing fails, so pendant is never set to
        // null here.
        PendantInfo pendantInfo = new PendantInfo();
        try {
            gson = new Gson();
            // Round-trips the response object through Gson into JSON text so each field can be
            // read by key with optString.
            jsonObject = new JSONObject(gson.toJson(object));
            data = jsonObject.optString("forever_list");
            Type type = new TypeToken<ArrayList<PendantInfo>>() {
            }.getType();
            // optString gives "" for a missing key, and Gson parses an empty string to null, so a
            // list may be null rather than empty.
            foreverList = gson.fromJson(data, type);
            data = jsonObject.optString("limit_list");
            limitList = gson.fromJson(data, type);
            data = jsonObject.optString("member_frame");
            if (!TextUtils.isEmpty(data)) {
                // Only a non-empty member_frame replaces the default PendantInfo.
                pendantInfo = gson.fromJson(data, PendantInfo.class);
            }

        } catch (Exception e) {
            // A parse failure keeps whatever lists and frame were parsed before it; the data is
            // still published below.
            e.printStackTrace();
        }
        PendantData pendantData = new PendantData();
        pendantData.setForeverList(foreverList);
        pendantData.setLimitList(limitList);
        // postValue delivers the lists on the main thread later, while pendant is set at once so
        // refreshValidity can read it right away.
        pendantList.postValue(pendantData);
        pendant.set(pendantInfo);
        refreshValidity();
    }

    /**
     * 刷新有效期
     */
    public void refreshValidity() {
        // An empty id or limit time is treated as "no expiry to show", for example a permanent
        // frame.
        if (pendant.get() == null || TextUtils.isEmpty(pendant.get().getId()) || TextUtils.isEmpty(pendant.get().getLimitTime())) {
            return;
        }
        // For a limit time of 2 days the label is "有效期：" in dark grey followed by "2 days" in
        // yellow.
        String validity = "<font color=\"#333333 \">" + "有效期：" + "</font>" + "<font color=\"#FFC41F\">"
                + pendant.get().getLimitTime() + "</font>";
        pendantValidity.set(validity);
    }

    /**
     * 提交挂件
     */
    private void commitPendant() {
        // With no pendant there is nothing to submit; a default PendantInfo still gets through and
        // sends its own id.
        if (pendant.get() == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("frame_id", pendant.get().getId());
        map.put("func", "avatar_frame_save");
        map.put("version", "4");
        map.put("charset", "utf-8");
        map.put("module", "gamebox");
        map.put("mapifrom", "wx");
        map.put("play_platform", "Android");
        map.put("app_version", PackagesInfo.getVersionName());
        map.put("pf", "1");
        if (LoginManager.getInstance().isLogin()) {
            map.put("app_pst", LoginManager.getInstance().getLoginUser().getToken());
            map.put("guest_pst", "0");
        } else {
            map.put("app_pst", "");
            map.put("guest_pst", "1");
        }
        String sign = HttpsUtils.sign(map, "YOUR_API_SIGN_KEY");
        map.put("sign", sign);

        model.networkRequest(this, model.setPendant(map), new INetCallback() {
            @Override
            public void onStart() {
                KLog.i("开始设置头像挂件");
            }

            @Override
            public void onSuccess(Object object) {
                ToastUtils.showShort(R.string.modify_pendant_success);
                // Receivers of this token get the image of the pendant held at the moment the
                // request succeeds.
                Messenger.getDefault().send(pendant.get().getImgPic(), "MSG_TOKEN_MINE_PERSONAL_PENDANT");
                // Finishes the screen only if a context was set and the Activity is not already
                // finishing.
                if (context != null && !((Activity) context).isFinishing()) {
                    ((Activity) context).finish();
                }
            }

            @Override
            public void onFail(int code, String errorMessage) {
                // Same message format as the list request: the generic network error when the
                // message is empty, otherwise " message（code）".
                if (TextUtils.isEmpty(errorMessage)) {
                    ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
                } else {
                    ToastUtils.showShort(String.format(" %s（%s）", errorMessage, code));
                }
            }

            @Override
            public void onError(String errorMessage) {
                KLog.e("设置头像挂件请求失败！" + errorMessage);
                ToastUtils.showShort(errorMessage);
            }
        });
    }

}
