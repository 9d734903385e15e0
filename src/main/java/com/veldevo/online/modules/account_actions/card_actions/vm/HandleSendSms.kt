/*
 * Turns the SMS-code response for a card PIN change into a ChangePinCodeModel and publishes it.
 */
package com.veldevo.online.modules.account_actions.card_actions.vm

import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCardMetaResponseModel
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCardResponseDataModel
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCodeModel
import com.veldevo.online.modules.account_actions.change_pin_card.model.DataModel

internal suspend fun AccountActionsViewModel.handleSendSms(model: GlobalResponseModel<ChangePinCardResponseDataModel, ChangePinCardMetaResponseModel, DefaultPagination>?) {
    val data = model?.data
    val meta = model?.meta
    val message = model?.message

    // Nothing is published unless both data and meta are present. The order id comes from data,
    // and a missing message becomes an empty string.
    if (data != null && meta != null) {
        sendSmsCardCommunication.map(
            ChangePinCodeModel(DataModel(data.orderId, message ?: ""), meta)
        )
    }
}
