/*
 * Holds the title and explanatory message shown in a permission rationale window. Both start null
 * and are set by whoever shows the window; there is no loading or other logic here.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.obbezo.sqwy.data.AppRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 权限说明弹窗：申请系统权限时显示的标题和用途说明
 */
public class PermissionWindowViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> title = new ObservableField<>();

    public ObservableField<String> message = new ObservableField<>();

    public PermissionWindowViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }
}
