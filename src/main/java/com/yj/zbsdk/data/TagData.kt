/*
 * Pairs a tag name with a nullable selected flag that defaults to false.
 */
package com.yj.zbsdk.data

data class TagData(
    val name: String,
    var select: Boolean? = false
)
