/*
 * Retry timing settings parsed from JSON fields wait_settings and timeout_confirm_code, both
 * integers.
 */
package com.veldevo.online.attach_card.model

import com.google.gson.annotations.SerializedName

data class RetryMetaModel(
    @SerializedName("wait_settings")
    val wait_settings: Int,
    @SerializedName("timeout_confirm_code")
    val timeout_confirm_code: Int
)
