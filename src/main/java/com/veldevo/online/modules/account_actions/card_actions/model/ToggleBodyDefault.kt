/*
 * Same shape as ToggleBlock, but the flag is sent under the status key.
 */
package com.veldevo.online.modules.account_actions.card_actions.model

import com.google.gson.annotations.SerializedName

data class ToggleBodyDefault(
    @field:SerializedName("account_id")
    val account: String?,

    @field:SerializedName("status")
    val status: Boolean
)
