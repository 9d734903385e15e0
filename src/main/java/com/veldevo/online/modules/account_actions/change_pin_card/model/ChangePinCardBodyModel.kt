/*
 * Request body carrying an order id, hash code and PIN under snake_case Gson keys; every field is
 * nullable and defaults to null.
 */
package com.veldevo.online.modules.account_actions.change_pin_card.model

import com.google.gson.annotations.SerializedName

data class ChangePinCardBodyModel(
    @SerializedName("order_id") val orderId: String? = null,
    @SerializedName("hash_code") val hashCode: String? = null,
    @SerializedName("pin_code") val pinCode: String? = null
)
