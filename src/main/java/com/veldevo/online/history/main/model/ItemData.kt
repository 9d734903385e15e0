/*
 * Defines the two row kinds of a history list. Data is a transaction row filled by Gson from the
 * listed JSON keys, and HistoryHeaderData is a bare header row, so a `when` over ItemData covers
 * both cases.
 */
package com.veldevo.online.history.main.model

import com.google.gson.annotations.SerializedName

sealed class ItemData {
    data class Data(
        @SerializedName("date") val date: String,
        @SerializedName("header") val header: String,
        @SerializedName("content") val content: String,
        @SerializedName("footer") val footer: String,
        @SerializedName("transaction_id") val transaction_id: String,
        @SerializedName("session_number") val session_number: String,
        @SerializedName("service_icon") val service_icon: String,
        @SerializedName("transaction_status") val transaction_status: HistoryData.TransactionStatus,
        @SerializedName("transaction_type") val transaction_type: HistoryData.TransactionType
    ) : ItemData()

    data class HistoryHeaderData(
        val header: String
    ) : ItemData()

}
