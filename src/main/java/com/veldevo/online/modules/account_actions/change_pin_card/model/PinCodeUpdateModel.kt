/*
 * Carries an Int index and a String text as one immutable value.
 */
package com.veldevo.online.modules.account_actions.change_pin_card.model

data class PinCodeUpdateModel(
    val indexByView: Int,
    val textByView: String
)
