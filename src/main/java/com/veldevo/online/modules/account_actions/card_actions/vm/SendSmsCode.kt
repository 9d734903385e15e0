/*
 * Requests a PIN-change SMS code for the given account id.
 */
package com.veldevo.online.modules.account_actions.card_actions.vm

internal suspend fun AccountActionsViewModel.sendSmsCode(accountId: String) =
    accountApi.changePinCardSendSmsCode(accountId)
