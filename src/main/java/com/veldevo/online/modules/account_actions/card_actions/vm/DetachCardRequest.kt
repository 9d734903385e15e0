/*
 * Sends a detach-card request with the account id as a string, or an empty string when there is
 * none.
 */
package com.veldevo.online.modules.account_actions.card_actions.vm

class DetachCardRequest(private val viewModel: AccountActionsViewModel) {
    suspend operator fun invoke() = viewModel.accountApi.detachCard("${viewModel.account?.id ?: ""}")
}
