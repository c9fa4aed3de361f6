/*
 * Defines eleven fixed string values, one for each kind of personal list, plus one key string for
 * looking such a value up; every value is distinct, so each one maps to exactly one list kind.
 */
package com.obbezo.sqwy.ui.main.fragment.minelist

// 列表类型的key，用于获取每个item的列表类型
object IListTypeConstants {
    const val LIST_TYPE_KEY = "type"

    const val LIST_TYPE_POST = "post"           // 我的帖子
    const val LIST_TYPE_REPLY = "reply"         // 我的回复
    const val LIST_TYPE_PRAISE = "praise"       // 赞过
    const val LIST_TYPE_FANS = "fans"           // 粉丝
    const val LIST_TYPE_FOLLOW_TOPIC = "followTopic"    // 关注的话题
    const val LIST_TYPE_FOLLOW_USER = "followUser"      // 关注的用户
    const val LIST_TYPE_FAVORITE = "favorite"   // 我的收藏
    const val LIST_TYPE_COMMENT = "comment"     // 评论
    const val LIST_TYPE_HISTORY = "history"     // 浏览记录
    const val LIST_TYPE_MENTION = "mention"     // @我的
    const val LIST_TYPE_BBS_LEVEL = "bbsLevel"  // 论坛等级
}
