package com.obbezo.sqwy.ui.main.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.IBackgroundCallback;
import com.obbezo.sqwy.entity.RecommendForumInfo;
import com.obbezo.sqwy.ui.main.activity.MainActivity;
import com.obbezo.sqwy.ui.main.activity.RecommendForumActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * 页面打开管理：启动流程结束后判断打开推荐论坛页还是首页；保存推荐论坛页选中的论坛
 */
public class PageOpenManager {
    private static final String TAG = "PageOpenManager";

    private static volatile PageOpenManager instance;

    private BaseViewModel viewModel;
    private AppRepository model;

    private PageOpenManager() {
    }

    public static PageOpenManager getInstance() {
        if (instance == null) {
            synchronized (PageOpenManager.class) {
                if (instance == null) {
                    instance = new PageOpenManager();
                }
            }
        }
        return instance;
    }

    public void init(BaseViewModel viewModel, AppRepository model) {
        this.viewModel = viewModel;
        this.model = model;
    }

    public void recommendPageJudge(Context context) {
        recommendPageJudge(context, null);
    }

    /**
     * 首次打开（还没有选过推荐论坛）时打开推荐论坛页，否则打开首页
     *
     * @param bundle 交给所打开页面的参数（如推送信息），可为空
     */
    public void recommendPageJudge(Context context, Bundle bundle) {
        if (context == null) {
            return;
        }
        if (model == null || viewModel == null) {
            openPage(context, MainActivity.class, bundle);
            return;
        }
        model.doBackground(viewModel, new IBackgroundCallback<Boolean>() {
            @Override
            public Boolean onDoBackground() {
                RecommendForumInfo forumInfo = model.getSelectedRecommendForum();
                return forumInfo == null || TextUtils.isEmpty(forumInfo.getFid());
            }

            @Override
            public void onResult(Boolean isFirstOpen) {
                KLog.i(TAG, "recommendPageJudge()，是否首次打开：" + isFirstOpen);
                openPage(context, isFirstOpen ? RecommendForumActivity.class : MainActivity.class, bundle);
            }
        });
    }

    /**
     * 保存推荐论坛页选中的论坛，圈子页据此把该论坛排在第一位
     */
    public void saveSelectedRecommendForum(RecommendForumInfo forumInfo) {
        if (forumInfo == null || model == null || viewModel == null) {
            return;
        }
        model.doBackground(viewModel, new IBackgroundCallback<Object>() {
            @Override
            public Object onDoBackground() {
                model.deleteSelectedRecommendForum();
                model.saveSelectedRecommendForum(forumInfo);
                return new Object();
            }

            @Override
            public void onResult(Object result) {
                KLog.i(TAG, "saveSelectedRecommendForum()，已保存选中的论坛：" + forumInfo.getFid());
            }
        });
    }

    private void openPage(Context context, Class<? extends Activity> pageClass, Bundle bundle) {
        Intent intent = new Intent(context, pageClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
