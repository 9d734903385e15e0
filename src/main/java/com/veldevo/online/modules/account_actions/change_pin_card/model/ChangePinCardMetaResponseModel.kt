package com.veldevo.online.modules.account_actions.change_pin_card.model

import q5.b_2

import java.io.Serializable

/**
 * Both meta fields are non-null Ints, so the response must carry them.
 */
data class ChangePinCardMetaResponseModel(
    @b_2("wait_settings") val waitSettings: Int,
    @b_2("timeout_confirm_code") val timeOutConfirmCode: Int
) : Serializable
