package com.veldevo.online.modules.account_actions.card_actions.model

import q5.b_2

/**
 * Same nullable account key as ToggleBlock, but the flag is sent as status.
 */
data class ToggleBodyDefault(
    @field:b_2("account_id")
    val account: String?,

    @field:b_2("status")
    val status: Boolean
)
