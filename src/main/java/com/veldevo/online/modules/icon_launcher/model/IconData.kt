/*
 * Pairs a launcher object, typed Any, with a status flag.
 */
package com.veldevo.online.modules.icon_launcher.model

data class IconData(
    val status: Boolean,
    val data: Any,
)
