/*
 * Gson request body that pairs an account id with a boolean status.
 */
package com.veldevo.online.modules.account_actions.model

import com.google.gson.annotations.SerializedName

data class Visa3DSecureRequestBody(
    @SerializedName("account_id")
    val account_id: String,
    @SerializedName("status")
    val status: Boolean,
)
