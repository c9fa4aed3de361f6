/*
 * Shows an app update dialog whose content comes from an AppUpdateViewModel shared by the whole
 * host activity. The constructor fetches that view model and binds the layout to it.
 * setAppVersionInfo pushes the version into it and decides whether the dialog may be cancelled,
 * and setLifeOwner ties the dismiss event to this dialog.
 */
package com.obbezo.sqwy.ui.main.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppUpdateManager;
import com.obbezo.sqwy.databinding.DialogUpdateBinding;
import com.obbezo.sqwy.entity.AppVersionInfo;
import com.obbezo.sqwy.ui.main.viewmodel.AppUpdateViewModel;

/**
 * app更新弹窗：更新标题、更新内容，立即更新/忽略（强制更新时不可忽略）
 */
public class AppUpdateDialog extends Dialog {

    private Activity activity;
    private DialogUpdateBinding binding;
    private AppUpdateViewModel viewModel;

    public AppUpdateDialog(Activity activity) {
        super(activity, R.style.CommonDialogStyle);
        this.activity = activity;

        initViewModel();
        initView();
    }

    /**
     * initialize ViewModel of the dialog
     */
    private void initViewModel() {
        // The cast fails with a ClassCastException unless the activity is a FragmentActivity. The
        // view model is scoped to the activity, so every dialog it creates shares one instance.
        viewModel = ViewModelProviders.of((FragmentActivity) activity).get(AppUpdateViewModel.class);
    }

    /**
     * initialize view
     */
    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_update, null, false);
        binding.setViewModel(viewModel);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);

        binding.btnIgnore.setOnClickListener(view -> dismiss());
    }

    /**
     * 页面生命周期：接收关闭弹窗事件（同一页面的ViewModel共用，只保留当前弹窗的监听）
     */
    public void setLifeOwner(LifecycleOwner lifecycleOwner) {
        // Earlier observers on this owner are removed first, so the dismiss event closes only the
        // dialog that called this last.
        viewModel.dismissEvent.removeObservers(lifecycleOwner);
        viewModel.dismissEvent.observe(lifecycleOwner, v -> dismiss());
    }

    /**
     * 更新信息
     */
    public void setAppVersionInfo(AppVersionInfo appVersionInfo) {
        viewModel.appVersionInfo.set(appVersionInfo);
        // Null info leaves the dialog cancellable. Info whose updateForce equals ForceUpdate makes
        // it not cancellable, so the back key cannot close it.
        setCancelable(appVersionInfo == null || !AppUpdateManager.ForceUpdate.equals(appVersionInfo.getUpdateForce()));
    }
}
