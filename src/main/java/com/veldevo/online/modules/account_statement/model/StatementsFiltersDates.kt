/*
 * Gson model for a named date filter whose values list is required.
 */
package com.veldevo.online.modules.account_statement.model

import com.google.gson.annotations.SerializedName

data class StatementsFiltersDates(
    @SerializedName("name") val name: String = "",
    @SerializedName("values") val values: List<Value>
)
