/*
 * Gson model for one statement entry, mapping JSON keys such as doc_datetime and cont_name onto
 * shorter property names.
 */
package com.veldevo.online.modules.account_statement.model

import com.veldevo.online.legacy.service.model.ParamsData

import com.google.gson.annotations.SerializedName

data class StatementData(
    @SerializedName("doc_datetime") var date: String = "",
    @SerializedName("amount") var amount: String = "",
    @SerializedName("icon") var icon: String = "",
    @SerializedName("cont_name") var name: String = "",
    @SerializedName("type") var type: String = "",
    @SerializedName("data") var data: ArrayList<ParamsData>? = null,
    var isHasLine:Boolean = true
)
