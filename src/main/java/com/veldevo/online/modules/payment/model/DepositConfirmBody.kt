/*
 * Gson-mapped order id and hash, written under keys order_id and hash.
 */
package com.veldevo.online.modules.payment.model

import com.google.gson.annotations.SerializedName

data class DepositConfirmBody(
    @SerializedName("order_id") val orderId: String,
    @SerializedName("hash") val hash: String
)
