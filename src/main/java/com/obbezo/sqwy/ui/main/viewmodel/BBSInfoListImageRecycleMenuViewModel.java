/*
 * View model for one image tile in a forum flow list. The constructor picks a pixel height and
 * text alignment from the row's image count. A click, through itemClick, opens the tile's link in
 * a web container and then sends a report event. itemClick first checks that a detail is present,
 * that the user is logged in where the detail requires it, and that the network is up, then calls
 * openWeb and reportData in that order. The fid, submodule info, flow id and title passed in are
 * used only for the report.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.databinding.ObservableField;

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
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 *
 * 根据图片数量布局图片大小
 */
public class BBSInfoListImageRecycleMenuViewModel extends MultiItemViewModel<BaseViewModel> {
    public ObservableField<BbsFlowDetail> bbsFlowDetail = new ObservableField<>();

    public ObservableField<String> gameName = new ObservableField<>("");
    public ObservableField<Integer> radius = new ObservableField<>(10);
    //图片高度
    public ObservableField<Integer> imageHeight = new ObservableField<>(98);
    //文字对齐方式
    public ObservableField<Integer> textGravity = new ObservableField<>(Gravity.START);
    //一张图的版式
    private final int TYPESETTING_OF_ONE_IMAGE = 1;
    //两张图的版式
    private final int TYPESETTING_OF_TWO_IMAGE = 2;
    //三张图的版式
    private final int TYPESETTING_OF_THREE_IMAGE = 3;
    //四张图的版式
    private final int TYPESETTING_OF_FOUR_IMAGE = 4;
    //五张图的版式
    private final int TYPESETTING_OF_FIVE_IMAGE = 5;

    private String fid;

    private BbsSubmoduleInfo bbsSubmoduleInfo;

    private String flowId;
    private String flowTitle;
    /**
     * imageListSize is the image count of the whole row, so tiles built for one row share one
     * height. Only counts of 1 to 5 select a dimen resource.
     */
    public BBSInfoListImageRecycleMenuViewModel(BaseViewModel viewModel, BbsSubmoduleInfo bbsSubmoduleInfo, BbsFlowDetail bbsFlowDetail, int imageListSize, String fid, String flowId, String flowTitle) {
        super(viewModel);
        this.bbsFlowDetail.set(bbsFlowDetail);
        this.fid = fid;
        this.bbsSubmoduleInfo = bbsSubmoduleInfo;
        this.flowId = flowId;
        this.flowTitle = flowTitle;
        //默认图片高度
        int height = DisplayUtils.dip2px(viewModel.getApplication(),96.0F);

        //根据图片的个数来申明图片的版式
        int typesetting = 0;
        // Any count outside 1 to 5 leaves typesetting at 0. An id of 0 matches no resource, so the
        // lookup below throws, is caught, and the 96dp default stays. For example, imageListSize 6
        // keeps the 96dp height and START gravity.
        if (imageListSize == 1) {
            typesetting = R.dimen.gameapp_bbs_flow_one_image_height;
        } else if (imageListSize == 2) {
            typesetting = R.dimen.gameapp_bbs_flow_two_image_height;
        } else if (imageListSize == 3) {
            typesetting = R.dimen.gameapp_bbs_flow_three_image_height;
        } else if (imageListSize == 4) {
            typesetting = R.dimen.gameapp_bbs_flow_four_image_height;
        } else if (imageListSize == 5) {
            typesetting = R.dimen.gameapp_bbs_flow_five_image_height;
            // Only the five-image layout centres the text; every other count keeps the START
            // default.
            this.textGravity.set(Gravity.CENTER_HORIZONTAL);
        }
        //根据版式来设置图片的高度
        try {
            // getDimensionPixelSize converts the dimen to whole pixels for the current screen
            // density.
            height = viewModel.getApplication().getResources().getDimensionPixelSize(typesetting);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.imageHeight.set(height);
    }
    /**
     * The checks run in order: a missing detail stops silently, a logged-out user is sent to login
     * only when the detail needs login, and no network shows a toast. Only when all of them pass
     * is the page opened and the click reported.
     */
    public BindingCommand<Objects> itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (bbsFlowDetail.get() == null) {
                return;
            }
            if (!LoginManager.getInstance().isLogin() && bbsFlowDetail.get().isNeedLogin()) {
                LoginActivity.launch(viewModel);
                return;
            }
            if(!NetworkUtil.isNetworkAvailable(AppApplication.getInstance())){
                ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
                return;
            }
            //打开网页
            openWeb();
            // 上报数据
            reportData();
        }
    });
    private void openWeb() {
        Map<String, String> params = new HashMap<>();
        params.put("app_version", CommonUtils.getVersionName(AppApplication.getInstance()));
        // Logged-in users pass their token. Guests send an empty value, and guest_pst is 1 instead
        // of 0.
        params.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        params.put("guest_pst", LoginManager.getInstance().isLogin()?"0":"1");
        params.put("openType","1");
        params.put("fromType","1");
        params.put("source","3");
        params.put("type", "1");
        // get() is not null here because itemClick returns earlier when it is; openWeb has no null
        // check of its own.
        String url = bbsFlowDetail.get().getUrl();
        Bundle bundle = new Bundle();
        // The navigation flag and tid are read from the raw URL, while KEY_URL carries the URL
        // after UrlManager applies the params above.
        bundle.putInt("KEY_HIDE_NAVIGATION", UrlManager.getInstance().getHideNavigation(url));
        bundle.putString("KEY_URL", UrlManager.getInstance().processParams(url, params));
        bundle.putString("KEY_TID", UrlManager.getInstance().getTidFromUrl(url));
        bundle.putString("IS_H5_GAME", "0");
        viewModel.startContainerActivity(CommonWebViewFragment.class.getCanonicalName(), bundle, false);
    }

    private void reportData() {
        // Reporting is skipped when the submodule info or detail is missing, or when flowId is
        // null or empty. fid and flowTitle are passed as given, even if null.
        if (bbsSubmoduleInfo != null && bbsFlowDetail.get() != null && !TextUtils.isEmpty(flowId)) {
            DataReportManager.getInstance().reportForumPictureEvent(fid, bbsSubmoduleInfo.getBbsModuleId(), bbsSubmoduleInfo.getBbsModuleName(),
                    flowId, flowTitle, bbsFlowDetail.get().getId(), bbsFlowDetail.get().getName());
        }
    }

}
