/*
 * Timer label text with a textUpperCase flag that defaults to false.
 */
package com.veldevo.online.modules.account_actions.change_pin_card.model

data class TimerModel(
    val text: String,
    val textUpperCase: Boolean = false,
)
