package com.veldevo.online.history.detail.model

import q5.b_2

/**
 * Both fields are required and non-null.
 */
data class HistoryDetailResponseBody(
    @b_2("transaction_id") val transactionId : String,
    @b_2("name") val name : String
)
