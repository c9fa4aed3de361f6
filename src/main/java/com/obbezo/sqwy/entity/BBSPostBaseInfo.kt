/*
 * Gson maps this to the poster and forum details of a post. Every field has a default, so it can
 * be built with no arguments.
 */
package com.obbezo.sqwy.entity

import com.google.gson.annotations.SerializedName

data class BBSPostBaseInfo(
    @SerializedName("fname") val forumName : String = "", /* 论坛名称 */
    @SerializedName("customstatus") val customStatus : String = "",  /* 用户签名？ */
    @SerializedName("member_avatar") val avatar : String = "", /* 用户头像url */
    @SerializedName("member_avatar_frame") val avatarFrame : String = "", /* 用户头像外框url */
    @SerializedName("member_username") val userName : String = "", /* 用户名 */
    @SerializedName("member_uid") val uid : String = "", /* 用户id */
    @SerializedName("is_follow") var isFollow : Int = 0, /* 是否已关注用户 */
)
