/*
 * Response data with an optional title and description and a required order id, mapped by Gson
 * from the keys shown.
 */
package com.veldevo.online.modules.account_actions.change_pin_card.model

import com.google.gson.annotations.SerializedName

data class ChangePinCardResponseDataModel(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("order_id") val orderId: String
)
