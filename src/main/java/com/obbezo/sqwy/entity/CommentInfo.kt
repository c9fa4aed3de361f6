/*
 * Gson maps this to one reply record. The ids tie it to its post, its board, its parent reply and
 * the main floor, and it also carries alive flags and replacement data.
 */
package com.obbezo.sqwy.entity

import com.google.gson.annotations.SerializedName

data class CommentInfo(
    val tid: String = "", /* 帖子id */
    val pid: String = "", /* 本帖id */
    val fid: String = "", /* 版块id */
    val type: String = "", /* 帖子类型 */
    val message: String = "", /* 回复正文 */
    val subject: String = "", /* 回复标题 */
    @SerializedName("f_type") var forumType : String = "", /* 论坛类型 */
    @SerializedName("reppid") val repPid: String = "", /* 回复父pid */
    @SerializedName("toppid") val topPid : String = "", /* 主楼pid */
    @SerializedName("dateline") val dateLine : String = "", /* 回复时间戳 */
    @SerializedName("f_name") val fName : String = "", /* 论坛名称 */
    @SerializedName("reply_is_alive") var replyIsAlive : Int, /* 回复是否存在 */
    @SerializedName("is_alive") var isAlive : Int, /* 当前帖子是否存在 */
    @SerializedName("parent_reply_is_alive") var parentReplyIsAlive : Int, /* 父回复是否存在 */
    @SerializedName("replace_arr") var replaceList: List<Replace>?,  /* 回复替换信息 */
)
