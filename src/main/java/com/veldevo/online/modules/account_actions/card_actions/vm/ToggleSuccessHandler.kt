/*
 * Posts the message of a default-meta toggle response, if there is one, then reloads the account
 * actions. A null response or null message skips only the post; the reload still runs.
 */
package com.veldevo.online.modules.account_actions.card_actions.vm

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel

internal class ToggleSuccessHandler(private val viewModel: AccountActionsViewModel) {
    suspend operator fun invoke(it: GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>?) {
        it?.message?.let { viewModel.successMessageCommunication.map(it) }
        viewModel.loadAccountActions()
    }
}
