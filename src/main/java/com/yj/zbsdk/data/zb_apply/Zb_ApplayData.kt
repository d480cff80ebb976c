/*
 * Carries one mutable string id and nothing else.
 */
package com.yj.zbsdk.data.zb_apply

data class Zb_ApplayData(
    var id: String
)
