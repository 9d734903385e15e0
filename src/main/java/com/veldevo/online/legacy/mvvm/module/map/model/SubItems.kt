/*
 * Wraps any item with a flag for expanded display.
 */
package com.veldevo.online.legacy.mvvm.module.map.model

/**
 * expanded starts false and can be toggled in place.
 */
data class SubItems(
    val any: Any,
    var expanded: Boolean = false
)
