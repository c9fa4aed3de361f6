/*
 * Pairs a forum id with its name, and both default to empty.
 */
package com.obbezo.sqwy.entity

data class ForumInfo (
    val fid : String = "", /* 论坛id */
    val name : String = "", /* 论坛名称 */
)
