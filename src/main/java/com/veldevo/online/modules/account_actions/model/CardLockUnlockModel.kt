/*
 * Names an account by id plus a block flag, keyed as account_id and block.
 */
package com.veldevo.online.modules.account_actions.model

import com.google.gson.annotations.SerializedName

data class CardLockUnlockModel(
        @SerializedName("account_id")
        val account_id: String,
        @SerializedName("block")
        val block: Boolean)
