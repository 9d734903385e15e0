/*
 * Maps a JSON reply via Gson: the token and two integer fields come from snake_case keys, while
 * the two nullable messages match by property name.
 */
package com.veldevo.online.common_api.auth.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class ConfirmModel(
    @SerializedName("temporary_token")
    val temporaryToken: String,

    @SerializedName("wait_settings")
    val waitSettings: Int,

    @SerializedName("timeout_confirm_code")
    val timeoutConfirmCode: Int,

    var message: String? = null,
    var messageEmail: String? = null
) : Serializable
