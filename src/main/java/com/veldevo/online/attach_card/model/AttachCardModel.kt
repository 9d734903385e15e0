/*
 * Card entry details in which holder and ccv stay null unless supplied.
 */
package com.veldevo.online.attach_card.model

data class AttachCardModel(
    val cardType: String?,
    val pan: String,
    val date_exp: String,
    val holder: String? = null,
    val ccv: String? = null
)
