/*
 * Holds an order id and a hash, read with Gson from order_id and hash.
 */
package com.veldevo.online.credit.model

import com.google.gson.annotations.SerializedName

data class OnlineCreditConfirm(
    @SerializedName("order_id") val id: String,
    @SerializedName("hash") val hashCode: String
)
