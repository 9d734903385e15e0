/*
 * Requests the current account's action menu, with a null id if unset.
 */
package com.veldevo.online.modules.account_actions.card_actions.vm

internal suspend fun AccountActionsViewModel.fetchAccountActions() =
    accountApi.accountActionMenu(account?.id)
