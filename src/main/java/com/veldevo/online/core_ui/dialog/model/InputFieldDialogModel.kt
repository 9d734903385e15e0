package com.veldevo.online.core_ui.dialog.model

import android.graphics.drawable.Drawable

/**
 * Content of the one-field input dialog (InputFieldDialog): icon, header, hint, message, the
 * prefilled value, button labels and the actions run on confirm and cancel.
 */
data class InputFieldDialogModel(
    val icon_drawable: Drawable? = null,
    val headerText: String? = null,
    val maskedHint: String? = null,
    val message: String? = null,
    val buttonText: String? = null,
    val cancelButtonText: String? = null,
    val field_value: String? = null,
    val negativeAction: (() -> Unit)? = null,
    val positiveAction: (() -> Unit)? = null,
)
