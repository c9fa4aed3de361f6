/*
 * Loads the selectable portraits from the repository, shows each one as a list item view model,
 * tracks the user's pick and submits it. requestPortraitList sends a signed request, and
 * handlePortraitList rebuilds observableList from the "avatar_list" array in the response. The
 * constructor listens on the Messenger token "MSG_TOKEN_PORTRAIT_SELECTED" for the clicked
 * position and moves the selected flag between items, keeping currentPortraitIndex and
 * previewPortraitIndex. commitOnClickCommand submits the id of the item at currentPortraitIndex.
 * On success it sends that item's URL on "MSG_TOKEN_MINE_PERSONAL_PORTRAIT" and finishes the
 * Activity given through setContext, and onCleared removes the Messenger registration.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.entity.PortraitData;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.utils.HttpsUtils;
import com.obbezo.sqwy.utils.info.PackagesInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <p>
 * 描述：设置头像ViewModel
 * </p>
 */
public class MineSetPortraitViewModel extends BaseViewModel<AppRepository> {
    /**
     * 是否禁用缓存
     */
    public ObservableBoolean unCacheEnable = new ObservableBoolean(true);
    /**
     * 当前无数据
     * 默认false
     */
    public ObservableBoolean isDataEmpty = new ObservableBoolean(false);
    /**
     * 数据加载完成
     * 默认false
     */
    public ObservableBoolean isLoadComplete = new ObservableBoolean(false);
    /**
     * 当前头像
     */
    public ObservableField<String> currentPortrait = new ObservableField<>("");
    /**
     * Holds only MinePortraitItemViewModel instances built by handlePortraitList, because the
     * selection handler and commitPortrait cast entries to that type and look them up by position.
     */
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every entry uses the same portrait item layout, bound under variable id 7, so items don't
     * need to choose their own layout.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(7,
            R.layout.item_main_mine_portrait);
    /**
     * 启动当前页面的Activity
     */
    private Context context;
    /**
     * 当前选中的头像对应的角标
     * 初始值-1
     */
    private int currentPortraitIndex = -1;
    /**
     * 前一次选中/预览的头像对应的角标
     * 初始值-1
     */
    private int previewPortraitIndex = -1;

    /**
     * The Messenger registration made here stays active until onCleared unregisters this view
     * model.
     */
    public MineSetPortraitViewModel(Application application, AppRepository model) {
        super(application, model);

        // 获取当前点击的头像对应的角标
        Messenger.getDefault().register(this, "MSG_TOKEN_PORTRAIT_SELECTED", Integer.class,
                integer -> {
                    // Any exception in the handler, such as a failed cast or a null portraitData,
                    // is logged and dropped so it does not escape the message callback.
                    try {
                        // 保存当前点击的头像对应的角标
                        currentPortraitIndex = integer;
                        // 选中当前点击的item，并保存当前头像
                        if (integer < observableList.size()) {
                            // 选中当前已点击的item
                            MinePortraitItemViewModel viewModel =
                                    (MinePortraitItemViewModel) observableList.get(integer);
                            // Example: with nothing selected, position 2 arrives, item 2 is
                            // selected and previewPortraitIndex becomes 2; when position 5
                            // arrives, item 5 is selected, item 2 is deselected and
                            // previewPortraitIndex becomes 5. If 5 arrives again, item 5 stays
                            // selected and nothing is cleared.
                            viewModel.setSelected(true);
                            // 保存当前头像
                            currentPortrait.set(viewModel.portraitData.get().getUrl());
                        }
                        // 取消上一个item的选中状态
                        if (previewPortraitIndex != integer) {
                            // The range check skips deselection when the old position no longer
                            // exists in the list, for example after a reload returned fewer items.
                            if (previewPortraitIndex > -1 && previewPortraitIndex < observableList.size()) {
                                MinePortraitItemViewModel viewModel =
                                        (MinePortraitItemViewModel) observableList.get(previewPortraitIndex);
                                viewModel.setSelected(false);
                            }
                        }
                        // 保存当前的角标，作为下一次预览的角标来处理
                        previewPortraitIndex = integer;
                    } catch (Exception e) {
                        KLog.e("设置头像出现异常，e=" + e.getMessage());
                    }
                });
    }

    /**
     * 传递启动当前页面的Activity
     */
    public void setContext(Context context) {
        // This must be an Activity, because onSuccess casts it to finish the page; if it is never
        // set, the page stays open after a successful change.
        this.context = context;
    }

    /**
     * 提交头像设置
     */
    public BindingCommand commitOnClickCommand = new BindingCommand<>(() -> {
        // 判断是否选择了头像，没有选择的话，不允许提交，并给出提示
        if (currentPortraitIndex < 0) {
            // The index is negative only until the first selection message arrives, so submitting
            // without a pick shows a hint and sends nothing.
            ToastUtils.showShort(R.string.select_portrait_hint);
        } else {
            // 提交设置的头像
            commitPortrait();
        }
    });

    /**
     * 提交当前设置的头像
     */
    private void commitPortrait() {
        // 请求参数
        Map<String, Object> params = new HashMap<>();
        // 头像id
        params.put("avatar",
                ((MinePortraitItemViewModel) observableList.get(currentPortraitIndex)).portraitData.get().getId());
        // The client fields below are the same as those in requestPortraitList.
        params.put("app_version", PackagesInfo.getVersionName());
        params.put("play_platform", "Android");
        params.put("app_pst", LoginManager.getInstance().isLogin() ?
                LoginManager.getInstance().getLoginUser().getToken() : "");
        // A logged-in user sends their token with guest_pst "0", while a guest sends an empty
        // token with "1". These are the last fields before the signature line, so HttpsUtils.sign
        // covers every field above it; any new field must be added before that line.
        params.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");
        // 添加签名
        params.put("sign", HttpsUtils.sign(params, "YOUR_SIGN_KEY"));

        // 开启请求
        model.networkRequest(this, model.setPortrait(params), new INetCallback<Object>() {
            @Override
            public void onStart() {
                // onStart only logs; it changes no loading flag for the commit.
                KLog.i("开始设置头像");
            }

            @Override
            public void onSuccess(Object t) {
                // The URL is read from the list again at this point, so the list must still hold
                // the submitted item when the response arrives.
                KLog.i("收到设置头像请求结果");
                // After the success toast, the URL is sent to the personal info page and the
                // Activity is finished unless it is already finishing.
                ToastUtils.showShort(R.string.modify_portrait_success);
                // 修改成功后，将当前点击的头像地址回传给个人信息页面，完成本地头像设置
                Messenger.getDefault().send(
                        ((MinePortraitItemViewModel) observableList.get(currentPortraitIndex)).portraitData.get().getUrl(),
                        "MSG_TOKEN_MINE_PERSONAL_PORTRAIT");

                // 修改成功后，当前页面即可销毁
                if (context != null && !((Activity) context).isFinishing()) {
                    ((Activity) context).finish();
                }
            }

            @Override
            public void onFail(int code, String message) {
                KLog.i("收到设置头像请求结果");
                // An empty server message falls back to the generic network error string.
                // Otherwise the toast shows, for example, " busy（1001）" for message "busy" and
                // code 1001, with a leading space and full-width parentheses.
                if (TextUtils.isEmpty(message)) {
                    ToastUtils.showShort(AppApplication.getInstance().getResources().
                            getString(R.string.network_error_message));
                } else {
                    ToastUtils.showShort(String.format(" %s（%s）", message, code));
                }
            }

            @Override
            public void onError(String error) {
                // Transport errors show the raw error text and leave the page open.
                KLog.e("设置头像请求失败！" + error);
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * 关闭界面
     */
    public BindingCommand backOnClickCommand = new BindingCommand<>(this::onBackPressed);

    /**
     * 重新加载列表
     */
    public BindingCommand onEmptyViewRefresh = new BindingCommand<>(this::requestPortraitList);

    /**
     * 请求头像数据
     */
    public void requestPortraitList() {
        // 请求参数
        Map<String, Object> params = new HashMap<>();
        // Only page 1 with page_size 100 is requested; no further pages are fetched.
        params.put("page", "1");
        params.put("page_size", "100");
        params.put("charset", "utf-8");
        params.put("func", "avatar_list");
        params.put("mapifrom", "wx");
        params.put("module", "gamebox");
        // The timestamp is in whole seconds, so 1234567890987 ms becomes 1234567890.
        params.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        // 版本
        params.put("version", "4");
        params.put("app_version", PackagesInfo.getVersionName());
        params.put("play_platform", "Android");
        params.put("app_pst", LoginManager.getInstance().isLogin() ?
                LoginManager.getInstance().getLoginUser().getToken() : "");
        // The login and guest fields follow the same rule as in commitPortrait, and the signature
        // below is computed over all of these fields.
        params.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");
        // 添加签名
        params.put("sign", HttpsUtils.sign(params, "YOUR_SIGN_KEY"));

        // 开启请求
        model.networkRequest(this, model.requestPortraitList(params), new INetCallback() {
            @Override
            public void onStart() {
                // 更新刷新状态为开始
                isLoadComplete.set(false);
                KLog.i("开始获取头像列表");
            }

            @Override
            public void onSuccess(Object t) {
                KLog.i("收到获取头像列表请求结果");
                isLoadComplete.set(true);
                // The list is rebuilt before isDataEmpty is set, so emptiness is judged on the new
                // list. If parsing fails, the old list stays and decides isDataEmpty.
                handlePortraitList(t);
                // 如果查询数据为空，则设置无数据界面可用
                isDataEmpty.set(observableList.size() < 1);
            }

            @Override
            public void onFail(int code, String message) {
                KLog.i("收到获取头像列表请求结果");
                // A failure always shows the empty view, even if items from an earlier load are
                // still in the list.
                isLoadComplete.set(true);
                // 设置无数据界面可用
                isDataEmpty.set(true);
                if (TextUtils.isEmpty(message)) {
                    ToastUtils.showShort(AppApplication.getInstance().getResources().
                            getString(R.string.network_error_message));
                } else {
                    ToastUtils.showShort(String.format(" %s（%s）", message, code));
                }
            }

            @Override
            public void onError(String error) {
                // Unlike onFail, onError leaves isDataEmpty unchanged.
                isLoadComplete.set(true);
                KLog.e("获取头像列表请求失败！" + error);
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * 处理头像数据
     */
    private void handlePortraitList(Object resultJson) {
        // The response object is turned back into JSON with Gson, read with org.json to take the
        // "avatar_list" array, and then parsed by Gson into PortraitData objects.
        try {
            Gson gson = new Gson();
            String result = gson.toJson(resultJson);
            JSONObject dataObj = new JSONObject(result);
            JSONArray jsonArray = dataObj.optJSONArray("avatar_list");
            // If "avatar_list" is missing or is not an array, requireNonNull throws before the
            // list is cleared, and the catch below keeps the current items.
            List<PortraitData> localPortraitList = gson.fromJson(Objects.requireNonNull(jsonArray).toString(),
                    new TypeToken<List<PortraitData>>() {
                    }.getType());
            // The list is cleared only after parsing succeeds. currentPortraitIndex and
            // previewPortraitIndex are not reset here, so they still hold positions from the
            // previous list.
            observableList.clear();
            for (int i = 0; i < localPortraitList.size(); i++) {
                MinePortraitItemViewModel viewModel =
                        new MinePortraitItemViewModel(this, localPortraitList.get(i), i);
                observableList.add(viewModel);
            }
        } catch (Exception e) {
            // Parse errors are only printed, and the caller then works out isDataEmpty from
            // whatever the list holds.
            e.printStackTrace();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The items are dropped and the Messenger registration is removed, so selection messages
        // no longer reach this cleared instance.
        observableList.clear();
        // 取消消息监听
        Messenger.getDefault().unregister(this);
    }
}
