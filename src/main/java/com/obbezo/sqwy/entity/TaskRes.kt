/*
 * Gson-bound task result whose JSON keys "isvalid" and "limit_times" map onto camelCase
 * properties.
 */
package com.obbezo.sqwy.entity

import com.google.gson.annotations.SerializedName

data class TaskRes(@SerializedName(value = "isvalid") val isValid:String="" ,
                   @SerializedName(value = "limit_times")val limitTimes:String="",
                   val times:String?="" ,
                   val exp: String?="",
                   val score: String?="") {
    companion object {
      /**
       * Zero kept as a String, matching the String type of every field.
       */
      const val VALUE_ZERO = "0"
    }
}
