/*
 * Pairs an account id with a boolean status, mapped by Gson to snake_case keys.
 */
package com.veldevo.online.modules.account_actions.model

import com.google.gson.annotations.SerializedName

data class AccountSMSNotificationBody(
        @SerializedName("account_id")
        val accountId: String,
        @SerializedName("status")
        val status: Boolean
)
