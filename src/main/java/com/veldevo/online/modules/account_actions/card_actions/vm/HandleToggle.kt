/*
 * Applies a show-in-slider change locally: a copied account takes the flag from the request body,
 * is published, then replaces the stored account.
 */
package com.veldevo.online.modules.account_actions.card_actions.vm

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.account_actions.card_actions.model.ToggleBody
import com.veldevo.online.modules.account_actions.model.JobCheckMeta

internal suspend fun AccountActionsViewModel.handleToggle(
    body: ToggleBody,
    model: GlobalResponseModel<DefaultData, JobCheckMeta, DefaultPagination>?
) {
    // With no current account set, nothing is published or stored.
    account?.copy()?.let { account ->
        account.show_in_slider = body.showInSlider
        accountsCommunication.map(account)
        this.account = account
    }
}
