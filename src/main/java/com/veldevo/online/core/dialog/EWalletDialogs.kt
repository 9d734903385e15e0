/*
 * Wraps the core_ui dialogs for one context and keeps a reference only to the information dialog,
 * so dismiss() can close it later. Input, amount and SMS dialogs are shown but not kept, so
 * dismiss() doesn't touch them. The companion's click handlers close the kept dialog before
 * running the model's action, so an action that opens a new information dialog stores it after the
 * old one is gone.
 */
package com.veldevo.online.core.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import com.veldevo.online.common.callback.OnInputFieldDialog
import com.veldevo.online.core_ui.dialog.callback.OnSmsConfirmDialog
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.dialog.model.InputDialogAmountModel
import com.veldevo.online.core_ui.dialog.model.InputFieldDialogModel
import com.veldevo.online.core_ui.dialog.model.OnSmsConfirmDialogModel

/**
 * The app's dialogs for one context; the information dialog shown last can be dismissed again.
 */
class EWalletDialogs(context: Context) {

    private val dialogs = com.veldevo.online.core_ui.dialog.EWalletDialogs.Base(context)

    /**
     * Null until an information dialog is shown and again after dismiss().
     */
    private var dialog: Dialog? = null

    /**
     * Not cancelable by default, so back press and outside touches don't close it unless the
     * caller passes true.
     */
    fun baseInformationDialog(infoModel: InfoDialogModel, cancelable: Boolean = false) {
        dialog = dialogs.showInfoDialog(infoModel).apply { setCancelable(cancelable) }
    }

    fun infoDialog(infoModel: InfoDialogModel) = baseInformationDialog(infoModel)

    /**
     * Clearing the reference makes a second call do nothing.
     */
    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    fun baseInputFieldDialog(model: InputFieldDialogModel, inputFieldDialog: OnInputFieldDialog) {
        dialogs.showInputFieldDialog(model, inputFieldDialog)
    }

    fun inputTextAmountDialog(model: InputDialogAmountModel) {
        dialogs.showInputTextAmountDialog(model)
    }

    fun baseSmsInputDialog(
        model: OnSmsConfirmDialogModel,
        callback: ((String) -> Unit)?,
        smsConfirmDialog: OnSmsConfirmDialog
    ) {
        // The entered code reaches smsConfirmDialog first and then the optional callback, both
        // with the same value.
        dialogs.showSmsInputDialog(model, null, OnSmsConfirmDialog { code ->
            smsConfirmDialog.onSmsConfirmCode(code)
            callback?.invoke(code)
        })
    }

    companion object {
        /** The action button of an information dialog: closes it, then runs the model's action. */
        @JvmStatic
        fun onPrimaryButtonClick(dialogs: EWalletDialogs, model: InfoDialogModel, view: View) {
            // Dismissing first means the action runs with no information dialog on record, so it
            // may show a new one.
            dialogs.dismiss()
            model.action?.invoke()
        }

        /** The cancel button of an information dialog: closes it, then runs the cancel action. */
        @JvmStatic
        fun onSecondaryButtonClick(dialogs: EWalletDialogs, model: InfoDialogModel, view: View) {
            dialogs.dismiss()
            model.cancelAction?.invoke()
        }
    }
}
