/*
 * Holds either a literal string or a string resource id; both are nullable and default to null.
 */
package com.veldevo.online.core_ui.extention

import androidx.annotation.StringRes

data class TextHolder(
    val stringText: String? = null,
    @StringRes val textId: Int? = null
)
