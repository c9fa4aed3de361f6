/*
 * A view model with no state or behaviour beyond what BaseViewModel provides.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;

import com.obbezo.sqwy.data.AppRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MessageMainViewModel extends BaseViewModel<AppRepository> {
    public MessageMainViewModel(Application application, AppRepository model) {
        super(application, model);
    }
}
