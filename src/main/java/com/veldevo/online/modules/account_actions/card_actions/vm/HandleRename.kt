/*
 * Applies a finished rename locally: a copied account takes the new name, is published and
 * replaces the stored account.
 */
package com.veldevo.online.modules.account_actions.card_actions.vm

import com.veldevo.online.R
import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel

internal suspend fun AccountActionsViewModel.handleRename(
    name: String, model: GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>?
) {
    account?.copy()?.let { account ->
        account.name = name
        accountsCommunication.map(account)
        this.account = account
    }
    // Sent even when no account is set, since it sits outside the let block.
    successMessageCommunication.map(resManagerRepository.string(R.string.account_message_operation_completed_successfully))
}
