/*
 * Pairs a DataModel with the response meta settings, with no Gson key annotations.
 */
package com.veldevo.online.modules.account_actions.change_pin_card.model

data class ChangePinCodeModel(
    val data: DataModel,
    val meta: ChangePinCardMetaResponseModel
)
