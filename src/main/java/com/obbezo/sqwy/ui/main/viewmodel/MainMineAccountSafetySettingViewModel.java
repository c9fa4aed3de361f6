/*
 * Backs the account safety settings screen with three commands for changing the password, binding
 * a phone and real-name verification. Each opens its own fixed web page and then reports a click
 * event with its own id. Pages open through UrlManager's BBS web page call after an empty-URL
 * check.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.DataReportManager;
import com.obbezo.sqwy.ui.floatview.UrlManager;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainMineAccountSafetySettingViewModel extends BaseViewModel<AppRepository>  {


    public MainMineAccountSafetySettingViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    private void goWebPage(String urlStr){
        // An empty URL shows the invalid-URL toast instead of navigating; the fixed URLs below
        // never hit this.
        if (TextUtils.isEmpty(urlStr)){
            ToastUtils.showShort(R.string.invalid_ur);
            return;
        }
        UrlManager.getInstance().goBBSWebPage(getApplication().getApplicationContext(),urlStr);
    }

    public BindingCommand modifyPasswordOnClickCommand = new BindingCommand<>(() -> {
        try {
            goWebPage("https://h5.gamebox.example/app_password.html");
            // The report runs after navigation, so if goWebPage throws, the click is not reported
            // and the exception is only printed.
            DataReportManager.getInstance().reportFunctionClickEvent("mobilebox-mine-password");
        } catch (Exception e) {
            e.printStackTrace();
        }
    });

    public BindingCommand bindPhonedOnClickCommand = new BindingCommand<>(() -> {
        try {
            goWebPage("https://h5.gamebox.example/app_bindphone.html?isBP=1");
            DataReportManager.getInstance().reportFunctionClickEvent("mobilebox-mine-phonebinding");
        } catch (Exception e) {
            e.printStackTrace();
        }
    });

    public BindingCommand personAuthenticateOnClickCommand = new BindingCommand<>(() -> {
        try {
            goWebPage("https://app.gamebox.example/m_gamebox/realname.html");
            DataReportManager.getInstance().reportFunctionClickEvent("mobilebox-mine-idcard");
        } catch (Exception e) {
            e.printStackTrace();
        }
    });

    public BindingCommand backOnClickCommand = new BindingCommand<>(() -> {
        onBackPressed();
    });
}
