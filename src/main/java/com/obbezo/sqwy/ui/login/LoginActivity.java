/*
 * Runs the login screen and returns to its caller. initParam reads three launch extras: the login
 * flag and force setting go to LoginManager, and the force setting and model name are also kept in
 * fields. initViewObservable then wires the view model's UI events to the password field, a show
 * or hide icon, and a drop-down list of saved accounts. Account picks from that list arrive
 * through Messenger and fill the form. Leaving through loginBack sends the model name back as the
 * result. The static launch helpers build the intents that carry these extras.
 */
package com.obbezo.sqwy.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.ActivityLoginBinding;
import com.obbezo.sqwy.ui.main.widget.LoginUserListDialog;
import com.obbezo.sqwy.utils.DisplayUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    public static final int LOGIN_REQUEST_CODE = 1000;
    /**
     * Result code that loginBack always passes to setResult. Callers of launchForResult choose
     * their own request code.
     */
    public static final int LOGIN_RESULT_CODE = 1001;
    public static final String KEY_LOGIN_FLAG="KEY_LOGIN_FLAG";
    public static final String KEY_LOGIN_FORCE="KEY_LOGIN_FORCE";
    public static final String KEY_LOGIN_MODEL="KEY_LOGIN_MODEL";
    private LoginUserListDialog loginUserListDialog;
    /**
     * Read from the intent in initParam, false when the extra is absent. While true, onBackPressed
     * ignores the back key, and updateLoginState receives it.
     */
    private boolean forceLogin=false;
    /**
     * May be null when the activity was started without KEY_LOGIN_MODEL. It is echoed back
     * unchanged in the result intent.
     */
    private String modelName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarFullTransparent(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 7;
    }

    @Override
    public LoginViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(LoginViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        String loginFlag = getIntent().getStringExtra(KEY_LOGIN_FLAG);
        forceLogin=getIntent().getBooleanExtra(KEY_LOGIN_FORCE,false);
        modelName=getIntent().getStringExtra(KEY_LOGIN_MODEL);
        LoginManager.getInstance().setForceLogin(forceLogin);
        KLog.d("LoginActivity set params:"+loginFlag);
        // An absent or empty flag falls back to LOGIN_DEFAULT. Any other string must equal a
        // LoginFlag constant name, or Enum.valueOf throws IllegalArgumentException. The launch
        // helpers write loginFlag.name(), so their values always match.
        LoginManager.getInstance().setLoginFlag(TextUtils.isEmpty(loginFlag)?LoginFlag.LOGIN_DEFAULT:LoginFlag.valueOf(loginFlag));
        // Registered against this activity so that the unregister call in onDestroy removes it.
        // Otherwise the messenger would keep calling into a destroyed activity.
        Messenger.getDefault().register(this, "MSG_TOKEN_ACCOUNT_LIST_ITEM_SELECTED", LoginUserInfo.class, new BindingConsumer<LoginUserInfo>() {
            @Override
            public void call(LoginUserInfo loginUserInfo) {
                viewModel.selectLoginUserInfo(loginUserInfo);
                if (loginUserListDialog != null && loginUserListDialog.isShowing()) {
                    loginUserListDialog.dismiss();
                }
                // Moves the cursor to the end of whatever password the selected account filled in.
                binding.etPasswordLogin.setSelection(binding.etPasswordLogin.getText().toString().length());
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setContext(this);
        RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) binding.ivLoginBack.getLayoutParams();
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later the back button is pushed down by the status bar height. Older
            // versions use a fixed 35 dp converted to pixels.
            params.topMargin= DisplayUtils.getStatusHeight(getBaseContext());
        }else {
            params.topMargin= DisplayUtils.dip2px(getBaseContext(), 35);
        }
        binding.ivLoginBack.setLayoutParams(params);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.pSwitchEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True shows the password as plain text with the open-eye icon. False masks it
                // again.
                if (aBoolean) {
                    binding.ivSwichPasswrod.setImageResource(R.mipmap.ic_show);
                    binding.etPasswordLogin.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.ivSwichPasswrod.setImageResource(R.mipmap.ic_hide);
                    binding.etPasswordLogin.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Swapping the transformation method can move the cursor, so it is put back at the
                // end of the text.
                binding.etPasswordLogin.setSelection(binding.etPasswordLogin.getText().toString().length());
            }
        });

        viewModel.uc.editPasswordFocusedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The Boolean payload is not read. Every event copies the field's current text
                // into the view model.
                String password = binding.etPasswordLogin.getText().toString();
                viewModel.setPassword(password);
            }
        });

        viewModel.getLoginUsersLiveData().observe(this, new Observer<List<LoginUserInfo>>() {
            @Override
            public void onChanged(List<LoginUserInfo> loginUserInfos) {
                viewModel.updateLoginUsers(loginUserInfos);
            }
        });

        viewModel.uc.accountListStateEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isBeShow) {
                // The dialog is built once, on the first event. Its width matches the account row
                // and its height is 200 dp.
                if (loginUserListDialog == null) {
                    loginUserListDialog = new LoginUserListDialog(LoginActivity.this, binding.layoutLoginAccount.getWidth(), DisplayUtils.dip2px(LoginActivity.this, 200), true);
                    loginUserListDialog.setLifeOwner(LoginActivity.this);
                    loginUserListDialog.initEvent();
                }

                // The event value is ignored, and each event toggles the list. A showing list is
                // dismissed; otherwise it opens 5 px below the account row.
                if (loginUserListDialog.isShowing()) {
                    loginUserListDialog.dismiss();
                } else {
                    loginUserListDialog.showAsDropDown(binding.layoutLoginAccount, 0, 5);
                }
            }
        });
        viewModel.uc.loginBackEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                    loginBack();
                }
            }
        });
        // Runs after all observers above are attached, using the force flag read in initParam.
        viewModel.updateLoginState(forceLogin);
    }

    /**
     * Packs the model name into the result intent, sets LOGIN_RESULT_CODE and closes the screen.
     */
    private void loginBack(){
        Intent intent=new Intent();
        intent.putExtra(KEY_LOGIN_MODEL,modelName);
        setResult(LOGIN_RESULT_CODE,intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // With a forced login the back key does nothing, so the user cannot leave without logging
        // in.
        if(!forceLogin) {
            loginBack();
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        Messenger.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // Both requested animations are replaced by 0, so every transition from this activity has
        // no animation.
        super.overridePendingTransition(0,0);
    }

    /**
     * Starts the screen with no extras, so initParam uses LOGIN_DEFAULT, no force and a null model
     * name.
     */
    public static void launch(BaseViewModel<? extends BaseModel> viewModel) {
        if(viewModel==null){
            return;
        }
        viewModel.startActivity(LoginActivity.class);
    }

    /**
     * Does nothing unless both arguments are non-null. Passes the flag by its enum name.
     */
    public static void launch(BaseViewModel<? extends BaseModel> viewModel, LoginFlag loginFlag) {
        if (viewModel != null && loginFlag != null) {
            Bundle bundle = new Bundle();
            bundle.putString(KEY_LOGIN_FLAG, loginFlag.name());
            viewModel.startActivity(LoginActivity.class, bundle);
        }
    }

    public static void launch(Activity activity, LoginFlag loginFlag) {
        if (activity != null && loginFlag != null) {
            Bundle bundle = new Bundle();
            bundle.putString(KEY_LOGIN_FLAG, loginFlag.name());
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    /**
     * Carries only the model name. The login flag therefore falls back to LOGIN_DEFAULT, and force
     * stays false.
     */
    public static void launchForResult(Activity activity, String modelName, int requestCode){
        Intent intent=new Intent(activity,LoginActivity.class);
        intent.putExtra(KEY_LOGIN_MODEL,modelName);
        activity.startActivityForResult(intent,requestCode);
    }
}
