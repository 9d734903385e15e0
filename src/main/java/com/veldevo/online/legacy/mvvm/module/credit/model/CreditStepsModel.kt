/*
 * Holds one credit step as Gson reads it from JSON: a title, a button label, optional contract
 * text and a list of payment parameters.
 */
package com.veldevo.online.legacy.mvvm.module.credit.model

import com.veldevo.online.core.menu.model.PaymentData
import com.google.gson.annotations.SerializedName

data class CreditStepsModel
    (
    @SerializedName("title")
    val title: String,
    @SerializedName("button")
    val button: String,
    @SerializedName("contract_text")
    var contract_text: String?,
    @SerializedName("params")
    val params: ArrayList<PaymentData.Params>
)
