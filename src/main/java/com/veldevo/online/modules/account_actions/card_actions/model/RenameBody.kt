package com.veldevo.online.modules.account_actions.card_actions.model

import q5.b_2

/**
 * The serialized key stays "name" through b_2 even if this property is renamed.
 */
data class RenameBody(
    @field:b_2("name")
    val name: String
)
