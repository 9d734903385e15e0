/*
 * Turns a successful card-detach response into a message and sends it through the view model's
 * success-message communication.
 */
package com.veldevo.online.modules.account_actions.card_actions.vm

import com.veldevo.online.R
import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel

class DetachCardSuccessHandler(private val viewModel: AccountActionsViewModel) {

    suspend operator fun invoke(model: GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>?) {
        // The server's message is used first; a null response or null message falls back to the
        // localized card-detached string resource.
        val cardDetachedSuccessfullyMessage = model?.message ?: viewModel.resManagerRepository.string(R.string.account_message_card_detached)
        viewModel.successDetachCardMessageCommunication.map(cardDetachedSuccessfullyMessage)
    }
}
