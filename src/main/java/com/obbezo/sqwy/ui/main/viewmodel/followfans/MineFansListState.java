/*
 * Button behaviour for the user's own fans list, where only the mutual value varies. "1" shows
 * mutual, and a tap asks before unfollowing. Any other value shows follow back in the gold style,
 * and a tap follows at once. Success sets mutual to "1" after following or "0" after unfollowing,
 * then redraws.
 */
package com.obbezo.sqwy.ui.main.viewmodel.followfans;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.entity.MemberInfo;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MineFansListState extends BaseListState {
    public MineFansListState(Context context, AppRepository appRepository, BaseViewModel viewModel, ObservableField<MemberInfo> memberInfo, ObservableField<String> actionContent, ObservableField<Drawable> actionDrawable, ObservableField<Integer> actionColor) {
        super(context, appRepository, viewModel, memberInfo, actionContent, actionDrawable, actionColor);
    }

    @Override
    public void refreshActionContent() {
        if ("1".equals(memberInfo.get().getMutual())) {
            //已互关
            actionContent.set(context.getString(R.string.follow_mutual));
            // Mutual rows get the gray stroke style; every other value gets the gold follow-back
            // style.
            actionColor.set(context.getResources().getColor(R.color.textColor_gray));
            actionDrawable.set(context.getResources().getDrawable(R.drawable.bg_round_rectangle_stroke_gray_big));
        } else {
            //已关注，未互关
            actionContent.set(context.getString(R.string.follow_back));
            actionColor.set(context.getResources().getColor(R.color.textColor_champagne_gold));
            actionDrawable.set(context.getResources().getDrawable(R.drawable.bg_btn_round_rectangle_stroke_champagne));
        }
    }

    @Override
    public void handleButtonAction() {
        if ("1".equals(memberInfo.get().getMutual())) {
            //已互关
            cancelFollow();
        } else {
            //已关注，未互关
            requestFollow("1");
        }
    }

    @Override
    public void handleFollowResult(String type) {
        // For example, a fan at "0" is followed back and the request succeeds with type "1".
        // Mutual becomes "1" and the button reads mutual.
        if ("1".equals(type)) {
            memberInfo.get().setMutual("1");
        } else {
            memberInfo.get().setMutual("0");
        }
        refreshActionContent();
    }
}
