package com.veldevo.online.history.detail.model

import q5.b_2

/**
 * Fields with defaults may be absent from the response; only date has no default and must be
 * present.
 */
data class HistoryDetailData(

    @b_2("is_reverse_payment") val isReversePayment:Boolean = false,
    @b_2("date") val date: String,
    @b_2("service_name") val serviceName:String? = null,
    @b_2("service_id") val serviceId:String? = null,
    @b_2("amount") val amount:Float = 0f,
    @b_2("session_number") val sessionNumber:String? = null,
    @b_2("transaction_type") val transactionType: TransactionType? = null,
    @b_2("transaction_status") val transactionStatus: TransactionStatus? = null,
    @b_2("add_to_favorite") val addToFavorite: Boolean = true,
    @b_2("is_autopayment") val is_autopayment: Boolean = false,
    @b_2("is_payment_repeatable") val isPaymentRepeatable: Boolean = true,
    @b_2("params") val params: ArrayList<Param>? = null
) {
    data class TransactionType(
        @b_2("code") val code: String
    )

    data class TransactionStatus(
        @b_2("code") val code: String,
        @b_2("name") val name: String
    )

    /**
     * Every field is non-null, so each entry needs all five keys.
     */
    data class Param(
        @b_2("key") val key: String,
        @b_2("value") val value: String,
        @b_2("label") val label: String,
        @b_2("name") val name: String,
        @b_2("icon_url") val icon: String
    )
}
