/*
 * Carries the icon, texts, SMS wait and timer durations and the cancel, confirm and resend
 * callbacks for an SMS confirmation dialog; only onSmsConfirmDialog is a var, so it can be set
 * after construction.
 */
package com.veldevo.online.core_ui.dialog.model

import android.graphics.drawable.Drawable
import com.veldevo.online.core_ui.dialog.callback.OnSmsConfirmDialog

data class SmsConfirmDialogModel(
    val icon_drawable: Drawable? = null,
    val headerText: String? = null,
    val maskedHint: String,
    val message: String? = null,
    val buttonText: String,
    val cancelButtonText: String? = null,
    val sms_wait_duration: Int,
    val cancelAction: () -> (Unit),
    val action: () -> (Unit),
    val reSendAction: () -> (Unit),
    val timerDuration: Int = 0,
    var onSmsConfirmDialog: OnSmsConfirmDialog?
)
