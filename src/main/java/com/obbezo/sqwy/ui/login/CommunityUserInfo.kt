/*
 * A Gson-mapped community member whose uid and username default to empty strings.
 */
package com.obbezo.sqwy.ui.login

import com.google.gson.annotations.SerializedName

data class CommunityUserInfo(
    @SerializedName("member_uid")
    var uid: String = "",
    @SerializedName("member_username")
    var username: String = ""
)
