package com.veldevo.online.modules.account_actions.card_actions.model

import q5.b_2

/**
 * Account may be null; block true blocks it, false unblocks.
 */
data class ToggleBlock(
    @field:b_2("account_id")
    val account: String?,

    @field:b_2("block")
    val status: Boolean
)
