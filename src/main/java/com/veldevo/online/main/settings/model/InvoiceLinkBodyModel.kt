/*
 * Gson maps these fields to snake_case JSON keys; amount and description default to null, while
 * the account and service id must be given.
 */
package com.veldevo.online.main.settings.model

import com.google.gson.annotations.SerializedName

data class InvoiceLinkBodyModel(
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("to_account")
    val toAccount: String,
    @SerializedName("service_id")
    val serviceId: String,
    @SerializedName("description")
    val description: String? = null
)
