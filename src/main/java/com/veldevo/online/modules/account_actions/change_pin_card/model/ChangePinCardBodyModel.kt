package com.veldevo.online.modules.account_actions.change_pin_card.model

import q5.b_2

/**
 * Request body for a PIN change; null fields default when not set.
 */
data class ChangePinCardBodyModel(
    @b_2("order_id") val orderId: String? = null,
    @b_2("hash_code") val hashCode: String? = null,
    @b_2("pin_code") val pinCode: String? = null
)
