/*
 * Passes a failed toggle response, unchanged, to the view model's postErrorAndUpdate.
 */
package com.veldevo.online.modules.account_actions.card_actions.vm

import com.veldevo.online.core.cloudErrorHandlerRepository.handler.ResponseError

internal class ToggleErrorHandler(private val viewModel: AccountActionsViewModel) {
    suspend operator fun invoke(it: ResponseError) {
        viewModel.postErrorAndUpdate(it)
    }
}
