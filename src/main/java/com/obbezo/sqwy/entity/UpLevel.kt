/*
 * Level-up result: the "is_up" flag and the level, both kept as Strings.
 */
package com.obbezo.sqwy.entity

import com.google.gson.annotations.SerializedName

data class UpLevel(@SerializedName(value = "is_up")val isUp: String = "",
                   val level: String = "")
