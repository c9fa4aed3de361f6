/*
 * Backs one forum link row in a list. It holds the link's detail in a live event. When the row is
 * tapped, it checks login and network, opens the link's URL with session parameters in a web view
 * container, and then reports the click. The extra ids and title passed to the constructor are
 * used only by that report.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.DataReportManager;
import com.obbezo.sqwy.entity.BbsFlowDetail;
import com.obbezo.sqwy.entity.BbsSubmoduleInfo;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.fragment.CommonWebViewFragment;
import com.obbezo.sqwy.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class BBSInfoListTextRecycleMenuViewModel extends MultiItemViewModel<BaseViewModel> {
    public SingleLiveEvent<GameInfo> gameInfo = new SingleLiveEvent<>();//游戏详情
    public SingleLiveEvent<BbsFlowDetail> bbsFlowDetail=new SingleLiveEvent<>();
    public ObservableField<String> gameName = new ObservableField<>("");
    public ObservableField<String> userPortraitUrl = new ObservableField<>("");
    private BbsSubmoduleInfo bbsSubmoduleInfo;
    private String fid;
    private String flowId;
    private String flowTitle;
    /**
     * bbsFlowDetail must not be null, because getUrl is called on it directly. Its URL is also
     * used as the portrait URL, and setData stores the detail as this item's data.
     */
    public BBSInfoListTextRecycleMenuViewModel(BaseViewModel viewModel, BbsFlowDetail bbsFlowDetail, BbsSubmoduleInfo bbsSubmoduleInfo,String fid,String flowId,String flowTitle) {
        super(viewModel);
        this.bbsFlowDetail.setValue(bbsFlowDetail);
        userPortraitUrl.set(bbsFlowDetail.getUrl());
        this.bbsSubmoduleInfo=bbsSubmoduleInfo;
        this.fid=fid;
        this.flowId=flowId;
        this.flowTitle=flowTitle;
        setData(bbsFlowDetail);
    }

    /**
     * Order matters: the login redirect and the network check each return early, so the page opens
     * and the click is reported only when both pass.
     */
    public BindingCommand<Objects> itemClick = new BindingCommand<>(() -> {
        if (bbsFlowDetail != null && bbsFlowDetail.getValue()!=null) {
            // A guest is sent to login only when this link is flagged as needing login. Other
            // links open for guests too.
            if(!LoginManager.getInstance().isLogin() && bbsFlowDetail.getValue().isNeedLogin()){
                LoginActivity.launch(viewModel);
                return;
            }
            if (!NetworkUtil.isNetworkAvailable(AppApplication.getInstance())) {
                ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
                return;
            }
            // The report runs after the page is launched, so a click that was blocked or failed
            // the network check is never reported.
            openWeb();
            dataReport();
        }
    });

    private void openWeb(){
        Map<String, String> urlParams = new HashMap<>();
        urlParams.put("app_version", CommonUtils.getVersionName(AppApplication.getInstance()));
        // Guests send an empty token, and guest_pst then carries "1" to mark them.
        urlParams.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        urlParams.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");//游客标识：0-不是游客、1-游客
        urlParams.put("openType","1");
        urlParams.put("fromType", "1");
        urlParams.put("source", "3");
        urlParams.put("type", "1");
        // The raw URL decides the navigation-hide flag and the tid, while the page itself loads
        // the URL with the parameters above merged in by processParams.
        String aimUrl = bbsFlowDetail.getValue().getUrl();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_HIDE_NAVIGATION",
                UrlManager.getInstance().getHideNavigation(aimUrl));
        bundle.putString("KEY_URL",
                UrlManager.getInstance().processParams(aimUrl, urlParams));
        bundle.putString("KEY_TID",
                UrlManager.getInstance().getTidFromUrl(aimUrl));
        bundle.putString("IS_H5_GAME","0");
        viewModel.startContainerActivity(CommonWebViewFragment.class.getCanonicalName(), bundle,false);
    }

    private void dataReport(){
        // The report is skipped when there is no submodule or flowId is null or empty. fid and
        // flowTitle are passed through as given, even if null.
        if(bbsSubmoduleInfo!=null && bbsFlowDetail.getValue()!=null && !TextUtils.isEmpty(flowId)){
            DataReportManager.getInstance().reportForumLinkEvent(fid,bbsSubmoduleInfo.getBbsModuleId(),bbsSubmoduleInfo.getBbsModuleName(),flowId,flowTitle,bbsFlowDetail.getValue().getId(),bbsFlowDetail.getValue().getName());
        }
    }
}
