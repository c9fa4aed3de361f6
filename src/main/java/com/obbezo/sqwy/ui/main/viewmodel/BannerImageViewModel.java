/*
 * Item view model for one banner image. It holds the banner's flow detail and a 6dp corner radius,
 * converted to pixels, as live events. On click it may stop the user at the login screen, then
 * checks the network and opens a web page in a container fragment with query params appended.
 * After the page opens it sends a forum link report using the context values kept from the
 * constructor.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.DataReportManager;
import com.obbezo.sqwy.entity.BbsFlowDetail;
import com.obbezo.sqwy.entity.BbsSubmoduleInfo;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.fragment.CommonWebViewFragment;
import com.obbezo.sqwy.utils.CommonUtils;
import com.obbezo.sqwy.utils.DisplayUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Banner图片ViewModel
 *
 */
public class BannerImageViewModel extends MultiItemViewModel<BaseViewModel> {
    /**
     * Set once in the constructor. Both the click command and dataReport read it through
     * getValue().
     */
    public SingleLiveEvent<BbsFlowDetail> bbsFlowDetail = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> roundRadius = new SingleLiveEvent<>();
    // 点击事件
    public BindingCommand<Objects> itemClick = new BindingCommand<>(() -> {
        if (bbsFlowDetail != null && bbsFlowDetail.getValue() != null) {
            // The login gate applies only when the user is logged out and the item requires login.
            // It returns before the network check, so no page opens and no report is sent.
            if (!LoginManager.getInstance().isLogin() && bbsFlowDetail.getValue().isNeedLogin()) {
                LoginActivity.launch(viewModel);
                return;
            }
            // When there is no network the user gets a toast and the method ends, so dataReport is
            // skipped as well.
            if (!NetworkUtil.isNetworkAvailable(AppApplication.getInstance())) {
                ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
            } else {
                Map<String, String> params = new HashMap<>();
                params.put("app_version", CommonUtils.getVersionName(AppApplication.getInstance()));
                // The token is read only when the user is logged in. Otherwise an empty string is
                // sent, alongside guest_pst "1".
                params.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
                params.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");// 0-登陆用户；1-未登录用户。必选参数。
                params.put("openType", "1");
                params.put("fromType", "1");
                params.put("source", "3");
                params.put("type", "1");
                String url = bbsFlowDetail.getValue().getUrl();
                Bundle bundle = new Bundle();
                // The hide-navigation flag and the tid come from the raw url. Only KEY_URL gets
                // the url after UrlManager processes it with params.
                bundle.putInt("KEY_HIDE_NAVIGATION", UrlManager.getInstance().getHideNavigation(url));
                bundle.putString("KEY_URL", UrlManager.getInstance().processParams(url, params));
                bundle.putString("KEY_TID", UrlManager.getInstance().getTidFromUrl(url));
                bundle.putString("IS_H5_GAME", "0");

                viewModel.startContainerActivity(CommonWebViewFragment.class.getCanonicalName(),
                        bundle, false);

                // The report runs only after the container activity has been started.
                dataReport();
            }
        }
    });

    private BbsSubmoduleInfo bbsSubmoduleInfo;
    private String fid;
    private String flowId;
    private String flowTitle;

    public BannerImageViewModel(@NonNull BaseViewModel viewModel, BbsFlowDetail bbsFlowDetail,
                                BbsSubmoduleInfo bbsSubmoduleInfo, String fid, String flowId, String flowTitle) {
        super(viewModel);
        this.bbsFlowDetail.setValue(bbsFlowDetail);
        this.bbsSubmoduleInfo = bbsSubmoduleInfo;
        this.fid = fid;
        this.flowId = flowId;
        this.flowTitle = flowTitle;
        // The radius is 6dp, turned into pixels against the application context, so the pixel
        // value depends on screen density.
        int radius = 6;
        roundRadius.setValue(DisplayUtils.dip2px(viewModel.getApplication(), radius));
    }

    /**
     * Reports only when the submodule info and flow detail are present and flowId is non-empty.
     * fid and flowTitle are passed through even if null.
     */
    private void dataReport() {
        if (bbsSubmoduleInfo != null && bbsFlowDetail.getValue() != null && !TextUtils.isEmpty(flowId)) {
            DataReportManager.getInstance().reportForumLinkEvent(fid, bbsSubmoduleInfo.getBbsModuleId(), bbsSubmoduleInfo.getBbsModuleName(),
                    flowId, flowTitle, bbsFlowDetail.getValue().getId(), bbsFlowDetail.getValue().getTitle());
        }
    }
}
