/*
 * Button behaviour for the user's own follow list, kept in a local flag instead of the member's
 * mutual value. Every row first shows already followed, and a tap asks before unfollowing. After a
 * successful unfollow, the flag drops to 0 and a tap follows again at once. Each successful
 * request sets the flag from the sent type and redraws the button.
 */
package com.obbezo.sqwy.ui.main.viewmodel.followfans;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.entity.MemberInfo;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MineFollowListState extends BaseListState {
    /**
     * 条目按钮的状态：1，已关注；0，未关注。
     */
    private int followButtonStatus = 1;

    public MineFollowListState(Context context, AppRepository appRepository, BaseViewModel viewModel, ObservableField<MemberInfo> memberInfo, ObservableField<String> actionContent, ObservableField<Drawable> actionDrawable, ObservableField<Integer> actionColor) {
        super(context, appRepository, viewModel, memberInfo, actionContent, actionDrawable, actionColor);
    }

    @Override
    public void refreshActionContent() {
        if (1 == followButtonStatus) {
            //已关注
            actionContent.set(context.getString(R.string.has_followed));
            actionColor.set(context.getResources().getColor(R.color.textColor_gray));
            actionDrawable.set(context.getResources().getDrawable(R.drawable.bg_round_rectangle_stroke_gray_big));
        } else {
            //非关注状态
            actionContent.set(context.getString(R.string.to_follow));
            actionColor.set(context.getResources().getColor(R.color.textColor_champagne_gold));
            actionDrawable.set(context.getResources().getDrawable(R.drawable.bg_btn_round_rectangle_stroke_champagne));
        }
    }

    @Override
    public void handleButtonAction() {
        if (followButtonStatus == 1) {
            //已关注
            cancelFollow();
        } else {
            requestFollow("1");
        }
    }

    @Override
    public void handleFollowResult(String type) {
        // For example, an unfollow is confirmed and succeeds with type "2", so the flag becomes 0
        // and the button shows follow in gold. A later successful follow restores 1.
        if ("1".equals(type)) {
            followButtonStatus = 1;
        } else {
            followButtonStatus = 0;
        }
        refreshActionContent();
    }
}
