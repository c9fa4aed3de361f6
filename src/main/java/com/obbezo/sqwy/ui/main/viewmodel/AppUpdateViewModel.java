/*
 * Backs the app update dialog. The view shows the AppVersionInfo held in appVersionInfo, and the
 * update command passes it to AppUpdateManager to download the installer in the background.
 * dismissEvent tells the view to close the dialog, which happens only for non-forced updates.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.obbezo.sqwy.app.AppUpdateManager;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.entity.AppVersionInfo;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * app更新弹窗
 */
public class AppUpdateViewModel extends BaseViewModel<AppRepository> {

    //更新信息：标题、内容、是否强制更新
    public ObservableField<AppVersionInfo> appVersionInfo = new ObservableField<>();

    //关闭弹窗
    public SingleLiveEvent<Void> dismissEvent = new SingleLiveEvent<>();

    //立即更新：后台下载安装包，非强制更新时关闭弹窗
    public BindingCommand updateOnClickCommand = new BindingCommand(() -> {
        KLog.i("updateOnClickCommand() -> call()");
        AppVersionInfo info = appVersionInfo.get();
        AppUpdateManager.getInstance().updateApp(getApplication(), info);
        // A forced update keeps the dialog open after the download starts, so it can't be skipped.
        // When no info has been set, the dialog stays open as well.
        if (info != null && !AppUpdateManager.ForceUpdate.equals(info.getUpdateForce())) {
            dismissEvent.call();
        }
    });

    public AppUpdateViewModel(@NonNull Application application) {
        super(application);
    }
}
