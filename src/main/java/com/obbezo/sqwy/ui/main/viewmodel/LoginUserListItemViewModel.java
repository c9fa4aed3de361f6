/*
 * Item ViewModel for one stored login user in the dialog list. Its delete command removes that
 * user from the database and the AccountManager cache on an IO thread, and its click forwards the
 * user to the parent dialog's itemSelected.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import androidx.databinding.ObservableField;

import com.obbezo.sqwy.app.AccountManager;
import com.obbezo.sqwy.data.db.DBManager;
import com.obbezo.sqwy.ui.login.LoginUserInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LoginUserListItemViewModel extends MultiItemViewModel<LoginUserPopDialogViewModel> {
    public ObservableField<LoginUserInfo> loginUserInfo = new ObservableField<>();

    public BindingCommand delOnClickCommand = new BindingCommand(() -> {
        // The delete work runs on Schedulers.io() because observeOn is placed before map; the
        // empty subscriber is needed because the chain does nothing until subscribed.
        Observable.just(loginUserInfo.get()).observeOn(Schedulers.io())
                .map(userInfo -> {
                    //删除数据，需要同事移除缓存
                    DBManager.getInstance(viewModel.getApplication()).getLoginUserInfoDao().delete(userInfo);
                    //同时删除缓存数据
                    AccountManager.getInstance().removeAccount(userInfo);
                    return userInfo;
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(user -> {
        });
    });

    public BindingCommand itemClick = new BindingCommand(() -> {
        viewModel.itemSelected(loginUserInfo.get());
    });

    /**
     * Stores the user in the observable field that both commands read when tapped.
     */
    public LoginUserListItemViewModel(LoginUserPopDialogViewModel viewModel, LoginUserInfo loginUserInfo) {
        super(viewModel);
        this.loginUserInfo.set(loginUserInfo);
    }

}
