/*
 * One statement entry read from JSON. Its amounts, date and balance stay strings, and its detail
 * rows sit in data.
 */
package com.veldevo.online.deposit_detail.model

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Defaults apply only when this constructor runs. Then data starts empty and randomId takes the
 * creation time in milliseconds, so two entries built in the same millisecond share it.
 */
data class CreditStatement(
    @SerializedName("doc_datetime") val date: String,
    @SerializedName("curr_iso_name") val curr_iso_name: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("amount_percentage") val amount_percentage: String,
    @SerializedName("icon") var icon: String,
    @SerializedName("amount_overdue") val amount_overdue: String,
    @SerializedName("amount_all") val amount_all: String,
    @SerializedName("data") val data: ArrayList<CreditParamsData> = arrayListOf(),
    @SerializedName("balance_all") val balance_all: String,
    var randomId: Long = System.currentTimeMillis()
) : Serializable
