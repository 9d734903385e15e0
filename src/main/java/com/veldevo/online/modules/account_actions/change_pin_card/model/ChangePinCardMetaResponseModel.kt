/*
 * Response meta block with two integer settings, read by Gson from wait_settings and
 * timeout_confirm_code, and Serializable.
 */
package com.veldevo.online.modules.account_actions.change_pin_card.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ChangePinCardMetaResponseModel(
    @SerializedName("wait_settings") val waitSettings: Int,
    @SerializedName("timeout_confirm_code") val timeOutConfirmCode: Int
) : Serializable
