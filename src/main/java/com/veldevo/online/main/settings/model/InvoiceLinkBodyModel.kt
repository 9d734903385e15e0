package com.veldevo.online.main.settings.model

import json.JsonKey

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
