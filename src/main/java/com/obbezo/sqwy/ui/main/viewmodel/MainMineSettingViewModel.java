/*
 * View model for the settings screen. The constructor fills the observable fields with cache size,
 * installed version and login state. Click bindings open container fragments, show reused
 * confirmation dialogs for clearing the cache and logging out, or publish stored update info.
 * onCreate starts a network version check; on success it swaps the shown version for the update
 * version, sets hasUpdate and keeps the info that the version click later sends through
 * versionEvent. setContext must be called before the dialogs open or a version response succeeds,
 * because both read resources through that context.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.DataReportManager;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.entity.AppVersionInfo;
import com.obbezo.sqwy.entity.DialogParams;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.fragment.MineAboutFragment;
import com.obbezo.sqwy.ui.main.fragment.MineAccountSafetySettingFragment;
import com.obbezo.sqwy.ui.main.fragment.MineMessageSettingFragment;
import com.obbezo.sqwy.ui.main.fragment.MinePrivacySettingFragment;
import com.obbezo.sqwy.ui.main.fragment.MinePushSettingFragment;
import com.obbezo.sqwy.ui.main.widget.CommonDialog;
import com.obbezo.sqwy.utils.CleanDataUtils;
import com.obbezo.sqwy.utils.UserInformation;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONObject;

//设置
public class MainMineSettingViewModel extends BaseViewModel<AppRepository> {
    /**
     * Holds the placeholder "0.0" until initData sets the installed package version. After a
     * successful update check it shows the newer version from the response instead.
     */
    public ObservableField<String> version=new ObservableField<>("0.0");//当前版本
    public ObservableField<String> cache=new ObservableField<>("0M");//cache
    /**
     * Only the success path of checkAppVersion changes checkVersion and hasUpdate, so both keep
     * their defaults when no updateConfig arrives.
     */
    public ObservableField<String> checkVersion=new ObservableField<>("0.0");//检查版本
    public ObservableField<Boolean> hasUpdate=new ObservableField<>(false);//是否有新版本

    //退出登录
    public ObservableField<Boolean> isLogin=new ObservableField<>(false);//是否已登陆
    //版本更新数据
    private AppVersionInfo appVersionInfo=null;
    /**
     * Set only by versionOnClickCommand, carrying the update info stored by the version check for
     * the view to act on.
     */
    public SingleLiveEvent<AppVersionInfo> versionEvent = new SingleLiveEvent<>();
    /**
     * Used for dialogs and string resources, while cache size and package name go through
     * getApplication instead.
     */
    private Context context;
    public MainMineSettingViewModel(Application application, AppRepository repository) {
        super(application, repository);
        // Runs before the view binds, so the fields already hold real values at the first render.
        initData();
    }

    private void initData()
    {
        //cache
        cache.set(getCacheSize());
        //version
        version.set(UserInformation.getInstance().getData_package_version());
        //isLogin:
        isLogin.set(LoginManager.getInstance().isLogin());
    }

    /**
     * Needs to run before any dialog command fires or the version check succeeds, since those
     * paths dereference this field.
     */
    public void setContext(Context context)
    {
        this.context=context;
    }
    //账户安全跳转
    public BindingCommand accountSafetyOnClickCommand=new BindingCommand(()->{
        startContainerActivity(MineAccountSafetySettingFragment.class.getCanonicalName());
    });
    //推送设置
    public BindingCommand pushSettingOnClickCommand=new BindingCommand(()->{
        startContainerActivity(MinePushSettingFragment.class.getCanonicalName());
    });
    //清除缓存dialog
    private CommonDialog cleanCacheDialog;
    //清除缓存
    public BindingCommand clearCacheOnClickCommand=new BindingCommand(new BindingAction(){
        @Override
        public void call() {
            try {
                // The dialog is built on the first click and reused afterwards; its message and
                // listener are reset on every click.
                if (cleanCacheDialog == null) {
                    cleanCacheDialog=new CommonDialog(context);
                }
                cleanCacheDialog.setMessage(context.getResources().getString(R.string.dialog_message_clean_cache))
                        .setClickListener(new DialogParams.ClickListener() {
                            @Override
                            public void onClickYesListener() {
                                cleanCacheDialog.dismiss();
                                // Clearing runs after dismiss, then the size is read again so the
                                // cache field shows what remains.
                                CleanDataUtils.clearAllCache(context);
                                cache.set(getCacheSize());
                            }

                            @Override
                            public void onClickNoListener() {
                                cleanCacheDialog.dismiss();
                            }
                        }).show();
            }catch (Exception e)
            {
                // Any exception while building or showing the dialog is only printed, so the click
                // then shows nothing.
                e.printStackTrace();
            }
        }
    });

    //privacy setting
    public BindingCommand privacyOnClickCommand=new BindingCommand(()->{
        startContainerActivity(MinePrivacySettingFragment.class.getCanonicalName());
        //mobilebox-mine-Privacy
        DataReportManager.getInstance().reportFunctionClickEvent("mobilebox-mine-Privacy");
    });

    //message
    public BindingCommand messageOnClickCommand=new BindingCommand(()->{
        startContainerActivity(MineMessageSettingFragment.class.getCanonicalName());
    });

    //about
    public BindingCommand aboutOnClickCommand=new BindingCommand(()->{
        startContainerActivity(MineAboutFragment.class.getCanonicalName());
    });
    //退出登录dialog
    private CommonDialog logoutDialog;
    //退出登录
    public BindingCommand logoutOnClickCommand=new BindingCommand(()->{
        // Same lazy reuse as the cache dialog: one instance, with message and listener replaced
        // each time.
        if (logoutDialog == null) {
            logoutDialog=new CommonDialog(context);
        }
        logoutDialog.setMessage(context.getResources().getString(R.string.dialog_message_logout))
                .setClickListener(new DialogParams.ClickListener() {
                    @Override
                    public void onClickYesListener() {
                        logoutDialog.dismiss();
                        // logout runs before finish, so login state and the report are updated
                        // before the screen closes.
                        logout();
                        finish();
                    }

                    @Override
                    public void onClickNoListener() {
                        logoutDialog.dismiss();
                    }
                }).show();

    });

    //app version click:
    public BindingCommand versionOnClickCommand=new BindingCommand(()->{
        // appVersionInfo is non-null only after a successful check that returned a non-empty
        // updateConfig. Otherwise the toast reports the app is already current.
        if (appVersionInfo != null)
        {
            versionEvent.setValue(appVersionInfo);
        }
        else {
            ToastUtils.showShort("已是最新版本");
        }
    });

    public BindingCommand backOnClickCommand=new BindingCommand(()->{
        onBackPressed();
    });

    //获取缓存大小
    public String getCacheSize()
    {
        // The returned string goes straight into the cache field without any reformatting.
        String size = CleanDataUtils.getTotalCacheSize(getApplication());
        KLog.i("APP当期缓存大小："+size);
        return size;
    }
    @Override
    public void onCreate() {
        // The version check starts once per onCreate, so reopening the screen repeats the request.
        super.onCreate();
        //check app version
        checkAppVersion();
    }

    //退出登录
    public void logout()
    {
        //退出登录
        LoginManager.getInstance().logout();
        // Reads the state back from LoginManager instead of setting false, so the field mirrors
        // whatever LoginManager now reports.
        isLogin.set(LoginManager.getInstance().isLogin());
        // A failed report is caught so it cannot stop logout from completing.
        try {
            DataReportManager.getInstance().reportFunctionClickEvent("mobilebox-mine-logout");
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /*
    Network Request
     */
    private void checkAppVersion()
    {
        // The request parameters come from the login user and the device and package data cached
        // in UserInformation.
        Map<String,String> params=new HashMap<>();
        params.put("login_account", LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount());
        params.put("appid", "710");
        params.put("referer", LoginManager.REFERER);
        params.put("referParams",UserInformation.getInstance().getData_referer_param());
        params.put("model",UserInformation.getInstance().getData_phone_model());
        params.put("brand",UserInformation.getInstance().getData_phone_brand());
        params.put("os","android");
        params.put("os_version",UserInformation.getInstance().getData_os_version());
        params.put("callback", "");
        params.put("device_id",UserInformation.getInstance().getData_imei());
        params.put("packageName",getApplication().getPackageName());
        params.put("versionCode",UserInformation.getInstance().getData_package_version_code());
        params.put("versionName",UserInformation.getInstance().getData_package_version());
        params.put("gameId", UserInformation.getInstance().getData_game_id());
        params.put("cGameId", UserInformation.getInstance().getData_c_game_id());
        // The view model itself is passed as the request owner, and the callbacks below handle the
        // outcome.
        model.networkRequest(this, model.checkAppVersionReq(params), new INetCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                try {
                    // The response object is serialized back to JSON with Gson so the updateConfig
                    // field can be read as a string, then that string is parsed by Gson into
                    // AppVersionInfo. If updateConfig is missing, optString returns "", the
                    // isEmpty check fails and nothing changes.
                    JSONObject jsonObject=new JSONObject(new Gson().toJson(data));
                    String jsonStr=jsonObject.optString("updateConfig","");
                    if (!TextUtils.isEmpty(jsonStr)) {
                        appVersionInfo=new Gson().fromJson(jsonStr,AppVersionInfo.class);
                        if (appVersionInfo != null) {
                            // The title comes from a local string resource rather than from the
                            // response.
                            appVersionInfo.setUpdateTitle(context.getResources().getString(R.string.version_update_title));
                            version.set(appVersionInfo.getUpdateVer());
                            checkVersion.set(context.getResources().getString(R.string.version_update_label));
                            hasUpdate.set(true);
                        }
                    }
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int resultCode, String message) {
                // With an empty message a generic network error string is shown. Otherwise message
                // and code are combined, e.g. message "timeout" with code 500 gives "
                // timeout（500）".
                if (TextUtils.isEmpty(message)) {
                    ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
                }
                else {
                    ToastUtils.showShort(String.format(" %s（%s）", message, resultCode));
                }
            }

            @Override
            public void onError(String message) {
                // Errors are logged and the raw message is toasted; no field changes, so the
                // defaults stay.
                KLog.e("检测版本网络请求失败！");
                ToastUtils.showShort(message);
            }

            // Nothing is done when the request starts, so no loading indicator is shown.
            @Override
            public void onStart() {

            }
        });
    }
}
