/*
 * Gson maps this to a forum's hot-word list, where each word carries its own index.
 */
package com.obbezo.sqwy.entity

import com.google.gson.annotations.SerializedName

/**@description 热词列表
 */
data class HotWordInfo (
    @SerializedName ("fname") val forumName : String = "", /* 论坛名称 */
    val words : List <HotWord> ? = null, /* 热词列表 */
) {
    /**
     * One entry of the list. The outer words list defaults to null when it is not set.
     */
    data class HotWord (
        val index : Int = 0, /* 序号 */
        val word : String = "", /* 热词 */
    )
}
