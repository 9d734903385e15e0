/*
 * Gson request body pairing a nullable account id with a boolean status.
 */
package com.veldevo.online.deposit_detail.model

import com.google.gson.annotations.SerializedName

data class ToggleBody(
    @SerializedName("account_id") val account: String?,
    @SerializedName("status") val status: Boolean
)
