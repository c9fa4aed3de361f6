/*
 * Groups the task_res, up_level and forum_info JSON objects, each left null when absent.
 */
package com.obbezo.sqwy.entity

import com.google.gson.annotations.SerializedName

data class TaskInfo(
    @SerializedName("task_res")
    var taskRes: TaskRes?,
    @SerializedName("up_level")
    var upLevel: UpLevel?,
    @SerializedName("forum_info")
    var forumInfo: ForumInfo?
)
