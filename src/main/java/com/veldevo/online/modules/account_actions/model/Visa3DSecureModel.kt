/*
 * Gson-mapped item with a name, icon and key, plus a mutable position that starts at zero.
 */
package com.veldevo.online.modules.account_actions.model

import com.google.gson.annotations.SerializedName

data class Visa3DSecureModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("key")
    val key: String,
    var position: Int = 0
)
