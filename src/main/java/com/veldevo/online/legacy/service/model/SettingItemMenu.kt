/*
 * Holds immutable values for one setting menu item, and isHasBadge defaults to false.
 */
package com.veldevo.online.legacy.service.model

data class SettingItemMenu(
    val name: String,
    val imgResId: Int,
    val number: Int,
    val isHasChevron: Boolean,
    val isHasBadge: Boolean = false,
)
