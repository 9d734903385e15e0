/*
 * Pairs a text with a flag, false by default, that marks whether the text is to be shown in
 * uppercase.
 */
package com.veldevo.online.modules.profile_phone_change.model

data class TimerModel(
    val text: String,
    val textUpperCase: Boolean = false
)
