/*
 * Fetches the contract for the view model's current account id, which may be null.
 */
package com.veldevo.online.modules.account_actions.card_actions.vm

class GetContractRequest(private val viewModel: AccountActionsViewModel) {
    suspend operator fun invoke() = viewModel.accountApi.getContract(viewModel.account?.id)
}
