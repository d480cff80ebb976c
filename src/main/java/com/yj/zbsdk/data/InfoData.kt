/*
 * Holds a user record, its numeric id and name, plus a token.
 */
package com.yj.zbsdk.data

data class InfoData(
    val info: Info,
    val token: String
) {
    data class Info(
        val id: Int,
        val user_name: String
    )
}
