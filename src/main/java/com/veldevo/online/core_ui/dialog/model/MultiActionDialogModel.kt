/*
 * Holds the icon, texts and optional actions for a dialog with yes, no and ignore buttons.
 */
package com.veldevo.online.core_ui.dialog.model

import android.graphics.drawable.Drawable

/**
 * All three button labels are required, title and message may be null, and each action defaults to
 * null.
 */
data class MultiActionDialogModel (
    val drawable: Drawable? = null,
    val title: String?,
    val message: String?,
    val buttonYesText: String,
    val buttonNoText: String,
    val buttonIgnoreText: String,
    val actionYes: (() -> Unit)? = null,
    val actionNo: (() -> Unit)? = null,
    val actionIgnore: (() -> Unit)? = null
)
