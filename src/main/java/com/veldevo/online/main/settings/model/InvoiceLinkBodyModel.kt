package com.veldevo.online.main.settings.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Request body; amount and description default to null, while toAccount and serviceId must always
 * be given.
 */
data class InvoiceLinkBodyModel(
    @JsonKey("amount")
    val amount: Double? = null,
    @JsonKey("to_account")
    val toAccount: String,
    @JsonKey("service_id")
    val serviceId: String,
    @JsonKey("description")
    val description: String? = null
)
