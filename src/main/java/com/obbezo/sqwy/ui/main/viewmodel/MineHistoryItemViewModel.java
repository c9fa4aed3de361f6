/*
 * Backs one row in a browsing-history list. The constructor stores a HistoryInfo and marks the row
 * valid unless the record is missing or its tid is "0". Tapping a valid row while the network is
 * available builds a thread URL from the forum-type config, falling back to a fixed thread path.
 * It then adds login and app parameters and opens the page in a web container through the owning
 * view model.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.entity.HistoryInfo;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.fragment.CommonWebViewFragment;
import com.obbezo.sqwy.utils.CommonUtils;
import com.obbezo.sqwy.utils.UserInformation;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MineHistoryItemViewModel extends MultiItemViewModel {

    /**
     * Tid value that marks a history record as no longer pointing at a thread.
     */
    private static final String TID_ZERO = "0";
    //数据模型
    public ObservableField<HistoryInfo> historyInfo = new ObservableField<>();
    //记录是否有效（tid 不为 0）
    public SingleLiveEvent<Boolean> isExist = new SingleLiveEvent<>();

    public MineHistoryItemViewModel(BaseViewModel baseViewModel,HistoryInfo historyInfo) {
        super(baseViewModel);
        this.historyInfo.set(historyInfo);
        initExist(historyInfo);
    }

    private void initExist(HistoryInfo historyInfo) {
        if (historyInfo == null){
            isExist.setValue(false);
        }else{
            // Only the exact string "0" is rejected, so a record with a null tid still counts as
            // valid.
            isExist.setValue(!TID_ZERO.equals(historyInfo.getTid()));
        }
    }

    /**
     * 点击事件
     */
    public BindingCommand itemClick = new BindingCommand<>(() -> {
        // initExist sets a value in both branches, so unboxing here does not meet a null set by
        // this class.
        if (!isExist.getValue()){
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(AppApplication.getInstance())) {
            ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
            return;
        }
        if (historyInfo.get() == null) {
            return;
        }
        String url = "https://forum.demo-games.example/new_m/#/viewthread/%s/%s";
        int hideNavigation = 0;
        // If forumType is not numeric or the config lookup throws, the exception is printed and
        // the fixed path is kept with hideNavigation 0.
        try {
            int forumType = Integer.parseInt(historyInfo.get().getForumType());
            url = "https://forum.demo-games.example" + UserInformation.getInstance().getNetworkConfig().getConfigUrl().getThreadConfig().get(forumType).getUrl() +
                    File.separator + "%s" + File.separator + "%s";
            hideNavigation = UserInformation.getInstance().getNetworkConfig().getConfigUrl().getThreadConfig().get(forumType).getHideNavigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        params.put("force_close", "1");
        params.put("app_version", CommonUtils.getVersionName(AppApplication.getInstance()));
        // Logged-in users send their token with guest_pst "0"; guests send an empty token with
        // guest_pst "1".
        params.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        params.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");
        // fid and tid are sent both as query parameters and, through the format below, as path
        // segments.
        params.put("fid", historyInfo.get().getFid());
        params.put("tid", historyInfo.get().getTid());
        params.put("openType", "1");
        params.put("fromType", "1");
        // Formatting runs after the config lookup, so whichever template won receives fid and then
        // tid.
        url = String.format(url, historyInfo.get().getFid(), historyInfo.get().getTid());
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_HIDE_NAVIGATION", hideNavigation);
        bundle.putString("KEY_URL", UrlManager.getInstance().processParams(url, params));
        bundle.putString("KEY_TID", historyInfo.get().getTid());
        bundle.putString("IS_H5_GAME", "0");
        viewModel.startContainerActivity(CommonWebViewFragment.class.getCanonicalName(), bundle, false);
    });
}
