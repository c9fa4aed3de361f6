/*
 * Pairs a name with a uid, both defaulting to empty strings.
 */
package com.obbezo.sqwy.entity

data class Replace(
    val name: String = "",
    val uid: String = ""
)
