/*
 * Turns an incoming app link into navigation. initData reads type, fid and tid from the link's
 * query and falls back to the launch type unless all three are present. For the launch type,
 * handleRouter opens the welcome screen in a new task only when the main activity has not been
 * created. For a forum thread link, it opens the thread in a web container right away if the main
 * activity is started; otherwise it stores the thread as pending push info and hands it to the
 * recommend page check.
 */
package com.obbezo.sqwy.ui.main.activity.router;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.app.InitConfigManager;
import com.obbezo.sqwy.entity.GTPushInfo;
import com.obbezo.sqwy.getui.GTPushManager;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.activity.WelcomeActivity;
import com.obbezo.sqwy.ui.main.fragment.CommonWebViewFragment;
import com.obbezo.sqwy.ui.main.manager.PageOpenManager;
import com.obbezo.sqwy.ui.main.viewmodel.RouterViewModel;
import com.obbezo.sqwy.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * @description: Applinks路由逻辑包含启动首页和进入论坛明细页
 */

public class AppLinksRouter extends BaseRouterState {

    /**
     * All three start empty and are overwritten by initData, which runs before handleRouter.
     */
    private String type = "";
    private String fid = "";
    private String tid = "";

    public AppLinksRouter(Activity activity, RouterViewModel viewModel) {
        super(activity, viewModel);
    }

    @Override
    public void initData(Intent intent) {
        Uri appLinkUrl = intent.getData();
        KLog.i("appLinkUrl=" + appLinkUrl);
        type = appLinkUrl.getQueryParameter(IAppLinksConstants.TYPE_KEY);
        fid = appLinkUrl.getQueryParameter(IAppLinksConstants.FID_KEY);
        tid = appLinkUrl.getQueryParameter(IAppLinksConstants.TID_KEY);
        // For example, a link with type=102 and fid=5 but no tid is treated as type 101 and only
        // opens the app.
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(fid) || TextUtils.isEmpty(tid)) {
            type = IAppLinksConstants.TYPE_LAUNCH_APP;
        }
        KLog.d("路由信息解析完毕，type=" + type + ", fid=" + fid + ", tid=" + tid);
    }

    @Override
    public void handleRouter() {
        KLog.d("处理路由跳转，type=" + type + "，getIsMainActivityCreate()=" + InitConfigManager.getInstance().getIsMainActivityCreate() + "，getIsMainActivityStart()=" + InitConfigManager.getInstance().getIsMainActivityStart());
        // Any other type code falls through to default and does nothing.
        switch (type) {
            case IAppLinksConstants.TYPE_LAUNCH_APP:
                // 打开欢迎页
                if (!InitConfigManager.getInstance().getIsMainActivityCreate()) {
                    Intent intent = new Intent(activity, WelcomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
                break;
            case IAppLinksConstants.TYPE_OPEN_BBS_DETAIL:
                // 打开论坛明细页
                if (InitConfigManager.getInstance().getIsMainActivityStart()) {
                    openBbsDetail();
                } else {
                    // The thread is saved on GTPushManager and also put in the bundle, marked with
                    // the forum thread push type.
                    GTPushInfo gtPushInfo = new GTPushInfo();
                    gtPushInfo.setFid(fid);
                    gtPushInfo.setPushType(IPushConstants.OPEN_PUSH_FORUM_THREAD);
                    gtPushInfo.setThreadId(tid);
                    GTPushManager.getInstance().setGtPushInfo(gtPushInfo);

                    Bundle bundle = new Bundle();
                    bundle.putSerializable(IPushConstants.PUSH_INFO_KEY, gtPushInfo);
                    PageOpenManager.getInstance().recommendPageJudge(activity, bundle);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the thread URL with fid and tid in the path, lets UrlManager add the query
     * parameters, and opens it in CommonWebViewFragment through the view model.
     */
    private void openBbsDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("app_version", CommonUtils.getVersionName(AppApplication.getInstance()));
        // Logged-in users send their token and guest_pst 0; guests send an empty token and 1.
        params.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        params.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");
        params.put("fid", fid);
        params.put("tid", tid);
        params.put("openType", "1");
        params.put("fromType", "1");
        params.put("source", "3");
        params.put("type", "1");
        String url = String.format("https://forum.example/new_m/#/viewthread/%s/%s", fid, tid);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_URL", UrlManager.getInstance().processParams(url, params));
        bundle.putString("KEY_TID", tid);
        bundle.putString("IS_H5_GAME", "0");
        viewModel.startContainerActivity(CommonWebViewFragment.class.getCanonicalName(), bundle, false);
    }
}
