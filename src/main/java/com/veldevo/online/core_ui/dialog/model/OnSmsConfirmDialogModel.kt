/*
 * Holds the texts, two integer durations and the positive, negative and resend callbacks for an
 * SMS confirmation dialog.
 */
package com.veldevo.online.core_ui.dialog.model

import android.graphics.drawable.Drawable
import com.veldevo.online.core_ui.dialog.callback.OnSmsConfirmDialog

/**
 * Only buttonText lacks a default, and onSmsConfirmDialog is the one var, so it can be set after
 * the model is built.
 */
data class OnSmsConfirmDialogModel (
    val icon_drawable:Drawable? = null,
    val headerText: String? = null,
    val maskedHint: String? = null,
    val message: String? = null,
    val buttonText: String,
    val cancelButtonText:String? = null,
    val sms_wait_duration: Int = 0,
    val negativeAction: (() -> Unit)? = null,
    val positiveAction: (() -> Unit)? = null,
    val reSendAction: (() -> Unit)? = null,
    val timerDuration: Int = 0,
    var onSmsConfirmDialog: OnSmsConfirmDialog? = null
)
