package com.veldevo.online.modules.account_actions.card_actions.model

import com.google.gson.annotations.SerializedName

/**
 * The serialized key stays "name" through SerializedName even if this property is renamed.
 */
data class RenameBody(
    @field:SerializedName("name")
    val name: String
)
