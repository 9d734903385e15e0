/*
 * Forwards a card-detach ResponseError unchanged to the shared view model's postErrorAndUpdate.
 */
package com.veldevo.online.modules.account_actions.card_actions.vm

import com.veldevo.online.core.cloudErrorHandlerRepository.handler.ResponseError

class DetachCardErrorHandler(private val viewModel: AccountActionsViewModel){
    suspend operator fun invoke(it: ResponseError) {
        viewModel.postErrorAndUpdate(it)
    }
}
