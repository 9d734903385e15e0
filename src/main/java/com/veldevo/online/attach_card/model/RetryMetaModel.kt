package com.veldevo.online.attach_card.model

import q5.b_2

/**
 * Both values are read as whole numbers from their snake_case keys.
 */
data class RetryMetaModel(
    @b_2("wait_settings")
    val wait_settings: Int,
    @b_2("timeout_confirm_code")
    val timeout_confirm_code: Int
)
