/*
 * Launch-ad screen whose ad loading lives in LaunchAdViewModel: initData hands the activity to the
 * view model and starts its request. When AppApplication.isAdLoaded is already set, initParam
 * closes the screen at once. The back key is ignored, and every transition is forced to a fade.
 */
package com.obbezo.sqwy.ui.main.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.ActivityLaunchAdBinding;
import com.obbezo.sqwy.ui.main.viewmodel.LaunchAdViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;

public class LaunchAdActivity extends BaseActivity<ActivityLaunchAdBinding, LaunchAdViewModel> {
    private static final String TAG = "LaunchAdActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the status bar setting is in place before the base class
        // builds the content.
        setStatusBarFullTransparent(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParam() {
        if (AppApplication.isAdLoaded) {
            KLog.i("已加载过AD，直接跳过");
            // finish only schedules the close; setup continues after this method returns.
            LaunchAdActivity.this.finish();
        }
    }

    @Override
    public void initData() {
        viewModel.setActivity(this);
        viewModel.initRequest();
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public LaunchAdViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Uses the app's own factory, so the ViewModel is created by AppViewModelFactory rather
        // than the default provider.
        return ViewModelProviders.of(this, factory).get(LaunchAdViewModel.class);
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // The arguments are ignored, so every transition this activity applies is a fade in and
        // fade out.
        super.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_launch_ad;
    }

    /**
     * The empty body means the back key cannot leave this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
