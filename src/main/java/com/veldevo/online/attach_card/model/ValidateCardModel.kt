/*
 * Card details for validation; holder and cvc are optional, defaulting to null.
 */
package com.veldevo.online.attach_card.model

data class ValidateCardModel(val cardNumber: String,
                             val monthYear: String,
                             val holder: String? = null,
                             val cvc: String? = null
)
