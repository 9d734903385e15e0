/*
 * Gson-mapped transaction id plus hash_code, which smsCodeHash allows to be null.
 */
package com.veldevo.online.modules.payment.model

import com.google.gson.annotations.SerializedName

data class TransactionBody(
    @SerializedName("hash_code") val smsCodeHash: String?,
    @SerializedName("transaction_id") val transactionId: String
)
