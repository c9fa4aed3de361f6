/*
 * Reuses all of the mention row's behaviour for reply rows and only exposes the same data under a
 * second field name.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import androidx.databinding.ObservableField;

import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.entity.MentionReplyInfo;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 回复我的 列表条目：与 @我的 条目相同，条目数据以 replyInfo 提供给布局
 */
public class MineReplyItemViewModel extends MineMentionItemViewModel {

    //条目数据
    public ObservableField<MentionReplyInfo> replyInfo;

    public MineReplyItemViewModel(AppRepository model, BaseViewModel viewModel, MentionReplyInfo info) {
        super(model, viewModel, info);
        // Assigned after the parent constructor, so it points to the very same observable field;
        // setting either name updates both.
        replyInfo = mentionInfo;
    }
}
