/*
 * Gson-mapped network settings whose JSON keys are bound through SerializedName and whose classes
 * are Serializable, so they can be passed whole. NetworkConfig holds a ConfigUrl of page URL
 * strings. ConfigUrl lists ThreadConfigInfo rules that match special URL formats and say whether
 * the bottom navigation bar hides.
 */
package com.obbezo.sqwy.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists and keys missing from the
 * JSON keep these values.
 */
data class NetworkConfig(
    @SerializedName("show_forums_num")
    val showForumsNumber: String = "3",
    @SerializedName("config_url")
    val configUrl: ConfigUrl = ConfigUrl()
) : Serializable {
    /**
     * These are the values for ThreadConfigInfo.hideNavigation, and only 0 and 1 are defined.
     */
    companion object {
        /**是否隐藏底部导航栏：不隐藏*/
        const val HIDE_NAVIGATION_NO = 0

        /**是否隐藏底部导航栏：隐藏*/
        const val HIDE_NAVIGATION_YES = 1
    }

    data class ConfigUrl(
        @SerializedName("thread_view")
        val threadView: String = "",

        @SerializedName("thread_config")
        val threadConfig: MutableList<ThreadConfigInfo> = mutableListOf(),

        val search: String = "",
        @SerializedName("newthread")
        val newThread: String = "",//发主题帖

        val user: String = "",//我的
        val level: String = "",//等级

        @SerializedName("reply_detail")
        val replyDetail: String = "",
        val reply: String = "",

        val shop: String = "",
        @SerializedName("shop_coin")
        val shopCoin: String = "",//幸运币

        @SerializedName("nickname_modify")
        val nicknameModify: String = "/new_m/#/nickname/modify",

        val secret: String = "",
        val member:String="",//搜索页面-查找用户
    ) : Serializable

    /**
     * App特殊配置
     */
    data class ThreadConfigInfo(
        //[必须] 特殊url格式
        val url: String = "",
        //[可选] 是否隐藏底部导航栏
        @SerializedName("hide_navigation")
        val hideNavigation: Int = HIDE_NAVIGATION_NO
    ) : Serializable
}
