/*
 * Backs the About screen: it shows the app version read from UserInformation and opens the user
 * agreement or privacy policy page through UrlManager. Both links come from one template in
 * getUserAgreementUrl and differ only in the flag passed to it.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.utils.UserInformation;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

// “关于我们” 界面数据处理
public class MainMineAboutViewModel extends BaseViewModel {

    // 隐私政策URL
    public final static int AGREEMENT_URL_FLAG_PRIVACY = 1;
    // 用户使用协议URL
    public final static int AGREEMENT_URL_FLAG_USER = 2;

    // 当前版本
    public ObservableField<String> currentVersion = new ObservableField<>("0.0");

    public MainMineAboutViewModel(@NonNull Application application) {
        super(application);

        initData();
    }

    //1.初始化
    private void initData() {
        // Example: a package version of 1.2.0 shows 当前版本：V1.2.0; this runs in the constructor
        // after the field initializers, so the 0.0 default never outlives construction.
        String version = "当前版本：V" + UserInformation.getInstance().getData_package_version();
        currentVersion.set(version);
    }

    public BindingCommand backOnClickCommand = new BindingCommand<>(() -> {
        onBackPressed();
    });


    //2.用户使用协议点击响应
    public BindingCommand userAgreementOnClickCommand = new BindingCommand<>(() -> {
        // Formatting or navigation errors are printed and swallowed, so a failed tap leaves the
        // screen as it is.
        try {
            //打开用户使用协议连接
            String url = getUserAgreementUrl(MainMineAboutViewModel.AGREEMENT_URL_FLAG_USER);
            UrlManager.getInstance().goWebPage(getApplication().getApplicationContext(), url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    });

    //3.隐私政策点击响应
    public BindingCommand privacyPolicyOnClickCommand = new BindingCommand<>(() -> {
        try {
            //打开隐私政策连接
            String url = getUserAgreementUrl(MainMineAboutViewModel.AGREEMENT_URL_FLAG_PRIVACY);
            UrlManager.getInstance().goWebPage(getApplication().getApplicationContext(), url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    });

    public String getUserAgreementUrl(int flag) {
        String urlFmt = "https://h5.gamebox.example/sdk_agreement.html?from=sdk&tpltype=0&closeflag=1&pid=%s&from_sdk=%d";
        
               
        // The first argument fills pid and flag fills from_sdk through %d. For example,
        // AGREEMENT_URL_FLAG_PRIVACY yields from_sdk=1 and AGREEMENT_URL_FLAG_USER yields
        // from_sdk=2.
        String url = String.format(urlFmt, 
                                   "",
                                   flag);
        return url;
    }

}
