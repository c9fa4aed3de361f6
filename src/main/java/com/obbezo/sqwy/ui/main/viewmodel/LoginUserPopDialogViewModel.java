/*
 * Backs the saved-accounts dialog. Either constructor runs initData, which takes a LiveData query
 * of every stored login user from the database; getLoginUsersLiveData exposes it. updateLoginUsers
 * rebuilds the bound list from a given list, one LoginUserListItemViewModel per user. Each row
 * calls back into itemSelected, which broadcasts the chosen user under a Messenger token.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.db.DBManager;
import com.obbezo.sqwy.ui.login.LoginUserInfo;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LoginUserPopDialogViewModel extends BaseViewModel<AppRepository> {

    /**
     * Assigned in initData by both constructors, so it is non-null once construction finishes.
     */
    private LiveData<List<LoginUserInfo>> loginUsersLiveData = null;

    //注意这里必须由ObservableList包裹,且ObservableList不对所有类型数据做支持，所以这里放LoginUserListItemViewModel类型
    //7 为条目布局中绑定变量的 id
    public ItemBinding<MultiItemViewModel> itemLoginUserListBinding = ItemBinding.of(7, R.layout.item_user_account_list);
    public ObservableList<MultiItemViewModel> observableLoginUserList = new ObservableArrayList<>();

    //页面返回
    public BindingCommand backOnClickCommand = new BindingCommand<>(this::onBackPressed);


    public LoginUserPopDialogViewModel(Application application) {
        super(application);
        initData();
    }

    public LoginUserPopDialogViewModel(Application application, AppRepository repository) {
        super(application, repository);
        initData();
    }

    private void initData() {
        //获取本地登录用户列表
        KLog.i("LoginUserPopDialogViewModel, initData()");
        // The DAO query is obtained through the application context rather than any view context.
        loginUsersLiveData = DBManager.getInstance(getApplication().getApplicationContext()).getLoginUserInfoDao().getAll();
    }

    public LiveData<List<LoginUserInfo>> getLoginUsersLiveData() {
        return loginUsersLiveData;
    }

    /**
     * Clears and refills the list so it matches the given list exactly; an empty list leaves no
     * rows, and each row keeps this ViewModel for its clicks.
     */
    public void updateLoginUsers(List<LoginUserInfo> loginUserInfos) {
        KLog.d("Dialog 更新登录用户列表数据!");
        observableLoginUserList.clear();
        for (LoginUserInfo loginUserInfo : loginUserInfos) {
            LoginUserListItemViewModel listItemVM = new LoginUserListItemViewModel(this, loginUserInfo);
            observableLoginUserList.add(listItemVM);
        }
    }

    public void itemSelected(LoginUserInfo loginUserInfo) {
        // The user is the payload of the send, so only subscribers registered for this token
        // receive it.
        Messenger.getDefault().send(loginUserInfo, "MSG_TOKEN_ACCOUNT_LIST_ITEM_SELECTED");
    }

}
