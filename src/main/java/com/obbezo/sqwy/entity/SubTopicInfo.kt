package com.obbezo.sqwy.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @description 二级分区
 */
data class SubTopicInfo(
    val id: String = "",
    val name: String = "",
    @SerializedName("hide_post_entry")
    val hidePostEntry : String = "",
) : Serializable
