package com.obbezo.sqwy.ui.main.viewmodel;

import android.text.TextUtils;

import com.obbezo.sqwy.data.IBackgroundCallback;
import com.obbezo.sqwy.entity.BbsGameInfo;
import com.obbezo.sqwy.entity.NetworkConfig;
import com.obbezo.sqwy.entity.RecommendForumInfo;

import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 在后台查询选中的游戏论坛，查询完毕后交由 BBSMainViewModel 重排序游戏论坛列表
 */
class BBSMainViewModelClosure5 implements IBackgroundCallback<BbsGameInfo> {

    final BBSMainViewModel viewModel;
    final List gameInfoList;
    final NetworkConfig networkConfig;

    BBSMainViewModelClosure5(final BBSMainViewModel viewModel, final List gameInfoList, final NetworkConfig networkConfig) {
        this.viewModel = viewModel;
        this.gameInfoList = gameInfoList;
        this.networkConfig = networkConfig;
    }


    @Override
    public BbsGameInfo onDoBackground() {
        KLog.v(viewModel.TAG + " ==> 开始查询选中的游戏论坛");
        BbsGameInfo selectGameInfo = new BbsGameInfo();
        RecommendForumInfo recommendForumInfo = viewModel.model.getSelectedRecommendForum();
        if (recommendForumInfo != null && !TextUtils.isEmpty(recommendForumInfo.getFid())) {
            for (Object element : gameInfoList) {
                BbsGameInfo item = (BbsGameInfo) element;
                if (item.getFid().equals(recommendForumInfo.getFid())) {
                    selectGameInfo = item;
                    break;
                }
            }
        }

        return selectGameInfo;
    }

    @Override
    public void onResult(BbsGameInfo bbsGameInfo) {
        KLog.v(viewModel.TAG + "  ==> 选中的游戏论坛查询完毕：info=" + bbsGameInfo);

        viewModel.realHandleOrderForums(networkConfig, gameInfoList, bbsGameInfo);
    }
}
