package com.veldevo.online.data.network.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Request body for exchange limits between two accounts under one service.
 */
data class ExchangeLimitsBodyData(
    @field:JsonKey("service_id")
    val serviceId: String,
    @field:JsonKey("from_account_id")
    val fromAccountId: String,
    @field:JsonKey("to_account_id")
    val toAccountId: String,
)
