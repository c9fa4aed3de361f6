package com.obbezo.sqwy.ui.main.fragment.minelist

import com.obbezo.sqwy.entity.MentionReplyInfo

// 回复我的、@我的 列表条目的点击监听，用于刷新条目的已读红点
fun interface MineTipListListener {
    fun onItemClick(replyInfo: MentionReplyInfo)
}
