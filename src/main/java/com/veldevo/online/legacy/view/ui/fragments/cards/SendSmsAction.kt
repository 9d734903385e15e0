/*
 * Asks the view model to send an SMS for the fragment's current account.
 */
package com.veldevo.online.legacy.view.ui.fragments.cards

internal class SendSmsAction(private val fragment: AccountActionsFragment) {
	operator fun invoke() = with(fragment) { viewModel.sendSms(accountData.id) }
}
