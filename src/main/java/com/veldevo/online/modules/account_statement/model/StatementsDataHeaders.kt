/*
 * Gson model for a statement response, holding status, message, title and total lists, entry rows
 * and the date period.
 */
package com.veldevo.online.modules.account_statement.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null.
 */
data class StatementsDataHeaders(
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("title") var titles: ArrayList<Title>? = null,
    @SerializedName("total") var totals: ArrayList<Total>? = null,
    @SerializedName("data") var arrayList: List<StatementData>? = null,
    @SerializedName("date_period") val filters: StatementsFiltersDates? = null
)
