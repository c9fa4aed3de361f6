/*
 * Registers a new child account from a form whose account and password fields are two-way bound.
 * The register command checks the input and the agreement flag that the checkbox command sets,
 * then sends the registration request. After a successful response, the account is stored as a
 * child account tagged with mGameInfo's game, added to login history and to AccountManager, and a
 * refresh message is broadcast. The screen then closes. mGameInfo should be filled in by the
 * caller before registering, because its game id and name are read only once the response arrives.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AccountManager;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.entity.ChildAccount;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.login.LoginUser;
import com.obbezo.sqwy.utils.CommonUtils;
import com.obbezo.sqwy.utils.UserDeviceInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseGameNetResp;
import me.goldze.mvvmhabit.http.BaseNetResp;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.ZipString;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HelperChildAccountRegisterViewModel extends BaseViewModel<AppRepository> {

    private static final String TAG = "HelperChildAccountRegisterViewModel";

    //用户名
    public ObservableField<String> account = new ObservableField<>("");
    //密码
    public ObservableField<String> pwd = new ObservableField<>("");
    //游戏信息
    public GameInfo mGameInfo = new GameInfo();

    //服务协议和隐私政策按钮点击事件
    public SingleLiveEvent<Boolean> agreementOnClickEvent = new SingleLiveEvent<>();
    //服务协议是否阅读
    private boolean isCheck = false;

    //协议点击事件
    public BindingCommand agreementSelectedOnClickCommand = new BindingCommand(new BindingAction() {
        // Flips the event value on each click so observers see a change every time.
        @Override
        public void call() {
            // A null value counts as false, so the first click posts true and later clicks
            // alternate false, true, and so on.
            agreementOnClickEvent.setValue(agreementOnClickEvent.getValue() == null || !agreementOnClickEvent.getValue());
        }
    });

    public BindingCommand agreementCheckedCommand = new BindingCommand(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean isOpen) {
            // Stores the checkbox state that the register command checks before it sends anything.
            isCheck = isOpen;
        }
    });

    //打开查看协议
    public BindingCommand agreementLinkOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the agreement page through UrlManager, using the application context rather
            // than an activity.
            UrlManager.getInstance().goWebPage(getApplication(), com.obbezo.sqwy.data.IUrlConstant.URL_AGREEMENT);
        }
    });


    //注册点击事件
    public BindingCommand registerOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The checks run in a fixed order and each one stops at its first failure with its own
            // toast, so at most one message appears per click.
            if (TextUtils.isEmpty(account.get())) {
                ToastUtils.showShort("请输入帐号！");
                return;
            }
            if (TextUtils.isEmpty(pwd.get())) {
                ToastUtils.showShort("请输入密码！");
                return;
            }

            // The length check runs only after the empty check, so pwd.get() is non-null here; for
            // example, "abc12" has 5 characters and is rejected, while "abc123" passes.
            if (pwd.get().length() < 6) {
                ToastUtils.showShort("密码不能少于6位数");
                return;
            }

            // Registration is refused until the agreement checkbox has reported true through
            // agreementCheckedCommand.
            if (!isCheck) {
                ToastUtils.showShort("您还未阅读并同意《用户注册服务协议及隐私政策》");
                return;
            }

            //注册请求
            regNetReq(account.get(), pwd.get());
        }
    });

    //返回
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Delegates to the base class's back handling.
            onBackPressed();
        }
    });


    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each item in observableList is bound to the item_main_mine_menu layout under binding
     * variable id 5.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(5, R.layout.item_main_mine_menu);

    public HelperChildAccountRegisterViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    //注册网络请求方法
    private void regNetReq(final String loginAccount, final String pwd) {
        //设置请求参数
        Map<String, String> params = new HashMap<>();
        params.put("login_account", loginAccount);
        // Only the encrypted password goes into the request, while the plain pwd is kept in this
        // method's closure for the local ZipString encoding after success.
        params.put("password", CommonUtils.encryptPwd(pwd));

        params.put("s", "1");
        params.put("st", "1");
        params.put("appid", "710");
        params.put("referer", LoginManager.REFERER);
        params.put("save_state", "1");
        params.put("ajax", "1");
        //推广信息
        params.put("tj_from", "800");
        params.put("tj_way", "1");
        // A new UserDeviceInfo is created for each request to supply the tj_h5tg value.
        params.put("tj_h5tg", new UserDeviceInfo().getH5TJDeviceInfo());

        // addSubscribe hands the subscription to the base view model; the loading dialog is shown
        // as soon as the request is subscribed.
        addSubscribe(model.accountRegReq(params)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .onErrorReturn(new Function() {
                    @Override
                    public Object apply(Object throwable) throws Exception {
                        KLog.e("请求失败！" + throwable.toString());
                        ToastUtils.showShort("网络请求失败！");
                        return new BaseGameNetResp<>();
                    }
                })
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (o instanceof BaseNetResp) {
                            //处理结果
                            BaseNetResp resp = (BaseNetResp) o;

                            // Nothing is saved locally unless the server reports success.
                            if (resp.isOk()) {
                                //新增子账号
                                ChildAccount childAccount = new ChildAccount();
                                childAccount.setAccount(loginAccount);
                                childAccount.setGameId(mGameInfo.getGameId());
                                childAccount.setGameName(mGameInfo.getGameName());
                                childAccount.setEncSign(ZipString.enc(pwd));
                                childAccount.setRemark("");
                                // The token is copied only when the response data is a LoginUser;
                                // otherwise the child account is saved without one.
                                if (resp.getData() instanceof LoginUser) {
                                    LoginUser loginUser = (LoginUser) resp.getData();
                                    childAccount.setToken(loginUser.getToken());
                                }

                                model.saveChildAccount(childAccount);

                                //保存用户
                                LoginUser loginUser = new LoginUser();
                                loginUser.getUserInfo().setLoginAccount(loginAccount);
                                loginUser.getUserInfo().setEncSign(ZipString.enc(pwd));
                                loginUser.getUserInfo().setUpdateTime(System.currentTimeMillis() + "");

                                //保存到登录历史
                                model.insertLoginUser(loginUser.getUserInfo());

                                //保存到子账号列表
                                AccountManager.getInstance().addAccount(
                                        loginUser.getUserInfo());

                                //发送子账号刷新消息
                                Messenger.getDefault().sendNoMsg("MSG_TOKEN_CHILD_ACCOUNT_UPDATE");
                            }
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismissDialog();

                        if (o instanceof BaseNetResp) {
                            BaseNetResp resp = (BaseNetResp) o;
                            if (resp.isOk()) {
                                // On success the view model both finishes and fires the UI finish
                                // event.
                                finish();
                                getUC().getFinishEvent().call();
                            } else {
                                //错误提示
                                ToastUtils.showShort(String.format(" %s（%s）", resp.getMsg(), resp.getCode()));
                            }
                        } else {
                            // Reached when the emitted object is not a BaseNetResp.
                            ToastUtils.showShort("注册失败，返回数据格式错误！");
                        }

                    }
                })
        );

    }
}
