/*
 * Sends the rename request for the current account, using an empty id when none is set.
 */
package com.veldevo.online.modules.account_actions.card_actions.vm

import com.veldevo.online.modules.account_actions.card_actions.model.RenameBody

internal suspend fun AccountActionsViewModel.renameAccount(name: String) =
    accountApi.rename(account?.id ?: "", RenameBody(name))
