/*
 * Describes an SMS-code confirmation dialog. It holds timing values, callbacks for resending and
 * for confirming a code, and the base dialog fields with defaults: the SMS icon, a title asking
 * for the PIN from the SMS, and confirm and cancel labels. The default confirm and cancel actions
 * only hide the dialog.
 */
package com.veldevo.online.core_ui.dialog.confirm_sms_code

import android.graphics.drawable.Drawable
import com.veldevo.online.core_ui.R
import com.veldevo.online.core_ui.dialog.base.BaseDialog
import com.veldevo.online.core_ui.dialog.base.BaseDialogModel

/**
 * onReSendAction is a val and stays fixed after construction, while onConfirmCode and the
 * inherited fields are vars that can be swapped later. Because this is a data class, equals
 * compares the lambda fields by reference.
 */
data class ConfirmSmsModel(
    val timerDuration: Int = 5,
    val smsWaitDuration: Int = 0,
    val onReSendAction: ((BaseDialog) -> Unit)? = null,
    var onConfirmCode: ((BaseDialog, String) -> Unit)? = null,
    override var icon: Drawable? = null,
    override var iconId: Int? = R.drawable.sms_message,
    override var title: String? = null,
    override var titleId: Int? = R.string.security_other_enter_pin_from_sms,
    override var message: String? = null,
    override var messageId: Int? = null,
    override var onConfirmAction: ((BaseDialog) -> Unit)? = {
        it.hideDialog()
    },
    override var onCancelAction: ((BaseDialog) -> Unit)? = {
        it.hideDialog()
    },
    override var confirmButtonTextId: Int? = R.string.base_action_confirm,
    override var confirmButtonText: String? = null,
    override var cancelButtonTextId: Int? = R.string.base_action_cancel,
    override var cancelButtonText: String? = null,
    override var hideAfterConfirm: Boolean = true
) : BaseDialogModel()
