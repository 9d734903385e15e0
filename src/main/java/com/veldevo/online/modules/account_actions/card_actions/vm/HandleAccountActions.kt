/*
 * Turns an action-menu response into the list the screen shows and publishes the account info.
 * Icons are first prefixed with the resolved image base URL. Items are then grouped by input-type
 * action and published as service, supported dialog/open, then state items.
 */
package com.veldevo.online.modules.account_actions.card_actions.vm

import com.veldevo.online.core.await
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.account_actions.card_actions.model.AccountActionData
import com.veldevo.online.modules.account_actions.card_actions.model.AccountActionMeta

internal suspend fun AccountActionsViewModel.handleAccountActions(
    model: GlobalResponseModel<AccountActionData, AccountActionMeta, DefaultPagination>?
) {
    val data = model?.data
    val meta = model?.meta
    val actions = data?.menu

    val imageUrl = settingsRepository.getFullImageUrl(meta?.payloads?.accountImagesUrl).await()

    val serviceItems = mutableListOf<AccountActionData.MenuActions>()
    val dialogItems = mutableListOf<AccountActionData.MenuActions>()
    val stateItems = mutableListOf<AccountActionData.MenuActions>()

    // Each icon becomes the base URL followed by its relative path, changed in place on the
    // response items.
    actions?.forEach { actionItem ->
        actionItem.property.icon = "$imageUrl${actionItem.property.icon}"
    }

    // Items whose action is null or any other value join no group and are dropped.
    actions?.forEach { actionItem ->
        when (actionItem.property.inputType?.action) {
            "service" -> serviceItems.add(actionItem)
            "dialog", "open" -> dialogItems.add(actionItem)
            "state" -> stateItems.add(actionItem)
        }
    }

    // Only dialog/open actions with a supported key are shown
    val filteredDialogItems = dialogItems.filter { item ->
        AccountActionsViewModel.supportedKeys.any { key -> item.property.key == key }
    }

    val orderedActions = arrayListOf<AccountActionData.MenuActions>().apply {
        addAll(serviceItems)
        addAll(filteredDialogItems)
        addAll(stateItems)
    }

    menuActionsCommunication.map(orderedActions)
    // Account info goes out only when the response has it, but the menu list is published even
    // when empty.
    data?.accountInfo?.let { accountInfoCommunication.map(it) }
}
