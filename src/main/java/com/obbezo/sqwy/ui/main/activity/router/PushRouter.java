/*
 * Routes a tapped push notification. initData copies the push type and its url, game id, forum id
 * and thread id from the intent extras. If the main activity has not been created, handleRouter
 * saves every value as pending push info on GTPushManager and starts the welcome screen in a new
 * task. Otherwise the push type picks the target: a web page, a forum thread web container or the
 * game detail screen. For the forum home and notice types, it messages the main fragment when the
 * main activity is started, or else runs a recommend page check carrying the push info.
 */
package com.obbezo.sqwy.ui.main.activity.router;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.app.InitConfigManager;
import com.obbezo.sqwy.entity.GTPushInfo;
import com.obbezo.sqwy.getui.GTPushManager;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.activity.FullScreenContainerActivity;
import com.obbezo.sqwy.ui.main.activity.WelcomeActivity;
import com.obbezo.sqwy.ui.main.fragment.CommonWebViewFragment;
import com.obbezo.sqwy.ui.main.fragment.GameDetailFragment;
import com.obbezo.sqwy.ui.main.manager.PageOpenManager;
import com.obbezo.sqwy.ui.main.viewmodel.RouterViewModel;
import com.obbezo.sqwy.utils.CommonUtils;
import com.obbezo.sqwy.utils.info.JumpInfo;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * @description: 推送路由逻辑
 */

public class PushRouter extends BaseRouterState {

    private static final String TAG = PushRouter.class.getSimpleName();

    /**
     * pushType becomes -1 in initData when the extra is missing.
     */
    private int pushType = 0;
    private String url = "";
    private String gameId = "";
    private String fid = "";
    private String threadId = "";

    public PushRouter(Activity activity, RouterViewModel viewModel) {
        super(activity, viewModel);
    }

    @Override
    public void initData(Intent intent) {
        pushType = intent.getIntExtra(IPushConstants.PUSH_TYPE_KEY, IPushConstants.PUSH_TYPE_DEFAULT);
        // Missing string extras come back as null, which the TextUtils.isEmpty checks below treat
        // as empty.
        url = intent.getStringExtra(IPushConstants.PUSH_URL_KEY);
        gameId = intent.getStringExtra(IPushConstants.PUSH_GAME_ID_KEY);
        fid = intent.getStringExtra(IPushConstants.PUSH_BBS_ID_KEY);
        threadId = intent.getStringExtra(IPushConstants.PUSH_THREAD_ID_KEY);
        KLog.d(TAG, "解析路由信息解析完毕，pushType = " + pushType + ", url = " + url + ", gameId = " + gameId + ", fid = " + fid + ", threadId = " + threadId);
    }

    @Override
    public void handleRouter() {
        KLog.i(TAG, "路由逻辑处理，getIsMainActivityCreate()=" + InitConfigManager.getInstance().getIsMainActivityCreate() + "，getIsMainActivityStart()=" + InitConfigManager.getInstance().getIsMainActivityStart() + "，pushType=" + pushType);
        // The created flag decides between routing now and deferring through the welcome screen;
        // the started flag is checked separately for the forum home and notice types.
        if (InitConfigManager.getInstance().getIsMainActivityCreate()) {
            switch (pushType) {
                case IPushConstants.OPEN_PUSH_SPECIAL_SUBJECT:
                    //打开特殊专题页面
                    if (!TextUtils.isEmpty(url)) {
                        UrlManager.getInstance().goWebPage(activity, url);
                    }
                    break;
                case IPushConstants.OPEN_PUSH_FORUM_THREAD:
                    //打开论坛帖子明细页
                    if (!TextUtils.isEmpty(threadId) && !"0".equals(threadId)) {
                        // Same parameters as AppLinksRouter's thread page, except that no source
                        // or type entry is added.
                        Map<String, String> params = new HashMap<>();
                        params.put("app_version", CommonUtils.getVersionName(AppApplication.getInstance()));
                        params.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
                        params.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");
                        params.put("fid", this.fid);
                        params.put("tid", this.threadId);
                        params.put("openType", "1");
                        params.put("fromType", "1");
                        String detailUrl = String.format("https://forum.example/new_m/#/viewthread/%s/%s", this.fid, this.threadId);
                        Bundle bundle = new Bundle();
                        bundle.putString("KEY_URL", UrlManager.getInstance().processParams(detailUrl, params));
                        bundle.putString("KEY_TID", this.threadId);
                        bundle.putString("IS_H5_GAME", "0");
                        viewModel.startContainerActivity(CommonWebViewFragment.class.getCanonicalName(), bundle, false);
                    }
                    break;
                case IPushConstants.OPEN_PUSH_FORUM_MAIN:
                    //打开论坛首页
                    if (InitConfigManager.getInstance().getIsMainActivityStart()) {
                        // Sends the forum id with type 6 under the main fragment token, then
                        // finishes the router activity.
                        JumpInfo<Object> info = new JumpInfo<>();
                        info.setInfo(this.fid);
                        info.setType(6);
                        Messenger.getDefault().send(info, "MSG_TOKEN_MAIN_FRAGMENT_REPLACE");
                        activity.finish();
                    } else {
                        // When the main activity is created but not started, the full push info
                        // goes into the bundle for PageOpenManager and is not stored on
                        // GTPushManager.
                        GTPushInfo gtPushInfo = new GTPushInfo();
                        gtPushInfo.setFid(this.fid);
                        gtPushInfo.setGameId(this.gameId);
                        gtPushInfo.setPushType(this.pushType);
                        gtPushInfo.setUrl(this.url);
                        gtPushInfo.setThreadId(this.threadId);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(IPushConstants.PUSH_INFO_KEY, gtPushInfo);
                        PageOpenManager.getInstance().recommendPageJudge(activity, bundle);
                    }
                    break;
                case IPushConstants.OPEN_PUSH_GAME_DETAIL:
                    //打开游戏详情页
                    if (!TextUtils.isEmpty(gameId) && !"0".equals(gameId)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("game_id", gameId);
                        viewModel.startContainerActivity(FullScreenContainerActivity.class, GameDetailFragment.class.getCanonicalName(), bundle, true);
                    }
                    break;
                // The four forum notice types share one path and send the push type itself with
                // type 7.
                case IPushConstants.OPEN_PUSH_REPLY:
                case IPushConstants.OPEN_PUSH_MENTION:
                case IPushConstants.OPEN_PUSH_RECOMMEND:
                case IPushConstants.OPEN_PUSH_TRIBAL_MANAGER:
                    KLog.d(TAG, "initData() ==> 路由页处理通知，getIsMainActivityStart()=" + InitConfigManager.getInstance().getIsMainActivityStart() + "，pushType=" + pushType);
                    if (InitConfigManager.getInstance().getIsMainActivityStart()) {
                        JumpInfo<Object> info = new JumpInfo<>();
                        info.setInfo(this.pushType);
                        info.setType(7);
                        Messenger.getDefault().send(info, "MSG_TOKEN_MAIN_FRAGMENT_REPLACE");
                        activity.finish();
                    } else {
                        GTPushInfo gtPushInfo = new GTPushInfo();
                        gtPushInfo.setFid(this.fid);
                        gtPushInfo.setGameId(this.gameId);
                        gtPushInfo.setPushType(this.pushType);
                        gtPushInfo.setUrl(this.url);
                        gtPushInfo.setThreadId(this.threadId);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(IPushConstants.PUSH_INFO_KEY, gtPushInfo);
                        PageOpenManager.getInstance().recommendPageJudge(activity, bundle);
                    }

                    break;

                default:
                    // Unknown codes, including -1 from a missing extra, are only logged.
                    KLog.i("Unexpected value: " + pushType);
                    break;
            }
        } else {
            KLog.i("打开欢迎页");
            // 打开欢迎页
            GTPushInfo gtPushInfo = new GTPushInfo();
            gtPushInfo.setFid(fid);
            gtPushInfo.setGameId(gameId);
            gtPushInfo.setPushType(pushType);
            gtPushInfo.setUrl(url);
            gtPushInfo.setThreadId(threadId);
            GTPushManager.getInstance().setGtPushInfo(gtPushInfo);
            // Starts the welcome screen in a new task; this router activity is not finished here.
            Intent intent = new Intent(activity, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }
}
