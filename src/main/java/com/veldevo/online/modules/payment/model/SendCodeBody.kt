/*
 * Gson-mapped object holding one order id under the key order_id.
 */
package com.veldevo.online.modules.payment.model

import com.google.gson.annotations.SerializedName

data class SendCodeBody(
    @SerializedName("order_id") val orderId: String
)
