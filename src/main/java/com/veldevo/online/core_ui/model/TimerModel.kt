/*
 * Immutable pair of timer text and an uppercase-display flag.
 */
package com.veldevo.online.core_ui.model

data class TimerModel(
        val text: String,
        val textUpperCase: Boolean = false
)
