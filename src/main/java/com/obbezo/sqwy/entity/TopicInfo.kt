/*
 * Topic details decoded from JSON, where keys "name" and "fname" fill topicName and forumName and
 * other keys match property names.
 */
package com.obbezo.sqwy.entity

import com.google.gson.annotations.SerializedName

data class TopicInfo(val id: String="",
                     val fid: String="",
                     @SerializedName(value = "name")val topicName: String="",
                     @SerializedName(value = "fname")val forumName: String="",
                     val banner: String="",
                     val icon: String="",
                     val description: String="",
                    @SerializedName(value = "is_follow")val isFollow:String="" )
