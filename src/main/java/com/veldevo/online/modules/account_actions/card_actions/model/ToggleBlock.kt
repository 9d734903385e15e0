/*
 * Gson body pairing a nullable account id with a flag sent under block.
 */
package com.veldevo.online.modules.account_actions.card_actions.model

import com.google.gson.annotations.SerializedName

data class ToggleBlock(
    @field:SerializedName("account_id")
    val account: String?,

    @field:SerializedName("block")
    val status: Boolean
)
