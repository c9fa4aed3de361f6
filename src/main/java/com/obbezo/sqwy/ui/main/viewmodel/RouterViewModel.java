/*
 * Router ViewModel that hands itself and its repository to the PageOpenManager singleton when it
 * is built, and drops its Messenger registrations when it is cleared.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;

import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.ui.main.manager.PageOpenManager;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.Messenger;

/**
 * 路由ViewModel
 */
public class RouterViewModel extends BaseViewModel<AppRepository> {

    public RouterViewModel(Application application, AppRepository repository) {
        super(application, repository);
        PageOpenManager.getInstance().init(this, repository);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        //ViewModel破棄時にMessengerの登録を解除する
        Messenger.getDefault().unregister(this);
    }
}
