package com.veldevo.online.core.menu.db.entity

/**
 * The info (icon and text) shown for a catalogue item, by the item's id.
 */
data class InfoEntity(
    val id: String,
    val icon: String?,
    val text: String?,
)
