/*
 * Drives the welcome screen: it holds a pager of intro images, records that the first launch is
 * over when the user enters, and runs startup network work such as push setup, remote config, the
 * launch ad request and auto-login. The constructor hands this ViewModel and the repository to
 * three singleton managers. The launch ad result and the enter click reach the view through
 * single-shot live events. Auto-login success, or a LOGIN_ACTIVITY_WELCOME flag received on RxBus,
 * closes the screen. onCleared recycles the pager bitmaps that are still held.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.entity.AppLaunchAdInfo;
import com.obbezo.sqwy.getui.GTPushManager;
import com.obbezo.sqwy.ui.login.CommunityManager;
import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.login.LoginFlag;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.login.LoginUser;
import com.obbezo.sqwy.ui.main.manager.PageOpenManager;
import com.obbezo.sqwy.ui.main.redpoint.RedPointManager;
import com.obbezo.sqwy.ui.main.widget.LaunchAdManager;
import com.obbezo.sqwy.utils.UserDeviceInfo;
import com.obbezo.sqwy.utils.UserInformation;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONObject;

public class WelcomeViewModel extends BaseViewModel<AppRepository> {
    /**
     * Created on the thread that builds the ViewModel; used only to delay finish after a
     * successful auto-login.
     */
    private Handler handler=new Handler();

    private Disposable mSubscription;

    /**
     * Array order fixes page positions 0, 1 and 2.
     */
    public static final int[] resIds=new int[]{R.mipmap.welcome_tips_1,R.mipmap.welcome_tips_2,R.mipmap.welcome_tips_3};
    public ObservableField<Integer> tabIndex=new ObservableField<>();
    public ObservableList<WelcomeViewPagerItemViewModel> items=new ObservableArrayList<>();
    public ItemBinding<WelcomeViewPagerItemViewModel> itemBinding=ItemBinding.of(7, R.layout.item_welcome_viewpager);
    public SingleLiveEvent<Boolean> enterClickEvent=new SingleLiveEvent<>();
    public SingleLiveEvent<AppLaunchAdInfo> startLaunchAd=new SingleLiveEvent<>();
    public BindingCommand<Integer> onPageSelectedCommand=new BindingCommand<>(aInt -> {
        //viewPager的页面选中时的回调
        tabIndex.set(aInt);
    });
    public final BindingViewPagerAdapter.PageTitles<WelcomeViewPagerItemViewModel> pageTitles = (position, item) -> "";
    public BindingCommand backOnClickCommand=new BindingCommand(() -> {
        //用户按下返回按钮
        onBackPressed();
    });
    /**
     * Delay in milliseconds between a successful auto-login and closing this screen.
     */
    private static final int FINISH_DELAY = 300;

    public WelcomeViewModel(@NonNull Application application,AppRepository repository) {
        super(application,repository);
        RedPointManager.getInstance().init(this,repository);
        CommunityManager.getInstance().init(this,repository);
        PageOpenManager.getInstance().init(this,repository);
    }

    /**
     * Each image is decoded from resources and its item gets the loop index as its position;
     * tabIndex is then reset to the first page.
     */
    private void initWelcomePager(){
        for (int i = 0; i < resIds.length; i++) {
            Bitmap bitmap=BitmapFactory.decodeResource(AppApplication.getInstance().getResources(),resIds[i]);
            WelcomeViewPagerItemViewModel itemViewModel=new WelcomeViewPagerItemViewModel(this,i,bitmap);
            items.add(itemViewModel);
        }
        tabIndex.set(0);
    }

    public BindingCommand onEnterClick=new BindingCommand(() -> {
        onEnter();
    });

    /**
     * The preference is written before the event fires, so whatever the observer does next already
     * sees the first launch as done.
     */
    public void onEnter() {
        SPUtils.getInstance().put("KEY_SP_FIRST_LAUNCH", false);
        enterClickEvent.setValue(false);
    }

    public void requestGeTuiInfo(){
        GTPushManager.getInstance().setRepository(model);
        GTPushManager.getInstance().init(getApplication());
    }

    /**
     * The repository is set before any request; config is fetched here only for logged-out users,
     * while the auto-login failure and error paths request it themselves.
     */
    public void initConfigFromNetwork(){
        ConfigManager.getInstance().setRepository(model);
        if (!LoginManager.getInstance().isLogin()){
            //只有当前未登录的时候，才请求配置
            ConfigManager.getInstance().requestConfig();
        }
    }

    public void launchAdNetReq(){
        // This object is the one every callback posts, so the view always receives an ad info even
        // when the request fails or parsing throws; in those cases it carries only the image URL
        // set here.
        AppLaunchAdInfo appLaunchAdInfo=new AppLaunchAdInfo();
        appLaunchAdInfo.setAdImageUrl("");

        Map<String,Object> paramsMap=new HashMap<>();
        paramsMap.put("login_account",LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount());
        paramsMap.put("appid","710");
        paramsMap.put("referer",LoginManager.REFERER);
        paramsMap.put("model", UserInformation.getInstance().getData_phone_model());
        paramsMap.put("brand",UserInformation.getInstance().getData_phone_brand());
        paramsMap.put("os","android");
        paramsMap.put("callback","");
        paramsMap.put("device_id",UserInformation.getInstance().getData_device_code());
        paramsMap.put("version_code",UserInformation.getInstance().getData_package_version_code());
        paramsMap.put("version_name",UserInformation.getInstance().getData_package_version());
        paramsMap.put("package_name",getApplication().getPackageName());
        INetCallback<Object> netCallback=new INetCallback<Object>() {
            @Override
            public void onStart() {
                KLog.e("开始launchAdNetReq ");
            }

            @Override
            public void onSuccess(Object object) {
                try {
                    String json=new Gson().toJson(object);
                    JSONObject jsonObject=new JSONObject(json);
                    String startup_img=jsonObject.optString("startup_img","");
                    String startup_url=jsonObject.optString("startup_url","");
                    String h5_game_id=jsonObject.optString("h5_game_id","");
                    String game_id=jsonObject.optString("game_id","");
                    String photo_bid=jsonObject.optString("photo_bid","");
                    // Fields missing from the response fall back to the defaults passed to
                    // optString.
                    appLaunchAdInfo.setAdImageUrl(startup_img);
                    appLaunchAdInfo.setAdUrl(startup_url);
                    appLaunchAdInfo.setAdEnterGameId(h5_game_id);
                    appLaunchAdInfo.setAdDetailGameId(game_id);
                    appLaunchAdInfo.setAdImageBid(photo_bid);
                    // The manager receives the ad info only when parsing succeeds; the failure and
                    // error paths only emit it.
                    LaunchAdManager.getInstance().setAppLaunchAdInfo(appLaunchAdInfo);
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Outside the try, so the event fires even if parsing throws.
                startLaunchAd.setValue(appLaunchAdInfo);
            }

            @Override
            public void onFail(int code, String msg) {
                if (TextUtils.isEmpty(msg)){
                    ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
                }else {
                    // Shows the server message followed by the code in parentheses.
                    ToastUtils.showShort(String.format(" %s（%s）",msg,code));
                }
                startLaunchAd.setValue(appLaunchAdInfo);
            }

            @Override
            public void onError(String msg) {
                KLog.e("APP初始化请求失败！"+msg);
                startLaunchAd.setValue(appLaunchAdInfo);
                ToastUtils.showShort(msg);
            }
        };
        model.networkRequest(this, model.launchInitPost(paramsMap), false, netCallback);
    }

    public void autoLoginReq(){
        //自动登录
        if(TextUtils.isEmpty(LoginManager.getInstance().getLoginUser().getToken())){
            return;
        }
        Map<String,String> paramsMap=new HashMap<>();
        KLog.i("自动登录，请求的token："+LoginManager.getInstance().getLoginUser().getToken());
        // The token is sent only when logged in; otherwise app_pst is blank and guest_pst marks a
        // guest with "1".
        paramsMap.put("app_pst",LoginManager.getInstance().isLogin()?LoginManager.getInstance().getLoginUser().getToken():"");
        paramsMap.put("guest_pst",LoginManager.getInstance().isLogin()?"0":"1");//游客标识
        paramsMap.put("s","1");
        paramsMap.put("st","1");
        paramsMap.put("appid","710");
        paramsMap.put("referer",LoginManager.REFERER);
        paramsMap.put("save_state","1");
        paramsMap.put("ajax","1");

        paramsMap.put("tj_from","800");
        paramsMap.put("tj_way","2");
        paramsMap.put("tj_h5tg",new UserDeviceInfo().getH5TJDeviceInfo());

        INetCallback<LoginUser> collectNetCallback=new INetCallback<LoginUser>() {
            @Override
            public void onStart() {
                KLog.d("自动登录 ==> 开始");
            }

            @Override
            public void onSuccess(LoginUser loginUser) {
                KLog.d("自动登录 ==> 成功，token验证成功："+loginUser.getUserInfo().getLoginAccount());
                // Stores the returned user, decides the recommend page, and then finishes this
                // screen after FINISH_DELAY.
                LoginManager.getInstance().loginSuccess(loginUser,null);
                PageOpenManager.getInstance().recommendPageJudge(getApplication().getBaseContext());
                handler.postDelayed(() -> {
                    WelcomeViewModel.this.finish();
                },FINISH_DELAY);
            }

            @Override
            public void onFail(int code, String message) {
                KLog.e("自动登录 ==> 失败，code="+code+"，message="+message);
                if (TextUtils.isEmpty(message)){
                    ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
                }else{
                    ToastUtils.showShort(String.format(" %s（%s）",message,code));
                }

                // On failure: config is requested, the stored session is cleared, and the login
                // screen opens with LOGIN_ACTIVITY_WELCOME, the flag the RxBus subscription later
                // uses to close this screen.
                ConfigManager.getInstance().requestConfig();
                LoginManager.getInstance().logout();
                LoginActivity.launch(WelcomeViewModel.this,LoginFlag.LOGIN_ACTIVITY_WELCOME);
            }

            @Override
            public void onError(String msg) {
                KLog.e("自动登录 ==> 异常，error="+msg);
                // An error only requests config; unlike onFail it neither logs out nor opens the
                // login screen.
                ConfigManager.getInstance().requestConfig();
            }
        };
        model.networkRequest(this, model.autoLoginPost(paramsMap), false, collectNetCallback);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Observed on the main thread so finish runs on the UI thread; only LOGIN_ACTIVITY_WELCOME
        // closes the screen and triggers the recommend page check.
        mSubscription = RxBus.getDefault().toObservable(LoginFlag.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(flag -> {
                    KLog.i("收到通知："+flag.name());
                    if(flag == LoginFlag.LOGIN_ACTIVITY_WELCOME){
                        WelcomeViewModel.this.finish();
                        PageOpenManager.getInstance().recommendPageJudge(getApplication().getBaseContext());
                    }
                });
        // Registered with RxSubscriptions so that removeRxBus can take the same subscription off
        // again.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Any exception during cleanup is caught and printed, so onCleared does not throw from
        // here.
        try{
            if (items!=null){
                for (WelcomeViewPagerItemViewModel itemViewModel:items){
                    // The soft reference may already have been cleared by the garbage collector,
                    // so each level is null-checked before recycling, and a bitmap already
                    // recycled is skipped.
                    if (itemViewModel.bitmapSoftReference!=null&&itemViewModel.bitmapSoftReference.get()!=null&&itemViewModel.bitmapSoftReference.get().get()!=null){
                        if (!itemViewModel.bitmapSoftReference.get().get().isRecycled()){
                            itemViewModel.bitmapSoftReference.get().get().recycle();
                        }
                    }
                }
                items.clear();
                items=null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
