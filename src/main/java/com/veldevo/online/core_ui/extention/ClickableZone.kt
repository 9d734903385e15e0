/*
 * Pairs a piece of text with the click handler attached to it.
 */
package com.veldevo.online.core_ui.extention

data class ClickableZone(
    val text: String,
    val onClick: () -> Unit
)
