/*
 * Request body naming the account and the statement type, sent under the keys account_id and type.
 */
package com.veldevo.online.deposit_detail.model

import com.google.gson.annotations.SerializedName

data class CreditStatementBody(
    @SerializedName("account_id") val accountID: String,
    @SerializedName("type") val type: String
)
