package com.veldevo.online.deposit_detail.model

import java.io.Serializable
import java.util.ArrayList

import q5.b_2

/**
 * randomId defaults to the creation time in milliseconds, so statements built in the same
 * millisecond share one. Being a constructor property, it affects equals and hashCode.
 */
data class CreditStatement(
    @b_2("doc_datetime") val date: String,
    @b_2("curr_iso_name") val curr_iso_name: String,
    @b_2("amount") val amount: String,
    @b_2("amount_percentage") val amount_percentage: String,
    @b_2("icon") var icon: String,
    @b_2("amount_overdue") val amount_overdue: String,
    @b_2("amount_all") val amount_all: String,
    @b_2("data") val data: ArrayList<CreditParamsData> = arrayListOf(),
    @b_2("balance_all") val balance_all: String,
    var randomId: Long = System.currentTimeMillis()
) : Serializable
