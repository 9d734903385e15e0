/*
 * Holds the transaction id and name that Gson reads from a response body.
 */
package com.veldevo.online.history.detail.model

import com.google.gson.annotations.SerializedName

data class HistoryDetailResponseBody(
    @SerializedName("transaction_id") val transactionId : String,
    @SerializedName("name") val name : String
)
