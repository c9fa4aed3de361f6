/*
 * Holds bindable state for one background choice: the game info it refers to, a selected flag that
 * starts false, and a radius value that starts at 6.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.entity.BbsGameInfo;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class BackgroundChangeViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<Integer> radius = new ObservableField<>(Integer.valueOf(6));
    public ObservableField<BbsGameInfo> bbsGameInfo = new ObservableField<>();
    public ObservableBoolean isSelect = new ObservableBoolean(false);

    public BackgroundChangeViewModel(Application application) {
        super(application);
    }
}
