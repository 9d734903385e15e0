/*
 * Gson request body naming a service and the source and target account IDs under snake_case JSON
 * keys.
 */
package com.veldevo.online.data.network.model

import com.google.gson.annotations.SerializedName

data class ExchangeLimitsBodyData(
    @field:SerializedName("service_id")
    val serviceId: String,
    @field:SerializedName("from_account_id")
    val fromAccountId: String,
    @field:SerializedName("to_account_id")
    val toAccountId: String,
)
