/*
 * Gson-mapped account id and balance, read from account_id and balance as a Double.
 */
package com.veldevo.online.modules.payment.model

import com.google.gson.annotations.SerializedName

data class TransactionResponse(
    @SerializedName("account_id") val accountId: String,
    @SerializedName("balance") val balance: Double
)
