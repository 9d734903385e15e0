package com.veldevo.online.modules.account_actions.change_pin_card.model

import q5.b_2

/**
 * orderId is non-null and required, while title and description are optional.
 */
data class ChangePinCardResponseDataModel(
    @b_2("title") val title: String? = null,
    @b_2("description") val description: String? = null,
    @b_2("order_id") val orderId: String
)
