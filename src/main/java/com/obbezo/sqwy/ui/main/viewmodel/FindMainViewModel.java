/*
 * Discover page view model that passes the application and repository to BaseViewModel and adds no
 * state or behavior of its own.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.obbezo.sqwy.data.AppRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 发现页主ViewModel
 *
 */
public class FindMainViewModel extends BaseViewModel<AppRepository> {
    public FindMainViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);

    }
}
