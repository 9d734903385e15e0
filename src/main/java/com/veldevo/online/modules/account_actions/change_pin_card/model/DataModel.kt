/*
 * Serializable pair of an order id and a message, both non-null.
 */
package com.veldevo.online.modules.account_actions.change_pin_card.model

import java.io.Serializable

data class DataModel(
    val orderId: String,
    val message: String
) : Serializable
