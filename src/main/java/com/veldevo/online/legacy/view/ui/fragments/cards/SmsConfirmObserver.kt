/*
 * Reacts to an SMS confirmation model by closing any showing input dialog and opening a fresh
 * confirmation dialog tagged with the account id.
 */
package com.veldevo.online.legacy.view.ui.fragments.cards

import com.veldevo.online.core_ui.dialog.model.OnSmsConfirmDialogModel

//region SMS CONFIRMATION

internal class SmsConfirmObserver(private val fragment: AccountActionsFragment) {
	operator fun invoke(model: OnSmsConfirmDialogModel) = with(fragment) {
		// Cancelling first keeps two confirmation prompts from stacking.
		if (inputDialog?.dialog?.isShowing == true) inputDialog?.cancelDialog()
		// Without a header text no new dialog opens, though a showing one is still cancelled.
		model.headerText?.let { headerText ->
			inputDialog?.confirmDialog(
				tag = accountData.id,
				message = headerText,
				actionText = model.buttonText,
				timeOutMiniutes = model.timerDuration,
				resentInSeconds = model.sms_wait_duration,
			)
		}
	}
}
