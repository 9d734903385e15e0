/*
 * Models the detail of one transaction as Gson parses it, with SerializedName mapping the
 * snake_case JSON keys onto Kotlin properties. The nested types hold the transaction type code,
 * the status code and name, and a list of labelled key-value params.
 */
package com.veldevo.online.history.detail.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field has a default, so any may be absent from the response; date is still expected to be
 * present.
 */
data class HistoryDetailData(

    @SerializedName("is_reverse_payment") val isReversePayment:Boolean = false,
    @SerializedName("date") val date: String = "",
    @SerializedName("service_name") val serviceName:String? = null,
    @SerializedName("service_id") val serviceId:String? = null,
    @SerializedName("amount") val amount:Float = 0f,
    @SerializedName("session_number") val sessionNumber:String? = null,
    @SerializedName("transaction_type") val transactionType: TransactionType? = null,
    @SerializedName("transaction_status") val transactionStatus: TransactionStatus? = null,
    @SerializedName("add_to_favorite") val addToFavorite: Boolean = true,
    @SerializedName("is_autopayment") val is_autopayment: Boolean = false,
    @SerializedName("is_payment_repeatable") val isPaymentRepeatable: Boolean = true,
    @SerializedName("params") val params: ArrayList<Param>? = null
) {
    /**
     * Only the code is mapped. TransactionType and TransactionStatus are Serializable, while Param
     * is not.
     */
    data class TransactionType(
        @SerializedName("code") val code: String
    ) : Serializable

    data class TransactionStatus(
        @SerializedName("code") val code: String,
        @SerializedName("name") val name: String
    ) : Serializable

    /**
     * Each param holds a key, a value, a display label, a name and an icon URL, which is read from
     * icon_url into icon.
     */
    data class Param(
        @SerializedName("key") val key: String,
        @SerializedName("value") val value: String,
        @SerializedName("label") val label: String,
        @SerializedName("name") val name: String,
        @SerializedName("icon_url") val icon: String
    )
}
